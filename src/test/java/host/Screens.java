/*
 * Test support for the screen tests (not part of the app): the replacement server, started once a run
 * with savor.server pointing at it, and waiting while the app works off the main thread.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minetra.faasos.library.preferences.PreferenceManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import replacement.ReplacementServer;

import static org.robolectric.Shadows.shadowOf;

public final class Screens {

    private static int port;
    private static long collected;

    private Screens() {
    }

    /**
     * Starts the replacement server once and points the app at it; returns its port. Each Robolectric
     * sandbox (a test with its own @Config) has its own copy of this class and its own server, so the
     * property is set again on every call.
     */
    public static synchronized int server() throws Exception {
        if (port == 0) port = ReplacementServer.start(0);
        System.setProperty("savor.server", "http://127.0.0.1:" + port);
        // The screens load their pictures from hosts that no name server here knows, and the JDK leaves the
        // socket of each such failed connection open until the collector finds it: collect now and then, so
        // that a run keeps within its file descriptors.
        if (System.currentTimeMillis() - collected > 5000) {
            System.gc();
            collected = System.currentTimeMillis();
        }
        return port;
    }

    /** Robolectric keeps the app's singletons from one test to the next: gives the preferences this test's application, as a fresh install finds them. */
    public static void freshPreferences() {
        PreferenceManager.userPreferenceInstance = null;
        PreferenceManager.filterPreferenceInstance = null;
        PreferenceManager.oAuthTokenPreference = null;
        PreferenceManager.appPreferenceInstance = null;
        PreferenceManager.databasePreferenceInstance = null;
        PreferenceManager.appConfigPreferenceInstance = null;
        PreferenceManager.faasosAppPref = null;
        PreferenceManager.INSTANCE.initializePreferences(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper (network and database answers come back on it) until done holds, or 20 s pass. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        return waitFor(20000, done);
    }

    /** Runs the main looper until done holds, or the given time passes. */
    public static boolean waitFor(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** The visible texts of an activity's window and of every dialog it shows, one a line. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        for (View root : roots(activity)) texts(root, out);
        return out.toString();
    }

    /** An activity's window and the windows of the dialogs it shows. */
    public static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Activity owner = dialog.getOwnerActivity();
            if (dialog.isShowing() && dialog.getWindow() != null && (owner == null || owner == activity)) roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * Those of the given string resources that the activity does not show as a line of its own, or shows
     * as no more than the resource's name in words (ea_store_error_title as "Store error title").
     */
    public static List<String> unreadable(Activity activity, int... ids) {
        List<String> lines = Arrays.asList(texts(activity).split("\n"));
        List<String> bad = new ArrayList<>();
        for (int id : ids) {
            String text = activity.getString(id), name = activity.getResources().getResourceEntryName(id);
            String words = text.replaceAll("[^A-Za-z0-9]+", " ").trim().toLowerCase();
            if (!lines.contains(text) || name.replace('_', ' ').endsWith(words)) bad.add(name + ": " + text);
        }
        return bad;
    }

    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.toString().trim().length() > 0) out.append(s.toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }
}
