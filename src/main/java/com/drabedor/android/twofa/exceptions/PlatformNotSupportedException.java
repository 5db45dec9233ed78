package com.drabedor.android.twofa.exceptions;

/**
 * The device or its state does not allow the 2FA SDK to run.
 */
public class PlatformNotSupportedException extends Exception {
    public PlatformNotSupportedException(String message) {
        super(message);
    }
}
