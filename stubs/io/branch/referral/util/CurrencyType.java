/*
 * Stand-in for the Branch SDK's currencies; only the value the app uses.
 */
package io.branch.referral.util;

public enum CurrencyType {
    INR
}
