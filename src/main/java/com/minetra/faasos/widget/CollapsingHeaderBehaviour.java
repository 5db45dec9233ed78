/*
 * A CoordinatorLayout behaviour that moves and resizes a HeaderView as an AppBarLayout collapses.
 * On each change of the app bar it computes how far the bar is collapsed and places the header
 * vertically from that. In the second half of the collapse it also grows the left margin and moves
 * the text size from the expanded to the collapsed value. The view is hidden once the bar is fully
 * collapsed and shown again when it opens.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.media.AppUtils;

public class CollapsingHeaderBehaviour extends CoordinatorLayout.Behavior<HeaderView> {

  public float collapsedTextSize;
  public float expandedTextSize;
  public int collapsedOffset;
  public int startMargin;
  public int marginShift;
  public Context context;
  public int endMargin;

  /**
   * Remembers the last visibility set, so setVisibility is called only when the collapsed state
   * crosses the boundary.
   */
  public boolean titleHidden;

  public CollapsingHeaderBehaviour(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }
  public static int getHeaderHeightPx(Context context) {
    return AppUtils.dpToPx(context,32);
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, HeaderView child, View dependency) {
    // Makes the coordinator call onDependentViewChanged whenever an AppBarLayout sibling moves.
    return (dependency instanceof AppBarLayout);
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, HeaderView child, View dependency) {

    initDefaults();

    CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

    int range = ((AppBarLayout) dependency).getTotalScrollRange();
    // 0 when the bar is fully expanded and 1 when it is scrolled by its full range.
    float factor = Math.abs(dependency.getY()) / range;
    // When expanded, the header sits collapsedOffset above the bar's bottom. As factor nears 1
    // that offset disappears, and the header also shifts by half the difference between the 32 dp
    // height and its own height.
    float yPos = dependency.getY() + dependency.getHeight() - child.getHeight()
        - (getHeaderHeightPx(context) - child.getHeight()) * factor / 2
        - collapsedOffset * (1.0f - factor);

    if(Math.abs(dependency.getY()) >= range / 2) {
      // range / 2 is integer division. For example, with range 200 and y = -150, newFactor is (150
      // - 100) / 100 = 0.5. That adds half of marginShift to the margin and gives text size
      // interpolate(32, 20, 0.5) = 26.
      float newFactor = (Math.abs(dependency.getY()) - range / 2) / Math.abs((range / 2));
      lp.leftMargin = startMargin + (int)(newFactor * marginShift);
      float newSize = interpolate(expandedTextSize, collapsedTextSize, newFactor);
      child.setTextSize(newSize);
    } else {
      lp.leftMargin = startMargin;
      child.setTextSize(expandedTextSize);
    }

    lp.rightMargin = endMargin;

    child.setLayoutParams(lp);
    child.setY(yPos);

    // The header hides only when factor is exactly 1, and it reappears as soon as the bar opens at
    // all.
    if(titleHidden && factor < 1) {
      child.setVisibility(View.VISIBLE);
      titleHidden = false;
    } else if (!titleHidden && factor == 1){
      child.setVisibility(View.GONE);
      titleHidden = true;
    }

    return true;
  }

  /**
   * Runs on every update. A field still at 0 gets its default, so a nonzero value set by the owner
   * is kept, and 0 means "use the default".
   */
  public final void initDefaults() {
    if(startMargin == 0) {
      this.startMargin = AppUtils.dpToPx(context,24);
    }

    if(marginShift == 0) {
      marginShift = AppUtils.dpToPx(context, 40);
    }

    if(collapsedOffset == 0) {
      collapsedOffset = AppUtils.dpToPx(context, 14);
    }

    if(endMargin == 0) {
      endMargin = AppUtils.dpToPx(context, 14);
    }

    if(collapsedTextSize == 0.0f) {
      collapsedTextSize = 20.0f;
    }

    if(expandedTextSize == 0.0f) {
      expandedTextSize = 32.0f;
    }

  }

  /**
   * Linear blend: proportion 0 gives a, 1 gives b, and 0.25 gives a quarter of the way from a to
   * b.
   */
  public float interpolate(float a, float b, float proportion) {
    return (a + ((b - a) * proportion));
  }
}
