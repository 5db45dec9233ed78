/*
 * Shows order tracking on a Mapbox map: driver and destination markers, an animated route line and
 * a camera that follows the markers. The host pushes driver fixes through drawRoute, directly or
 * via moveCamera and showMarker; drawRoute builds or updates the markers and, while autoZoom is
 * on, refits the camera through onTrackingStop. mapboxMap is set when the map is ready and nulled
 * in onDestroyView, and drawRoute returns early until it is set.
 */
package app.location.map;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.behrouzbiryani.R;
import com.google.android.gms.maps.model.LatLng;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import app.map.RouteLineRenderer;
import app.ui.callback.listing.ListingViewListener;
import app.map2.MapSdkConfigKt;
import app.map2.MapMarker;
import app.ui.ext.helpers.LatLngKt;
import account.AuthTokenManager;
import app.media.DensityUtils;
import app.media.MapUtils;

import java.util.ArrayList;
import java.util.List;

public class MmiMapFragment extends OrderTrackingBaseFragment {
    public MapView mapView;
    public MapboxMap mapboxMap;
    public ListingViewListener host;

    /**
     * driverLatLng is the last driver position drawn and what getInitialLatLng returns;
     * destinationLatLng is overwritten by every drawRoute call, even with null.
     */
    public LatLng driverLatLng, destinationLatLng;
    /**
     * bikeMode records which icon the driver marker carries so drawRoute swaps it only when
     * bikeSelected changes; storeMode gates the navigation tap on the destination marker.
     */
    public boolean bikeMode = false, autoZoom = true, storeMode=false;

    public RouteLineRenderer routeLine;
    public MapMarker driverMarker;
    public MapMarker destinationMarker;

    public static OrderTrackingBaseFragment newInstance() {
        return new MmiMapFragment();
    }

    /**
     * Re-enables autoZoom and frames the markers: both valid gives a bounds fit, one valid centres
     * on it at zoom 17, none leaves the camera still. An IllegalStateException is printed and
     * swallowed.
     */
    @Override
    public void onTrackingStop() {
        try {
            setAutoZoom(true);

            com.mapbox.mapboxsdk.geometry.LatLng southwest = null, northeast = null;

            if (driverMarker != null) {
                southwest = driverMarker.getLastPosition();
            }

            if (destinationMarker != null) {
                northeast = destinationMarker.getLastPosition();
            }

            if (MapUtils.isValidMapboxLatLng(southwest) && MapUtils.isValidMapboxLatLng(northeast)) {
                fitCamera(southwest, northeast);
            } else if (MapUtils.isValidMapboxLatLng(southwest)) {
                fitCamera(southwest);
            } else if (MapUtils.isValidMapboxLatLng(northeast)) {
                fitCamera(northeast);
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMarkerRotation(float rotation) {
        if (driverMarker == null || mapboxMap==null) return;
        // Rotations of 0 or below are ignored, so a heading of exactly 0 never animates.
        if (rotation > 0)
        driverMarker.animateRotation(rotation);
    }

    @Override
    public void clearMarkers() {
        // Only the logo's bottom margin is reset, from a dp resource converted to pixels; markers
        // stay on the map.
        if (mapboxMap != null) {
            //reset padding
            mapboxMap.getUiSettings().setLogoMargins(0,
                    0, 0,
                    DensityUtils.dpToPx(getResources().getInteger(R.integer.mmi_map_vertical_padding)));
        }
    }

    @Override
    public void drawRoute(LatLng driverLatLng, LatLng storeLatLng, boolean shouldZoom, boolean bikeSelected, boolean isStore) {

        // Before the map is ready the whole call is dropped, destination included.
        if (mapboxMap == null) return;

        destinationLatLng = storeLatLng;
        // If either marker is missing, both are dropped and clear() is called, so the two markers
        // are rebuilt together.
        if (driverMarker == null || destinationMarker == null) {
            driverMarker = null;
            destinationMarker = null;
            mapboxMap.clear();
        }

        // The destination marker is built only right after a rebuild, so later calls with a new
        // storeLatLng change destinationLatLng but not the marker's position.
        if (destinationMarker == null && storeLatLng != null) {
            destinationMarker = new MapMarker("order_marker", mapboxMap, mapView);
            destinationMarker.setIconResId(isStore ? R.drawable.ic_store_map : R.drawable.ic_home);
            destinationMarker.setPosition(LatLngKt.toMapboxLatLng(storeLatLng));
            // The tap handler reads the fields when tapped, so it uses the current storeMode and
            // destination, and starts navigation from the driver marker's last position when one
            // exists.
            destinationMarker.setListener(() -> {
                if(this.storeMode && this.destinationLatLng!=null){
                    if (this.driverMarker != null && driverMarker.getLastPosition() != null) {
                        MapUtils.openNavigation(getContext(), LatLngKt.toGoogleLatLng(driverMarker.getLastPosition()), this.destinationLatLng);
                    } else {
                        MapUtils.openNavigation(getContext(), null, this.destinationLatLng);
                    }
                }

            });
        }
        this.storeMode = isStore;
        // With no driver position the camera frames the destination alone; since driverMarker
        // stays null, the next call clears the map and rebuilds the destination marker again.
        if (driverLatLng == null) {
            onTrackingStop();
            return;
        }

        // Icon choice: bike when bikeSelected; otherwise the home icon in store mode and the store
        // icon otherwise, the reverse of the destination's icons.
        if (driverMarker == null) {
            driverMarker = new MapMarker("driver_marker", mapboxMap, mapView);
            if (bikeSelected) {
                bikeMode = true;
                driverMarker.setIconResId(R.mipmap.bike_daytime);
            } else {
                bikeMode = false;
                driverMarker.setIconResId(isStore ? R.drawable.ic_home : R.drawable.ic_store);
            }
        } else if (bikeSelected != bikeMode) {
            // A change of mode swaps the icon in either direction.
            bikeMode = bikeSelected;
            if (bikeSelected) {
                driverMarker.setIconResId(R.mipmap.bike_daytime);
            } else {
                driverMarker.setIconResId(isStore ? R.drawable.ic_home : R.drawable.ic_store);
            }
        }

        driverMarker.setPosition(LatLngKt.toMapboxLatLng(driverLatLng));

        // shouldZoom is not read; only autoZoom decides whether the camera refits after each move.
        if (autoZoom) {
            onTrackingStop();
        }

        // Saved only after a non-null driver was drawn, so a call with null leaves the previous
        // position in place.
        this.driverLatLng = driverLatLng;
    }

    @Override
    public void moveCamera(LatLng driverLatLng, boolean shouldZoom) {
        // moveCamera and showMarker always pass bikeSelected true, so these paths give the driver
        // marker the bike icon.
        drawRoute(driverLatLng, this.destinationLatLng, shouldZoom, true, storeMode);
    }

    @Override
    public void showMarker(LatLng latLng, boolean shouldZoom, boolean isStore) {
        drawRoute(latLng, this.destinationLatLng, shouldZoom, true, isStore);
    }

    /**
     * Two or more points: fit their bounds with padding of a quarter of screen width, e.g. 270 px
     * on a 1080 px screen, and any null point aborts without moving. One point: centre on it at
     * zoom 17. An empty call fails on latLngs[0].
     */
    public final void fitCamera(com.mapbox.mapboxsdk.geometry.LatLng... latLngs) {
        if (latLngs.length > 1) {
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (com.mapbox.mapboxsdk.geometry.LatLng latLng : latLngs) {
                if (latLng == null) {
                    return;
                }
                bounds.include(latLng);
            }

            int width = getResources().getDisplayMetrics().widthPixels;
            int cameraPadding = (int) (width * 0.25);

            mapboxMap.animateCamera(com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newLatLngBounds(bounds.build(), cameraPadding));
        } else {
            mapboxMap.animateCamera(com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLngs[0]).zoom(17).build()));
        }
    }

    /**
     * After a 2 s delay, reveals newPoints over 2 s by appending them to the route line's points.
     */
    public final void animateRoute(final ArrayList<com.mapbox.mapboxsdk.geometry.LatLng> newPoints) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 300);
        animator.setDuration(2000);
        animator.setStartDelay(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            if (mapboxMap == null || routeLine == null) return;
            List<com.mapbox.mapboxsdk.geometry.LatLng> points = routeLine.getPoints();
            boolean isNewRoute = points.isEmpty();
            int pointsCount = points.size();
            // The value 0..300 becomes a percentage of newPoints: with 50 points at value 150,
            // 150/3 = 50 and 50*50/100 = 25 points shown; at 300 all 50 are.
            int toAdd = ((int) animation.getAnimatedValue() / 3 * newPoints.size() / 100);
            if (pointsCount < toAdd) {
                points.addAll(newPoints.subList(pointsCount, toAdd));
                // A route line that was empty at the start of this frame gets setRoute; one that
                // already had points gets updateRoute.
                if (isNewRoute) {
                    routeLine.setRoute(points);
                } else {
                    routeLine.updateRoute("biking", points);
                }

            }
        });
        animator.start();
    }

    @Override
    public void drawPolyline(List<List<Double>> points) {
        // Entries without exactly two values are skipped; each pair is read as latitude then
        // longitude.
        ArrayList<com.mapbox.mapboxsdk.geometry.LatLng> polylinePath = new ArrayList<>();
        for (List<Double> point : points) {
            if (point.size() == 2) {
                polylinePath.add(new com.mapbox.mapboxsdk.geometry.LatLng(point.get(0), point.get(1)));
            }
        }

        // Only the first route animates in; later routes replace the line at once.
        if (routeLine == null) {
            routeLine = new RouteLineRenderer(mapboxMap, mapView, "biking");
            animateRoute(polylinePath);
        } else {
            routeLine.updateRoute("biking", polylinePath);
        }
    }

    @Nullable
    @Override
    public LatLng getInitialLatLng() {
        return this.driverLatLng;
    }

    public void setAutoZoom(boolean autoZoom) {
        this.autoZoom = autoZoom;
    }

    @Override
    public String getScreenName() {
        return MmiMapFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement ListingViewListener, or this cast throws; the map SDK
        // is configured here, before onCreateView inflates the MapView.
        host = (ListingViewListener) getActivity();
        MapSdkConfigKt.configureMapSdk(AuthTokenManager.getInstance(), requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_mmi, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling mapboxMap first makes pending animator frames and drawRoute calls return early
        // once the MapView is destroyed.
        mapboxMap = null;
        if (destinationMarker != null) {
            destinationMarker.pauseRotation();
        }
        if (driverMarker != null) {
            driverMarker.pauseRotation();
        }
        mapView.onDestroy();
        driverMarker = null;
        destinationMarker = null;
        routeLine = null;
    }

    /**
     * This and the following overrides pass each fragment lifecycle event on to the MapView, which
     * must receive them.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mapView = view.findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(MapboxMap mapboxMap) {
                mapboxMap.getUiSettings().g1(true);
                MmiMapFragment.this.mapboxMap = mapboxMap;

                resetTracking();
                mapboxMap.getUiSettings().y0(false);
                // Any camera move while autoZoom is on turns it off and stops the host's scroll
                // view from intercepting touches, so dragging the map does not scroll the page; it
                // stays off until onTrackingStop.
                MmiMapFragment.this.mapboxMap.addOnCameraMoveListener(() -> {
                    if (autoZoom) {
                        System.out.println("MMI Map Touch Event Performed");
                        autoZoom = false;
                        NestedScrollView scrollView1 = host.getScrollView();
                        if (scrollView1 != null) {
                            scrollView1.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                });
            }

            @Override
            public void onMapError(int errorCode, String errMsg) {

            }
        });
    }

    @Override
    public void onTrackingStart() {
    }

    @Override
    public int getContainerId() {
        return R.id.frameMapContainer;
    }
}
