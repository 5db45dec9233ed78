/*
 * Stand-in for the Branch SDK's standard event names; only the value the app uses.
 */
package io.branch.referral.util;

public enum BRANCH_STANDARD_EVENT {
    PURCHASE
}
