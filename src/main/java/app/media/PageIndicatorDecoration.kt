package app.media

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import androidx.core.content.ContextCompat

/**
 * Decorate the bottom of the RecyclerView with indicators for the adapter pages. Highlights the
 * current page.
 */
class PageIndicatorDecoration : RecyclerView.ItemDecoration() {
    private val strokeWidth: Float
    private val dotDiameter: Float
    private val showsLengthPx: Int
    private val dotsSpacePx: Float
    private val interpolator: AccelerateDecelerateInterpolator
    private val paint: Paint

    /**
     * Adds no offsets, so the dots are drawn over the bottom of the items.
     */
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
    }

    /**
     * Draw the indicator dots to the bottom of the RecyclerView
     */
    @SuppressLint("DrawAllocation")
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val numPages = parent.adapter?.itemCount ?: 0  // amount of pages to show

        // only draw selected dots if there's actually more than 1 page
        if (numPages <= 1) return

        // At density 2 with 3 pages: 3 * 4 + 2 * 14 = 40 px.
        val dotsWidth = numPages * dotDiameter + Math.max(0, numPages - 1) * dotsSpacePx
        val horizontalStart = (parent.width - dotsWidth) / 2f
        // Dot centres sit 12 dp above the bottom edge, half of showsLengthPx.
        val verticalStart = parent.height - showsLengthPx / 2f

        // Inactive dots go first so the active dot is painted on top; each method sets the shared
        // paint's colour itself.
        drawInactiveDots(c, horizontalStart, verticalStart, numPages, parent)

        // Layout managers that are not LinearLayoutManager get only the inactive row.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) return
        val activeChild : View? = layoutManager.findViewByPosition(activePosition)
        if (activeChild != null) {
            val left  = activeChild.left
            val width = activeChild.width
            // progress are relative to the position, so it is in the [0;1] interval and
            // is associated to the active dot position.
            val positionOffset = (-1 * left).toFloat() / width
            // The dot moves toward the next centre by offset * (diameter + spacing); at density 2,
            // position 1 and eased offset 0.5 it sits 18 + 9 px past horizontalStart.
            drawActiveDot(
                c,
                horizontalStart,
                verticalStart,
                activePosition,
                interpolator.getInterpolation(positionOffset),
                parent
            )
        }
            }

    /**
     * Draw an active indicator dot at [position] with respect of the [offset]
     */
    fun drawActiveDot(
        c: Canvas,
        horizontalStart: Float,
        verticalStart: Float,
        position: Int,
        offset: Float,
        parent: RecyclerView
    ) {
        paint.color = ContextCompat.getColor(parent.context,R.color.primary_green)
        val activeDotDiameter = dotDiameter
        val activeSpacing = activeDotDiameter + dotsSpacePx
        if (offset == 0.0f) {
            c.drawCircle(
                horizontalStart + activeSpacing * position,
                verticalStart,
                activeDotDiameter / 2,
                paint
            )
        } else {
            c.drawCircle(
                horizontalStart + activeSpacing * position + (activeDotDiameter * offset + dotsSpacePx * offset),
                verticalStart,
                activeDotDiameter / 2,
                paint
            )
        }
    }

    /**
     * Draw a row of indicator dots in the center of the view.
     */
    fun drawInactiveDots(
        c: Canvas,
        leftDotCenterX: Float,
        dotCenterY: Float,
        dotCount: Int,
        parent: RecyclerView
    ) {
        paint.color = ColorUtils.parseColor(R.color.breakup_window_border,30)
        val radius = dotDiameter / 2
        var dotStartNextX = leftDotCenterX
        for (i in 0 until dotCount) {
            c.drawCircle(dotStartNextX, dotCenterY, radius, paint)
            dotStartNextX += dotDiameter + dotsSpacePx
        }
    }

    companion object {
        /**
         * System density, read once at class load, not the density of the RecyclerView's context.
         */
        private val DENSITY = Resources.getSystem().displayMetrics.density
    }

    /**
     * Sizes are dp scaled by DENSITY; STROKE style draws each dot as a ring with a 3 dp line.
     */
    init {
        showsLengthPx = (24 * DENSITY).toInt()
        strokeWidth = 3 * DENSITY
        dotDiameter = 2 * DENSITY
        dotsSpacePx = 7 * DENSITY
        interpolator = AccelerateDecelerateInterpolator()
        paint = Paint()
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }
}
