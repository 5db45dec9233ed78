package branotia;

import java.io.Serializable;

/**
 * What the bank page is opened with: how it authenticates, and the error or token it carries.
 */
public class BankAuthConfig implements Serializable {
    public AuthType authType;
    public ErrorCode errorCode;
    public String errorMessage;
    public String accessToken;
    public String merchantRef;

    public BankAuthConfig(AuthType authType, ErrorCode errorCode, String errorMessage) {
        this.authType = authType;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public BankAuthConfig(AuthType authType, String accessToken, String merchantRef) {
        this.authType = authType;
        this.accessToken = accessToken;
        this.merchantRef = merchantRef;
    }
}
