package branotia;

import android.app.Activity;
import android.webkit.WebView;

import com.drabedor.android.twofa.model.Config;

import java.lang.ref.WeakReference;

/**
 * The object BranotiaSDK.init adds to the payment WebView as "BranoTia_Android": it holds the
 * session and the merchant configuration that the page's 2FA calls run with.
 */
public class DrabedorJsBridge {
    public final WeakReference<Activity> activityRef;
    public final SecurePreferences prefStore;
    public final String globalSessionId;
    public final WeakReference<WebView> webViewRef;
    public Config configObj;

    public DrabedorJsBridge(Activity activity, SecurePreferences prefStore, String globalSessionId, WebView webView) {
        this.activityRef = new WeakReference<>(activity);
        this.prefStore = prefStore;
        this.globalSessionId = globalSessionId;
        this.webViewRef = new WeakReference<>(webView);
        WebViewHelper.getInstance().setWebView(webView);
    }

    public void setConfigObj(Config configObj) {
        this.configObj = configObj;
    }
}
