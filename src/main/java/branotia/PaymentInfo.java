/*
 * Serializable holder for one payment flow's data. Customer details are given at construction, and
 * merchant, order, card, bank and account values are filled in later through setters or by
 * assigning the public fields. The constructor sets several defaults, and setCustomerInfo mirrors
 * this object's customer fields into a CustomerInfo. Setters store values as given, with no
 * checks.
 */
package branotia;

import com.drabedor.android.twofa.enums.CardType;
import com.drabedor.android.twofa.model.CustomerInfo;
import com.drabedor.android.twofa.model.OrderInfo;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so customerInfo, orderInfo and the other
 * object fields must hold serializable values, or writing throws NotSerializableException. With no
 * serialVersionUID declared, the default one is computed from the class shape, so adding or
 * removing members breaks reading instances serialized before the change.
 */
public class PaymentInfo implements Serializable {
    /**
     * These are the seven constructor arguments. All have getters except firstName, lastName and
     * emailAddress, which this class reads only in setCustomerInfo.
     */
    public String clientId;
    public String orderId;
    public String accountNumber;
    public String mobileNumber;

    public String firstName;
    public String lastName;
    public String emailAddress;
    public String getMerchantRef() {
        return merchantRef;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getAmountScale() {
        return amountScale;
    }

    public String getMerchantName() {
        return merchantName;
    }

    /**
     * Filled after construction. Object and String fields stay null, and numbers zero, until set,
     * apart from the fields the constructor defaults.
     */
    public String txnId;
    public String merchantRef;
    public String merchantId;
    public String merchantName;
    public String redirectUrl;
    public String billingName;
    public String orderRef;
    /**
     * errorCode and amountScale are 0 until set, and nothing here tells an explicit 0 apart from
     * an unset one.
     */
    public int errorCode;
    public int retryCount;
    public String deviceId;
    public String publicKey;
    public int amountScale;
    public String txnStatus;
    public CardType cardType;
    public String returnUrl;
    public String otpReference;
    /**
     * Separate from mobileNumber; setCustomerInfo copies mobileNumber, not this field, into the
     * customer phone.
     */
    public String phoneNumber;
    public CustomerInfo customerInfo;
    public OrderInfo orderInfo;
    public String sessionId;
    public PaymentType paymentMode;
    public boolean balanceAvailable;
    public AuthFlowType callback;
    public BankCode bankInfo;
    public String cardHolderName;
    /**
     * Defaults to 2 in the constructor; the setter accepts any int, including negatives.
     */
    public int maxRetries;
    public boolean pinVerified;
    public boolean pinSetupRequired;
    /**
     * Starts as AppConfig.DEFAULT_CURRENCY rather than null.
     */
    public Currency2 currency;
    // The merchant, bank account and net banking details of the flow.
    public String merchantCustomerId;
    /**
     * Sixteen of the fields from here on have only getters, so they can be set only by assigning
     * the public field.
     */
    public String partnerMerchantId;
    public String merchantInfo;
    public String balanceAccountId;
    public PaymentType balanceAccountType;
    public String balanceBankId;
    public String balanceOptions;
    public String accountDetails;
    public String displayName;
    public String bankCustomerId;
    public String netBankingMode;
    /**
     * 0 until the field is assigned, since it has no setter.
     */
    public long transactionTimeout;
    public String disabledMerchantIds;
    public boolean merchantDisabled;
    public String sdkMode;
    /**
     * The hash and algorithm have setters, the salt only a getter; all three are stored as plain
     * strings, with nothing tying them together.
     */
    public String bankPhoneNumHash;
    public String bankPhoneNumSalt;
    public String bankPhoneNumHashAlg;
    public boolean appCheckoutEnabled;
    public String bankAccountId;
    public String accountId;
    /**
     * accessToken, loginId, accountName, accountType, netBankingAccountId and merchantDisabled
     * have setters but no getters; read them through the public fields.
     */
    public String accessToken;
    public String loginId;
    public String accountName;
    public String accountType;
    public String netBankingAccountId;

    /**
     * False from construction until setBalanceAvailable(true) runs or the field is assigned.
     */
    public boolean isBalanceAvailable() {
        return balanceAvailable;
    }

    /**
     * Sets pinVerified and balanceAvailable to false, maxRetries to 2, retryCount to 0 and
     * currency to the app default before storing the arguments. Every other field keeps its Java
     * default until set.
     */
    public PaymentInfo(String clientId, String orderId, String accountNumber, String mobileNumber, String firstName, String lastName, String emailAddress) {
        this.pinVerified = false;
        this.maxRetries = 2;
        this.retryCount = 0;
        this.currency = AppConfig.DEFAULT_CURRENCY;
        this.balanceAvailable = false;
        this.clientId = clientId;
        this.orderId = orderId;
        this.accountNumber = accountNumber;
        this.mobileNumber = mobileNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
    }

    public boolean isPinVerified() {
        return pinVerified;
    }

    public boolean isPinSetupRequired() {
        return pinSetupRequired;
    }

    /**
     * Same as the constructor; it adds no defaults or checks.
     */
    public static PaymentInfo create(String clientId, String orderId, String accountNumber, String mobileNumber, String firstName, String lastName, String emailAddress) {
        return new PaymentInfo(clientId, orderId, accountNumber, mobileNumber, firstName, lastName, emailAddress);
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setOtpReference(String otpReference) {
        this.otpReference = otpReference;
    }


    public String getPublicKey() {
        return publicKey;
    }


    public String getReturnUrl() {
        return returnUrl;
    }


    public String getOtpReference() {
        return otpReference;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public BankCode getBankInfo() {
        return bankInfo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    /**
     * Non-null from construction, unless setCurrency(null) is called or the field is assigned
     * null.
     */
    public Currency2 getCurrency() {
        return currency;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setMerchantRef(String merchantRef) {
        this.merchantRef = merchantRef;
    }


    public String getCardHolderName() {
        return cardHolderName;
    }


    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }


    public String getBillingName() {
        return billingName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getClientId() {
        return clientId;
    }

    public String getTxnId() {
        return txnId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public PaymentType getPaymentMode() {
        return paymentMode;
    }


    public void setCallback(AuthFlowType callback) {
        this.callback = callback;
    }

    public AuthFlowType getCallback() {
        return callback;
    }


    /**
     * Null builds a new CustomerInfo; otherwise the given object is kept and changed in place.
     * Either way, its first name, last name, email and phone are replaced by this object's
     * firstName, lastName, emailAddress and mobileNumber, so values already in it are lost. Later
     * changes to those fields are not copied until this is called again.
     */
    public void setCustomerInfo(CustomerInfo customerInfo) {
        if (customerInfo == null) {
            this.customerInfo = new CustomerInfo();
        } else {
            this.customerInfo = customerInfo;
        }
        this.customerInfo.setFirstName(firstName);
        this.customerInfo.setLastName(lastName);
        this.customerInfo.setEmail(emailAddress);
        this.customerInfo.setPhone(getMobileNumber());
    }

    public void setPinVerified(boolean pinVerified) {
        this.pinVerified = pinVerified;
    }

    public void setPinSetupRequired(boolean pinSetupRequired) {
        this.pinSetupRequired = pinSetupRequired;
    }

    public void setAmountScale(int amountScale) {
        this.amountScale = amountScale;
    }


    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }


    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public void setBankInfo(BankCode bankInfo) {
        this.bankInfo = bankInfo;
    }


    public void setPaymentMode(PaymentType paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getSessionId() {
        return sessionId;
    }


    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }


    public void setBalanceAvailable(boolean balanceAvailable) {
        this.balanceAvailable = balanceAvailable;
    }


    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public void setCurrency(Currency2 currency) {
        this.currency = currency;
    }

    public String getMerchantCustomerId() {
        return merchantCustomerId;
    }

    public String getPartnerMerchantId() {
        return partnerMerchantId;
    }

    public String getMerchantInfo() {
        return merchantInfo;
    }

    public String getBalanceAccountId() {
        return balanceAccountId;
    }

    public PaymentType getBalanceAccountType() {
        return balanceAccountType;
    }

    public String getBalanceBankId() {
        return balanceBankId;
    }

    public String getBalanceOptions() {
        return balanceOptions;
    }

    public String getAccountDetails() {
        return accountDetails;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getBankCustomerId() {
        return bankCustomerId;
    }

    public void setBankCustomerId(String bankCustomerId) {
        this.bankCustomerId = bankCustomerId;
    }

    public String getNetBankingMode() {
        return netBankingMode;
    }

    public long getTransactionTimeout() {
        return transactionTimeout;
    }

    public String getDisabledMerchantIds() {
        return disabledMerchantIds;
    }

    public void setMerchantDisabled(boolean merchantDisabled) {
        this.merchantDisabled = merchantDisabled;
    }

    public String getSdkMode() {
        return sdkMode;
    }

    public String getBankPhoneNumHash() {
        return bankPhoneNumHash;
    }

    public void setBankPhoneNumHash(String bankPhoneNumHash) {
        this.bankPhoneNumHash = bankPhoneNumHash;
    }

    public String getBankPhoneNumSalt() {
        return bankPhoneNumSalt;
    }

    public String getBankPhoneNumHashAlg() {
        return bankPhoneNumHashAlg;
    }

    public void setBankPhoneNumHashAlg(String bankPhoneNumHashAlg) {
        this.bankPhoneNumHashAlg = bankPhoneNumHashAlg;
    }

    public boolean isAppCheckoutEnabled() {
        return appCheckoutEnabled;
    }

    public String getBankAccountId() {
        return bankAccountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setNetBankingAccountId(String netBankingAccountId) {
        this.netBankingAccountId = netBankingAccountId;
    }
}
