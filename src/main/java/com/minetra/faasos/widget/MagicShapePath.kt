package com.minetra.faasos.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import app.nav.shape.MathUtils
import com.google.android.material.shape.ShapePath
import kotlin.math.sqrt

/**
 * An edge from a start point to an end point that runs along groups of circles on its way: each
 * group is entered where its first circle touches the edge line, follows every circle to its
 * tangent point with the next, and leaves where its last circle touches the line again.
 */
class MagicShapePath private constructor(
    private val startX: Float,
    private val startY: Float,
    private val endX: Float,
    private val endY: Float
) {

    /**
     * Winding direction, either clockwise or counter-clockwise.
     */
    enum class PathDirection {
        CLOCKWISE,
        C_CLOCKWISE;
    }

    /**
     * The four sides: left, right, top and bottom.
     */
    enum class ShiftMode {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    class Circle(var x: Float, var y: Float, val radius: Float, val direction: PathDirection) {
        /** Moves [other] along one axis until it touches this circle from the given side. */
        fun shift(other: Circle, mode: ShiftMode) {
            val reach = radius + other.radius
            when (mode) {
                ShiftMode.LEFT, ShiftMode.RIGHT -> {
                    val dy = other.y - y
                    val dx = sqrt(maxOf(reach * reach - dy * dy, 0f))
                    other.x = if (mode == ShiftMode.LEFT) x - dx else x + dx
                }
                ShiftMode.TOP, ShiftMode.BOTTOM -> {
                    val dx = other.x - x
                    val dy = sqrt(maxOf(reach * reach - dx * dx, 0f))
                    other.y = if (mode == ShiftMode.TOP) y - dy else y + dy
                }
            }
        }
    }

    private val groups = mutableListOf<List<Circle>>()

    fun addCircles(vararg circles: Circle) {
        groups.add(circles.toList())
    }

    fun applyToShapePath(shapePath: ShapePath) {
        trace(
            lineTo = { x, y -> shapePath.lineTo(x, y) },
            arc = { c, start, sweep ->
                shapePath.addArc(c.x - c.radius, c.y - c.radius, c.x + c.radius, c.y + c.radius, start, sweep)
            }
        )
        shapePath.lineTo(endX, endY)
    }

    fun draw(canvas: Canvas, paint: Paint) {
        val path = Path()
        path.moveTo(startX, startY)
        trace(
            lineTo = { x, y -> path.lineTo(x, y) },
            arc = { c, start, sweep ->
                path.arcTo(RectF(c.x - c.radius, c.y - c.radius, c.x + c.radius, c.y + c.radius), start, sweep)
            }
        )
        path.lineTo(endX, endY)
        canvas.drawPath(path, paint)
    }

    /** Walks the groups left to right, as lines up to each group and arcs along its circles. */
    private fun trace(lineTo: (Float, Float) -> Unit, arc: (Circle, Float, Float) -> Unit) {
        for (group in groups.sortedBy { it.first().x }) {
            val first = group.first()
            lineTo(first.x, touchY(first))
            for ((i, circle) in group.withIndex()) {
                val entry = if (i == 0) Pair(circle.x, touchY(circle)) else tangentPoint(group[i - 1], circle)
                val exit = if (i == group.size - 1) Pair(circle.x, touchY(circle)) else tangentPoint(circle, group[i + 1])
                val start = angle(circle, entry)
                val end = angle(circle, exit)
                val sweep = if (circle.direction == PathDirection.CLOCKWISE) (end - start + 360f) % 360f
                else -((start - end + 360f) % 360f)
                arc(circle, start, sweep)
            }
        }
    }

    /** Where a circle touches the edge line: its lowest or highest point, whichever faces the line. */
    private fun touchY(circle: Circle) = if (startY >= circle.y) circle.y + circle.radius else circle.y - circle.radius

    /** The point where two touching circles meet, on the line between their centres. */
    private fun tangentPoint(from: Circle, to: Circle): Pair<Float, Float> {
        val dx = to.x - from.x
        val dy = to.y - from.y
        val distance = sqrt(dx * dx + dy * dy)
        if (distance == 0f) return Pair(from.x, from.y)
        return Pair(from.x + dx * from.radius / distance, from.y + dy * from.radius / distance)
    }

    private fun angle(circle: Circle, point: Pair<Float, Float>): Float =
        ((MathUtils.getAngle(circle.x.toDouble(), circle.y.toDouble(), point.first.toDouble(), point.second.toDouble()) + 360.0) % 360.0).toFloat()

    companion object {
        fun create(startX: Float, startY: Float, endX: Float, endY: Float) =
            MagicShapePath(startX, startY, endX, endY)
    }
}
