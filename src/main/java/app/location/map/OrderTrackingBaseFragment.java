/*
 * Moves a map camera along a stream of tracked locations for order tracking fragments. A
 * background HandlerThread takes each location from the hosting activity's blocking queue. The
 * main thread then either jumps the camera straight to that location or animates to it from the
 * last location over one second. Each step sends a message back to the worker only when it
 * finishes, so locations are handled one at a time in queue order. The activity must implement
 * ListingViewListener, and subclasses supply the map drawing through the abstract methods.
 */
package app.location.map;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.minetra.faasos.library.ordermgmt.model.tracking.SequencedLocation;
import com.google.android.gms.maps.model.LatLng;

import app.delivery.BaseNavigationFragment;
import app.ui.callback.listing.ListingViewListener;
import app.media.AppUtils;
import com.google.android.exoplayer2.util.Log;

import java.util.List;

/**
 * Base class for tracking fragments
 */
public abstract class OrderTrackingBaseFragment extends BaseNavigationFragment {


    /**
     * Message codes for the worker handler. WAIT_FOR_NEXT_LOCATION and START_WORK both make it
     * take the next queued location.
     */
    private static final int MOVE_TO_LOCATION = 126;
    private static final int START_WORK = 123;
    private static final int WAIT_FOR_NEXT_LOCATION = 125;

    /**
     * Taken from the hosting activity in onCreate; the cast throws if the activity does not
     * implement ListingViewListener.
     */
    public ListingViewListener trackingCallback;

    /**
     * Null until initTrackingHandler runs, and null again after onDestroy. A non-null thread means
     * the loop is already running.
     */
    public HandlerThread workerThread;
    public Handler workerHandler, mainHandler;
    /**
     * The last position the camera moved to or is animating towards; it is null until the first
     * location is handled.
     */
    public SequencedLocation lastLocation;

    public SequencedLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * Init tracking handler
     */
    public final void initTrackingHandler() {
        // Prevents a second thread and loop from starting on repeated onResume or resetTracking
        // calls.
        if (workerThread == null) {
            mainHandler = new Handler(Looper.getMainLooper());
            workerThread = new HandlerThread("ORDER_TRACKING_HANDLER");
            workerThread.start();

            // Runs on the worker thread, so take() can block there until the activity queues a
            // location without freezing the UI.
            workerHandler = new Handler(workerThread.getLooper(), message -> {
                switch (message.what) {
                    case MOVE_TO_LOCATION:
                        SequencedLocation location = (SequencedLocation) message.obj;
                        // The animation touches the map, so it is posted to the main thread.
                        mainHandler.post(() -> animateToLocation(location));
                        break;
                    case WAIT_FOR_NEXT_LOCATION:
                    case START_WORK:
                        try {
                            if (trackingCallback != null) {
                                // Blocks until a location is available. An interrupt from
                                // onDestroy ends the wait with InterruptedException.
                                SequencedLocation currentLocation = trackingCallback.getLocationQueue().take();
                                Log.d("RRRQueuesize : ", trackingCallback.getLocationQueue().size() + "");
                                handleLocation(currentLocation);
                            }

                        } catch (InterruptedException | NullPointerException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // Returning false lets the handler's own handleMessage run as well, and that
                // method is empty for a plain Handler.
                return false;
            });
            // Starts the loop by asking for the first location.
            sendMessage(START_WORK, null);
        }

    }


    /*
    Reset tracking
     */
    public void resetTracking() {
        if (trackingCallback != null) {
            // Calls onViewReady and then onViewDetached on the activity. The handler is rebuilt
            // only if the worker thread has been cleared.
            trackingCallback.onViewReady();
            trackingCallback.onViewDetached();
        }
        initTrackingHandler();
    }


    /**
     * Send message to the worker handler
     */
    public final void sendMessage(int what, Object data) {
        // Valid only after initTrackingHandler has created workerHandler. Once onDestroy has quit
        // the looper, sent messages are dropped.
        Message message = new Message();
        message.what = what;
        message.obj = data;
        workerHandler.sendMessage(message);
    }

    /**
     * Handle the location on the main thread.
     */
    public final void handleLocation(SequencedLocation currentLocation) {
        // Runs on the main thread, so lastLocation is read and written there, just as in
        // animateToLocation.
        mainHandler.post(() -> {
            // The first location, or one marked as a warning (a jump), moves the camera without animation and
            // asks for the next location straight away.
            if (lastLocation == null || currentLocation.isWarning()) {
                lastLocation = currentLocation;
                moveCamera(AppUtils.newLatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), true);
                sendMessage(WAIT_FOR_NEXT_LOCATION, null);
            } else {
                // A normal location goes back through the worker, which posts animateToLocation to
                // the main thread.
                sendMessage(MOVE_TO_LOCATION, currentLocation);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackingCallback = (ListingViewListener) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        initTrackingHandler();
    }

    @Override
    public void onDestroy() {
        if (workerThread != null) {
            // quit stops the looper and discards pending messages, and interrupt wakes a worker
            // blocked in take(). Clearing the field lets a later initTrackingHandler start again.
            workerThread.quit();
            workerThread.interrupt();
            workerThread = null;
        }
        if (mainHandler != null) {
            // Removes queued main-thread posts so that pending location handling does not run
            // after destroy.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public final void animateToLocation(SequencedLocation currentLocation) {
        final LatLng start;
        // Falls back to the subclass's initial position when no location has been seen yet.
        if (lastLocation == null) {
            start = getInitialLatLng();
        } else {
            start = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
        final LatLng finish = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

        ValueAnimator valueAnimator = ValueAnimator.ofObject(new AppUtils.LatLngEvaluator(), start, finish);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(1000);

        // The bearing from start to finish is applied once, before the animation begins.
        float bearing = AppUtils.getBearing(start, finish);
        setMarkerRotation(bearing);

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The next location is requested only after the animation ends, which keeps at
                // most one animation running.
                sendMessage(WAIT_FOR_NEXT_LOCATION, null);
            }
        });

        // Updated before the animation starts, so the next step begins from this finish point; it
        // keeps the incoming timestamp.
        lastLocation = new SequencedLocation(finish.latitude, finish.longitude, 0, currentLocation.getTimeStamp());

        // Each frame moves the camera to the interpolated point between start and finish.
        valueAnimator.addUpdateListener(animation -> {
            LatLng point = (LatLng) animation.getAnimatedValue();
            moveCamera(AppUtils.newLatLng(point.latitude, point.longitude), true);
        });

        valueAnimator.start();
    }

    // Method Overrides
    public abstract void onTrackingStart();

    public abstract void onTrackingStop();

    // Implementation should provide us an instance of LatLng for the initial position.
    public abstract LatLng getInitialLatLng();

    // Implementation provide us a method to set the marker rotation before the animation starts.
    public abstract void setMarkerRotation(float bearing);

    public abstract void drawRoute(LatLng source, LatLng destination, boolean forceZoom, boolean storeVisible, boolean customerVisible);

    // Get implementation to move camera to the given position.
    public abstract void moveCamera(LatLng latLng, boolean forceZoom);

    public abstract void showMarker(LatLng latLng, boolean forceZoom, boolean storeMarker);

    public abstract void drawPolyline(List<List<Double>> polylines);

    public abstract void clearMarkers();

}
