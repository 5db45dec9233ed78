package branotia;

import android.os.Bundle;

/**
 * The change-PIN screen of a session. Changing the PIN goes through the payment gateway, which
 * this build does not reach, so the screen shows the placeholder.
 */
public class ChangePinFragment extends PlaceholderFragment {

    public static ChangePinFragment newInstance(String sessionId) {
        ChangePinFragment fragment = new ChangePinFragment();
        Bundle args = new Bundle();
        args.putString("session_id", sessionId);
        fragment.setArguments(args);
        return fragment;
    }
}
