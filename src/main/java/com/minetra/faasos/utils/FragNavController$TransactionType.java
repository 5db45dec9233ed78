/*
 * Defines three transaction kinds, PUSH, POP and REPLACE, with no fields or methods.
 */
package com.minetra.faasos.utils;

public enum FragNavController$TransactionType {
    PUSH, POP, REPLACE
}
