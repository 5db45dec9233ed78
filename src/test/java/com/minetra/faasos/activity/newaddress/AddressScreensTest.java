/*
 * Tests the address screens under Robolectric for a freshly signed-in customer placed at
 * Koramangala. Each test adds, validates, edits or deletes an address through NewAddressActivity
 * and ManageAddressActivity, then reads back the app's stored locations. Screens are built with
 * Robolectric.buildActivity, and an intent a screen starts is collected with Launcher.settle and
 * used to build the next screen. Asynchronous work is awaited by settle, which advances the main
 * looper's clock in 200 ms steps for up to 20 seconds. Saves go through await, which observes a
 * DataResponse LiveData until it reaches SUCCESS or ERROR.
 */
package com.minetra.faasos.activity.newaddress;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.ErrorScreenActivity;
import com.minetra.faasos.activity.address.manageaddress.ui.ManageAddressActivity;
import com.minetra.faasos.library.location.model.places.search.SearchResult;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.storemgmt.manager.StoreManager;
import com.minetra.faasos.library.usermgmt.entity.UserLocation;
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress;
import com.minetra.faasos.library.usermgmt.manager.UserManager;
import com.minetra.faasos.library.usermgmt.model.forceupdate.MMIApiKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import app.address.viewmodel.AddressViewModel;
import host.DeviceLocation;
import host.Launcher;
import host.PastOrders;
import host.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address jobs against the replacement server, for a signed-in customer who picked Koramangala:
 * add an address on the map pin with its details (an empty house field is refused), edit it and
 * delete it from the manage-addresses screen. The map is the map SDK's stand-in; the device's geocoder
 * names the pinned point (host.DeviceLocation).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceLocation.PlatformGeocoder.class)
public class AddressScreensTest {

    private Application app;

    @Before
    public void signInAtKoramangala() throws Exception {
        Screens.server();
        app = RuntimeEnvironment.getApplication();
        // The stored selected address is read through supplyAsync, off the main thread, while
        // settle keeps the main looper turning; the wait confirms the clear has taken effect
        // before a new customer signs in.
        UserManager.INSTANCE.clearAllUserData();
        assertTrue(settle(() -> CompletableFuture.supplyAsync(UserManager.INSTANCE::getUserSelectedAddress).join() == null));
        // The phone is 97 plus an eight-digit number from 10000000 to 99999998, so most runs sign
        // in a customer not used before.
        String phone = "97" + (10000000 + (int) (Math.random() * 89999999));
        PastOrders.INSTANCE.logIn(phone, "");
        SearchResult place = new SearchResult();
        place.setPlaceName("Koramangala");
        place.setDescription("Koramangala, Bengaluru, Karnataka, India");
        place.setLatitude(12.9352);
        place.setLongitude(77.6245);
        // The store lookup for the pin's point must end in SUCCESS, or await fails setup, before
        // the device location and map settings are put in place.
        await(StoreManager.INSTANCE.getStoreByLatLngFromGeoPlaces(12.9352, 77.6245, "Koramangala", place));
        DeviceLocation.at(12.9352, 77.6245, "Koramangala", "80 Feet Road, Koramangala, Bengaluru");
        // The map flag and keys are saved here so every screen the tests build starts with them.
        UserManager.INSTANCE.saveUseMMIFlag(1);
        MMIApiKeys keys = new MMIApiKeys();
        keys.setMapSdkKey("map-sdk-key");
        UserManager.INSTANCE.saveMMIApiKeys(keys);
    }

    @Test
    public void anAddressAddedOnTheMapPinIsSavedWithItsDetails() throws Exception {
        // confirmPin returns the same screen, so the details can be typed into it straight away.
        NewAddressActivity screen = confirmPin(Robolectric.buildActivity(NewAddressActivity.class, NewAddressActivity.Companion.createIntent(app)).setup().get());
        text(screen, R.id.et_flat_name, "12");
        text(screen, R.id.et_apartment, "Lake View Apartments");
        screen.findViewById(R.id.btn_save_loc).performClick();
        // Saving finishes the screen; settle waits for that, with false failing the test after 20
        // seconds.
        assertTrue(settle(screen::isFinishing));

        List<UserLocation> saved = locations();
        assertEquals(1, saved.size());
        assertEquals("12", saved.get(0).getFlatNumber());
        // The saved address carries the store found for the pin, storeId 101 here.
        assertEquals(101, saved.get(0).getStoreId());
    }

    @Test
    public void anEmptyHouseFieldIsRefused() throws Exception {
        NewAddressActivity screen = Robolectric.buildActivity(NewAddressActivity.class, NewAddressActivity.Companion.createIntent(app)).setup().get();
        // location is not allowed: the prompt's button says what it does
        assertTrue(Screens.texts(screen), Arrays.asList(Screens.texts(screen).split("\n")).contains("Turn on location"));
        confirmPin(screen);
        text(screen, R.id.et_apartment, "Lake View Apartments");
        // Save stays disabled while the house field is empty, and a field of spaces counts as
        // empty; typing 12 enables it.
        assertFalse(screen.findViewById(R.id.btn_save_loc).isEnabled());
        text(screen, R.id.et_flat_name, "   ");
        assertFalse(screen.findViewById(R.id.btn_save_loc).isEnabled());
        text(screen, R.id.et_flat_name, "12");
        assertTrue(screen.findViewById(R.id.btn_save_loc).isEnabled());
    }

    @Test
    public void anAddressIsEditedFromManageAddressesWithItsLandmark() throws Exception {
        addAddress("12");
        ManageAddressActivity manage = Robolectric.buildActivity(ManageAddressActivity.class, ManageAddressActivity.Companion.createIntent(app)).setup().get();
        TextView editControl = row(manage).findViewById(R.id.tvEditAdd);
        assertEquals("Edit", editControl.getText().toString());
        editControl.performClick();
        // Launcher.settle returns the intent the Edit control started, which then builds the edit
        // screen.
        Intent edit = Launcher.settle(app);
        assertEquals(NewAddressActivity.class.getName(), edit.getComponent().getClassName());
        NewAddressActivity screen = Robolectric.buildActivity(NewAddressActivity.class, edit).setup().get();
        EditText house = screen.findViewById(R.id.et_flat_name);
        // The house field is filled from the stored address after the screen opens, so the test
        // polls for it.
        assertTrue(settle(() -> "12".equals(house.getText().toString())));
        confirmPin(screen);
        text(screen, R.id.et_flat_name, "14B");
        text(screen, R.id.et_how_reach, "Near Forum Mall");
        screen.findViewById(R.id.btn_save_loc).performClick();
        assertTrue(settle(screen::isFinishing));
        assertEquals("14B", locations().get(0).getFlatNumber());
        assertEquals("Near Forum Mall", locations().get(0).getLandmark());
    }

    @Test
    public void anAddressIsDeletedFromManageAddresses() throws Exception {
        addAddress("12");
        ManageAddressActivity manage = Robolectric.buildActivity(ManageAddressActivity.class, ManageAddressActivity.Companion.createIntent(app)).setup().get();
        TextView deleteControl = row(manage).findViewById(R.id.tvAddDel);
        assertEquals("Remove", deleteControl.getText().toString());
        deleteControl.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent none = Launcher.settle(app);
        // With no address left, the app starts the error screen with error_screen_type 10.
        assertEquals(ErrorScreenActivity.class.getName(), none.getComponent().getClassName());
        assertEquals(10, none.getIntExtra("error_screen_type", -1));
        assertTrue(locations().isEmpty());
    }

    /** Waits for the pin's store, then confirms the location to open the address details. */
    private NewAddressActivity confirmPin(NewAddressActivity screen) throws Exception {
        assertTrue(settle(() -> screen.findViewById(R.id.btn_confirm_location).isEnabled()));
        screen.findViewById(R.id.btn_confirm_location).performClick();
        return screen;
    }

    /** An address saved the way the add screen saves it. */
    private void addAddress(String house) throws Exception {
        UserSelectedAddress address = new UserSelectedAddress();
        address.setLatitude(12.9352);
        address.setLongitude(77.6245);
        address.setLocalityName("Koramangala");
        address.setFlatNumber(house);
        address.setNickName("Home");
        // The address is saved with a null store and false; await fails the test if the save ends
        // in ERROR.
        await(new AddressViewModel(app).addUserAddress(address, null, false));
    }

    private static android.view.View row(ManageAddressActivity manage) throws Exception {
        RecyclerView list = manage.findViewById(R.id.rv_manage_address);
        assertTrue(settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // Measuring and laying out the list at a fixed 1080x1920 creates its first view holder;
        // without a layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static void text(NewAddressActivity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
        // Idling the main looper runs any work the text change posts, such as updating Save's
        // enabled state, before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The customer's saved addresses as the app's database holds them now. */
    private static List<UserLocation> locations() throws Exception {
        LiveData<List<UserLocation>> all = UserManager.INSTANCE.getUserLocations();
        // The empty observer keeps the LiveData active so that it loads a value.
        all.observeForever(x -> { });
        assertTrue(settle(() -> all.getValue() != null));
        return all.getValue();
    }

    private static <T> T await(LiveData<DataResponse<T>> data) throws Exception {
        data.observeForever(x -> { });
        // Both terminal statuses end the wait, so an ERROR stops it early; the next assertion then
        // fails with the error response as its message.
        assertTrue(settle(() -> data.getValue() != null && (data.getValue().getStatus() == DataResponse.Status.SUCCESS
                || data.getValue().getStatus() == DataResponse.Status.ERROR)));
        assertEquals(String.valueOf(data.getValue().getErrorResponse()), DataResponse.Status.SUCCESS, data.getValue().getStatus());
        return data.getValue().getData();
    }

    /** Like Screens.waitFor, but lets the main looper's clock run on, for the screens' delayed work. */
    private static boolean settle(BooleanSupplier done) throws InterruptedException {
        // The 20 s limit is wall-clock time. Each round advances the looper's clock by 200 ms,
        // running posts delayed up to that point, then checks the condition and sleeps briefly so
        // background threads can progress; false means time ran out, and callers assert on it.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void anAddressesOwnNameIsKeptWhenItIsEdited() throws Exception {
        UserSelectedAddress address = new UserSelectedAddress();
        address.setLatitude(12.9352);
        address.setLongitude(77.6245);
        address.setLocalityName("Koramangala");
        address.setFlatNumber("12");
        address.setNickName("Gym");
        // The nickname Gym differs from the Home used elsewhere, so the check below shows the edit
        // keeps the stored name instead of resetting it.
        await(new AddressViewModel(app).addUserAddress(address, null, false));
        ManageAddressActivity manage = Robolectric.buildActivity(ManageAddressActivity.class, ManageAddressActivity.Companion.createIntent(app)).setup().get();
        row(manage).findViewById(R.id.tvEditAdd).performClick();
        NewAddressActivity screen = Robolectric.buildActivity(NewAddressActivity.class, Launcher.settle(app)).setup().get();
        EditText house = screen.findViewById(R.id.et_flat_name);
        assertTrue(settle(() -> "12".equals(house.getText().toString())));
        confirmPin(screen);
        // The screen is saved with only the pin confirmed and no field changed.
        screen.findViewById(R.id.btn_save_loc).performClick();
        assertTrue(settle(screen::isFinishing));
        assertEquals("Gym", locations().get(0).getNickName());
    }
}
