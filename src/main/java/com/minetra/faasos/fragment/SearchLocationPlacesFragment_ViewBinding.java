/*
 * Binds the ten views of the search-places layout to the fragment's public fields, and clears them
 * again. The constructor looks up each id in the given root view and casts it, failing with an
 * error that names the field when a view is missing or of another type. unbind nulls the same
 * fields and can succeed only once.
 */
package com.minetra.faasos.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.behrouzbiryani.R;

import butterknife.internal.Utils;

public class SearchLocationPlacesFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment until unbind, so that its fields can be cleared. Null marks bindings
   * that are already cleared.
   */
  private SearchLocationPlacesFragment target;

  public SearchLocationPlacesFragment_ViewBinding(SearchLocationPlacesFragment target, View source) {
    this.target = target;
    target.etSearchLocation = Utils.findRequiredViewAsType(source, R.id.et_search_location, "field 'etSearchLocation'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
    target.ivBackButton = Utils.findRequiredViewAsType(source, R.id.iv_back_button, "field 'ivBackButton'", AppCompatImageView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search_location, "field 'mRecyclerview'", RecyclerView.class);
    target.ivCloseButton = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivCloseButton'", AppCompatImageView.class);
    // layoutNoResult stays a plain View, so no type check is made for it.
    target.layoutNoResult = Utils.findRequiredView(source, R.id.layout_no_result, "field 'layoutNoResult'");
    target.detectLocationContainer = Utils.findRequiredViewAsType(source, R.id.constraint_detect_location_container, "field 'detectLocationContainer'", ConstraintLayout.class);
    target.tvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tv_current_location, "field 'tvCurrentLocation'", AppCompatTextView.class);
    target.rlLocationErrorParent = Utils.findRequiredViewAsType(source, R.id.rlLocationErrorParent, "field 'rlLocationErrorParent'", ConstraintLayout.class);
    target.rlLocationAddAddressErrorParent = Utils.findRequiredViewAsType(source, R.id.rlLocationAddAddressErrorParent, "field 'rlLocationAddAddressErrorParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SearchLocationPlacesFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.etSearchLocation = null;
    target.ivSearch = null;
    target.ivBackButton = null;
    target.mRecyclerview = null;
    target.ivCloseButton = null;
    target.layoutNoResult = null;
    target.detectLocationContainer = null;
    target.tvCurrentLocation = null;
    target.rlLocationErrorParent = null;
    target.rlLocationAddAddressErrorParent = null;
  }
}
