/*
 * Base for PIN entry screens: setupPinScreen sets the title, logo and two buttons, and
 * onForgotPinStatus acts on the result of a forgot PIN request.
 */
package branotia;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.behrouzbiryani.R;
import com.drabedor.android.twofa.model.DrabedorButton;

public abstract class PinEntryFragment extends BasePayFragment {
    public void setupPinScreen(View v, String screenTitle, String screenClass) {
        this.screenName = screenClass;
        setTitle(v, screenTitle);
        Button closeBtn = (Button) v.findViewById(R.id.btnClose);
        // Closing ends the activity directly rather than notifying a listener.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        DrabedorButton forgotPinBtn = (DrabedorButton) v.findViewById(R.id.btnForgotPin);
        forgotPinBtn.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The message is formatted with merchantDisplayName, and 100 is handed to
                // alertListener with the dialog.
                DialogHelper.showOkDialog(getActivity(), getString(R.string.branotia_alert_title), getString(R.string.branotia_forgot_message_1, merchantDisplayName), alertListener, 100);
            }
        });
        setupLogo(v);
    }

    public void onForgotPinStatus(int resultCode, int errorCode, String screenClass) {
        Log.i(screenClass, "in onLoadFinished() FORGOT_PIN STATUS : " + resultCode);
        // 0 clears the session preferences before finishing, and 1 shows the error dialog with
        // false for the net banking flag; other codes are only logged.
        switch (resultCode) {
            case 0: {
                CommonUtils.clearSessionPrefs(storage);
                finishActivity();
            }
            break;
            case 1: {
                showErrorDialog(errorCode,false);
            }
            break;
        }
    }
}
