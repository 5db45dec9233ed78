package com.drabedor.android.twofa.enums;

/**
 * The 2FA operations a verified customer can start.
 */
public enum BranotiaOperationType {
    CHANGE_PAYPIN,
    ENABLE_BIOMETRICS,
    DISABLE_BIOMETRICS
}
