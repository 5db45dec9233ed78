/*
 * A FrameLayout that sizes itself to a fixed width-to-height ratio, read from layout attributes
 * with a default of 4:3. Every constructor reads the ratio once through readAspectRatioAttributes.
 * onMeasure then finds the largest rectangle of that ratio that fits the sizes the parent offers,
 * and passes it down as exact specs so the children are measured against it.
 */
package com.clevertap.pushtemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.behrouzbiryani.R;

public class FixedAspectRatioFrameLayout extends FrameLayout {
    public int aspectRatioWidth;
    public int aspectRatioHeight;

    public FixedAspectRatioFrameLayout(Context context) {
        super(context);
        readAspectRatioAttributes(context, null);
    }

    /**
     * With null attrs no XML values are given, so the 4 and 3 fallbacks below apply unless a theme
     * supplies the attributes.
     */
    public final void readAspectRatioAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioFrameLayout);
        aspectRatioWidth = typedArray.getInt(R.styleable.FixedAspectRatioFrameLayout_aspectRatioWidth, 4);
        aspectRatioHeight = typedArray.getInt(R.styleable.FixedAspectRatioFrameLayout_aspectRatioHeight, 3);
        // The TypedArray goes back to the system pool here and must not be read after this call.
        typedArray.recycle();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Integer math truncates. For example, 400x400 offered at 4:3 gives a height of 300, which
        // fits, so the result is 400x300.
        int calculatedHeight = originalWidth * aspectRatioHeight / aspectRatioWidth;
        int finalWidth, finalHeight;
        // When the height does not fit, width is derived from height instead. For example, 400x200
        // at 4:3 gives 300 > 200, so the width becomes 200*4/3 = 266 and the height stays 200.
        if (calculatedHeight > originalHeight) {
            finalWidth = originalHeight * aspectRatioWidth / aspectRatioHeight;
            finalHeight = originalHeight;
        } else {
            finalWidth = originalWidth;
            finalHeight = calculatedHeight;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAspectRatioAttributes(context, attrs);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAspectRatioAttributes(context, attrs);
    }

}
