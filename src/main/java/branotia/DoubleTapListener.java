/*
 * Detects a two-finger double tap on a view and passes the view touched at the start of the
 * sequence to the subclass's onDoubleTap. The sequence state lives in the public fields, which
 * beginTapSequence resets.
 */
package branotia;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class DoubleTapListener implements View.OnTouchListener {
    /**
     * Allows 100 ms more than the platform's double-tap timeout.
     */
    public static final int DOUBLE_TAP_TIMEOUT = (ViewConfiguration.getDoubleTapTimeout()+100);
    public long lastTapTime = 0;
    public int tapCount = 0;
    public boolean tapReleased = false;
    public View touchedView;


    public final void beginTapSequence(long doubleTapTime){
        lastTapTime = doubleTapTime;
        tapReleased = false;
        tapCount = 0;
    }
    // Fires onDoubleTap after a two-finger double tap within the timeout
    @Override
    public boolean onTouch(View v, MotionEvent e) {
        int action = e.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A second down within the timeout keeps the counts, so the two taps add up.
                if(lastTapTime == 0 || (e.getEventTime() - lastTapTime) > DOUBLE_TAP_TIMEOUT){
                    touchedView = v;
                    beginTapSequence(e.getDownTime());
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if(e.getPointerCount()==2) {
                    // Lifting one of two fingers counts a tap, so two two-finger taps give
                    // tapCount 2. Any other pointer count cancels the sequence.
                    tapCount++;
                }
                else{
                    lastTapTime=0;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The first full release only ends tap one. The second release fires when tapCount
                // is 2 and the release comes within the timeout of the first down.
                if(!tapReleased){
                    tapReleased = true;
                }
                else if(tapCount==2 ) {
                    if(e.getEventTime() - lastTapTime<DOUBLE_TAP_TIMEOUT) {
                        lastTapTime = 0;
                        onDoubleTap(touchedView);
                        return true;
                    }
                }

                break;
        }
        return false;
    }

    public abstract void onDoubleTap(View v);

}
