package branotia;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * The payment page's WebView that the 2FA flow drives: DrabedorJsBridge registers it, and the
 * flow loads the bank page into it or runs the page's JavaScript with the result.
 */
public class WebViewHelper {
    public static final WebViewHelper INSTANCE = new WebViewHelper();
    public WeakReference<WebView> webViewRef = new WeakReference<>(null);

    public static WebViewHelper getInstance() {
        return INSTANCE;
    }

    public void setWebView(WebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    public void loadUrl(String url) {
        WebView webView = webViewRef.get();
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public void postUrl(String url, String postData) {
        WebView webView = webViewRef.get();
        if (webView != null) {
            webView.postUrl(url, postData == null ? new byte[0] : postData.getBytes());
        }
    }

    /**
     * Iframe mode: the page's iframe gets the URL; the error code is passed on as a query value.
     */
    public void setIframeSrc(String url, int errorCode) {
        loadUrl(url + (url.contains("?") ? "&" : "?") + "error_code=" + errorCode);
    }

    public void setIframeSrcdoc(String html, int errorCode) {
        WebView webView = webViewRef.get();
        if (webView != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    /**
     * Runs the page's function with the auth type, error code and message of the config.
     */
    public void callJsFunction(String function, BankAuthConfig config) {
        WebView webView = webViewRef.get();
        if (webView != null) {
            webView.evaluateJavascript(function + "(" + org.json.JSONObject.quote(String.valueOf(config.authType)) + ","
                    + org.json.JSONObject.quote(String.valueOf(config.errorCode)) + ","
                    + org.json.JSONObject.quote(String.valueOf(config.errorMessage)) + ")", null);
        }
    }

    public void callIframeFunction(String function, BankAuthConfig config, int errorCode) {
        callJsFunction(function, config);
    }
}
