/*
 * Bottom-sheet version of the screen-path setup. onCreate gets the AppStateViewModel, tracks the
 * screen name, then builds screenPath by appending the screen name to any path passed in
 * "screen_path_key".
 */
package app.delivery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.startup.AppStateViewModel;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class ScreenPathFragment extends BottomSheetDialogFragment {
    public String screenPath;
    public AppStateViewModel viewModel;

    // Appends this screen's name to the path passed in the arguments, if any
    public final void initScreenPath() {
        if (getArguments() != null && getArguments().containsKey("screen_path_key")) {
            Bundle args = getArguments();
            // The slash is added even when the argument is empty: "" and the name "Cart" give
            // "/Cart", which is not empty and so is kept.
            screenPath = args.getString("screen_path_key", "") + "/" + getScreenName();
        }

        // screenPath is still null when no argument was given, so this falls back to the bare
        // screen name.
        if (TextUtils.isEmpty(screenPath))
            screenPath = getScreenName();
    }

    public String getScreenPath() {
        return screenPath;
    }

    public abstract String getScreenName();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(AppStateViewModel.class);
        viewModel.trackScreen(getScreenName());
        initScreenPath();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
