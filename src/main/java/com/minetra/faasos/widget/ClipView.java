/*
 * A ConstraintLayout that clips what draws after it to a shape built from XML attributes. The
 * shape can be an inset rectangle, a rounded rectangle with a separate radius per corner, and a
 * four-point polygon. Each clip is applied in onDraw only when its attributes are not all zero.
 * Successive clips intersect, so the visible area is the overlap of every enabled shape.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.Styleables;

public class ClipView extends ConstraintLayout {
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;

    public int radiusTopLeft;
    public int radiusTopRight;
    public int radiusBottomLeft;
    public int radiusBottomRight;

    public int polyStartX;
    public int polyStartY;
    public int polyTopRightInset;
    public int polyTopRightY;
    public int polyBottomLeftX;
    public int polyBottomLeftInset;
    public int polyBottomRightInset;
    public int polyBottomRightInsetY;

    public ClipView(Context context) {
        super(context);
        // A ViewGroup skips onDraw unless will-not-draw is cleared, and the clipping lives in
        // onDraw.
        setWillNotDraw(false);
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                Styleables.ClipView,
                0, 0);

        try {
            // Index 4 is the shared inset. Each side reads its own index and falls back to it, so
            // setting only the shared value insets all four sides equally.
            int inset = a.getDimensionPixelSize(4, 0);
            insetLeft = a.getDimensionPixelSize(6, inset);
            insetTop = a.getDimensionPixelSize(8, inset);
            insetRight = a.getDimensionPixelSize(7, inset);
            insetBottom = a.getDimensionPixelSize(5, inset);

            // The shared radius at index 9 likewise becomes the default for each corner.
            int radius = a.getDimensionPixelSize(9, 0);
            radiusTopLeft = a.getDimensionPixelSize(12, radius);
            radiusTopRight = a.getDimensionPixelSize(13, radius);
            radiusBottomLeft = a.getDimensionPixelSize(10, radius);
            radiusBottomRight = a.getDimensionPixelSize(11, radius);

            // The polygon values have no shared fallback and default to 0.
            polyStartX = a.getDimensionPixelSize(14, 0);
            polyStartY = a.getDimensionPixelSize(15, 0);
            polyTopRightInset = a.getDimensionPixelSize(16, 0);
            polyTopRightY = a.getDimensionPixelSize(17, 0);
            polyBottomLeftX = a.getDimensionPixelSize(0, 0);
            polyBottomLeftInset = a.getDimensionPixelSize(1, 0);
            polyBottomRightInset = a.getDimensionPixelSize(2, 0);
            polyBottomRightInsetY = a.getDimensionPixelSize(3, 0);

        } finally {
            a.recycle();
        }
    }

    /**
     * The clips stay on the canvas after this returns, so the children, which are drawn after
     * onDraw, are clipped by them.
     */
    @Override
    public void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();

        if (insetTop != 0 || insetLeft != 0 || insetRight != 0 || insetBottom != 0) {
            canvas.clipRect(insetLeft, insetTop, w - insetRight, h - insetBottom);
        }

        // Path.addRoundRect takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Each corner uses the same value for x and y. The rect uses the same insets
        // as the clip rect above.
        if (radiusTopLeft != 0 || radiusTopRight != 0 || radiusBottomLeft != 0 || radiusBottomRight != 0) {
            Path path = new Path();
            float[] radii = new float[]{
                    radiusTopLeft, radiusTopLeft, // top left
                    radiusTopRight, radiusTopRight, // top right
                    radiusBottomRight, radiusBottomRight, // bottom right
                    radiusBottomLeft, radiusBottomLeft //bottom left

            };
            path.addRoundRect(insetLeft, insetTop, w - insetRight, h - insetBottom, radii, Path.Direction.CW);
            canvas.clipPath(path);
        }

        // The corners are top-left at (polyStartX, polyStartY), top-right measured from the right
        // edge, bottom-right from the right and bottom edges, and bottom-left from the bottom
        // edge. For example, with width 100 and polyTopRightInset 20, the top edge ends at x = 80.
        if (polyStartX != 0 || polyStartY != 0 || polyTopRightInset != 0 || polyTopRightY != 0 || polyBottomLeftX != 0 || polyBottomLeftInset != 0 || polyBottomRightInset != 0 || polyBottomRightInsetY != 0) {
            Path path = new Path();
            path.moveTo(polyStartX, polyStartY);
            path.lineTo(w - polyTopRightInset, polyTopRightY);
            path.lineTo(w - polyBottomRightInset, h - polyBottomRightInsetY);
            path.lineTo(polyBottomLeftX, h - polyBottomLeftInset);
            path.close();
            canvas.clipPath(path);
        }
    }
}
