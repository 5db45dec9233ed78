/*
 * Holds one user's enrollment on one device, keyed by the owner bank code, user id and device id,
 * along with the tokens, keys and verification flag issued for it. Fields are public and mostly
 * also have setters and getters, but only the three key fields take part in equality and hashing,
 * so records can be used as set or map keys.
 */
package branotia;

public class EnrollmentRecord {

    public BankCode owner;
    public String userId;
    public String deviceId;
    public String accessToken;
    public String refreshToken;
    public String sessionKey;
    public String publicKey;
    public boolean verified;
    public String customerId;
    public String loginId;
    public String accountType;


    public EnrollmentRecord() {}

    public void setOwner(BankCode owner) {
        this.owner = owner;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setVerified(boolean isVerified) {
        verified = isVerified;
    }




    public BankCode getOwner() {
        return owner;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public boolean isVerified() {
        return verified;
    }

    /**
     * Two records are equal when owner is the same reference and userId and deviceId match by
     * value; tokens, keys and the verified flag are ignored, so re-enrolling with new tokens still
     * matches the old record.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || EnrollmentRecord.class != o.getClass()) return false;


        EnrollmentRecord that = (EnrollmentRecord) o;

        if (owner != that.owner) return false;
        if (!userId.equals(that.userId)) return false;
        return deviceId.equals(that.deviceId);
    }

    /**
     * Uses the same three fields as equals, combined with the usual multiply-by-31 scheme, so
     * equal records always hash alike.
     */
    @Override
    public int hashCode() {
        int result = owner.hashCode();
        result = 31 * result + userId.hashCode();
        result = 31 * result + deviceId.hashCode();
        return result;
    }

    /**
     * customerId, loginId and accountType have no setter in this class and can only be assigned
     * through their public fields.
     */
    public String getCustomerId() {
        return customerId;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getAccountType() {
        return accountType;
    }
}
