/*
 * Gives dialog fragments a shared base that builds a slash-joined screen path, records the screen
 * with a view model, and routes error responses either to an error screen or to a signed-out flow.
 * onCreate gets the AppStateViewModel, tracks the screen name and then builds the path from the
 * arguments. A 401 error shows a toast, starts observing the user's selected address and asks the
 * view model to sync brand data. When an address arrives, its completion status picks the next
 * screen and the hosting activity is finished.
 */
package app.barcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.network.datahelper.ErrorResponse;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import app.dialogs.BundleFactory;
import app.dialogs.ScreenNavigator;
import app.media.AppUtils;
import app.startup.AppStateViewModel;

/**
 * Base fragment that keeps the screen path and handles error responses
 */
public abstract class BaseAddressFragment extends DialogFragment {

    /**
     * Scoped to this fragment and set in onCreate; it is null before then, so observeAddress and
     * handleSignedOut must not run earlier.
     */
    public AppStateViewModel addressViewModel;

    /**
     * Starts empty and is replaced by initScreenPath during onCreate.
     */
    public String screenPath = "";

    public final void observeAddress() {
        // Uses this fragment as lifecycle owner. Each non-null address first calls logout on the
        // view model. Then an "incomplete" status, in any letter case, goes to home, and any other
        // non-null status goes to search location. A null status does nothing further.
        addressViewModel.getUserSelectedAddress().observe(this, address -> {
            if (address != null) {
                addressViewModel.logout();
                if (address.getAddrCompletedStatus() != null) {
                    if (address.getAddrCompletedStatus().equalsIgnoreCase("incomplete")) {
                        navigateToHome();
                    } else {
                        navigateToSearchLocation();
                    }
                }
            }
        });
    }

    public final void initScreenPath() {
        if (getArguments() != null) {
            Bundle input = getArguments();
            if (input.containsKey("screen_path_key")) {
                // For example, a parent path "cart" and a screen name "address" give
                // "cart/address".
                screenPath = input.getString("screen_path_key", "") + "/" + getScreenName();
            }
        }

        // Reached with an empty path when there are no arguments or no key, so the path falls back
        // to just the screen name.
        if (TextUtils.isEmpty(screenPath)) {
            screenPath = getScreenName();
        }
    }

    public String getScreenPath() {
        return screenPath;
    }

    public String getScreenDeepLinkPath() { return getScreenPath(); }

    /**
     * Handle signed out error, otherwise open the error screen
     *
     * @param errorResponse - error response object
     */
    public void handleError(ErrorResponse errorResponse) {
        // Does nothing when the fragment is detached or the response is null, because navigation
        // needs the activity.
        if (getActivity() != null && isAdded() && errorResponse != null) {
            if (errorResponse.getErrorCode() == 401) {
                handleSignedOut();
            } else {
                ScreenNavigator.openErrorScreen(getActivity(),
                        BundleFactory.errorScreenBundle(errorResponse.getErrorScreenType(), getScreenPath()));
            }
        }
    }

    public void handleErrorWithBundle(ErrorResponse errorResponse, Bundle bundle) {
        if (errorResponse != null) {
            if (errorResponse.getErrorCode() == 401) {
                handleSignedOut();
            } else {
                // The caller's bundle is passed to the error screen as is, instead of one built
                // from the response.
                ScreenNavigator.openErrorScreen(getActivity(), bundle);
            }
        }
    }

    public abstract String getScreenName();

    /**
     * Navigate to home screen
     */
    public final void navigateToHome() {
        if (getActivity() != null && isAdded()) {
            ScreenNavigator.openScreen("homeScreen"
                    , getActivity(), BundleFactory.sourceScreenBundle("TAB",getScreenPath()));

            // Finishing removes the current activity from the back stack once home has been
            // started.
            getActivity().finish();
        }
    }

    /**
     * Navigate to search location screen
     */
    public final void navigateToSearchLocation() {
        if (getActivity() != null && isAdded()) {
            Bundle searchLocationScreenBundle = BundleFactory.screenPathSimple(getScreenPath());
            ScreenNavigator.startScreen("searchLocationScreen", getActivity(), searchLocationScreenBundle);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before trackScreen and before any error handling uses it.
        addressViewModel = ViewModelProviders.of(this).get(AppStateViewModel.class);
        addressViewModel.trackScreen(getScreenName());
        initScreenPath();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The observer is registered before syncBrandData runs. Each call passes a new lambda to
     * observe, so every call adds another observer.
     */
    public final void handleSignedOut() {
        AppUtils.showCustomToast(getActivity(), getString(R.string.ea_you_are_signed_out_label));
        observeAddress();
        addressViewModel.syncBrandData();
    }

}
