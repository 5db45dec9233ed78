/*
 * Builds a round floor button for the indoor widget: an oval background view sits beneath a
 * centred text label that shows the floor's label. setLoading grows the oval from zero scale and
 * fades the text to white over 500 ms. setSelected ends any running colour animation, sets the
 * final visible state and clears both animator references. The constructor runs setupViews first,
 * because both later methods touch the views it creates.
 */
package com.mapbox.mapboxsdk.maps.widgets.indoor;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.behrouzbiryani.R;
import navigation.pair.CodeLabelPair;

public class FloorView extends FrameLayout {
  public CodeLabelPair floor;
  public ObjectAnimator scaleAnimator;
  public ObjectAnimator textColorAnimator;
  public ColorStateList defaultTextColors;

  public TextView floorLabel;
  public View loadingView;

  public FloorView(Context context, CodeLabelPair floor) {
    super(context);
    this.floor = floor;
    setupViews(context);
  }

  public final void setupViews(Context context) {
    // build loading view
    loadingView = new View(context);
    loadingView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    GradientDrawable shape = new GradientDrawable();
    shape.setShape(GradientDrawable.OVAL);
    shape.setColor(ContextCompat.getColor(context, R.color.mapbox_blue_indoor));
    // setBackground needs API 16; below that the oval is never attached, so the loading view stays
    // blank.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      loadingView.setBackground(shape);
    }
    loadingView.setVisibility(View.INVISIBLE);
    addView(loadingView);

    // build label
    floorLabel = new TextView(context);
    floorLabel.setTextAppearance(context, R.style.mapbox_layer_radio_button);
    // Read after the text appearance is applied, so it holds the style's colours, which
    // deselection restores and the colour animation starts from.
    defaultTextColors = floorLabel.getTextColors();
    floorLabel.setText(floor.getLabel());
    floorLabel.setGravity(Gravity.CENTER);
    floorLabel.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    addView(floorLabel);
  }

  public CodeLabelPair getFloor() {
    return floor;
  }

  public void setLoading() {
    scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
      loadingView,
      PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f),
      PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f)
    );
    scaleAnimator.setDuration(500);
    scaleAnimator.start();

    // ArgbEvaluator blends each colour channel separately; plain int interpolation of packed ARGB
    // values would pass through unrelated colours.
    textColorAnimator = ObjectAnimator.ofInt(floorLabel, "textColor", defaultTextColors.getDefaultColor(), 0xFFFFFFFF);
    textColorAnimator.setEvaluator(new ArgbEvaluator());
    textColorAnimator.setDuration(500);
    textColorAnimator.start();

    loadingView.setVisibility(View.VISIBLE);
  }

  @Override
  public void setSelected(boolean selected) {
    // end() jumps the animator to its final value first, so a later animation frame cannot
    // overwrite the colour set below.
    if (textColorAnimator != null) {
      textColorAnimator.end();
    }
    if (selected) {
      loadingView.setVisibility(View.VISIBLE);
      floorLabel.setTextColor(Color.WHITE);
    } else {
      loadingView.setVisibility(View.INVISIBLE);
      floorLabel.setTextColor(defaultTextColors);
    }
    scaleAnimator = null;
    textColorAnimator = null;
  }
}
