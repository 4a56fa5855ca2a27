/*
 * Turns face landmark points, held in a map from landmark index to PointF3D, into drawable
 * geometry. Path locations and region edges arrive as JSON lists of six-number entries. findPoint
 * resolves each entry to a barycentric blend of three landmarks, first mapping each index through
 * SymmetryCalculator when the image is flipped. getPathForType builds a Path from the resolved
 * points; ellipse paths are first expanded into a point ring by generateEllipsePoints.
 * getPathSegment cuts a fraction of a path's length, and the object keeps no state between calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.utils

import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.Log

import com.dorrefen.common.model.Area
import com.dorrefen.common.model.Pathe
import com.dorrefen.common.model.RegionEdgeSubList
import com.google.mlkit.vision.common.PointF3D
import com.dorrefen.common.utils.GsonUtil
import com.drasano.presentation.view.mlkit.utils.SymmetryCalculator
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import kotlin.math.sqrt

object FaceConvertHelper {
    /**
     * Default ring size for generateEllipsePoints, also passed by locationsToPointF3D.
     */
    const val ELLIPSE_POINT_COUNT = 100
    /**
     * These type strings are what getPathForType compares against; dot and line produce the same
     * polyline.
     */
    const val dot = "dot"       // 点
    const val line = "line"     // 线
    const val bezier = "bezier" // 二次曲线
    const val bezier2 = "bezier2" // 三次曲线
    const val ellipse = "ellipse" // 椭圆曲线

    /**
     * 根据给定的点创建 Path 对象。
     *
     * @param type 路径类型，可以是 "ellipse"、"dot"、"line"、"bezier"、"bezier2"。
     * @param points 路径上的点。
     * @return 创建好的 Path 对象；点数不足或类型不支持时返回 null。
     */

    fun getPathForType(
        type: String?,
        points: List<PointF3D>
    ): Path? {
        // An empty list yields null before moveTo, so callers never get a Path with no start
        // point.
        if (points.isEmpty()) return null
        val path = Path()
        // For dot, line and ellipse the loop below draws to points[0] again, a zero-length first
        // segment.
        path.moveTo(points[0].x, points[0].y)
        when (type) {
            dot, line -> {
                for (point in points) {
                    path.lineTo(point.x, point.y)
                }
            }
            bezier -> {
                // Only points 0 to 2 are used: a quadratic curve from points[0] through control
                // points[1] to points[2]; any further points are ignored.
                if (points.size >= 3) {
                    val control = points[1]
                    val end = points[2]
                    path.quadTo(control.x, control.y, end.x, end.y)
                } else {
                    return null
                }
            }
            bezier2 -> {
                // Only points 0 to 3 are used; any further points are ignored.
                if (points.size >= 4) {
                    val control1 = points[1]
                    val control2 = points[2]
                    val end = points[3]
                    path.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y)
                } else {
                    return null
                }
            }
            // The points are already the generated ellipse ring; the path is not closed, so the
            // last point is not joined back to the first.
            ellipse -> {
                for (point in points) {
                    path.lineTo(point.x, point.y)
                }
            }
            else -> return null
        }
        return path
    }

    /**
     * Builds a closed uniform Catmull-Rom curve: indexes wrap modulo n, so the last segment runs
     * from the last point back to the first. Each of the n segments adds interpolationSteps + 1
     * points, and each segment's end repeats the next segment's start; for 4 points and 5 steps
     * the result has 24 points.
     */
    fun drawCatmullRomSpline3D(points: List<PointF3D>, interpolationSteps: Int = 5): List<PointF3D> {
        if (points.size < 4) return points

        val n = points.size
        val curvePoints = mutableListOf<PointF3D>()

        for (i in 0 until n) {
            // For i = 0, p0 is the last point; for i = n - 1, p2 and p3 are points[0] and
            // points[1].
            val p0 = points[(i - 1 + n) % n]
            val p1 = points[i]
            val p2 = points[(i + 1) % n]
            val p3 = points[(i + 2) % n]

            for (t in 0..interpolationSteps) {
                val tNorm = t.toDouble() / interpolationSteps
                val tNorm2 = tNorm * tNorm
                val tNorm3 = tNorm2 * tNorm

                // At tNorm 0 this gives p1.x and at tNorm 1 it gives p2.x, so the curve passes
                // through every input point.
                val x = 0.5f * (
                        (2f * p1.x) +
                                (-p0.x + p2.x) * tNorm +
                                (2f * p0.x - 5f * p1.x + 4f * p2.x - p3.x) * tNorm2 +
                                (-p0.x + 3f * p1.x - 3f * p2.x + p3.x) * tNorm3
                        ).toDouble()

                val y = 0.5f * (
                        (2f * p1.y) +
                                (-p0.y + p2.y) * tNorm +
                                (2f * p0.y - 5f * p1.y + 4f * p2.y - p3.y) * tNorm2 +
                                (-p0.y + 3f * p1.y - 3f * p2.y + p3.y) * tNorm3
                        ).toDouble()

                val z = 0.5f * (
                        (2f * p1.z) +
                                (-p0.z + p2.z) * tNorm +
                                (2f * p0.z - 5f * p1.z + 4f * p2.z - p3.z) * tNorm2 +
                                (-p0.z + 3f * p1.z - 3f * p2.z + p3.z) * tNorm3
                        ).toDouble()

                curvePoints.add(PointF3D.from(x.toFloat(), y.toFloat(), z.toFloat()))
            }
        }

        return curvePoints
    }

    // 将路径的位置数据转换为点，椭圆类型再生成椭圆上的点
    fun locationsToPointF3D(
        isImageFlipped: Boolean,
        listPointMap: Map<Int, PointF3D>,
        pathe: Pathe?
    ): List<PointF3D> {
        val list = arrayListOf<PointF3D>()

        // Entries that cannot be resolved are logged and skipped, so the list can be shorter than
        // the JSON. For an ellipse, the first three resolved points then become its defining
        // points.
        pathe?.locations?.let {
            GsonUtil.jsonToList(it, RegionEdgeSubList::class.java).forEachIndexed { index, value ->
                findPoint(isImageFlipped, listPointMap, value)?.let {
                    list.add(it)
                } ?: run {
                    Log.d("faceTest", "找不到${index} 点啊${GsonUtil.toJsonString(value)}")
                }
            }
        }
        // The ellipse branch needs at least three resolved points; with fewer,
        // generateEllipsePoints gives no points and nothing is drawn.
        return if (pathe?.type == "ellipse") {
            generateEllipsePoints(list, ELLIPSE_POINT_COUNT).toMutableList()
        } else {
            list
        }
    }

    /**
     * Does the same resolution as locationsToPointF3D, but reads area.regionEdge and never expands
     * an ellipse; a null area or regionEdge gives an empty list.
     */
    fun regionEdgeToPointF3D(
        isImageFlipped: Boolean,
        listPointMap: Map<Int, PointF3D>,
        area: Area?,
    ): MutableList<PointF3D> {
        val list = arrayListOf<PointF3D>()
        area?.regionEdge?.let {
            GsonUtil.jsonToList(it, RegionEdgeSubList::class.java)
                .forEachIndexed { index, value ->
                    findPoint(isImageFlipped, listPointMap, value)?.let {
                        list.add(it)
                    } ?: run {
                        Log.d("faceTest", "找不到${index} 点啊${GsonUtil.toJsonString(value)}")
                    }
                }
        }
        return list
    }

    // 由三个点索引及其重心权重求出对应的点
    fun findPoint(
        isImageFlipped: Boolean,
        listPointMap: Map<Int, PointF3D>,
        value: RegionEdgeSubList
    ): PointF3D? {
        // An entry must hold exactly three landmark indexes and then three weights; any other size
        // gives null. Indexes are truncated to Int, and a non-numeric element throws
        // ClassCastException.
        if (value.size == 6) {
            val index1 = (value[0] as Number).toDouble().toInt()
            val index2 = (value[1] as Number).toDouble().toInt()
            val index3 = (value[2] as Number).toDouble().toInt()
            val λ1 = (value[3] as Number).toDouble()
            val λ2 = (value[4] as Number).toDouble()
            val λ3 = (value[5] as Number).toDouble()

            // 获取三个顶点的坐标
            val p1 = findPointF(isImageFlipped, listPointMap, index1)
            val p2 = findPointF(isImageFlipped, listPointMap, index2)
            val p3 = findPointF(isImageFlipped, listPointMap, index3)
            // If any of the three landmarks is missing from the map, the whole point is dropped.
            if (p1 != null && p2 != null && p3 != null) {
                return calculateBarycentricPoint(p1, λ1, p2, λ2, p3, λ3)
            }
            return null
        }
        return null
    }

    // 计算重心插值融合区的点
    fun calculateBarycentricPoint(
        p1: PointF3D,
        λ1: Double,
        p2: PointF3D,
        λ2: Double,
        p3: PointF3D,
        λ3: Double
    ): PointF3D {
        // Only an exact zero sum returns the origin. Otherwise the weights are used as given, not
        // divided by their sum; for example, 0.5, 0.5 and 0 give the midpoint of p1 and p2.
        if (λ1 + λ2 + λ3 == 0.0) return PointF3D.from(0f, 0f, 0f)

        // 融合坐标公式
        val x = λ1 * p1.x + λ2 * p2.x + λ3 * p3.x
        val y = λ1 * p1.y + λ2 * p2.y + λ3 * p3.y
        val z = λ1 * p1.z + λ2 * p2.z + λ3 * p3.z
        return PointF3D.from(x.toFloat(), y.toFloat(), z.toFloat())
    }

    // 根据是否翻转获取对应的点索引
    fun findPointF(
        isImageFlipped: Boolean,
        points: Map<Int, PointF3D>,
        index: Int
    ): PointF3D? {
        // 翻转时取对称点的索引
        val correspondingIndex = if (isImageFlipped) {
            // When flipped, the index returned by SymmetryCalculator.calculator is looked up
            // instead of the given one.
            SymmetryCalculator.calculator(index)
        } else {
            index
        }
        // A missing key gives null; otherwise a new PointF3D with the same coordinates is
        // returned.
        return points[correspondingIndex]?.let {
            PointF3D.from(it.x, it.y, it.z)
        }
    }


    // 插值的点
    fun findPointF(
        isImageFlipped: Boolean,
        pointF3DMap: Map<Int, PointF3D>,
        index1: Int,
        index2: Int,
        ratio: Double
    ): PointF3D? {
        // Both indexes go through the flip mapping; ratio 0 gives the first landmark, 1 the
        // second, and null if either is missing.
        val p0 = findPointF(isImageFlipped, pointF3DMap, index1)
        val p1 = findPointF(isImageFlipped, pointF3DMap, index2)
        return interpolatePoints(p0, p1, ratio)
    }

    fun findPointF(
        isImageFlipped: Boolean,
        pointF3DMap: Map<Int, PointF3D>,
        index1: Int,
        pointF3D: PointF3D?,
        ratio: Double
    ): PointF3D? {
        // Only index1 goes through the flip mapping; pointF3D is used exactly as passed.
        val p0 = findPointF(isImageFlipped, pointF3DMap, index1)

        return interpolatePoints(p0, pointF3D, ratio)
    }

    /**
     * 插值函数，根据给定的比例在点 point1 和 point2 之间进行线性插值。
     * @param point1 第一个点，可能为空
     * @param point2 第二个点，可能为空
     * @param ratio 插值的比例，取值范围 [0, 1]
     * @return 插值得到的新点，如果 point1 或 point2 为空则返回 null
     */
    fun interpolatePoints(point1: PointF3D?, point2: PointF3D?, ratio: Double): PointF3D? {
        // The ratio is not clamped, so values outside 0 to 1 extrapolate along the line. For
        // example, x values 0 and 10 with ratio 0.3 give x = 3.
        if (point1 == null || point2 == null) return null
        // 计算插值后的 x 坐标
        val newX = point1.x + (point2.x - point1.x) * ratio
        // 计算插值后的 y 坐标
        val newY = point1.y + (point2.y - point1.y) * ratio
        val newZ = point1.z + (point2.z - point1.z) * ratio
        return PointF3D.from(newX.toFloat(), newY.toFloat(), newZ.toFloat())
    }

    /**
     * 从路径中获取部分路径。
     * @param path 原始路径
     * @param percentage 获取路径的百分比，取值范围 [0, 1]
     * @param isShrinking 是否按收缩方式获取路径（从可用长度的末端往前截取）
     * @param lengthToRemove 从路径总长度中去掉的长度
     * @return 截取的部分路径
     */
    fun getPathSegment(path: Path, percentage: Float, isShrinking: Boolean, lengthToRemove: Float): Path {
        // PathMeasure here measures only the path's first contour.
        val pathMeasure = PathMeasure(path, false)
        val pathLength = pathMeasure.length
        // 如果去掉的长度不小于路径长度，则返回空路径
        if (pathLength <= lengthToRemove) {
            return Path()
        }
        // 计算可用的路径长度
        val availableLength = pathLength - lengthToRemove
        // 计算需要截取的长度
        val stopDistance = percentage * availableLength

        val segment = Path()
        // With length 100, lengthToRemove 20 and percentage 0.25, the available length is 80 and
        // the stop distance is 20. Extending takes 0 to 20 and shrinking takes 60 to 80, so the
        // last 20 units are never returned. Percentage 0 gives an empty path.
        if (stopDistance > 0) {
            // 计算起始距离
            val startDistance = if (isShrinking) availableLength - stopDistance else 0f
            // startWithMoveTo is true, so the segment begins with its own moveTo at its start
            // point.
            pathMeasure.getSegment(startDistance, startDistance + stopDistance, segment, true)
        }
        return segment
    }

    /**
     * point2 and point3 are the ends of one axis, the centre is their midpoint and a is half their
     * distance. point1 fixes the other radius. Input z values are ignored, and output z is always
     * 0.
     */
    fun generateEllipsePoints(
        pathPoints: List<PointF3D>,
        total: Int = ELLIPSE_POINT_COUNT
    ): List<PointF3D> {
        val empty = mutableListOf<PointF3D>()
        if (pathPoints.size < 3) return empty

        // 提取三个定义点（按顺序处理）
        val point1 = pathPoints[0]  // 椭圆上的一点
        val point2 = pathPoints[1]  // 长轴方向端点
        val point3 = pathPoints[2]  // 长轴方向另一端点

        // === 步骤1：计算几何参数 ===
        // 中心点 = point2 与 point3 的中点
        val centerX = PointF((point2.x + point3.x) / 2f, (point2.y + point3.y) / 2f)

        // 长轴半径（由point2决定）
        val a = hypot((point2.x - centerX.x).toDouble(), (point2.y - centerX.y).toDouble()).toFloat()

        // 计算旋转角度（基于长轴方向）
        val angle = atan2(point3.y - point2.y, point3.x - point2.x)

        // === 步骤2：坐标系关键点 ===
        // 将三个点转换到椭圆局部坐标系（旋转到水平状态）
        fun toLocal(p: PointF3D): PointF3D {
            // Moves the point relative to the centre and rotates it by -angle, so point2 lands
            // near (-a, 0) and point3 near (a, 0).
            val dx = p.x - centerX.x
            val dy = p.y - centerX.y
            val cosA = cos(-angle)
            val sinA = sin(-angle)
            return PointF3D.from(
                (dx * cosA - dy * sinA).toFloat(),
                (dx * sinA + dy * cosA).toFloat(),
                0f
            )
        }

        val local2 = toLocal(point2)
        val local3 = toLocal(point3)
        val local1 = toLocal(point1)

        // === 步骤3：计算短轴半径 ===
        val x1 = local1.x
        val y1 = local1.y
        val aSq = a * a
        // Solving x²/a² + y²/b² = 1 gives b² = a²y²/(a² − x²), so point1 must lie strictly between
        // the axis ends along local x; otherwise an empty list is returned. For a = 10 and local
        // point1 (6, 4), b² = 100·16/64 = 25, so b = 5.
        val denominator = aSq - x1 * x1
        if (denominator <= 0) return emptyList() // 无解情况

        val bSq = (aSq * y1 * y1 / denominator).toDouble()
        // startT is point1's parametric angle, so i = 0 reproduces point1: in the example,
        // atan2(0.8, 0.6) ≈ 0.927 rad, and 10·cos and 5·sin of that give (6, 4).
        val b = sqrt(bSq).toFloat()

        // 确定起始参数 t1
        val startT = atan2(y1 / b, x1 / a)

        // === 步骤4：确定绘制方向 ===
        // 计算point2到point3的向量
        val vX = local3.x - local2.x
        val vY = local3.y - local2.y

        // 计算point2到point1的向量（x 分量）
        val wX = local1.x - local2.x

        // 叉积判断方向（正值逆时针，负值顺时针）
        val crossProduct = vX * (local1.y - local2.y) - vY * wX
        // Since v is about (2a, 0), the sign follows which side of the axis point1 lies on in
        // local coordinates. A zero cross product takes the increasing-t branch.
        val isCounterClockwise = crossProduct >= 0

        // === 步骤5：生成离散点 ===
        val ellipsePoints = mutableListOf<PointF3D>()
        // Points are 2π/total apart, about 0.0628 rad for 100, and cover one full turn without
        // repeating the start. A total of zero or less gives an empty list.
        for (i in 0 until total) {
            // 基础参数值 [0, 2π]
            val tBase = i.toFloat() / total * 2 * Math.PI.toFloat()

            // 根据方向调整参数
            val t = if (isCounterClockwise) startT + tBase else startT - tBase

            // 局部坐标系生成点
            val xLocal = a * cos(t)
            val yLocal = b * sin(t)

            // 旋转回全局坐标系
            val xGlobal = xLocal * cos(angle) - yLocal * sin(angle) + centerX.x
            val yGlobal = xLocal * sin(angle) + yLocal * cos(angle) + centerX.y

            // The two lines above undo toLocal: they rotate by angle and add the centre back.
            ellipsePoints.add(PointF3D.from(xGlobal.toFloat(), yGlobal.toFloat(), 0f))
        }

        return ellipsePoints
    }

    /** 计算两点间距离 */
    fun PointF3D.distanceTo(other: PointF3D): Float {
        // Distance is measured in x and y only; z is ignored. As a member extension, it can only
        // be called where FaceConvertHelper is in scope as a receiver.
        return hypot((this.x - other.x).toDouble(), (this.y - other.y).toDouble()).toFloat()
    }
}
