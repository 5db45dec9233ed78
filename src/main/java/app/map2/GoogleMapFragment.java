/*
 * Hosts a Google map inside a navigation fragment and passes the ready map to the activity that
 * hosts it. onCreateView inflates the layout and creates the SupportMapFragment only when none
 * exists yet, requesting the map at that point. It then places that map fragment into the child
 * container each time the view is built. When the map is ready, onMapReady forwards it to the host
 * activity if that activity is one of the two address screens.
 */
package app.map2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.address.eatsureaddaddress.ui.AddAddressAndEditActivity;
import com.minetra.faasos.activity.newaddress.NewAddressActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import app.delivery.BaseNavigationFragment;

import androidx.fragment.app.FragmentTransaction;

public class GoogleMapFragment extends BaseNavigationFragment implements OnMapReadyCallback {

    /**
     * Outlives view recreation, so the map fragment is built and the map is requested once per
     * instance of this fragment.
     */
    public SupportMapFragment mapFragment;

    public static GoogleMapFragment newInstance() {
        GoogleMapFragment googleMapFragment = new GoogleMapFragment();
        return googleMapFragment;
    }


    @Override
    public int getContainerId() {
        return R.id.frameMapContainer;
    }


    @Override
    public String getScreenName() {
        return GoogleMapFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the View for this fragment
        final View view = inflater.inflate(R.layout.fragment_google_map, container, false);

        // Without this check, a rebuilt view would create and request a second map; an existing
        // one is simply put back by replace.
        if(mapFragment==null){
            mapFragment = SupportMapFragment.newInstance();
            mapFragment.getMapAsync(this);
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fr_google_map, mapFragment);
        transaction.commit();

        return view;
    }


    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        FragmentActivity activity=getActivity();
        if(activity instanceof AddAddressAndEditActivity){
            ((AddAddressAndEditActivity)activity).onMapReady(googleMap);
        }
        // This check runs separately from the one above. An activity of neither type receives
        // nothing, and the map goes unused.
        if(activity instanceof NewAddressActivity){
            ((NewAddressActivity)activity).onMapReady(googleMap);
        }

    }
}
