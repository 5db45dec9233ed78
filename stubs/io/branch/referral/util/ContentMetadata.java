/*
 * Stand-in for the Branch SDK's content metadata; the app sets its schema, currency and custom keys.
 */
package io.branch.referral.util;

public final class ContentMetadata {

    public CurrencyType d;

    public ContentMetadata a(String key, String value) {
        return this;
    }

    public ContentMetadata c(BranchContentSchema schema) {
        return this;
    }
}
