/*
 * Holds the failure of a request: main code and text, plus the server's sub-error. Fields stay 0
 * or null until their setters run.
 */
package branotia;

/**
 * The error of a failed 2FA request: code and message, and the sub-error the server adds.
 */
public class ErrorInfo {
    public int errorCode;
    public String error;
    public String message;
    public int subErrorCode;
    public String subError;

    /**
     * Both getCode and getErrorCode read the same field.
     */
    public int getCode() {
        return errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns subErrorCode, which is 0 when no sub-error was set.
     */
    public int getSubCode() {
        return subErrorCode;
    }

    public void setSubErrorCode(int subErrorCode) {
        this.subErrorCode = subErrorCode;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubError(String subError) {
        this.subError = subError;
    }
}
