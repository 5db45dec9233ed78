/*
 * Static helpers that build, show and return androidx AlertDialogs with OK, Yes/No or Settings/Not
 * now buttons, all labelled from string resources of the given context. The variants differ mostly
 * in how the dialog can be dismissed: by touching outside, by the back key, or only by a button.
 * Each dialog is already shown when the method returns, so the context must be able to host a
 * window at call time.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.behrouzbiryani.R;

import androidx.appcompat.app.AlertDialog;

public final class AlertDialogs {


    /**
     * Touching outside does not dismiss this dialog, but back still cancels it, and cancelling
     * does not call onOkClickListener.
     */
    public static AlertDialog showOkDialog(Context context, String message, DialogInterface.OnClickListener onOkClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.ok_text), onOkClickListener);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        return alertDialog;
    }


    /**
     * The cancelable flag decides whether back dismisses the dialog; touching outside never does.
     */
    public static AlertDialog showOkDialogWithCancelable(Context context, String message, DialogInterface.OnClickListener onOkClickListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.ok_text), onOkClickListener);
        builder.setCancelable(cancelable);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Neither back nor touching outside closes this dialog, so the OK button is the only way out.
     */
    public static AlertDialog showNonCancelableOkDialog(Context context, String message, DialogInterface.OnClickListener onOkClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.ok_text), onOkClickListener);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Set up exactly like showNonCancelableOkDialog.
     */
    public static AlertDialog showPersistentOkDialog(Context context, String message, DialogInterface.OnClickListener onOkClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.ok_text), onOkClickListener);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Shows a custom layout with a title and a description, whose own OK button dismisses the
     * dialog. The builder default leaves it cancelable by back and by touching outside. Unlike
     * most helpers here, it returns nothing.
     */
    public static void showCustomMessageDialog(final Activity activity, String message, String message2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated with no parent, because the dialog supplies its own window container once
        // setView is applied.
        final View customView = activity.getLayoutInflater().inflate(R.layout.custom_dialog_view_layout, null);
        AppCompatTextView titleText = customView.findViewById(R.id.dialog_title);
        titleText.setText(message);

        AppCompatTextView descriptionText = customView.findViewById(R.id.dialog_description);
        descriptionText.setText(message2);

        AppCompatButton okBtn = customView.findViewById(R.id.ok_btn);

        builder.setView(customView);
        final AlertDialog dialog = builder.create();

        // The listener is attached after create so that the lambda can capture the dialog it
        // dismisses.
        okBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Touching outside cancels without calling either listener, while the key handler below routes
     * back to the negative listener.
     */
    public static void showLocationPermissionDialog(Context context, DialogInterface.OnClickListener positiveButtonOnClickListener, DialogInterface.OnClickListener negativeButtonOnClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.location_permission_allow_text));
        builder.setCancelable(true);
        builder.setPositiveButton(context.getString(R.string.settings), positiveButtonOnClickListener);
        builder.setNegativeButton(context.getString(R.string.not_now), negativeButtonOnClickListener);
        final AlertDialog alertDialog = builder.create();
        // Back key acts like the negative button; all key events are consumed
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                negativeButtonOnClickListener.onClick(alertDialog, DialogInterface.BUTTON_NEGATIVE);
                alertDialog.dismiss();
            }
            return true;
        });
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    public static AlertDialog showCancelPaymentDialog(Context context, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.cancel_payment_message));
        builder.setPositiveButton(context.getString(R.string.yes_text), yesListener);
        builder.setNegativeButton(context.getString(R.string.no_text), noListener);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Same setup as showNonCancelableOkDialog, but the button uses the remove label.
     */
    public static AlertDialog showRemoveOkDialog(Context context, String message, DialogInterface.OnClickListener onOkClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.ok_remove_text), onOkClickListener);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Title and message come from the storage-permission strings. Back or a touch outside cancels
     * the dialog without calling either listener. The shown dialog is returned.
     */
    public static AlertDialog showStoragePermissionDialog(Context context, DialogInterface.OnClickListener positiveButtonOnClickListener, DialogInterface.OnClickListener negativeButtonOnClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(context.getString(R.string.storage_permission_title));
        builder.setMessage(context.getString(R.string.storage_permission_subtitle));
        builder.setCancelable(true);
        builder.setPositiveButton(context.getString(R.string.settings), positiveButtonOnClickListener);
        builder.setNegativeButton(context.getString(R.string.not_now), negativeButtonOnClickListener);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        return alertDialog;
    }


}
