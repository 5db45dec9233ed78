/*
 * Shapes a bottom navigation bar edge so circular bumps rise at the menu items at leftIndex and
 * rightIndex. Each getEdgePath call rebuilds a MagicShapePath from scratch, adds a main circle and
 * two corner circles per selected visible item, then writes the result into the ShapePath that the
 * Material shape drawable supplies. The interpolation argument moves the bump between the two
 * indexes, raising one item's circle as the other's sinks. draw replays the last built path, so
 * getEdgePath must have run at least once before draw.
 */
package app.nav.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import com.minetra.faasos.widget.MagicShapePath
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

class NavIndicatorDrawable(
    private val menuView: BottomNavigationMenuView,
    width: Float,
    top: Float,
    cornerRadius: Float,
) :
    EdgeTreatment() {
    var width = width
    var top = top
    var cornerRadius = cornerRadius
    /**
     * Both indexes start at 0, so child 0 is the only candidate until they are set; when they are
     * equal, the leftIndex branch wins.
     */
    var leftIndex = 0
    var rightIndex = 0
    lateinit var easyShapePath: MagicShapePath
    override fun getEdgePath(
        currentCircleX: Float,
        currentCircleY: Float,
        fabTransformationScale: Float,
        shapePath: ShapePath,
    ) {
        // EdgeTreatment passes edge length, edge center and interpolation in that order, so
        // currentCircleX is the edge length and the base line runs along y = top across the full
        // edge.
        easyShapePath = MagicShapePath.Companion.create(0f, top.toFloat(), currentCircleX, top.toFloat())
        for (i in 0 until menuView.childCount) {
            val child: View = menuView.getChildAt(i)
            if (child.visibility != View.VISIBLE) {
                continue
            }
            if (i == leftIndex || i == rightIndex) {
                // The main circle's top sits at top - progress. With top 20 and interpolation
                // 0.25, the left item's circle top is at 15 and the right item's at 5; at
                // interpolation 1 they are at 0 and 20, so the bump moves to leftIndex.
                val progress =
                    if (i == leftIndex) {
                        top * fabTransformationScale
                    } else if (i == rightIndex) {
                        (1 - fabTransformationScale) * top
                    } else {
                        0f
                    }
                val iconRect: Rect = Rect()
                // Only the horizontal center of the item's on-screen rectangle is used, placing
                // each circle under that item.
                child.getGlobalVisibleRect(iconRect)
                val radius =
                    width
                var cornerRadius = this.cornerRadius
                val mainPath =
                    MagicShapePath.Circle(
                        iconRect.centerX().toFloat(),
                        (width + top) - progress,
                        radius,
                        MagicShapePath.PathDirection.CLOCKWISE
                    )
                // The left and right circles are built the same way; only the ShiftMode passed to
                // mainPath.shift tells them apart.
                val leftPath =
                    MagicShapePath.Circle(
                        iconRect.centerX().toFloat(),
                        top - cornerRadius,
                        cornerRadius,
                        MagicShapePath.PathDirection.C_CLOCKWISE
                    )
                mainPath.shift(
                    leftPath,
                    MagicShapePath.ShiftMode.LEFT
                )
                val rightPath =
                    MagicShapePath.Circle(
                        iconRect.centerX().toFloat(),
                        top - cornerRadius,
                        cornerRadius,
                        MagicShapePath.PathDirection.C_CLOCKWISE
                    )
                mainPath.shift(
                    rightPath,
                    MagicShapePath.ShiftMode.RIGHT
                )


                // Circles are added in left, main, right order for each item.
                easyShapePath.addCircles(leftPath, mainPath, rightPath)
            }
        }
        // If no visible child matches either index, only the base line is applied.
        easyShapePath.applyToShapePath(shapePath)
    }

    fun draw(
        canvas: Canvas,
        paint: Paint,
    ) {
        // Throws if getEdgePath has not yet initialized easyShapePath.
        easyShapePath.draw(canvas, paint)
    }
}
