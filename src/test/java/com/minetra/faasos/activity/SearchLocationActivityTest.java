/*
 * Walks the app's location steps one screen at a time. launch builds the activity an intent names
 * and returns the next screen Launcher.settle reports; open builds that screen as
 * SearchLocationActivity; pick searches and taps a result; shown reads the fragment in the
 * screen's container. Each test starts with no user data, no selected address and onboarding
 * marked shown, against the server that Screens.server sets up. Outcomes that arrive later are
 * awaited with Screens.waitFor.
 */
package com.minetra.faasos.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.eatsureonboarding.ui.OnBoardingActivity;
import com.minetra.faasos.activity.home.dalbetor_home.ui.HomeActivity;
import com.minetra.faasos.fragment.LocationDeniedFragment;
import com.minetra.faasos.fragment.SearchLocationPlacesFragment;
import com.minetra.faasos.library.preferences.PreferenceManager;
import com.minetra.faasos.library.usermgmt.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import host.DeviceLocation;
import host.Launcher;
import host.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The location jobs from the launcher, against the replacement server: the denied screen when
 * location is refused, a searched place that a store serves (and its use on the next start), and a
 * place that no store serves.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchLocationActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        Screens.server();
        app = RuntimeEnvironment.getApplication();
        // The clearing is confirmed by reading the selected address on a pool thread through
        // supplyAsync and join; the wait passes once that read gives null.
        UserManager.INSTANCE.clearAllUserData();
        assertTrue(Screens.waitFor(() -> CompletableFuture.supplyAsync(UserManager.INSTANCE::getUserSelectedAddress).join() == null));
        // 1 marks onboarding as shown, so the splash goes straight to location; the first test
        // puts 0 back.
        PreferenceManager.INSTANCE.getAppPreference().saveOnBoardingShownFlag(1);
    }

    @Test
    public void refusingLocationOnOnboardingShowsTheDeniedScreen() throws Exception {
        PreferenceManager.INSTANCE.getAppPreference().saveOnBoardingShownFlag(0);
        Intent next = launch(SplashActivity.createIntent(app));
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        // Get started asks for fine location. The refusal is delivered by calling the permission
        // callback with the request code that the shadow recorded.
        onBoarding.findViewById(R.id.btnGetStarted).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(onBoarding).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        onBoarding.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        SearchLocationActivity screen = open(Launcher.settle(app));
        assertTrue(Screens.waitFor(() -> shown(screen) instanceof LocationDeniedFragment));
        // its close, search and retry controls say what they do
        assertTrue(Screens.texts(screen), Arrays.asList(Screens.texts(screen).split("\n")).containsAll(Arrays.asList("Close", "Search location", "Allow location access")));
        // The search control on the denied screen swaps the places search fragment into the
        // container.
        screen.findViewById(R.id.slf_tv_search_location_denied).performClick();
        assertTrue(Screens.waitFor(() -> shown(screen) instanceof SearchLocationPlacesFragment));
    }

    @Test
    public void aSearchedPlaceThatAStoreServesOpensHomeAndIsUsedOnTheNextStart() throws Exception {
        SearchLocationActivity screen = open(launch(SplashActivity.createIntent(app)));
        // The partial text Koraman must bring up Koramangala as the first result.
        pick(screen, "Koraman", "Koramangala");
        Intent home = Launcher.settle(app);
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // 101 is the store the seed gives to Koramangala.
        assertEquals(101, PreferenceManager.INSTANCE.getAppPreference().getUserStoreId());

        // A new start from the splash goes straight home, which shows that the picked place and
        // its store were kept.
        Intent nextStart = launch(SplashActivity.createIntent(app));
        assertEquals(HomeActivity.class.getName(), nextStart.getComponent().getClassName());
    }

    @Test
    public void aSearchWithNoMatchShowsNoResultsAndAPlaceNoStoreServesShowsTheNoStoreScreen() throws Exception {
        SearchLocationActivity screen = open(launch(SplashActivity.createIntent(app)));
        assertTrue(Screens.waitFor(() -> shown(screen) instanceof SearchLocationPlacesFragment));
        ((EditText) screen.findViewById(R.id.et_search_location)).setText("Atlantis");
        assertTrue(Screens.waitFor(() -> screen.findViewById(R.id.layout_no_result).getVisibility() == View.VISIBLE));
        pick(screen, "Koregaon", "Koregaon Park");
        Intent error = Launcher.settle(app);
        assertEquals(ErrorScreenActivity.class.getName(), error.getComponent().getClassName());
        // Type 4 is the no-store screen; -1 is the default and would mean the extra is absent.
        assertEquals(4, error.getIntExtra("error_screen_type", -1));
    }

    /**
     * The DeviceLocation shadows take over Play services, location settings, fused location and
     * the platform geocoder. The two gms packages are listed as instrumented because Robolectric
     * shadows only classes it instruments.
     */
    @Test
    @Config(shadows = {DeviceLocation.PlayServices.class, DeviceLocation.LocationSettings.class, DeviceLocation.FusedLocation.class,
            DeviceLocation.PlatformGeocoder.class}, instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.location"})
    public void theCurrentLocationIsUsedWhenLocationIsGranted() throws Exception {
        // Permission is granted up front, so no permission request has to be answered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Sets the position and the address the geocoder reports for it, which store 102 serves.
        DeviceLocation.at(12.9719, 77.6412, "Indiranagar", "100 Feet Road, Indiranagar, Bengaluru");

        Intent home = launch(SplashActivity.createIntent(app));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(102, PreferenceManager.INSTANCE.getAppPreference().getUserStoreId());
    }

    /** Starts the activity the intent names and returns the next screen the app starts. */
    private Intent launch(Intent intent) throws Exception {
        // asSubclass fails on a class that isn't an Activity; setup takes the activity through
        // create, start and resume.
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class), intent).setup();
        // settle gives null when nothing was started, and the assertion turns that into a readable
        // failure.
        Intent next = Launcher.settle(app);
        assertNotNull("the app started no next screen", next);
        return next;
    }

    private SearchLocationActivity open(Intent intent) {
        // Fails with both class names when the app started a different screen.
        assertEquals(SearchLocationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchLocationActivity.class, intent).setup().get();
    }

    /** Types the text in the search field and taps the result that names the place. */
    private void pick(SearchLocationActivity screen, String text, String place) throws Exception {
        // Waits for the places fragment before typing into its field.
        assertTrue(Screens.waitFor(() -> shown(screen) instanceof SearchLocationPlacesFragment));
        ((EditText) screen.findViewById(R.id.et_search_location)).setText(text);
        RecyclerView results = screen.findViewById(R.id.rv_search_location);
        // the results of the text typed before may still show: wait for the place
        assertTrue(Screens.waitFor(() -> {
            if (results.getAdapter() == null || results.getAdapter().getItemCount() == 0) return false;
            // Robolectric draws nothing on its own, so the list is measured unbounded and laid out
            // at 1080×1920 by hand. RecyclerView builds its rows only during layout, so their
            // texts can be read only after this.
            results.measure(0, 0);
            results.layout(0, 0, 1080, 1920);
            return Screens.texts(screen).contains(place);
        }));
        // The tap goes to the first row, so the typed text must make the place the first result.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static Fragment shown(SearchLocationActivity screen) {
        // Returns the fragment now in the container, or null if none has been added.
        return screen.getSupportFragmentManager().findFragmentById(R.id.sla_fragment_container);
    }
}
