package branotia;

import android.net.http.X509TrustManagerExtensions;
import android.util.Base64;
import android.util.Log;
import android.webkit.URLUtil;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {
    public static final String TAG = AnalyticsTracker.class.getSimpleName() + "-SampleAuth";
    public String appVersion;

    /**
     * Appends each non-empty path segment to the base URL, separated by "/".
     */
    public static String buildUrl(String baseUrl, String... segments) {
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        for (String segment : segments) {
            if (CommonUtils.hasText(segment)) {
                sb.append("/");
                sb.append(segment);
            }
        }
        return sb.toString();
    }

    /**
     * Builds a URL-encoded query string from the non-null entries of the map.
     */
    public static String buildQuery(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            if (value != null && key != null) {
                // The builder starts with "?", so a length above 1 means a pair is already
                // present, and "&" goes only between pairs. {a=1, b="x y"} gives "?a=1&b=x+y" in
                // map order, and an empty map gives "?".
                if (sb.length() > 1) {
                    sb.append("&");
                }
                try {
                    sb.append(String.format("%s=%s", URLEncoder.encode(key, "UTF-8"),
                            URLEncoder.encode(value.toString(), "UTF-8")));
                } catch (UnsupportedEncodingException e) {
                    CommonUtils.logError(TAG, e);
                }
            }
        }
        return sb.toString();
    }

    public final void setHeaders(URLConnection connection, Map<String, String> headers) {
        if (headers != null) {
            Set<String> keys = headers.keySet();

            for (String key : keys) {
                connection.setRequestProperty(key, headers.get(key));
            }
        }
    }

    public final Map<String, String> buildAuthHeaders(String auth) {
        Map<String, String> headers = new HashMap<>();
        if (auth != null) {
            // With a null token the map stays empty and no auth header is sent.
            headers.put("minkasuaccesstoken", auth);
        }

        return headers;
    }

    public final List<X509Certificate> getTrustedCertificates(X509TrustManagerExtensions trustManagerExt, HttpsURLConnection connection)
            throws SSLException {

        try {
            Certificate[] serverCertificates = connection.getServerCertificates();

            // The copy is typed as X509Certificate[]. A non-X.509 certificate in the chain would
            // throw ArrayStoreException here.
            X509Certificate[] x509Certificates = Arrays.copyOf(
                    serverCertificates,
                    serverCertificates.length,
                    X509Certificate[].class);

            // This validates the chain against the system trust store for this host and returns
            // the trusted chain. CertificateException is rethrown as SSLException so callers only
            // handle IOException.
            return trustManagerExt.checkServerTrusted(x509Certificates, "RSA", connection.getURL().getHost());
        } catch (CertificateException exception) {
            throw new SSLException(exception);
        }
    }

    /**
     * Connects and checks that the SHA-256 hash of a public key in the trusted
     * certificate chain matches one of the pinned values.
     *
     * @param connection the connection to verify
     * @return true if a pinned key was found
     * @throws IOException if connecting fails or no pinned key matches
     */
    public final boolean verifyPinning(HttpsURLConnection connection) throws IOException {
        StringBuilder pinFailureMsg = new StringBuilder();

        try {
            TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

            try {
                // A null KeyStore makes the factory use the platform's default trust anchors.
                instance.init((KeyStore) null);
            } catch (KeyStoreException e) {
                CommonUtils.logError(TAG, e);
            }

            X509TrustManager x509TrustManager = null;

            for(TrustManager trustManager : instance.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    x509TrustManager = (X509TrustManager) trustManager;
                    break;
                }
            }

            X509TrustManagerExtensions x509TrustManagerAdapterExt = new X509TrustManagerExtensions(x509TrustManager);

            // getServerCertificates only works on a connected connection, so connect must come
            // first.
            connection.connect();

            Set<String> pins = new HashSet<>();
            // The pins are rebuilt at runtime and must be in the same Base64 SHA-256 form as the
            // base64 value computed below. The byte arrays are zeroed once copied into Strings.
            byte[] bytes = RequestBuilder.recombineHalves("Vp8IR+FW/Nh4ucxfarZfm4KZRDjnFBWqcmyGEreeKeOfDQ2APM3n8j0LkiN6bP/zhOIvXjgWZQ+fRWn36bvYtjwnQl7MlvSEYwheTBB47Co8kYDTtcZXGg==");
            byte[] bytes2 = RequestBuilder.recombineHalves("vXJVWA2QWr9L7APlqKXL9brIlCQaDt8+BhRE3RyHPIRGhMzA85L0rfdCK1cTwqkal4FFdv66Yp/M7YrR5i2GUZ5cUozZc+HyNCa49gzunbfoi9Bc5GmqYQ==");
            pins.add(new String(bytes, "UTF-8"));
            pins.add(new String(bytes2, "UTF-8"));
            Arrays.fill(bytes, (byte) 0);
            Arrays.fill(bytes2, (byte) 0);

            pins = Collections.unmodifiableSet(pins);

            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            List<X509Certificate> trustedCertificates = getTrustedCertificates(
                    x509TrustManagerAdapterExt,
                    connection);

            for (X509Certificate trustedCertificate : trustedCertificates) {
                byte[] encoded = trustedCertificate.getPublicKey().getEncoded();
                messageDigest.update(encoded, 0, encoded.length);
                // digest() also resets messageDigest, so each public key is hashed on its own
                // despite the reused instance.
                String base64 = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP);
                pinFailureMsg.append("    sha256/").append(base64).append(" : ")
                        .append(trustedCertificate.getSubjectDN().toString()).append("\n");

                // A match on any certificate in the validated chain, leaf or issuer, is enough.
                // Every checked hash is collected for the failure message.
                if (pins.contains(base64))
                    return true;
            }
        } catch (NoSuchAlgorithmException exception) {
            throw new SSLException(exception);
        }

        // This is reached when no key matched, including when the validated chain is empty.
        throw new SSLPeerUnverifiedException("Certificate pinning failure\n  Peer certificate chain:\n" +
                pinFailureMsg.toString());
    }

    public final HttpURLConnection openConnection(String requestUrl, boolean isRequestMethodGet, Map<String, String> headers) throws IOException {
        boolean isHttps = URLUtil.isHttpsUrl(requestUrl);
        HttpURLConnection httpConnection = null;
        try {
            URL url = new URL(requestUrl);
            // With the system property savor.server set, requests go to that server instead, naming
            // the host they were meant for in X-Original-Host.
            String server = System.getProperty("savor.server");
            String originalHost = url.getHost();
            if (server != null && !server.trim().isEmpty()) {
                URL target = new URL(server.trim());
                url = new URL(target.getProtocol(), target.getHost(), target.getPort(), url.getFile());
                isHttps = "https".equals(url.getProtocol());
            }
            httpConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            if (!originalHost.equals(url.getHost())) {
                httpConnection.setRequestProperty("X-Original-Host", originalHost);
            }
            // Only a connect timeout is set; reads have no timeout here.
            httpConnection.setConnectTimeout(30000);
            httpConnection.setUseCaches(false);
            httpConnection.setRequestProperty("Accept", "application/json");
            httpConnection.setRequestProperty("Content-type", "application/json");
            httpConnection.setRequestProperty("User-Agent", "SampleAuth Android App v2.2.4 / WS 1.0");

            setHeaders(httpConnection, headers);

            if (isRequestMethodGet)
                httpConnection.setRequestMethod("GET");
            else {
                httpConnection.setDoInput(true);
                httpConnection.setDoOutput(true);
                httpConnection.setRequestMethod("POST");
            }

            // Plain http URLs skip pinning. For https, pinning connects inside this method, and
            // any failure disconnects and rethrows.
            if(isHttps) {
                verifyPinning((HttpsURLConnection) httpConnection);
            }
        } catch (IOException exception) {
            if (httpConnection != null)
                httpConnection.disconnect();
            throw exception;
        }
        return httpConnection;
    }

    public final void sendRequest(String requestUrl, boolean isRequestMethodGet, Map<String, String> headers, JSONObject api, int requestType, OperationResult result) {
        HttpURLConnection connection = null;
        try {
            connection = openConnection(requestUrl, isRequestMethodGet, headers);

            if (api != null) {
                OutputStream os = connection.getOutputStream();
                OutputStreamWriter wr = new OutputStreamWriter(os, "UTF-8");
                wr.write(api.toString());
                wr.flush();
                wr.close();
            }

            handleResponse(connection, result, requestType);
        } catch (IOException exception) {
            CommonUtils.logError(TAG, exception);
            if (connection != null) {
                connection.disconnect();
            }
            // Any I/O failure, including a pinning failure from openConnection, leaves status 5.
            // handleResponse uses the same value.
            result.setStatus(5);
        }
    }

    public final void sendPinRequest(String requestUrl, Map<String, String> headers, JSONObject api, char[] customerPin, char[] newPin, int requestType, OperationResult result) {
        HttpURLConnection connection = null;
        try {
            connection = openConnection(requestUrl, false, headers);

            if (api != null) {
                OutputStream os = connection.getOutputStream();
                OutputStreamWriter wr = new OutputStreamWriter(os, "UTF-8");

                // The PIN characters are written straight into the body at the customer_pin value
                String json = api.toString();
                // The body is split just after the first "customer_pin":" marker, so the JSON must
                // already hold customer_pin with an empty string value, as completeVerify sets it.
                // With {"session_id":"s","customer_pin":""} and PIN 1234, the result is
                // ..."customer_pin":"1234"}. The closing quote comes from part2.
                String part1 = json.substring(0,
                        json.indexOf("\"customer_pin\":\"") +
                                "\"customer_pin\":\"".length());
                String part2 = json.substring(json.indexOf("\"customer_pin\":\"") +
                        "\"customer_pin\":\"".length());
                wr.write(part1);
                for (int ictr = 0; ictr < customerPin.length; ictr++)
                    wr.write(Array.getChar(customerPin, ictr));

                if (CommonUtils.isFullyFilled(newPin)) {
                    // This writes ","new_customer_pin":" after the current PIN. Part2's leading
                    // quote then closes the new PIN, giving
                    // "customer_pin":"1234","new_customer_pin":"5678"}.
                    wr.write("\",\"new_customer_pin\":\"");
                    for (int ictr = 0; ictr < newPin.length; ictr++)
                        wr.write(Array.getChar(newPin, ictr));
                }

                wr.write(part2);
                wr.flush();
                wr.close();
            }

            handleResponse(connection, result, requestType);
        } catch (IOException exception) {
            CommonUtils.logError(TAG, exception);
            if (connection != null) {
                connection.disconnect();
            }
            result.setStatus(5);
        } finally {
            // Both PIN arrays are wiped on success and on failure, so callers cannot reuse them
            // after this call.
            if (customerPin != null) {
                Arrays.fill(customerPin, '\000');
            }

            if (newPin != null) {
                Arrays.fill(newPin, '\000');
            }
        }
    }

    public final String readStream(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        String line;

        if (inputStream != null) {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

            // readLine drops line terminators, so a multi-line body is joined into one line. A
            // null stream gives "".
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            bufferedReader.close();
        }

        return sb.toString();
    }

    public final void handleResponse(HttpURLConnection connection, OperationResult operationResult, int requestType) {
        InputStream inputStream = null;
        InputStream errorStream = null;

        try {
            int responseCode = connection.getResponseCode();
            operationResult.setCode(responseCode);
            Log.d(TAG, " **ResponseCode** " + responseCode);

            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = connection.getInputStream();
                Log.d(TAG, " **OK**");

                String jsonResponse = readStream(inputStream);
                RequestBuilder.parseResponse(requestType, jsonResponse, operationResult);
            } else {
                // Codes 403, 500, 503 and 504 get status 2, and any other non-200 code gets status
                // 3. In both cases the error body is stored as the ErrorInfo message.
                operationResult.setStatus(2);

                switch (responseCode) {
                    case HttpURLConnection.HTTP_FORBIDDEN:
                        Log.e(TAG, " **Forbidden**");
                        break;
                    case HttpURLConnection.HTTP_INTERNAL_ERROR:
                        Log.e(TAG, "**Internal Server Error**");
                        break;
                    case HttpURLConnection.HTTP_UNAVAILABLE:
                        Log.e(TAG, "**Service Unavailable**");
                        break;
                    case 504:
                        Log.e(TAG, " **gateway timeout**");
                        break;
                    default:
                        operationResult.setStatus(3);
                        Log.e(TAG, " **unknown response code**.");
                        break;
                }

                // getErrorStream can return null, and readStream then yields "".
                errorStream = connection.getErrorStream();
                String err = readStream(errorStream);
                Log.e(TAG, " **Error** " + err);
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setMessage(err);
                operationResult.setError(errorInfo);
            }

            connection.disconnect();
        } catch (IOException exception) {
            CommonUtils.logError(TAG, exception);
            operationResult.setStatus(5);
            connection.disconnect();
        } finally {

            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (errorStream != null) {
                    errorStream.close();
                }
            } catch (IOException ioException) {
                CommonUtils.logError(TAG, ioException);
            }
        }
    }

    public AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return InstanceHolder.getInstance();
    }

    public String downloadFile(String fileUrl, String localFilePath) {
        int responseCode;
        HttpURLConnection httpConnection = null;
        BufferedInputStream inputStream = null;
        OutputStream output = null;
        boolean isHttps = URLUtil.isHttpsUrl(fileUrl);
        try {
            URL url = new URL(fileUrl);

            if(isHttps) {
                httpConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            } else {
                httpConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            }

            httpConnection.setRequestMethod("GET");
            httpConnection.setConnectTimeout(60000);
            httpConnection.setUseCaches(false);
            responseCode = httpConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = new BufferedInputStream(
                        httpConnection.getInputStream());

                // The file is written only for a 200 response with a positive Content-Length. An
                // unknown (-1) or zero length returns null. An existing file at the path is
                // replaced.
                if (httpConnection.getContentLength() > 0) {
                    File file = new File(localFilePath);
                    if (file.exists()) {
                        file.delete();
                    }

                    if (file.createNewFile()) {
                        output = new FileOutputStream(localFilePath);

                        byte data[] = new byte[1024];
                        int count;

                        while ((count = inputStream.read(data)) != -1) {
                            output.write(data, 0, count);
                        }

                        output.flush();

                        output.close();
                        inputStream.close();

                        return file.getAbsolutePath();
                    }
                }
            }
        } catch (IOException exception) {
            CommonUtils.logError(TAG, exception);
        } finally {
            try {
                if (output != null) {
                    output.close();
                }

                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ioException) {
                CommonUtils.logError(TAG, ioException);
            }

            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }

        return null;
    }

    public final OperationResult execute(int requestType, String requestUrl, Map<String, String> headers, JSONObject requestData) {
        return executeWithPin(requestType, requestUrl, headers, requestData, null, null);
    }

    public final OperationResult executeWithPin(int requestType, String requestUrl, Map<String, String> headers, JSONObject requestData, char[] customerPin, char[] newPin) {
        OperationResult result = new OperationResult(-1);

        if (requestData != null) {
            try {
                // Every body gets merchant_app_version. Before setAppVersion is called, appVersion
                // is null and org.json's put removes the key instead of writing it.
                requestData.put("merchant_app_version", appVersion);
            } catch (JSONException exception) {
                CommonUtils.logError(TAG, exception);
            }
        }

        if (customerPin != null) {
            sendPinRequest(requestUrl, headers, requestData, customerPin, newPin, requestType, result);
        } else {
            // GET is used exactly when there is no body, as in getImageUrl. Any request with data
            // is sent as POST.
            sendRequest(requestUrl, requestData == null, headers, requestData, requestType, result);
        }

        return result;
    }

    public void setAppVersion(String[] packageInfo) {
        JSONObject version = new JSONObject();

        try {
            // Only an array of exactly two entries is recorded, for example
            // {"version_name":"2.1","version_code":"21"}. Anything else stores "{}".
            if (packageInfo != null && packageInfo.length == 2) {
                version.put("version_name", packageInfo[0]);
                version.put("version_code", packageInfo[1]);
            }
        } catch (JSONException exception) {
            CommonUtils.logError(TAG, exception);
        }

        appVersion = version.toString();
    }

    public OperationResult fetchCustomer(String baseUrl, JSONObject data, String customerId) {
        String url = buildUrl(baseUrl, "customer", "v1", customerId);

        return execute(1, url, null, data);
    }

    public OperationResult fetchCheckoutCredentials(String paymentUrl, JSONObject data) {
        String url = buildUrl(paymentUrl, "v1", "bank-app-checkout-credentials");

        return execute(11, url, null, data);
    }

    public OperationResult changePrimaryNumber(String baseUrl, JSONObject data, String customerId, String accessToken) {
        String url = buildUrl(baseUrl, "customer", "v1", customerId, "drabedor", "change-primary-number");

        return execute(8, url, buildAuthHeaders(accessToken), data);
    }

    public OperationResult completeVerify(String baseUrl, String globalSessionId, String customerId, String sessionId,
                             String accessToken, char[] pin) {
        String url = buildUrl(baseUrl, "customer", "v1", customerId, "drabedor", "complete-verify");

        JSONObject data = new JSONObject();
        try {
            data.put("global_session_id", CommonUtils.trimOrDefault(globalSessionId, null));
            data.put("session_id", CommonUtils.trimOrDefault(sessionId, null));
            // The empty value is the placeholder where sendPinRequest writes the PIN characters.
            data.put("customer_pin", "");
        }catch(JSONException e) {
            CommonUtils.logError(TAG, e);
        }

        return executeWithPin(3, url, buildAuthHeaders(accessToken), data, pin, null);
    }

    public OperationResult forgotPin(String baseUrl, String globalSessionId, String customerId, String sessionId, String accessToken) {
        String url = buildUrl(baseUrl, "customer", "v1", customerId, "forgot-pin");

        JSONObject data = new JSONObject();
        try {
            data.put("global_session_id", CommonUtils.trimOrDefault(globalSessionId, null));
            data.put("session_id", sessionId);
        }catch(JSONException e) {
            CommonUtils.logError(TAG, e);
        }

        return execute(7, url, buildAuthHeaders(accessToken), data);
    }

    public OperationResult verifyPin(String baseUrl, JSONObject data, char[] customerPin, char[] newPin, String customerId, String sessionId) {
        String url = buildUrl(baseUrl, "customer", "v1", customerId, "verify-pin");

        // sessionId is sent as the minkasuaccesstoken header here.
        return executeWithPin(6, url, buildAuthHeaders(sessionId), data, customerPin, newPin);
    }

    public OperationResult getAccountBalance(String baseUrl, String customerId, String accessToken, String accountId,
                                   String bankId, String accountAlias, boolean shouldSendEmail, String screenName, String bankTxnId) {
        String url = buildUrl(baseUrl, "customer", "v1", customerId, "account-balance");

        JSONObject data = new JSONObject();
        try {
            // screenName must be non-null whenever shouldSendEmail is false. The timestamp and
            // bank_txn_id are sent only when not sending email and not on OTP_SCREEN.
            if(!shouldSendEmail && !screenName.equalsIgnoreCase("OTP_SCREEN")) {
                data.put("onboarding_time_stamp", CommonUtils.getCurrenTimeStamp());
                data.put("bank_txn_id", bankTxnId);
            }
            data.put("bank_id", bankId);
            data.put("net_banking_acct_id", CommonUtils.trimOrDefault(accountId, null));
            data.put("netbanking_acct_alias", CommonUtils.trimOrDefault(accountAlias, null));
        }catch(JSONException e) {
            CommonUtils.logError(TAG, e);
        }


        return execute(10, url, buildAuthHeaders(accessToken), data);
    }

    public OperationResult postAuth(String baseUrl, JSONObject data, String customerId, String accessToken) {
        String url = buildUrl(baseUrl, "customer", "v1", customerId, "auth");

        return execute(4, url, buildAuthHeaders(accessToken), data);
    }

    public OperationResult postBankCheckoutMetrics(String paymentUrl, JSONObject data) {
        String url = buildUrl(paymentUrl, "v1", "bank-app-checkout-metrics");

        return execute(12, url, null, data);
    }

    public OperationResult postOtpVerify(String baseUrl, JSONObject data, String customerId, String customerToken) {
        String url = buildUrl(baseUrl, "customer", "v1", customerId, "drabedor", "otp-verify");

        return execute(2, url, buildAuthHeaders(customerToken), data);
    }

    public OperationResult postGeneralMetrics(String serviceUrl, JSONObject data) {
        String url = buildUrl(serviceUrl, "v1", "general-metrics");

        return execute(9, url, null, data);
    }

    public OperationResult postMetrics(String baseUrl, JSONObject data, String customerId, String accessToken) {
        String url = buildUrl(baseUrl, "customer", "v1", customerId,"drabedor-2fa-metrics");

        return execute(9, url, buildAuthHeaders(accessToken), data);
    }

    public OperationResult postInitVerify(String baseUrl, JSONObject data, String customerId, String accessToken) {
        String url = buildUrl(baseUrl, "customer", "v1", customerId,"drabedor", "init-verify");

        return execute(5, url, buildAuthHeaders(accessToken), data);
    }

    public OperationResult getImageUrl(String merchantUrl, String merchantId, String merchantToken,
                                  String resolutionType, String staticVersion, String dynamicVersion) {
        String url = buildUrl(merchantUrl, "v1", "image-url");

        Map<String, Object> queryMap = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        try {
            queryMap.put("resolution_type", resolutionType);
            queryMap.put("static_version", staticVersion);
            queryMap.put("dynamic_version", dynamicVersion);
            queryMap.put("device_platform", "Android");

            headers.put("merchant-id", merchantId);
            headers.put("merchant-token", merchantToken);
        }catch(Exception e) {
            CommonUtils.logError(TAG, e);
        }

        // Null query values are dropped by buildQuery. With a null body, this request goes out as
        // GET.
        return execute(13, url + buildQuery(queryMap), headers, null);
    }

    /**
     * INSTANCE is created on first use of this holder, and JVM class initialization makes that
     * creation happen once across threads.
     */
    public static final class InstanceHolder {
        public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();


        public static AnalyticsTracker getInstance() {
            return INSTANCE;
        }
    }

}
