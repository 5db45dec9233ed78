package branotia;

import android.content.Intent;
import android.os.Bundle;

/**
 * The part of the 2FA activity that runs its flow; the activity hands it its lifecycle and the
 * screens' events.
 */
public interface ActivityHelper {
    void notifyListener(ActivityInteractionListener host, Object data);

    void setListener(ActivityInteractionListener host);

    Object handleResult(int eventId, Object data);

    Object handleActivityResult(int requestCode, int resultCode, Intent data);

    void onCreate(Bundle bundle);

    void onStart();

    void onPause();

    void onDestroy();
}
