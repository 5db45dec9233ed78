/*
 * Shows the screen a user sees when location permission is denied, with three ways out: search for
 * a place by hand, retry location access, or close. The view is inflated and bound in
 * onCreateView, and then setupViews routes the three tappable views to this fragment's onClick and
 * fills the message with text plus an icon. A search tap puts SearchLocationPlacesFragment in the
 * same container and adds a back-stack entry. A retry tap goes to the host activity through the
 * RefreshListener captured in onAttach, and a close tap finishes the host activity.
 */
package com.minetra.faasos.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.widget.LabelTextView;

import androidx.fragment.app.FragmentTransaction;

import app.cart.callback.RefreshListener;
import app.delivery.BaseNavigationFragment;
import app.dialogs.BundleFactory;
import app.media.AppUtils;

public class LocationDeniedFragment extends BaseNavigationFragment implements View.OnClickListener {

    @BindView(R.id.slf_tv_search_location_denied)
    public LabelTextView ltvSearchLocationDenied;

    @BindView(R.id.ll_iv_close)
    public LinearLayout llClose;

    @BindView(R.id.tv_alfredMessage)
    public TextView tvMessage;

    @BindView(R.id.tv_access_location)
    public TextView tvAccessLocation;

    public RefreshListener listener;

    public static LocationDeniedFragment newInstance(Bundle extras) {

        LocationDeniedFragment fragment = new LocationDeniedFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public int getContainerId() {
        return R.id.sla_fragment_container;
    }

    @Override
    public String getScreenName() {
        return "LOCATION PERMISSION DENIED";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement RefreshListener or this cast throws ClassCastException;
        // the retry branch of onClick depends on this reference.
        listener = (RefreshListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // An existing view is reused when present, so inflation, binding and listener setup run
        // only when none exists yet.
        View rootView = getView();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_location_denied, container, false);
            ButterKnife.bind(this, rootView);
            setupViews();
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.slf_tv_search_location_denied:
                openSearchLocationPlaces();
                break;

            case R.id.ll_iv_close:
                finishActivity();
                break;

            case R.id.tv_access_location:
                // Retry is handed to the host activity stored in onAttach.
                listener.onRefresh();
                break;


        }
    }

    public final void finishActivity() {

        // There is no activity once the fragment is detached, so a late close tap is ignored.
        if (getActivity() != null)
            getActivity().finish();
    }

    public final void setupViews() {
        ltvSearchLocationDenied.setOnClickListener(this);
        tvAccessLocation.setOnClickListener(this);
        llClose.setOnClickListener(this);
        // AppUtils merges the message string and the drawable into one spannable; getActivity() is
        // dereferenced without a check, which relies on the fragment being attached while its view
        // is created.
        tvMessage.setText(AppUtils.toSpannableWithIcon(getActivity(), getString(R.string.need_your_location), getActivity().getDrawable(R.drawable.ic_sure_tm_large)));
    }

    public final void openSearchLocationPlaces() {
        // Taps can arrive after the fragment is detached, when there is no activity or fragment
        // manager to use, so the switch is skipped then.
        if (getActivity() != null && isAdded()) {
            // The new screen carries this screen's path in its arguments through BundleFactory.
            SearchLocationPlacesFragment searchLocationPlacesFragment =
                    SearchLocationPlacesFragment.newInstance(BundleFactory.screenPathSimple(
                            getScreenPath()));
            ((FrameLayout) getActivity()
                    .findViewById(R.id.sla_fragment_container)).removeAllViews();
            FragmentTransaction trx = getActivity().getSupportFragmentManager().beginTransaction();
            trx.replace(R.id.sla_fragment_container, searchLocationPlacesFragment);
            // The back-stack entry lets Back pop the search screen and restore this fragment in
            // the container.
            trx.addToBackStack(SearchLocationPlacesFragment.class.getSimpleName());
            trx.commit();
        }
    }
}
