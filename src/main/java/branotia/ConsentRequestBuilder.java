/*
 * Builds and sends the signed payment-consent request. It decodes the Base64 private key and
 * formats a readable consent sentence whose wording depends on the payment mode. It signs that
 * sentence with RSA and posts it with order, payment and device fields through
 * AnalyticsTracker.postAuth. RequestBuilder.putCommonFields supplies the shared fields, and this
 * method then adds or overwrites the consent-specific keys. The outcome comes back as an
 * OperationResult, and the static consentGiven flag records that a consent request was attempted.
 */
package branotia;

import android.app.Activity;

import java.security.PrivateKey;
import java.util.Arrays;

import branotia.core.data.MKCryptoException;

import org.json.JSONObject;

public class ConsentRequestBuilder {

    public static final String TAG = ConsentRequestBuilder.class.getSimpleName() + "-Zentrix";
    /**
     * Shared by all callers and set only to true, in this class; nothing here resets it.
     */
    public static boolean consentGiven = false;

    /**
     * Returns null when paymentInfo is null. A crypto failure yields status 1 with code 23; any
     * other exception is logged and yields status 1 with code 22.
     */
    public static OperationResult buildConsentRequest(final Activity activity, final SecurePreferences store, final String host,
                                                      final String globalSessionId, final String customerId, final String sessionId,
                                                      final String merchantName, final PaymentInfo paymentInfo, final String privateKeyB64,
                                                      final String accessToken, final String authenticationType, String screen, String pinUid) {
        OperationResult opr = null;
        if (paymentInfo != null) {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            String paymentTime = CommonUtils.getCurrenTimeStamp();
            // A missing OrderInfo leaves orderId null, and String.format then prints it as the
            // word null in the consent text.
            String orderId = (paymentInfo.getOrderInfo() != null) ? paymentInfo.getOrderInfo().getOrderId() : null;
            String consent;
            PrivateKey privateKey;
            String signature;
            boolean exponentRequired;
            JSONObject payload = new JSONObject();
            try {
                byte[] keyBytes = ByteConverter.decodeBase64(privateKeyB64);
                privateKey = Crypto.parsePrivateKey(keyBytes);
                // Zeroes the decoded key bytes once the PrivateKey is built, so the raw key does
                // not stay in this array.
                Arrays.fill(keyBytes, (byte) 0);
                String merchantAccountId = paymentInfo.getMerchantId();

                switch (paymentInfo.getPaymentMode()) {
                    case NET_BANKING:
                        if (paymentInfo.isPinSetupRequired()) {
                            // Only this branch decrypts the merchant id, and the decrypted value
                            // is what later goes into net_banking_acct_id.
                            merchantAccountId = Crypto.decryptRsa(merchantAccountId, privateKey);
                        }
                        // getMaxRetries sets both the decimal places and the divisor. With
                        // getAmountScale 12345 and a value of 2, the pattern becomes %.2f and the
                        // amount prints as 123.45.
                        consent = String.format(AppConfig.DEFAULT_LOCALE,
                                "I agree to pay the merchant %s the amount of %." + paymentInfo.getMaxRetries() + "f " + paymentInfo.getCurrency() + " for order id %s using net banking account id %s. Dated - %s",
                                merchantName, paymentInfo.getAmountScale() / Math.pow(10, paymentInfo.getMaxRetries()),
                                orderId, merchantAccountId, paymentTime);
                        break;

                    case CREDIT:
                        // The card modes identify the card by getTxnStatus instead of an account
                        // id.
                        consent = String.format(AppConfig.DEFAULT_LOCALE,
                                "I agree to pay the merchant %s the amount of %." + paymentInfo.getMaxRetries() + "f " + paymentInfo.getCurrency() + " for order id %s using credit card id %s. Dated - %s",
                                merchantName, paymentInfo.getAmountScale() / Math.pow(10, paymentInfo.getMaxRetries()),
                                orderId, paymentInfo.getTxnStatus(), paymentTime);
                        break;

                    default:
                        consent = String.format(AppConfig.DEFAULT_LOCALE,
                                "I agree to pay the merchant %s the amount of %." + paymentInfo.getMaxRetries() + "f " + paymentInfo.getCurrency() + " for order id %s using debit card id %s. Dated - %s",
                                merchantName, paymentInfo.getAmountScale() / Math.pow(10, paymentInfo.getMaxRetries()),
                                orderId, paymentInfo.getTxnStatus(), paymentTime);
                        break;
                }

                // True when nothing non-blank is stored under branotia_public_key.
                exponentRequired = CommonUtils.isBlankOrNull(store.getString("branotia_public_key", ""));
                // Signs the exact string that is also sent as payment_consent, so the text must
                // not change after this point.
                signature = ByteConverter.encodeBase64(Crypto.signWithRsa(consent, privateKey));

                payload.put("mk_sdk_version", "2.2.4");
                final FeatureState[] tmp = FingerprintKeyHelper.getFingerprintStatuses(activity, store);
                // The event is passed as null, so putCommonFields adds no event key.
                RequestBuilder.putCommonFields(payload, activity, paymentInfo, globalSessionId,
                        sessionId, screen, null, tmp);
                payload.put("has_iframe", paymentInfo.isPinVerified());
                payload.put("merchant_name", merchantName);
                payload.put("merchant_order_id", orderId);
                // Sent as the raw scaled integer, not as the formatted amount shown in the consent
                // text.
                payload.put("payment_amount", paymentInfo.getAmountScale());
                payload.put("net_banking_acct_id", merchantAccountId);

                payload.put("payment_time_stamp", paymentTime);
                payload.put("payment_consent", consent);
                payload.put("customer_signature", signature);
                payload.put("bank_custom_info", paymentInfo.getDeviceId());

                payload.put("authentication_type", authenticationType);
                payload.put("pin_uid", pinUid);
                payload.put("exponent_required", exponentRequired);
                payload.put("bank_txn_timeout", paymentInfo.getRetryCount());
                payload.put("currency_code", paymentInfo.getCurrency().getCode());
                payload.put("currency_exponent", paymentInfo.getMaxRetries());
                // False only for net banking with a billing name of exactly login; every other
                // combination reports onboarding as true.
                payload.put("onboarding", !(
                        PaymentType.NET_BANKING == paymentInfo.getPaymentMode()
                                && "login".equals(paymentInfo.getBillingName())
                ));

                // Set before the post, so it stays true even if postAuth then throws.
                consentGiven = true;
                opr = tracker.postAuth(host, payload, customerId, accessToken);
            } catch (MKCryptoException e) {
                opr = new OperationResult(1, 23);
            } catch (Exception e) {
                CommonUtils.logError(TAG, e);
                opr = new OperationResult(1, 22);
            }
        }
        return opr;
    }
}
