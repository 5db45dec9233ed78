package app.nav.shape

import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

class MathUtils {
    companion object {
        /**
         * Direction from (x1, y1) to (x2, y2) in degrees, between -180 and 180; (0,0) to (0,1)
         * gives 90.
         */
        fun getAngle(
            x1: Double,
            y1: Double,
            x2: Double,
            y2: Double
        ): Double {
            return Math.toDegrees(
                atan2(
                    y2 - y1,
                    x2 - x1
                )
            )
        }

        /**
         * Returns the two tangent lines between a point and a circle with the
         * given radius. Each line is returned as {A, B, x, y}: it goes from the
         * source point (A, B) to the point of tangency (x, y).
         *
         * @param A source point X coordinate
         * @param B source point Y coordinate
         * @param C center point X coordinate
         * @param D center point Y coordinate
         * @param R radius of the circle
         * @return two arrays of four double-precision floating point values, each
         * holding the origin (A, B) followed by one point of tangency.
         */
        fun getTangentPoints(
            A: Double,
            B: Double,
            C: Double,
            D: Double,
            R: Double
        ): Array<DoubleArray> {
            val result = Array<DoubleArray>(2) { DoubleArray(4) }
            val dx = C - A
            val dy = D - B
            // theta is half the angle between the two tangents. The point must lie outside the
            // circle; if R exceeds the distance, asin gets an argument above 1 and returns NaN.
            val theta = asin(R / sqrt(dx * dx + dy * dy))
            val phi = atan2(dy, dx)
            val angle1 = phi - theta
            // Each offset is perpendicular to its tangent direction phi ∓ theta. For example,
            // source (0,0), center (2,0) and R 1 give theta 30° and tangency points (1.5, ±0.866).
            val x1 = sin(angle1) * R
            val y1 = -cos(angle1) * R
            val angle2 = phi + theta
            val x2 = -sin(angle2) * R
            val y2 = cos(angle2) * R
            result[0][0] = A
            result[0][1] = B
            result[0][2] = C + x1
            result[0][3] = D + y1
            result[1][0] = A
            result[1][1] = B
            result[1][2] = C + x2
            result[1][3] = D + y2
            return result
        }

        /**
         * Computes the common tangent lines of two circles. Each row holds the
         * point of tangency on the first circle followed by the one on the second.
         */
        fun getCircleIntersections(
            x1: Double, y1: Double, r1: Double,
            x2: Double, y2: Double, r2: Double
        ): Array<DoubleArray> {
            val dx: Double = x1 - x2
            val dy = y1 - y2
            val d = dx * dx + dy * dy
            // When one circle lies inside or touches the inside of the other, including concentric
            // circles, no rows are returned.
            if (d <= (r1 - r2) * (r1 - r2)) {
                return arrayOf<DoubleArray>()
            }
            val D: Double = sqrt(d)
            val ex = (x2 - x1) / D
            val ey = (y2 - y1) / D
            val out = Array<DoubleArray>(4) { DoubleArray(4) }
            var index = 0
            // i1 = 1 gives the outer tangents and -1 the inner ones, which cross between the
            // circles.
            for (i1 in intArrayOf(1, -1)) {
                val di = i1 * r2
                val x_ = (r1 - di) / D
                val x_2 = x_ * x_
                // Inner tangents exist only for non-overlapping circles, so overlapping circles
                // yield just the two outer rows.
                if (1.0 < x_2) {
                    continue
                }
                // max guards against a tiny negative value caused by rounding.
                val y_ = sqrt(max(0.0, 1.0 - x_2))
                for (i2 in intArrayOf(1, -1)) {
                    val dj = i2 * y_
                    // The unit vector (ray_x, ray_y) points from each center toward its tangency
                    // point. For example, circles at (0,0) and (4,0), both with radius 1, give
                    // outer tangents (0,±1) to (4,±1).
                    val ray_x = ex * x_ - dj * ey
                    val ray_y = ey * x_ + dj * ex
                    val t = out.get(index);
                    t[0] = x1 + r1 * ray_x
                    t[1] = y1 + r1 * ray_y
                    t[2] = x2 + di * ray_x
                    t[3] = y2 + di * ray_y
                    index += 1
                }
            }
            // After the guard above, the result holds 2 or 4 rows.
            return out.copyOfRange(
                0,
                index
            )
        }
    }
}
