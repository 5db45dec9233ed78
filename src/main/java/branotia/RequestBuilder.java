/*
 * Builds JSON request payloads for the server and parses its replies. buildBaseRequest nests
 * device details under device_info, while buildRequest lays fields flat through putCommonFields.
 * Both add payment data through putPaymentFields and fingerprint state through
 * putFingerprintFields, so a key added there appears in both payloads. parseResponse turns a reply
 * into an OperationResult: it sets the status and builds a payload map whose keys depend on the
 * request type, or builds an ErrorInfo on failure. recombineHalves turns a Base64 string into
 * bytes by XORing two interleaved halves of the decoded data.
 */
package branotia;

import android.app.Activity;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.drabedor.android.twofa.model.Address;
import com.drabedor.android.twofa.model.CustomerInfo;
import com.drabedor.android.twofa.model.OrderInfo;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder {

    public static final String TAG = "h0";

    /**
     * Returns an empty object for null input. The address is nested only when present, and
     * org.json drops any field whose value is null.
     */
    public static JSONObject customerInfoToJson(CustomerInfo info) throws JSONException {
        JSONObject json = new JSONObject();
        if (info != null) {
            json.put("first_name", info.getFirstName());
            json.put("last_name", info.getLastName());
            json.put("email", info.getEmail());
            json.put("phone", info.getPhone());
            Address address = info.getAddress();
            if (address != null) {
                JSONObject addrJson = new JSONObject();
                addrJson.put("line1", address.getAddressLine1());
                addrJson.put("line2", address.getAddressLine2());
                addrJson.put("city", address.getCity());
                addrJson.put("state", address.getState());
                addrJson.put("country", address.getCountry());
                addrJson.put("zip", address.getZipCode());
                json.put("address", addrJson);
            }
        }
        return json;
    }

    /**
     * Returns null for null input, so putPaymentFields then leaves the order key out, because
     * putting null removes it.
     */
    public static JSONObject orderInfoToJson(OrderInfo info) throws JSONException {
        JSONObject json = null;
        if (info != null) {
            json = new JSONObject();
            json.put("order_id", info.getOrderId());
        }
        return json;
    }

    /**
     * Adds nothing for null payment info. bank_id falls back to 0 when there is no bank info.
     * getCurrency() must be non-null here, because its code is read directly.
     */
    public static void putPaymentFields(JSONObject payload, PaymentInfo paymentInfo) throws JSONException {
        if (paymentInfo != null) {
            payload.put("merchant_id", paymentInfo.getClientId());
            payload.put("bank_id", (paymentInfo.getBankInfo() == null ? 0 :
                    paymentInfo.getBankInfo().getBankCode()));
            payload.put("customer_user_info", customerInfoToJson(paymentInfo.getCustomerInfo()));
            payload.put("order", orderInfoToJson(paymentInfo.getOrderInfo()));
            payload.put("bank_txn_id", paymentInfo.getPhoneNumber());
            payload.put("payment_type", CommonUtils.getPaymentModeCode(paymentInfo.getPaymentMode()));
            payload.put("card_id", paymentInfo.getTxnStatus());
            payload.put("merchant_customer_id", paymentInfo.getAccountNumber());
            payload.put("bank_txn_timeout", paymentInfo.getRetryCount());
            payload.put("currency_code", paymentInfo.getCurrency().getCode());
            payload.put("currency_exponent", paymentInfo.getMaxRetries());
        }
    }

    /**
     * Acts only on exactly three statuses, in the order sensor, registered, enabled; any other
     * length adds nothing.
     */
    public static void putFingerprintFields(JSONObject payload, FeatureState[] fingerprintStatusInfo) throws JSONException {
        if (fingerprintStatusInfo != null && fingerprintStatusInfo.length == 3) {
            payload.put("fp_sensor", fingerprintStatusInfo[0]);
            payload.put("fp_registered", fingerprintStatusInfo[1]);
            payload.put("fp_enabled", fingerprintStatusInfo[2]);
        }
    }

    /**
     * Yields null for any mode other than net banking. For net banking it returns the merchant id,
     * or the merchant name when PIN setup is required. paymentInfo must be non-null.
     */
    public static String netBankingAccountId(PaymentInfo paymentInfo) {
        String netBankingAccountId = null;
        if (PaymentType.NET_BANKING == paymentInfo.getPaymentMode()) {
            netBankingAccountId = !paymentInfo.isPinSetupRequired() ? paymentInfo.getMerchantId() :
                    paymentInfo.getMerchantName();
        }
        return netBankingAccountId;
    }

    public static JSONObject buildBaseRequest(final Activity activity, final PaymentInfo paymentInfo,
                                              final String globalSessionId, final String sessionId,
                                              final String screen, final String event,
                                              final FeatureState[] fingerprintStatusInfo) {
        // A JSONException stops further puts, and the partial payload is still returned after the
        // error is logged.
        JSONObject payload = new JSONObject();

        try {
            payload.put("global_session_id", CommonUtils.trimOrDefault(globalSessionId, null));
            payload.put("session_id", sessionId);
            payload.put("screen", screen);
            payload.put("event", event);

            JSONObject device = new JSONObject();
            device.put("name", Build.MODEL);
            device.put("platform", "Android");
            device.put("os_version", Build.VERSION.SDK_INT);
            device.put("mk_sdk_version", "2.2.4");
            // Without an activity, device_info carries no uuid.
            if (activity != null) {
                device.put("uuid", CommonUtils.getAndroidId(activity));
            }
            payload.put("device_info", device);
            payload.put("local_time_stamp", CommonUtils.getCurrenTimeStamp());

            if (paymentInfo != null) {
                putPaymentFields(payload, paymentInfo);
                payload.put("bill_amount", paymentInfo.getAmountScale());
                payload.put("merchant_token", paymentInfo.getOrderId());
                payload.put("net_banking_acct_id", netBankingAccountId(paymentInfo));
            }
            putFingerprintFields(payload, fingerprintStatusInfo);
        } catch (JSONException e) {
            CommonUtils.logError(TAG, e);
        }
        return payload;
    }

    public static void putCommonFields(final JSONObject payload, final Activity activity,
                                       final PaymentInfo paymentInfo, final String globalSessionId,
                                       final String sessionId, final String screen, final String event,
                                       final FeatureState[] fingerprintStatusInfo)
            throws JSONException {
        // device_id is present only when an activity is given. Unlike buildBaseRequest, device
        // details sit at the top level here.
        if (activity != null) {
            payload.put("device_id", CommonUtils.getAndroidId(activity));
        }
        payload.put("platform", "Android");
        payload.put("os_version", Build.VERSION.SDK_INT);
        payload.put("global_session_id", CommonUtils.trimOrDefault(globalSessionId, null));
        payload.put("session_id", sessionId);
        payload.put("screen", screen);
        // The event is optional here, so callers such as ConsentRequestBuilder can pass null and
        // omit the key.
        if (CommonUtils.hasText(event)) {
            payload.put("event", event);
        }

        putPaymentFields(payload, paymentInfo);
        putFingerprintFields(payload, fingerprintStatusInfo);
    }

    // Builds a screen analytics payload
    public static JSONObject buildRequest(final Activity activity, final SecurePreferences store,
                                          final PaymentInfo paymentInfo, final String globalSessionId,
                                          final String sessionId, final String screen, final String event,
                                          final FeatureState[] fingerprintStatusInfo) {

        // Common fields go in first, then amount, net-banking id and merchant token. A
        // JSONException at any put stops the remaining fields, and the partial payload is
        // returned.
        JSONObject payload = new JSONObject();
        try {
            putCommonFields(payload, activity, paymentInfo, globalSessionId, sessionId, screen,
                    event, fingerprintStatusInfo);
            payload.put("sdk_version", "2.2.4");
            payload.put("local_time_stamp", CommonUtils.getCurrenTimeStamp());
            if (paymentInfo != null) {
                payload.put("bill_amount", paymentInfo.getAmountScale());
                payload.put("net_banking_acct_id", netBankingAccountId(paymentInfo));
                payload.put("merchant_token", paymentInfo.getOrderId());
            }

            // global_customer_id is attached when a store exists and either there is no payment
            // info or the account number matches the stored merchant customer id. For example, ABC
            // matches a stored abc. Otherwise null removes the key.
            if (store != null && (paymentInfo == null ||
                    paymentInfo.getAccountNumber().equalsIgnoreCase(store.getString("branotia_merchant_customer_id", "")))) {
                payload.put("global_customer_id", store.getString("branotia_global_customer_id", ""));
            } else {
                payload.put("global_customer_id", null);
            }
        } catch (JSONException e) {
            CommonUtils.logError(TAG, e);
        }
        return payload;
    }

    /**
     * result must be non-null. A status of Success in any letter case sets status 0 and a payload
     * map for requestType. Any other or missing status sets status 1 with an ErrorInfo. Text that
     * is not JSON sets status 4. Types 5, 7, 9 and 12, and unknown types, leave the existing
     * payload as it was.
     */
    public static void parseResponse(final int requestType, final String response, OperationResult result) {
        try {
            JSONObject jsonResponse = new JSONObject(response);
            if ("Success".equalsIgnoreCase(CommonUtils.optStringOrDefault(jsonResponse, "status", null))) {
                result.setStatus(0);
                switch (requestType) {
                    case 1:
                        Map<String, Object> data = new HashMap<>();
                        // Stored under mk_access_token_reg although the response field is
                        // mk_accesstoken_reg; readers of the map use the map key.
                        data.put("mk_access_token_reg", CommonUtils.optStringOrDefault(jsonResponse, "mk_accesstoken_reg", ""));
                        data.put("mk_accesstoken_sec", CommonUtils.optStringOrDefault(jsonResponse, "mk_accesstoken_sec", ""));
                        data.put("customer_id", CommonUtils.optStringOrDefault(jsonResponse, "customer_id", ""));
                        data.put("global_customer_id", CommonUtils.optStringOrDefault(jsonResponse, "global_customer_id", ""));
                        data.put("phone_num", CommonUtils.optStringOrDefault(jsonResponse, "phone_num", ""));
                        data.put("merchant_name", CommonUtils.optStringOrDefault(jsonResponse, "merchant_name", ""));
                        result.setPayload(data);
                        break;
                    case 2:
                        Map<String, Object> passcodeSetupResponse = new HashMap<>();
                        passcodeSetupResponse.put("encryption_key", CommonUtils.optStringOrDefault(jsonResponse, "encryption_key", ""));
                        passcodeSetupResponse.put("is_pin_setup", CommonUtils.optStringOrDefault(jsonResponse, "is_pin_setup", ""));
                        // The key is added only when pin_uid is present and non-null, so readers
                        // must handle it being absent rather than empty.
                        if (!jsonResponse.isNull("pin_uid")) {
                            passcodeSetupResponse.put("pin_uid", CommonUtils.optStringOrDefault(jsonResponse, "pin_uid", ""));
                        }
                        result.setPayload(passcodeSetupResponse);
                        break;
                    case 3:
                        final Map<String, Object> bioResponse = new HashMap<>();
                        bioResponse.put("encryption_key", CommonUtils.optStringOrDefault(jsonResponse, "encryption_key", ""));
                        if (!jsonResponse.isNull("pin_uid")) {
                            bioResponse.put("pin_uid", CommonUtils.optStringOrDefault(jsonResponse, "pin_uid", ""));
                        }
                        result.setPayload(bioResponse);
                        break;
                    case 6:
                        Map<String, Object> verifyPasscodeResponse = new HashMap<>();
                        // Both keys are optional here, so the map can be empty on success.
                        if (!jsonResponse.isNull("encryption_key")) {
                            verifyPasscodeResponse.put("encryption_key", CommonUtils.optStringOrDefault(jsonResponse, "encryption_key", ""));
                        }
                        if (!jsonResponse.isNull("pin_uid")) {
                            verifyPasscodeResponse.put("pin_uid", CommonUtils.optStringOrDefault(jsonResponse, "pin_uid", ""));
                        }
                        result.setPayload(verifyPasscodeResponse);
                        break;

                    case 10:
                        final Map<String, Object> balanceAmountResponse = new HashMap<>();
                        balanceAmountResponse.put("timestamp", CommonUtils.optStringOrDefault(jsonResponse, "timestamp", ""));
                        // The response field balance_amount is exposed as amount.
                        balanceAmountResponse.put("amount", CommonUtils.optStringOrDefault(jsonResponse, "balance_amount", ""));
                        balanceAmountResponse.put("account_id", CommonUtils.optStringOrDefault(jsonResponse, "account_id", ""));
                        balanceAmountResponse.put("currency_code", CommonUtils.optStringOrDefault(jsonResponse, "currency_code", ""));
                        balanceAmountResponse.put("currency_exponent", CommonUtils.optStringOrDefault(jsonResponse, "currency_exponent", ""));
                        result.setPayload(balanceAmountResponse);
                        break;

                    case 4:
                        final Map<String, Object> authorizationResponse = new HashMap<>();
                        authorizationResponse.put("auth_id", CommonUtils.optStringOrDefault(jsonResponse, "auth_id", ""));
                        authorizationResponse.put("bank_txn_id", CommonUtils.optStringOrDefault(jsonResponse, "bank_txn_id", ""));
                        // These two default to null rather than an empty string, so the map may
                        // hold null values.
                        authorizationResponse.put("public_key_exponent", CommonUtils.optStringOrDefault(jsonResponse, "public_key_exponent", null));
                        authorizationResponse.put("redirect_url", CommonUtils.optStringOrDefault(jsonResponse, "redirect_url", null));
                        JSONObject jsonObject = jsonResponse.optJSONObject("redirect_url_info");
                        if (jsonObject != null) {
                            String methodType = CommonUtils.optStringOrDefault(jsonObject, "method_type", "");
                            // Stored as the string true or false: POST in any case gives true,
                            // while a missing method_type becomes an empty string and gives false.
                            authorizationResponse.put("is_post_redirect_url", String.valueOf("post".equalsIgnoreCase(methodType)));
                            authorizationResponse.put("redirect_url_content_type", CommonUtils.optStringOrDefault(jsonObject, "content_type", ""));
                            authorizationResponse.put("redirect_url_request_body", CommonUtils.optStringOrDefault(jsonObject, "request_body", ""));
                        }
                        // The img_ version fields are renamed with an mk_ prefix in the payload.
                        authorizationResponse.put("mk_dyn_l_version", CommonUtils.optStringOrDefault(jsonResponse, "img_dyn_l_version", ""));
                        authorizationResponse.put("mk_static_l_version", CommonUtils.optStringOrDefault(jsonResponse, "img_static_l_version", ""));

                        if (!jsonResponse.isNull("load_redirect_url")) {
                            authorizationResponse.put("load_redirect_url", CommonUtils.optStringOrDefault(jsonResponse, "load_redirect_url", ""));
                        }

                        JSONObject resultInfo = jsonResponse.optJSONObject("result_info");
                        if (resultInfo != null) {
                            String code = CommonUtils.optStringOrDefault(resultInfo, "code", "");
                            // Code and reason are copied only when the code is not 0. A missing
                            // code becomes an empty string, which is not 0, so it is added as an
                            // empty code.
                            if (!"0".equalsIgnoreCase(code)) {
                                authorizationResponse.put("code", code);
                                authorizationResponse.put("reason", resultInfo.isNull("reason") ?
                                        "" : CommonUtils.optStringOrDefault(resultInfo, "reason", ""));
                            }
                        }

                        result.setPayload(authorizationResponse);
                        break;

                    case 8:
                        final Map<String, Object> userInfoMap = new HashMap<>();
                        userInfoMap.put("phone_num", CommonUtils.optStringOrDefault(jsonResponse, "otp_phone", ""));
                        result.setPayload(userInfoMap);
                        break;

                    case 13:
                        final Map<String, Object> fingerprintBios = new HashMap<>();
                        fingerprintBios.put("mk_img_static_url", CommonUtils.optStringOrDefault(jsonResponse, "img_static_url", ""));

                        // Builds a version-to-URL map. Entries lacking either value are skipped, a
                        // repeated version keeps its last URL, and the map is stored even if it
                        // ends up empty.
                        JSONArray imgDynUrlList = jsonResponse.optJSONArray("img_dyn_url_list");
                        if (imgDynUrlList != null) {
                            Map<String, String> imgDynUrl = new HashMap<>();
                            for (int j = 0; j < imgDynUrlList.length(); j++) {
                                JSONObject imgDynObj = imgDynUrlList.optJSONObject(j);
                                if (imgDynObj != null) {
                                    String imgDynVersionNo = CommonUtils.optStringOrDefault(imgDynObj, "version_no", "");
                                    String imgDynUrlStr = CommonUtils.optStringOrDefault(imgDynObj, "dyn_url", "");
                                    if (CommonUtils.hasText(imgDynUrlStr) && CommonUtils.hasText(imgDynVersionNo)) {
                                        imgDynUrl.put(imgDynVersionNo, imgDynUrlStr);
                                    }
                                }
                            }
                            fingerprintBios.put("mk_img_dyn_url_list", imgDynUrl);
                        }

                        fingerprintBios.put("mk_dyn_l_version", CommonUtils.optStringOrDefault(jsonResponse, "img_dyn_l_version", ""));
                        fingerprintBios.put("mk_static_l_version", CommonUtils.optStringOrDefault(jsonResponse, "img_static_l_version", ""));
                        result.setPayload(fingerprintBios);
                        break;

                    case 11:
                        final Map<String, Object> bankCheckoutStatusResponse = new HashMap<>();

                        bankCheckoutStatusResponse.put("bank_app_checkout_enc_key", CommonUtils.optStringOrDefault(jsonResponse, "bank_app_checkout_enc_key", ""));
                        bankCheckoutStatusResponse.put("bank_app_checkout_aggregator_id", CommonUtils.optStringOrDefault(jsonResponse, "bank_app_checkout_aggregator_id", ""));

                        result.setPayload(bankCheckoutStatusResponse);
                        break;
                        
                    case 5:
                    case 7:
                    case 9:
                    case 12:
                        break;
                    default:
                        Log.i(TAG, "PARSE NONE");
                        break;
                }
            } else {
                // Reached for any status other than Success, including a missing one. Each error
                // field is set only when present and non-null.
                result.setStatus(1);
                ErrorInfo errorInfo = new ErrorInfo();
                if (!jsonResponse.isNull("error")) {
                    errorInfo.setError(CommonUtils.optStringOrDefault(jsonResponse, "error", null));
                }

                if (!jsonResponse.isNull("error_code")) {
                    // optInt gives 0 when the value cannot be read as a number.
                    int errorCode = jsonResponse.optInt("error_code");
                    errorInfo.setErrorCode(errorCode);
                }

                if (!jsonResponse.isNull("sub_error_code")) {
                    int subErrorCode = jsonResponse.optInt("sub_error_code");
                    errorInfo.setSubErrorCode(subErrorCode);
                }

                if (!jsonResponse.isNull("sub_error")) {
                    errorInfo.setSubError(CommonUtils.optStringOrDefault(jsonResponse, "sub_error", null));
                }
                result.setError(errorInfo);
            }
        } catch (final JSONException e) {
            // Only the status changes; any earlier payload or error stays on result.
            result.setStatus(4);
            CommonUtils.logError(TAG, e);
        }
    }

    /**
     * With step = n/4 and half = n/2, the first half is bytes [0, step) followed by [half+step,
     * n), and the second half is [step, half+step). For n = 8, first is b0 b1 b6 b7 and second is
     * b2 b3 b4 b5, and each output byte is their XOR. An odd decoded length overfills the first
     * buffer and throws.
     */
    public static byte[] recombineHalves(final String key) {
        byte[] bytes = Base64.decode(key, Base64.NO_WRAP);
        int step = bytes.length / 4;
        int half = bytes.length / 2;
        byte[] first = ByteBuffer.allocate(half)
                .put(Arrays.copyOfRange(bytes, 0, step))
                .put(Arrays.copyOfRange(bytes, half + step, bytes.length))
                .array();
        byte[] second = ByteBuffer.allocate(half)
                .put(Arrays.copyOfRange(bytes, step, half + step))
                .array();
        // The decoded input and both halves are zeroed once used, leaving only the XOR result.
        Arrays.fill(bytes, (byte) 0);
        byte[] data = new byte[half];
        for (int i = 0; i < half; i++) {
            data[i] = (byte) (first[i] ^ second[i]);
        }
        Arrays.fill(first, (byte) 0);
        Arrays.fill(second, (byte) 0);
        return data;
    }
}
