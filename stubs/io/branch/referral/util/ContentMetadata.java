/*
 * Stand-in for the Branch SDK's content metadata; the app sets its schema, currency and custom keys.
 */
package io.branch.referral.util;

public final class ContentMetadata {

    public CurrencyType currencyType;

    public ContentMetadata addCustomMetadata(String key, String value) {
        return this;
    }

    public ContentMetadata setContentSchema(BranchContentSchema schema) {
        return this;
    }
}
