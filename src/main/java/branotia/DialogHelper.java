/*
 * Shows a custom alert dialog with an optional title, a message, an OK button and an optional
 * cancel button. The three shorter methods call showDialog with fixed values for cancelling. Each
 * button dismisses the dialog first and then reports its choice to the callback, together with the
 * caller's object.
 */
package branotia;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.behrouzbiryani.R;
import com.drabedor.android.twofa.model.DrabedorButton;
import com.drabedor.android.twofa.model.DrabedorTextView;

public final class DialogHelper {

    /**
     * Returns null without showing anything when activity is null; otherwise it returns the dialog
     * already shown. The layout's views are cast to the library's text view and button types, so
     * the layout must use those types.
     */
    public static AlertDialog showDialog(final Activity activity, final String title, final String message, final ActionCallback actionCallback, final boolean cancelDialogOnClick, boolean dialogCancelable, boolean hideCancel, final Object activityObj) {
        if (activity == null) {
            return null;
        }
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(activity);
        LayoutInflater li = activity.getLayoutInflater();
        View dialogView = li.inflate(R.layout.mk_alert_dialog_content, null);
        mAlertDialog.setView(dialogView);



        DrabedorTextView titleTv = (DrabedorTextView) dialogView.findViewById(R.id.txtTitle);
        DrabedorTextView messageTv = (DrabedorTextView) dialogView.findViewById(R.id.txtMessage);


        // A blank or null title hides the title view, so no empty space is left above the message.
        if(CommonUtils.isBlankOrNull(title)){
            titleTv.setVisibility(View.GONE);
        }
        else{
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

        messageTv.setText(message);

        final AlertDialog dialog = mAlertDialog.create();
        // Cancelling by an outside touch or the back key dismisses the dialog without calling
        // actionCallback, because only the buttons report a choice.
        dialog.setCanceledOnTouchOutside(cancelDialogOnClick);

        dialog.setCancelable(dialogCancelable);


        DrabedorButton btnCancel = (DrabedorButton) dialogView.findViewById(R.id.btnCancel);
        // show the cancel button unless it is asked to be hidden
        if (!hideCancel) {
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (actionCallback != null) {
                        // The cancel button reports code 2; the OK button reports code 1.
                        actionCallback.onAction(2, activityObj);
                    }
                }
            });
        } else {
            btnCancel.setVisibility(View.GONE);
        }

        DrabedorButton btnOk = (DrabedorButton) dialogView.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (actionCallback != null) {
                    actionCallback.onAction(1, activityObj);
                }
            }
        });
        dialog.show();
        return dialog;


    }

    /**
     * Never cancels on an outside touch; back-key cancelling and the cancel button are the
     * caller's choice.
     */
    public static AlertDialog showDialogCancelable(final Activity activity, final String title, final String message, final ActionCallback actionCallback, boolean dialogCancelable, boolean hideCancel, final Object activityObj) {
        return showDialog(activity, title, message, actionCallback, false, dialogCancelable, hideCancel, activityObj);
    }

    /**
     * Cannot be cancelled by an outside touch or the back key, so the user must press a button.
     */
    public static AlertDialog showDialogHideCancel(final Activity activity, final String title, final String message, final ActionCallback actionCallback, boolean hideCancel, final Object activityObj) {
        return showDialog(activity, title, message, actionCallback, false, false, hideCancel, activityObj);
    }

    /**
     * Shows both buttons, and the dialog closes only through them.
     */
    public static AlertDialog showOkDialog(final Activity activity, final String title, final String message, final ActionCallback actionCallback, final Object activityObj) {
        return showDialog(activity, title, message, actionCallback, false, false, false, activityObj);
    }
}
