/*
 * Hosts a Mapbox MapView inflated from fragment_mmi and forwards each fragment lifecycle callback
 * to it, looking the view up by id each time rather than keeping it in a field. onCreate
 * configures the map SDK credentials first. onViewCreated creates the map view with the saved
 * state and requests the map, which arrives in onMapReady and is passed on to the host activity.
 * Only AddAddressAndEditActivity and NewAddressActivity hosts receive the map; with any other host
 * it is dropped.
 */
package app.map2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.behrouzbiryani.R.id as ViewIds
import app.delivery.BaseNavigationFragment
import com.behrouzbiryani.R
import com.minetra.faasos.activity.address.eatsureaddaddress.ui.AddAddressAndEditActivity
import com.minetra.faasos.activity.newaddress.NewAddressActivity
import account.AuthTokenManager
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

class MapFragment : BaseNavigationFragment(), OnMapReadyCallback {

    override fun getScreenName(): String =
        MapFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the keys are set and MapboxInstance is obtained before the
        // layout containing the MapView is inflated.
        AuthTokenManager.getInstance().configureMapSdk(requireActivity())

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return LayoutInflater.from(getActivity())
            .inflate(R.layout.fragment_mmi, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment's view is still set during onDestroyView, so requireView() returns it here.
        requireView().findViewById<MapView>(ViewIds.mapView).onDestroy();
    }

    override fun onLowMemory() {
        super.onLowMemory()
        requireView().findViewById<MapView>(ViewIds.mapView).onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(ViewIds.mapView).onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(ViewIds.mapView).onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses a safe call because this can run while the fragment has no view; in that case
        // nothing is saved, where requireView() would throw.
        view?.findViewById<MapView>(ViewIds.mapView)?.onSaveInstanceState(outState);
    }

    override fun onStart() {
        super.onStart()
        requireView().findViewById<MapView>(ViewIds.mapView).onStart()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<MapView>(ViewIds.mapView).onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved state goes to the map view before this fragment is registered as its
        // OnMapReadyCallback.
        requireView().findViewById<MapView>(ViewIds.mapView)
            .onCreate(savedInstanceState)
        // Passes this fragment as the callback, so onMapReady() later receives the map.
        requireView().findViewById<MapView>(ViewIds.mapView)
            .getMapAsync(this);
    }

    override fun onMapReady(map: MapboxMap?) {
        if (activity is AddAddressAndEditActivity)
            (activity as AddAddressAndEditActivity).onMapReady(map)

        if (activity is NewAddressActivity)
            (activity as NewAddressActivity).onMapReady(map)
    }

    override fun onMapError(code: Int, message: String?) {
    }


    companion object{
        /**
         * Takes no arguments and sets none, so it is equivalent to calling the constructor.
         */
        fun newInstance(): MapFragment {
            return MapFragment()
        }


    }

    override fun getContainerId(): Int = R.id.frameMapContainer
}
