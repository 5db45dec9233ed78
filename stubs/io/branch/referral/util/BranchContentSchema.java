/*
 * Stand-in for the Branch SDK's content schemas; only the value the app uses.
 */
package io.branch.referral.util;

public enum BranchContentSchema {
    COMMERCE_PRODUCT
}
