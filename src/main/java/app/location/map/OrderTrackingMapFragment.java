/*
 * Shows order tracking on a Google map hosted in a child CustomSupportMapFragment: driver and
 * destination markers, a black route polyline and a camera that follows the markers. The host
 * pushes driver fixes through drawRoute, directly or via moveCamera and showMarker, and route
 * points through drawPolyline, which replaces any earlier polyline. googleMap stays null until the
 * child map is ready, and drawRoute drops calls until then. Touching the map turns autoZoom off;
 * onTrackingStop turns it back on and refits the camera.
 */
package app.location.map;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.orderTracking.CustomSupportMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.SquareCap;

import androidx.fragment.app.FragmentTransaction;

import app.ui.callback.listing.ListingViewListener;
import app.media.MapUtils;
import app.media.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderTrackingMapFragment extends OrderTrackingBaseFragment {

    /**
     * Taken from the activity's fragment manager by id when present, otherwise created new.
     */
    public CustomSupportMapFragment mapFragment;

    public GoogleMap googleMap;

    public ListingViewListener listener;

    public LatLng driverLatLng, destinationLatLng;

    /**
     * Both markers live on googleMap and googleMap.clear() removes them, so drawRoute nulls the
     * two references together.
     */
    public Marker driverMarker, destinationMarker;

    public Polyline routePolyline;

    public boolean bikeMode = false, storeMode = false, autoZoom = true;

    public static OrderTrackingMapFragment newInstance() {

        OrderTrackingMapFragment f = new OrderTrackingMapFragment();

        return f;
    }

    /**
     * Removes the current route polyline; drawPolyline calls this first so only one polyline is on
     * the map.
     */
    @Override
    public void onTrackingStart() {

        if (routePolyline != null) {
            routePolyline.remove();
            routePolyline = null;
        }
    }

    /**
     * Re-enables autoZoom and frames the markers: both valid gives a bounds fit, one valid centres
     * on it at zoom 17, none leaves the camera still; IllegalStateException is printed and
     * swallowed.
     */
    @Override
    public void onTrackingStop() {

        try {

            setAutoZoom(true);

            LatLng southwest = null, northeast = null;

            if (driverMarker != null) {
                southwest = driverMarker.getPosition();
            }

            if (destinationMarker != null) {
                northeast = destinationMarker.getPosition();
            }

            if (MapUtils.isValidLatLng(southwest) && MapUtils.isValidLatLng(northeast)) {

                fitCamera(southwest, northeast);

            } else if (MapUtils.isValidLatLng(southwest)) {

                fitCamera(southwest);

            } else if (MapUtils.isValidLatLng(northeast)) {

                fitCamera(northeast);
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMarkerRotation(float rotation) {

        if (driverMarker == null) {
            return;
        }

        // Centring the anchor makes rotation pivot on the icon's middle; it is set even when the
        // rotation is then ignored for being 0 or below.
        driverMarker.setAnchor(0.5f, 0.5f);

        if (rotation > 0)
        MapUtils.animateMarkerRotation(driverMarker, rotation);
    }

    /**
     * Only the map's bottom padding is reset, from a dp resource converted to pixels; markers
     * stay.
     */
    @Override
    public void clearMarkers() {
        //reset padding
        googleMap.setPadding(0,
                0, 0,
                DensityUtils.dpToPx(getResources().getInteger(R.integer.google_map_vertical_padding)));
    }

    @Override
    public void drawRoute(LatLng driverLatLng, LatLng storeLatLng, boolean shouldZoom, boolean bikeSelected, boolean isStore) {
        if (googleMap == null) return;

        destinationLatLng = storeLatLng;
        // clear() also takes the route polyline off the map, while routePolyline keeps its
        // reference.
        if (driverMarker == null || destinationMarker == null) {
            driverMarker = null;
            destinationMarker = null;
            googleMap.clear();
        }

        // Created only right after a rebuild, so a later storeLatLng updates destinationLatLng but
        // not this marker's position.
        if (destinationMarker == null && storeLatLng != null) {
            destinationMarker = googleMap.addMarker(new MarkerOptions()
                    .position(destinationLatLng).icon(BitmapDescriptorFactory
                            .fromResource(isStore ? R.drawable.ic_store_map : R.drawable.ic_home)));
        }
        storeMode = isStore;

        // With no driver the camera frames the destination alone, and because driverMarker stays
        // null the next call clears and rebuilds again.
        if (driverLatLng == null) {
            onTrackingStop();
            return;
        }

        // Bike icon when bikeSelected; otherwise the home icon in store mode and the store icon
        // otherwise, the reverse of the destination's icons.
        if (driverMarker == null) {
            if (bikeSelected) {
                bikeMode = true;
                driverMarker = googleMap.addMarker(new MarkerOptions()
                        .position(driverLatLng)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.mipmap.bike_daytime)));
            } else {
                bikeMode = false;
                driverMarker = googleMap.addMarker(new MarkerOptions()
                        .position(driverLatLng)
                        .icon(BitmapDescriptorFactory
                                .fromResource(isStore ? R.drawable.ic_home : R.drawable.ic_store)));

            }
        } else if (bikeSelected != bikeMode) {
            // A switch in either direction changes the icon here.
            bikeMode = bikeSelected;
            if (bikeSelected) {
                driverMarker.setIcon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.bike_daytime));
            } else {
                driverMarker.setIcon(BitmapDescriptorFactory
                        .fromResource(isStore ? R.drawable.ic_home : R.drawable.ic_store));
            }
        }

        driverMarker.setPosition(driverLatLng);

        // shouldZoom is unused; autoZoom alone decides whether the camera refits.
        if (autoZoom) {
            onTrackingStop();
        }

        this.driverLatLng = driverLatLng;

    }

    @Override
    public void moveCamera(LatLng driverLatLng, boolean shouldZoom) {
        // This and showMarker always pass bikeSelected true, so these paths show the bike icon;
        // showMarker also replaces storeMode with its isStore.
        drawRoute(driverLatLng, destinationLatLng, shouldZoom, true, storeMode);
    }

    @Override
    public void showMarker(LatLng latLng, boolean shouldZoom, boolean isStore) {
        drawRoute(latLng, destinationLatLng, shouldZoom, true, isStore);
    }

    /**
     * Null points are skipped rather than aborting. Passing the screen size lets the bounds update
     * be built without the map's own laid-out size; padding is a quarter of screen width, e.g. 270
     * px on 1080 px. One point centres at zoom 17.
     */
    public final void fitCamera(LatLng... latLngs) {
        if (latLngs.length > 1) {
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (LatLng latLng : latLngs) {
                if (latLng != null) {
                    bounds.include(latLng);
                }
            }

            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            int cameraPadding = (int) (width * 0.25);

            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), width, height, cameraPadding));
        } else {
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLngs[0]).zoom(17).build()));
        }
    }

    /**
     * After a 2 s delay, grows the polyline over 2 s by appending points and writing the list back
     * with setPoints.
     */
    public final void animateRoute(final ArrayList<LatLng> newPoints) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 300);
        animator.setDuration(2000);
        animator.setStartDelay(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            if (routePolyline != null) {
                List<LatLng> points = routePolyline.getPoints();

                int pointsCount = points.size();
                // Maps the value 0..300 to a share of newPoints: 40 points at value 75 gives 75/3
                // = 25, then 25*40/100 = 10 points; value 300 gives all 40.
                int toAdd = (((int) animation.getAnimatedValue()) / 3 * newPoints.size() / 100);
                if (pointsCount < toAdd) {
                    points.addAll(newPoints.subList(pointsCount, toAdd));
                    routePolyline.setPoints(points);
                }
            }

        });
        animator.start();
    }

    @Override
    public void drawPolyline(List<List<Double>> points) {
        // Read before onTrackingStart nulls routePolyline, which would otherwise make every route
        // look new.
        boolean isNewRoute = (routePolyline == null);
        onTrackingStart();
        PolylineOptions polylineOptions = new PolylineOptions();

        ArrayList<LatLng> polylinePath = new ArrayList<>();

        for (List<Double> point : points) {

            if (point.size() == 2) {
                polylinePath.add(new LatLng(point.get(0), point.get(1)));
            }

        }

        // The line is 10 px wide and black, with square ends and round joints.
        polylineOptions.width(10);
        polylineOptions.color(getResources().getColor(R.color.pure_black));
        polylineOptions.startCap(new SquareCap());
        polylineOptions.endCap(new SquareCap());
        polylineOptions.jointType(JointType.ROUND);

        // A new route starts empty and is filled by animateRoute; a replacement is added with all
        // its points at once.
        if (isNewRoute) {
            routePolyline = googleMap.addPolyline(polylineOptions);
            animateRoute(polylinePath);
        } else {
            polylineOptions.addAll(polylinePath);
            routePolyline = googleMap.addPolyline(polylineOptions);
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
        return OrderTrackingMapFragment.class.getSimpleName();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mapFragment != null) {
            // Touching the map stops the host's scroll view from intercepting the gesture and
            // turns autoZoom off until onTrackingStop.
            mapFragment.setTouchListener(new CustomSupportMapFragment.TouchCallback() {
                @Override
                public void onTouch() {
                    NestedScrollView scrollView1 = listener.getScrollView();
                    if (scrollView1 != null) {
                        scrollView1.requestDisallowInterceptTouchEvent(true);
                    }
                    setAutoZoom(false);
                }
            });
        }
        if (mapFragment != null) {
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    OrderTrackingMapFragment.this.googleMap = googleMap;
                    try {
                        if (OrderTrackingMapFragment.this.googleMap.getUiSettings() != null) {
                            OrderTrackingMapFragment.this.googleMap.getUiSettings().setCompassEnabled(false);
                        }
                        // Returning true consumes every marker tap, so the map's default tap
                        // handling never runs; only the destination in store mode opens
                        // navigation, from the driver's position when known.
                        OrderTrackingMapFragment.this.googleMap.setOnMarkerClickListener(marker -> {
                            if (storeMode && marker.equals(destinationMarker)) {
                                if (driverMarker != null && driverMarker.getPosition() != null) {
                                    MapUtils.openNavigation(getContext(), driverMarker.getPosition(), destinationLatLng);
                                } else {
                                    MapUtils.openNavigation(getContext(), null, destinationLatLng);
                                }
                            }
                            return true;
                        });
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    // Runs after googleMap is set, even when the setup above threw
                    // Resources.NotFoundException.
                    resetTracking();
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement ListingViewListener, or this cast throws.
        listener = (ListingViewListener) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_tracking_google_map, container, false);
        // The map fragment goes into the child fragment manager, replacing whatever sits in that
        // container.
        mapFragment = (CustomSupportMapFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fr_googleMap);
        if (mapFragment == null) {
            mapFragment = new CustomSupportMapFragment();
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fr_googleMap, mapFragment);
        fragmentTransaction.commit();
        return rootView;
    }

    @Override
    public int getContainerId() {
        return R.id.frameMapContainer;
    }
}
