/*
 * Sends analytics metrics off the calling thread. Each log method checks its inputs, builds a JSON
 * metric with RequestBuilder.buildRequest and attaches routing fields. It then enqueues the metric
 * with a message type that selects which AnalyticsTracker endpoint is used. A lazily created
 * background HandlerThread delivers each message to callback, which calls processMetric. After
 * each metric it schedules a release message 60 seconds ahead, and every new enqueue cancels that
 * release. The thread is therefore torn down only after a quiet minute and is rebuilt on the next
 * metric. The thread and handler fields are shared state, guarded by the instance lock in
 * ensureHandler, enqueue and releaseThread.
 */
package branotia;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetricLogger {

    public static final String TAG = MetricLogger.class.getSimpleName() + "-Zentrix";
    public HandlerThread metricThread;
    public Handler handler;
    private static final int WHAT_LOGIN_EVENT = 1;
    private static final int WHAT_EVENT = 2;
    private static final int WHAT_REG_EVENT = 3;
    private static final int WHAT_RELEASE_THREAD = 99;
    /**
     * Idle time before the thread is released: 60000 ms, which is one minute.
     */
    private static final long TIMEOUT_MS = 60000;

    /**
     * Returns true for every message, so unknown what values are consumed and ignored.
     */
    public final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_LOGIN_EVENT:
                case WHAT_EVENT:
                case WHAT_REG_EVENT:
                    processMetric(msg.obj, msg.what);
                    break;
                case WHAT_RELEASE_THREAD:
                    releaseThread();
                    break;
            }
            return true;
        }
    };

    /**
     * The instance is created when this holder class is first initialised, which happens on the
     * first getInstance call.
     */
    public static class InstanceHolder {
        public static final MetricLogger INSTANCE = new MetricLogger();

        public static MetricLogger get() {
            return INSTANCE;
        }
    }

    public static MetricLogger getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Public, so extra instances with their own threads can be made, but getInstance always
     * returns the shared one.
     */
    public MetricLogger() {
    }

    /**
     * Creates the thread before the handler because the handler needs the thread's looper. Each
     * field is filled only if it is null, so repeated calls reuse what exists.
     */
    public final synchronized void ensureHandler() {
        if (this.metricThread == null) {
            metricThread = new HandlerThread("ZENTRIX_2FA_METRIC_HANDLER_THREAD", Process.THREAD_PRIORITY_BACKGROUND);
            metricThread.start();
        }
        if (this.handler == null) {
            handler = new Handler(metricThread.getLooper(), callback);
        }
    }

    /**
     * Normally runs on the metric thread itself through WHAT_RELEASE_THREAD. Skipped while metrics
     * are still queued; otherwise pending messages are dropped before quitting, and the next
     * enqueue builds a fresh thread and handler.
     */
    public final synchronized void releaseThread() {
        if (this.handler != null && (this.handler.hasMessages(WHAT_LOGIN_EVENT)
                || this.handler.hasMessages(WHAT_EVENT) || this.handler.hasMessages(WHAT_REG_EVENT))) {
            return;
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        if (this.metricThread != null) {
            try {
                metricThread.quitSafely();
            } catch (Exception e) {
                CommonUtils.logError(TAG, e);
            }
            this.metricThread = null;
        }
    }

    /**
     * Runs on the metric thread. A null metric skips posting but still re-arms the release timer.
     */
    public final void processMetric(Object metricObj, int what) {
        OperationResult opr = null;
        if (metricObj != null) {
            try {
                JSONObject metric = (JSONObject) metricObj;
                Log.i(TAG, metric.opt("screen") + "_" + metric.opt("event"));
                // Removed before posting, so the routing URL is not sent in the request body.
                String host = (String) metric.remove("host_url");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                switch (what) {
                    case WHAT_REG_EVENT:
                        opr = tracker.postGeneralMetrics(host, metric);
                        break;
                    case WHAT_EVENT:
                        opr = tracker.postBankCheckoutMetrics(host, metric);
                        break;
                    case WHAT_LOGIN_EVENT:
                        // The customer id and token are also removed, so they travel only as
                        // separate arguments to postMetrics.
                        opr = tracker.postMetrics(host, metric,
                                (String) metric.remove("customer_id"),
                                (String) metric.remove("mkAccessToken"));
                        break;
                }
                // -1 marks that no result came back.
                int opStatus = opr != null ? opr.getStatus() : -1;
                Log.i(TAG, "COMPLETE-" + metric.opt("screen") + "_" +
                        metric.opt("event") + "_" + opStatus);
            } catch (Exception e) {
                CommonUtils.logError(TAG, e);
            }
        }
        // Restarts the one-minute idle countdown after each processed metric.
        if (this.handler != null) {
            this.handler.removeMessages(WHAT_RELEASE_THREAD);
            this.handler.sendMessageDelayed(this.handler.obtainMessage(WHAT_RELEASE_THREAD), TIMEOUT_MS);
        }
    }

    public final synchronized void enqueue(JSONObject metric, int what) {
        ensureHandler();
        if (this.handler != null) {
            // Cancels a pending release so the thread is not torn down just as new work is queued.
            this.handler.removeMessages(WHAT_RELEASE_THREAD);
            this.handler.sendMessage(this.handler.obtainMessage(what, metric));
        }
    }

    /**
     * Requires a non-blank session id, screen and event. It is the only log method that adds
     * fingerprint statuses, and it routes through postMetrics with the customer id and
     * registration token read from the store.
     */
    public void logRegistration(Activity currentActivity, SecurePreferences store, PaymentInfo paymentInfo, String globalSessionId,
                                String sessionId, String screen, String event) {
        if (paymentInfo == null || currentActivity == null || !CommonUtils.hasText(sessionId)
                || !CommonUtils.hasText(screen) || !CommonUtils.hasText(event)) {
            return;
        }
        FeatureState[] featureStates = FingerprintKeyHelper.getFingerprintStatuses(currentActivity, store);
        JSONObject metric = RequestBuilder.buildRequest(currentActivity, store, paymentInfo,
                globalSessionId, sessionId, screen, event, featureStates);
        try {
            metric.put("host_url", CommonUtils.getTargetServerUrl(store));
            metric.put("customer_id", store.getString("branotia_customer_id", ""));
            metric.put("mkAccessToken", store.getString("branotia_mk_accesstoken_reg", ""));
        } catch (JSONException e) {
            CommonUtils.logError(TAG, e);
        }
        enqueue(metric, WHAT_LOGIN_EVENT);
    }

    /**
     * Unlike the other two log methods, it does not require a session id. It routes to
     * postGeneralMetrics.
     */
    public void logEvent(Activity currentActivity, SecurePreferences store, PaymentInfo paymentInfo, String globalSessionId,
                         String sessionId, String screen, String event) {
        if (paymentInfo == null || currentActivity == null || !CommonUtils.hasText(screen)
                || !CommonUtils.hasText(event)) {
            return;
        }
        JSONObject metric = RequestBuilder.buildRequest(currentActivity, store, paymentInfo,
                globalSessionId, sessionId, screen, event, null);
        try {
            metric.put("host_url", CommonUtils.getTargetServerUrl(store));
            // The customer id is attached only when the account number matches the stored merchant
            // customer id, ignoring case. Otherwise null is put, which org.json treats as removing
            // the key.
            if (paymentInfo.getAccountNumber().equalsIgnoreCase(store.getString("branotia_merchant_customer_id", ""))) {
                metric.put("customer_id", store.getString("customer_id", ""));
            } else {
                metric.put("customer_id", null);
            }
        } catch (JSONException e) {
            CommonUtils.logError(TAG, e);
        }
        enqueue(metric, WHAT_REG_EVENT);
    }

    /**
     * Routes to postBankCheckoutMetrics with the intent input and output added to the metric.
     */
    public void logIntentEvent(Activity currentActivity, SecurePreferences store, PaymentInfo paymentInfo, String globalSessionId,
                               String sessionId, String screen, String event, String intentInput, String intentOutput) {
        if (paymentInfo == null || currentActivity == null || !CommonUtils.hasText(sessionId)
                || !CommonUtils.hasText(screen) || !CommonUtils.hasText(event)) {
            return;
        }
        JSONObject metric = RequestBuilder.buildRequest(currentActivity, store, paymentInfo,
                globalSessionId, sessionId, screen, event, null);
        try {
            metric.put("host_url", CommonUtils.getTargetServerUrl(store));
            metric.put("intent_input", intentInput);
            metric.put("intent_output", intentOutput);
        } catch (JSONException e) {
            CommonUtils.logError(TAG, e);
        }
        enqueue(metric, WHAT_EVENT);
    }
}
