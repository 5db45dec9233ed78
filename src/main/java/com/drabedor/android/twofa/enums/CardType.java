package com.drabedor.android.twofa.enums;

/**
 * Kind of card a payment uses.
 */
public enum CardType {
    CREDIT,
    DEBIT
}
