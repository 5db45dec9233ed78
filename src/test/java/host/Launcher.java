/*
 * Host for running the app on this machine (not part of the app): it stands in for the Android
 * device and its launcher. It starts the replacement server (stubs/replacement) and points the app
 * at it with the system property savor.server, then, under Robolectric, launches the activity that
 * the manifest names as launcher (or, given a link as its argument, the activity that handles
 * that VIEW link), lets the app route through its own Intents, and prints each screen it reaches with its
 * visible texts. It does the host's part and no more.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) throws Exception {
        int port = Screens.server();
        System.out.println("[host] replacement server on http://127.0.0.1:" + port);
        if (args.length > 0 && args[0].contains("://")) System.setProperty("host.uri", args[0]);
        Result result = new JUnitCore().run(Launcher.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Launches the app and follows the Intents it starts, one screen after another. */
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        String uri = System.getProperty("host.uri", "");
        Intent intent = uri.isEmpty() ? pm.getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName());
        if (intent == null) System.out.println("[host] the manifest names no launcher activity");
        for (int screens = Integer.getInteger("host.screens", 10); intent != null && screens > 0; screens--) {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
            ResolveInfo info = name == null ? pm.resolveActivity(intent, 0) : null;
            if (info != null) name = info.activityInfo.name;
            if (name == null) {
                System.out.println("[host] nothing on this device handles " + intent);
                return;
            }
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            intent = settle(app);
            print(activity);
        }
    }

    /** Runs the main looper while the app works (network answers come back on it) until it starts the next screen. */
    public static Intent settle(Application app) throws InterruptedException {
        Intent[] next = {null};
        Screens.waitFor(Long.getLong("host.waitMillis", 15000L), () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void print(Activity activity) {
        System.out.println("[host] screen " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        for (String line : Screens.texts(activity).split("\n")) if (!line.isEmpty()) System.out.println("[host]   " + line);
    }
}
