/*
 * Base fragment that gives each screen a slash-joined screen path, analytics tracking and shared
 * navigation helpers. onCreate gets the AppStateViewModel, tracks the screen name and builds
 * screenPath from the "screen_path_key" argument. The navigation, error and dialog helpers pass
 * getScreenPath() on, so the next screen can extend the path. handleError sends a 401 to signOut,
 * which reports any pending generic error and then observes the selected address to pick the home
 * or search-location screen.
 */
package app.delivery;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.network.configuration.LiveDataCallAdapter;
import com.minetra.faasos.library.network.datahelper.ErrorResponse;
import com.minetra.faasos.library.storemgmt.OrderOpeningStatusHandler;

import app.cart.callback.IndexListener;
import app.dialogs.AlertDialogs;
import app.dialogs.BundleFactory;
import app.dialogs.ScreenNavigator;
import app.media.AppUtils;
import app.media.ViewEffectsKt;
import app.startup.AppStateViewModel;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

public abstract class BaseNavigationFragment extends Fragment {


    /**
     * Holds "" until setScreenPath runs in onCreate, so getScreenPath returns an empty string if
     * it is called before that.
     */
    public String screenPath = "";
    public AppStateViewModel appStateViewModel;

    /**
     * Calls logout first, then reacts to the selected address. A status of "incomplete" (in any
     * case) goes to home unless this screen is already HOME. Any other non-null status goes to
     * search location, and a null address or null status does nothing. Each call registers a new
     * observer tied to this fragment's lifecycle.
     */
    private void observeAddress() {
        appStateViewModel.logout();
        appStateViewModel.getUserSelectedAddress().observe(this, userSelectedAddress -> {
            if (userSelectedAddress != null && userSelectedAddress.getAddrCompletedStatus() != null) {
                if (userSelectedAddress.getAddrCompletedStatus().equalsIgnoreCase("incomplete")) {
                    if (!getScreenName().equalsIgnoreCase("HOME")) {
                        navigateToHome();
                    }
                } else {
                    navigateToSearchLocation();
                }
            }
        });
    }

    /**
     * Example: an argument of "TAB" and a screen name of "Menu" give "TAB/Menu". An empty screen
     * name gives just "TAB", with no trailing slash. Without the argument, the path is the bare
     * screen name.
     */
    public final void setScreenPath() {
        if (getArguments() != null && getArguments().containsKey("screen_path_key")) {
            Bundle bundle = getArguments();
            this.screenPath = bundle.getString("screen_path_key", "") + (!TextUtils.isEmpty(getScreenName()) ? "/" + getScreenName() : "");
        } else {
            this.screenPath = getScreenName();
        }
    }


    public abstract String getScreenName();


    public abstract int getContainerId();


    public String getScreenPath() {
        return screenPath;
    }

    public String getScreenDeepLinkPath() { return getScreenPath(); }

    /**
     * Does nothing when the fragment is detached or the error is null. Code 401 signs out, and any
     * other code opens the error screen with its screen type and the current path.
     */
    public void handleError(ErrorResponse error) {
        if(getActivity()!= null && this.isAdded()){

            if (error != null) {
                if (error.getErrorCode() == 401) {
                    signOut();
                }else{
                    ScreenNavigator.openErrorScreen(getActivity(),BundleFactory.errorScreenBundle(error.getErrorScreenType(),getScreenPath()));
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before trackScreen runs, and the path is built last, from the
        // arguments.
        appStateViewModel = ViewModelProviders.of(this).get(AppStateViewModel.class);
        appStateViewModel.trackScreen(getScreenName());
        setScreenPath();
    }

    public final void navigateToHome() {
        if (getActivity() != null && this.isAdded()) {
            Bundle bundle = BundleFactory.sourceScreenBundle("TAB", getScreenPath());
            ScreenNavigator.startScreen("homeScreen",
                    getActivity(), bundle);
            // Finishing the host activity means back navigation cannot return to it.
            getActivity().finish();
        }
    }

    public final void navigateToSearchLocation() {
        if (getActivity() != null && this.isAdded()) {

            Bundle bundle = BundleFactory.screenPathOnly(getScreenPath());

            ScreenNavigator.openScreen("searchLocationScreen", getActivity(), bundle);
            getActivity().finish();
        }
    }

    public void observeStoreStatus(IndexListener listener) {
        OrderOpeningStatusHandler.INSTANCE.getOrderOpeningStatusLiveData().observe(this, val -> {
            listener.onIndexChanged(val);

            // Any status value other than 3 restores the original window colours.
            if (val == 3) {
                // desaturate the window for out of delivery range
                ViewEffectsKt.desaturate(getActivity().getWindow().getDecorView());
            } else {
                ViewEffectsKt.restoreColor(getActivity().getWindow().getDecorView());
            }
        });
    }

    public final void signOut() {
        AppUtils.showCustomToast(getActivity(), getString(R.string.ea_you_are_signed_out_label));
        // The pending generic error is tracked and then cleared, so it is reported only once.
        LiveDataCallAdapter.GenericError genericError = appStateViewModel.getGenericError();
        if (genericError != null) {
            appStateViewModel.trackServerError(genericError);
            appStateViewModel.clearGenericError();
        }
        // observeAddress performs the logout before brand data is synced.
        observeAddress();
        appStateViewModel.syncBrandData();
    }

    public void replaceChildFragment(Fragment fragment, String tag, int containerId, boolean isBackStackEnabled) {
        if (getActivity() != null && this.isAdded()) {
            final FragmentManager supportFragmentManager = getChildFragmentManager();

            final FragmentTransaction ft = supportFragmentManager.beginTransaction();
            ft.replace(containerId, fragment);
            if (isBackStackEnabled) {
                ft.addToBackStack(tag);
            }
            // commitAllowingStateLoss lets the swap run even after state has been saved, but the
            // change is lost if the activity is later restored from that state.
            ft.commitAllowingStateLoss();
        }

    }

    /**
     * Unlike replaceChildFragment, this uses the activity's fragment manager and the subclass's
     * getContainerId.
     */
    public void replaceFragment(Fragment fragment, String tag, boolean isBackStackEnabled) {
        if (getActivity() != null && this.isAdded()) {
            final FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();

            final FragmentTransaction ft = supportFragmentManager.beginTransaction();
            ft.replace(getContainerId(), fragment);
            if (isBackStackEnabled) {
                ft.addToBackStack(tag);
            }
            ft.commitAllowingStateLoss();
        }

    }

    public void showStoreOpenedDialog() {
        // The dialog is not cancelable, so only OK closes it. OK starts the home screen with no
        // bundle and leaves this activity open.
        AlertDialogs
                .showOkDialogWithCancelable(
                        getActivity(),
                        "Store Opened, Refresh your store and cart",
                        (dialog, which) -> {

                            ScreenNavigator.startScreen("homeScreen",
                                    getActivity(), null);
                        }, false);
    }

}
