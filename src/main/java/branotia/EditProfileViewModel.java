/*
 * Shows a loader: a non-cancelable dialog whose only content is a ProgressBar on a transparent
 * background, with the window behind it dimmed by dimAmount. getInstance builds and shows it at
 * once under one tag, and close removes it later. dimAmount lives only in a field, so a copy the
 * system recreates starts at 0 and shows no dimming.
 */
package branotia;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The loading overlay of the 2FA screens: a progress spinner over the screen dimmed by dimAmount.
 */
public class EditProfileViewModel extends DialogFragment {
    public float dimAmount;

    /**
     * Sets dimAmount before show, because onCreateDialog reads it when the dialog is built.
     * setCancelable(false) keeps back presses and outside taps from closing it.
     */
    public static EditProfileViewModel getInstance(FragmentManager fragmentManager, float dimAmount) {
        EditProfileViewModel loader = new EditProfileViewModel();
        loader.dimAmount = dimAmount;
        loader.setCancelable(false);
        loader.show(fragmentManager, "branotia_loader");
        return loader;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(dimAmount);
        }
        return dialog;
    }

    /**
     * Skips the call when the fragment is no longer added, and allows state loss so closing after
     * onSaveInstanceState does not throw.
     */
    public void close() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
