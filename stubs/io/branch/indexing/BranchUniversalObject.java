/*
 * Stand-in for the Branch SDK's content object; the setters the app calls chain and keep nothing.
 */
package io.branch.indexing;

import io.branch.referral.util.ContentMetadata;

public final class BranchUniversalObject {

    public BranchUniversalObject d(String canonicalIdentifier) {
        return this;
    }

    public BranchUniversalObject e(String canonicalUrl) {
        return this;
    }

    public BranchUniversalObject i(String title) {
        return this;
    }

    public BranchUniversalObject h(ContentMetadata metadata) {
        return this;
    }
}
