package com.drabedor.android.twofa.exceptions;

/**
 * A required value of the 2FA configuration is missing or malformed; errorCode names which (MK1xx).
 */
public class MissingDataException extends Exception {
    public final String errorCode;
    public final String errorMessage;

    public MissingDataException(String errorCode, String errorMessage) {
        super(errorCode + ": " + errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
