package branotia;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * One image load, identified by id. It is cached under cacheKey and either bound to a view or
 * reported through callback.
 */
public final class ImageRequest<T extends View> {
    public WeakReference<T> viewRef;
    public boolean loaded;
    public String label;
    public BitmapDrawable bitmap;
    public int index;
    public int resolutionType;
    public int staticVersion;
    public boolean cacheable;
    public ImageCallback callback;
    public String path;
    public final String cacheKey;
    public int dynamicVersion;
    public int priority;
    public final String id;

    public ImageRequest(String id, String path, int staticVersion, int dynamicVersion, int index) {
        this.id = id;
        this.path = path;
        this.staticVersion = staticVersion;
        this.dynamicVersion = dynamicVersion;
        this.index = index;
        // The cache key is fixed here from the constructor arguments, so a later setPath changes
        // path but not cacheKey. For example, path "img/a", static 3, dynamic 7, index 0 gives
        // "img/a_3_7_0".
        cacheKey = path + "_" + staticVersion +
                "_" + dynamicVersion + "_" + index;
    }

    public ImageRequest(String id, T view, String path, int staticVersion,
                 int dynamicVersion, int resolutionType, int index, boolean cacheable) {
        this(id, path, staticVersion, dynamicVersion, index);

        // The view is held weakly so a pending request does not keep it from being collected.
        // Readers of viewRef must expect get() to return null.
        this.viewRef = new WeakReference<>(view);
        this.resolutionType = resolutionType;
        this.index = index;
        this.cacheable = cacheable;
    }

    public ImageRequest(String id, String path, int staticVersion,
                 int dynamicVersion, int resolutionType, int index, boolean cacheable,
                 ImageCallback callback, int priority) {
        this(id, path, staticVersion, dynamicVersion, index);
        this.resolutionType = resolutionType;
        this.index = index;
        this.cacheable = cacheable;
        this.callback = callback;
        this.priority = priority;
    }

    public ImageCallback getCallback() {
        return callback;
    }

    public int getDynamicVersion() {
        return dynamicVersion;
    }

    public int getIndex() {
        return index;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public BitmapDrawable getBitmap() {
        return bitmap;
    }

    public int getPriority() {
        return priority;
    }

    public String getLabel() {
        return label;
    }

    public int getResolutionType() {
        return resolutionType;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public int getStaticVersion() {
        return staticVersion;
    }

    public String getPath() {
        return path;
    }

    public WeakReference<T> getViewRef() {
        return viewRef;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setViewRef(WeakReference<T> viewRef) {
        this.viewRef = viewRef;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setBitmap(BitmapDrawable bitmap) {
        this.bitmap = bitmap;
    }

    public void setCallback(ImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public int hashCode() {
        // The hash uses only id, matching equals. Two requests with the same id but different
        // paths or versions count as one element in a set or map.
        return id != null ? id.hashCode() + 31 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if(obj == null) {
            return false;
        }

        // Only the exact same class matches. A subclass instance with an equal id is never equal.
        if(getClass() != obj.getClass()) {
            return false;
        }

        ImageRequest other = (ImageRequest) obj;

        return id != null ? id.equals(other.id) : other.id == null;
    }

    public interface ImageCallback {
         Object process(int what, Object data);
    }

}
