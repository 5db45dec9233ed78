package account;

/**
 * Holds the map SDK's credentials and tokens for the process: the keys and client credentials the
 * app hands in (map SDK key, REST API key, client id and secret, grant type), the access token
 * that Authentication fetches, and the public key that VectorKey fetches. Values live in memory
 * only, so the app sets them again on each start.
 */
public class AuthTokenManager {
    public static final AuthTokenManager INSTANCE = new AuthTokenManager();

    public String clientKey;
    public String restApiKey;
    public String clientId;
    public String clientSecret;
    public String grantType;
    public String accessToken;
    public String publicKey;
    public long expiresOn;

    public static AuthTokenManager getInstance() {
        return INSTANCE;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public String getRestApiKey() {
        return restApiKey;
    }

    public void setRestApiKey(String restApiKey) {
        this.restApiKey = restApiKey;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setExpiresOn(long expiresOn) {
        this.expiresOn = expiresOn;
    }
}
