/*
 * Runs a DataProducer on a background thread through the AndroidX loader framework and keeps the
 * last delivered result. It hands that result back whenever loading starts again.
 */
package branotia;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.content.AsyncTaskLoader;

public class ResultLoader<T> extends AsyncTaskLoader<T> {

    private static String TAG = ResultLoader.class.getSimpleName() + "-Zentrix";

    public Bundle args;
    public int id;
    public DataProducer<T> loaderCallback;
    public T data;

    public ResultLoader(final Context context, final int id, final Bundle args,
                        final DataProducer<T> loaderCallback) {
        super(context);
        this.id = id;
        this.args = args;
        this.loaderCallback = loaderCallback;
    }

    @Override
    public void deliverResult(T data) {
        this.data = data;
        super.deliverResult(data);
    }

    @Override
    public T loadInBackground() {
        if (this.loaderCallback != null) {
            // Returns null when no producer was given.
            return this.loaderCallback.produce(getContext(), id, args);
        }
        return null;
    }

    @Override
    public void onStartLoading() {
        // Only redelivers cached data; it never calls forceLoad, so a fresh load runs only when a
        // caller forces one.
        if (this.data != null) {
            deliverResult(this.data);
        }
    }

    public interface DataProducer<T> {
        T produce(Context context, int id, Bundle args);
    }
}
