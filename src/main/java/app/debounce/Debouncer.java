/*
 * Collapses a burst of camera-move callbacks into one onFirstEvent call when the burst starts and
 * one onDebounced call once moves stop for over 200 ms; lastEventTime of -1 means no burst is
 * pending.
 */
package app.debounce;

import android.os.Handler;

import com.mapbox.mapboxsdk.maps.MapboxMap;

// Calls onDebounced() once no new event has arrived for 200 ms.
public abstract class Debouncer implements MapboxMap.OnCameraMoveListener {

    public long lastEventTime = -1;

    public Handler handler = new Handler();

    public abstract void onDebounced();

    public void onFirstEvent() {
    }

    @Override
    public void onCameraMove() {
        if (lastEventTime == -1) {
            onFirstEvent();
            handler.postDelayed(new DebounceTask(), 200);
        }
        lastEventTime = System.currentTimeMillis();
    }

    public class DebounceTask implements Runnable {
        @Override
        public void run() {
            if (System.currentTimeMillis() - lastEventTime > 200) {
                lastEventTime = -1;
                onDebounced();
            } else {
                // The check recurs every 200 ms, so onDebounced lands roughly 200 to 400 ms after
                // the last move.
                handler.postDelayed(this, 200);
            }
        }
    }
}
