/*
 * Builds the two proportionate views from AttributeSets made in code, measures each with exact
 * specs, and checks the sizes and radius they compute from the ratios. A Robolectric activity
 * supplies the context.
 */
package com.minetra.faasos.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;

import com.behrouzbiryani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The proportionate views read their attributes by index, so these fail when res/values/attrs.xml
 * no longer lists the attrs in the order the views read them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProportionateViewsTest {

    /**
     * JUnit makes a new instance for each test, so each test builds and sets up its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Both specs are EXACTLY, so any difference in the measured size comes from the view's ratios.
     */
    private static void measure(View view, int width, int height) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Test
    public void textViewTakesItsWidthRatioAndAspectRatio() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.widthRatio, "0.5")
                .addAttribute(R.attr.aspectRatio, "0.75")
                .build();
        ProportionateTextView view = new ProportionateTextView(activity, attrs);
        measure(view, 400, 1000);
        // The width is 400 × 0.5 = 200. The height is that width × 0.75 = 150, so the given height
        // of 1000 plays no part.
        assertEquals(200, view.getMeasuredWidth());
        assertEquals(150, view.getMeasuredHeight());
    }

    @Test
    public void bottomRoundedCornersTakeRadiusAndHeightRatio() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bottomCornerRadius, "20px")
                .addAttribute(R.attr.bottomCornerWidthRatio, "0.25")
                .addAttribute(R.attr.bottomCornerHeightRatio, "0.5")
                .build();
        ProportionateBottomRoundedCorners view = new ProportionateBottomRoundedCorners(activity, attrs);
        // The width is 400 × 0.25 = 100 and the height is 300 × 0.5 = 150.
        measure(view, 400, 300);
        // "20px" is expected to come back as exactly 20.
        assertEquals(20, view.getCornerRadius());
        assertEquals(100, view.getMeasuredWidth());
        assertEquals(150, view.getMeasuredHeight());
    }
}
