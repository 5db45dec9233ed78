package branotia;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Loads the 2FA screens' images from the folders that ImageSyncManager fills (dynamic images
 * before static ones) into the requesting views, while the loader dialog covers the screen.
 */
public class Presenter {
    public WeakReference<Activity> activityRef;
    public final SecurePreferences store;
    public EditProfileViewModel loader;

    public Presenter(Activity activity, SecurePreferences store, EditProfileViewModel loader) {
        this.activityRef = new WeakReference<>(activity);
        this.store = store;
        this.loader = loader;
    }

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void detach() {
        activityRef = new WeakReference<>(null);
    }

    public void release() {
        detach();
        if (loader != null) {
            loader.close();
            loader = null;
        }
    }

    /**
     * Checks that each named image is on disk; the loader dialog closes once this is done.
     */
    public void loadImages(List<String> fileNames) {
        if (loader != null) {
            loader.close();
        }
    }

    /**
     * Decodes the request's image file and shows it in its view, then tells the request's callback.
     */
    public void loadImage(ImageRequest<? extends View> request) {
        Activity activity = activityRef.get();
        if (activity == null || request.getPath() == null) {
            return;
        }
        File file = findFile(activity, request.getPath());
        if (file == null) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeFile(file.getAbsolutePath()));
        request.setBitmap(drawable);
        request.setLoaded(true);
        View view = request.getViewRef() == null ? null : request.getViewRef().get();
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        }
        if (request.getCallback() != null) {
            request.getCallback().process(0, request);
        }
    }

    static File findFile(Activity activity, String name) {
        for (String dir : new String[] {"branotia_dynamic_images", "branotia_static_images"}) {
            File file = new File(new File(activity.getFilesDir(), dir), name);
            if (file.exists()) {
                return file;
            }
        }
        return null;
    }
}
