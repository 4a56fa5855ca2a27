/*
 * Renders an ML Kit FaceMesh onto a GraphicOverlay canvas, mapping mesh coordinates into view
 * space through translateX and translateY. draw picks one of two modes on each frame. When
 * PreferenceUtils.getMyFaceMeshUseCase is true it runs the area mode in myCustomDrawLine;
 * otherwise it draws a bounding box and depth-tinted points, plus triangle edges when the use case
 * is 1. Both modes first rescan the mesh's z range into zMin and zMax, which the color and alpha
 * helpers read, so that scan must come before any point or line is drawn. positionPaint is shared
 * and recolored before each draw call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.facemeshdetector

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.Log

import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.GraphicOverlay
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.utils.PreferenceUtils
import com.google.mlkit.vision.common.PointF3D
import com.google.mlkit.vision.facemesh.FaceMesh
import com.google.mlkit.vision.facemesh.FaceMeshPoint

import kotlin.math.abs
import kotlin.math.sqrt
import kotlin.random.Random

/** Draws a detected face mesh, optionally highlighting grouped areas. */
class FaceMeshGraphicLine(
    overlay: GraphicOverlay,
    private val faceMesh: FaceMesh, val triangAreaList: List<Pair<List<Int>, Int>>,
    var drawType: Int = 0
        ) : GraphicOverlay.Graphic(overlay) {

    // Face mesh contour types drawn in the contour-only use case.
    private val DISPLAY_CONTOURS =
        intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)

    /**
     * Shared by points and lines; each caller sets its color just before drawing, so its color
     * afterwards is whatever was drawn last.
     */
    private val positionPaint: Paint = Paint()
    /**
     * Used to fill the polygon path and the ellipse; drawEllipseBackground overwrites its color.
     */
    private val myPaint: Paint = Paint()

    private val boxPaint: Paint
    /**
     * Read once at construction, so a later preference change is not seen by this instance,
     * whereas the mode flag in draw is read on every frame.
     */
    private val useCase = PreferenceUtils.getFaceMeshUseCase(applicationContext)
    /**
     * Starting at the opposite extremes lets the first scanned point set both bounds.
     */
    private var zMin = Float.MAX_VALUE
    private var zMax = -Float.MAX_VALUE
    companion object {
        private const val FACE_POSITION_RADIUS = 10.0f
        private const val BOX_STROKE_WIDTH = 6.0f
        private const val USE_CASE_CONTOUR_ONLY = 999
    }
    /**
     * Mesh point indices along the top forehead edge; expandForeheadHeight shifts exactly these
     * upward.
     */
    val topForeheadEdgeList = listOf(54, 103, 67, 109, 10, 338, 297, 332, 284)
    init {
        positionPaint.color = Color.WHITE
        myPaint.color = Color.WHITE
        myPaint.setTextSize(50f);
        boxPaint = Paint()
        boxPaint.color = Color.WHITE
        boxPaint.style = Paint.Style.STROKE
        boxPaint.strokeWidth = BOX_STROKE_WIDTH
    }

    override fun draw(canvas: Canvas) {
        if (PreferenceUtils.getMyFaceMeshUseCase(applicationContext)) {
            myCustomDrawLine(canvas)
        } else{
            // The box is in image coordinates and is converted edge by edge below.
            val rect = RectF(faceMesh.boundingBox)
            // Draws the bounding box.
            val x0 = translateX(rect.left)
            val x1 = translateX(rect.right)
            // min and max reorder the edges so the rect stays well-formed even if translateX
            // reverses horizontal order.
            rect.left = minOf(x0, x1)
            rect.right = maxOf(x0, x1)
            rect.top = translateY(rect.top)
            rect.bottom = translateY(rect.bottom)
            canvas.drawRect(rect, boxPaint)

            val faceMeshPoints =
                if (useCase == USE_CASE_CONTOUR_ONLY) getContourPoints(faceMesh) else faceMesh.allPoints
            val faceMeshTriangles = faceMesh.allTriangles

            // Reset on every frame so the depth range fits only this face, not an earlier one.
            zMin = Float.MAX_VALUE
            zMax = -Float.MAX_VALUE
            for (point in faceMeshPoints) {
                zMin = zMin.coerceAtMost(point.position.z)
                zMax = zMax.coerceAtLeast(point.position.z)
            }

            faceMeshPoints
                .forEach {
                    // Each point is tinted by its depth relative to this frame's zMin to zMax
                    // range, at full alpha 255.
                    updatePaintColorByZValue(
                        positionPaint,
                        canvas,
                        /* visualizeZ= */ true,
                        /* rescaleZForVisualization= */ true,
                        it.position.z,
                        zMin,
                        zMax,
                        255
                    )

                    canvas.drawCircle(
                        translateX(it.position.x),
                        translateY(it.position.y),
                        FACE_POSITION_RADIUS,
                        positionPaint
                    )
                }

            // Edges are drawn only for use case 1; an edge shared by two triangles is drawn twice.
            if (useCase == 1) {
                for (triangle in faceMeshTriangles) {
                    val p0 = triangle.allPoints[0].position
                    val p1 = triangle.allPoints[1].position
                    val p2 = triangle.allPoints[2].position
                    // Draw lines for each pair of points in the triangle.
                    drawLine(canvas, p0, p1)
                    drawLine(canvas, p0, p2)
                    drawLine(canvas, p1, p2)
                }
            }
        }
    }

    /**
     * Tints the segment by the mean depth of its ends; for example, z values of -10 and -20 give
     * -15.
     */
    private fun drawLine(canvas: Canvas, point1: PointF3D, point2: PointF3D) {
        // Calculate the z value as the average of z-values of the two points
        val averageZ = (point1.z + point2.z) / 2

        // Update the paint color based on the average z-value
        updatePaintColorByZValue(positionPaint,
            canvas,
            /* visualizeZ= */ true,
            /* rescaleZForVisualization= */ true,
            averageZ,
            zMin,
            zMax,
            255
        )
        canvas.drawLine(
            translateX(point1.x),
            translateY(point1.y),
            translateX(point2.x),
            translateY(point2.y),
            positionPaint)
    }

    /**
     * Despite the name, this draws in positionPaint's current color, so callers must set that
     * color first.
     */
    private fun drawWhiteLine(canvas: Canvas, point1: PointF3D, point2: PointF3D) {
        canvas.drawLine(
            translateX(point1.x),
            translateY(point1.y),
            translateX(point2.x),
            translateY(point2.y),
            positionPaint)
    }

    /**
     * Concatenates the points of each contour type in DISPLAY_CONTOURS order.
     */
    private fun getContourPoints(faceMesh: FaceMesh): List<FaceMeshPoint> {
        val contourPoints: MutableList<FaceMeshPoint> = ArrayList()
        for (type in DISPLAY_CONTOURS) {
            val points = faceMesh.getPoints(type)
            contourPoints.addAll(points)
        }
        return contourPoints
    }

    fun Point.distance(point: Point): Double {
        val xDiff = x - point.x
        val yDiff = y - point.y
        return sqrt((xDiff * xDiff + yDiff * yDiff).toDouble())
    }
    /**
     * The square root of a square is the absolute x gap; for example, x values of 3 and 7 give
     * 4.0.
     */
    fun Point.distanceX(point: Point): Double {
        val xDiff = x - point.x
        return sqrt((xDiff * xDiff).toDouble())
    }
    fun Point.distanceY(point: Point): Double {
        val yDiff = y - point.y
        return sqrt((yDiff * yDiff).toDouble())
    }


    /**
     * Mean of the points, truncated to Int; for (0,0), (3,4) and (6,2) it gives (3,2). An empty
     * list gives NaN, which toInt turns into (0,0).
     */
    private fun calculateCentroid(points: List<Point>): Point {
        var x = 0.0
        var y = 0.0

        for (point in points) {
            x += point.x
            y += point.y
        }

        x /= points.size
        y /= points.size

        return Point(x.toInt(), y.toInt())
    }
    /**
     * The largest horizontal gap from the centroid becomes the ellipse's horizontal semi-axis; an
     * empty list gives 0.0.
     */
    private fun calculateHorizontalAxis(points: List<Point>, centroid: Point): Double {
        var maxDistance = 0.0
        for (point in points) {
            val distance = point.distanceX(centroid)
            maxDistance = maxDistance.coerceAtLeast(distance)
        }
        return maxDistance
    }
    /**
     * Same as the horizontal case, using vertical gaps for the vertical semi-axis.
     */
    private fun calculateVerticalorAxis(points: List<Point>, centroid: Point): Double {
        var maxDistance = 0.0
        for (point in points) {
            val distance = point.distanceY(centroid)
            maxDistance = maxDistance.coerceAtLeast(distance)
        }
        return maxDistance
    }

    /**
     * Area mode: points are drawn only if some area contains them, and triangles only if an area
     * contains all three vertices, each in that area's color.
     */
    fun myCustomDrawLine(canvas: Canvas)
    {
        RectF(faceMesh.boundingBox)

        val faceMeshPoints = faceMesh.allPoints
        val faceMeshTriangles = faceMesh.allTriangles

        zMin = Float.MAX_VALUE
        zMax = -Float.MAX_VALUE
        // Fills zMin and zMax, which drawWhitePoint reads to derive alpha.
        for (point in faceMeshPoints) {
            zMin = zMin.coerceAtMost(point.position.z)
            zMax = zMax.coerceAtLeast(point.position.z)
        }
        // Draw each point in the color of the first area containing it
        for (point in faceMeshPoints) {
            if(triangAreaList.isNotEmpty())
            {
                // When a point belongs to several areas, the first one in list order sets its
                // color; a point in no area is not drawn.
                var groupOnePointsIndex = triangAreaList.filter { it.first.contains(point.index) }.firstOrNull()

                if(null!=groupOnePointsIndex)
                    drawWhitePoint(
                        canvas,
                        point.position,
                        FACE_POSITION_RADIUS,
                        groupOnePointsIndex.second
                    )
            }
        }

        for (triangle in faceMeshTriangles) {
            val p0 = triangle.allPoints[0].position
            val p1 = triangle.allPoints[1].position
            val p2 = triangle.allPoints[2].position
            val indexP0 = triangle.allPoints[0].index
            val indexP1 = triangle.allPoints[1].index
            val indexP2 = triangle.allPoints[2].index

            // when show all line
            if(triangAreaList.isEmpty()) {
                positionPaint.setColor(Color.WHITE)
                drawWhiteLine(canvas, p0, p1)
                drawWhiteLine(canvas, p0, p2)
                drawWhiteLine(canvas, p1, p2)

                continue
            }

            // when show special area line
            for (area in triangAreaList)
            {
                if(area.first.contains(indexP0) && area.first.contains(indexP1) && area.first.contains(indexP2))
                {
                    positionPaint.setColor(area.second)
                    drawWhiteLine(canvas, p0, p1)
                    drawWhiteLine(canvas, p0, p2)
                    drawWhiteLine(canvas, p1, p2)
                }

            }
        }
    }

    /**
     * The depth-based alpha drops by a random 0–49, is clamped to 50–200, then rises by a random
     * 0–54, so it ends in 50–254. For example, 180 − 30 = 150, and 150 + 20 = 170. The randomness
     * makes points flicker between frames.
     */
    private fun drawWhitePoint(canvas: Canvas, point: PointF3D, radius: Float, color: Int)
    {
        var alpha = getAlphaByZValue(
            canvas,
            true,
            true,
            point.z,
            zMin,
            zMax
        ).toInt() - Random.nextInt(50)

        if(alpha <= 50)
            alpha = 50
        else if (alpha >= 200)
            alpha = 200
        alpha+= Random.nextInt(55)
        positionPaint.setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)))
        canvas.drawCircle(
            translateX(point.x),
            translateY(point.y),
            radius,
            positionPaint
        )
        // Logs once for every drawn point on every frame.
        Log.d("drawWhitePoint", "point.z=" + point.z + " alpha=" + alpha + " radius=" + radius + " ")
    }

    /**
     * Only x and y count; z is ignored.
     */
    fun PointF3D.distance(point: PointF3D): Double {
        val xDiff = x - point.x
        val yDiff = y - point.y
        return sqrt((xDiff * xDiff + yDiff * yDiff).toDouble())
    }


    /**
     * Returns a new map in which forehead-edge points move up by the gap between points 10 and
     * 151. For example, y10 = 100 and y151 = 160 give a gap of 60, so an edge point at y 100 moves
     * to 40. Other points are copied unchanged. The map must contain keys 10 and 151, or !!
     * throws.
     */
    private fun expandForeheadHeight(listPointMap: MutableMap<Int, PointF3D>): Map<Int, PointF3D> {
        val newList = mutableMapOf<Int, PointF3D>()
        for(keyValue in listPointMap)
        {
            val index = keyValue.key
            val point = keyValue.value
            if(topForeheadEdgeList.contains(index)) {
                val height151 = listPointMap[10]!!.y - listPointMap[151]!!.y
                newList[index] = PointF3D.from(point.x,point.y - abs(height151),point.z)
            }
            else newList[index]=point
        }
        return newList
    }

    private fun drawPolygonBackground(
        canvas: Canvas,
        listPointMap: MutableMap<Int, PointF3D>,
        listPointIndex:List<Int>
    ) {
        // The path starts at the last point, goes to the first, and then visits each later point,
        // which closes the polygon; its coordinates are used untranslated.
        val path = Path() // Polygon through all listed points
        for ((index, i) in listPointIndex.withIndex()) {
            if(index == 0)
            {
                path.moveTo(listPointMap[listPointIndex.last()]!!.x, listPointMap[listPointIndex.last()]!!.y) // Start at the last point
                path.lineTo(listPointMap[listPointIndex.first()]!!.x, listPointMap[listPointIndex.first()]!!.y) // Line to the first point
            }
            else {
                path.lineTo(listPointMap[listPointIndex[index]]!!.x, listPointMap[listPointIndex[index]]!!.y) // Line to the current point
            }

            // Outline edges are drawn with depth tint; at index 0 the closing edge from first to
            // last is drawn. A listed index missing from the map throws at !!.
            if(index == 0)
            {
                // Draw the line between the two points
                drawLine(canvas, listPointMap[listPointIndex.first()]!!, listPointMap[listPointIndex.last()]!!)
            }
            else
            {
                // Draw the line between the two points
                drawLine(canvas, listPointMap[listPointIndex[index-1]]!!, listPointMap[listPointIndex[index]]!!)
            }

        }
        canvas.drawPath(path, myPaint) // Draw the polygon path on the canvas
    }

    private fun drawEllipseBackground(
        canvas: Canvas,
        listPointMap: MutableMap<Int, PointF3D>,
        listPointIndex:List<Int>,
        color: Int = Color.parseColor("#994286f4"),
        drawAngle: Double = 0.0,
    ) {
        myPaint.color = color
        val points:MutableList<Point> = mutableListOf()
        for ((index, i) in listPointIndex.withIndex()) {
            // Coordinates are truncated to Int before the centroid and axes are computed.
            val point2 = listPointMap[listPointIndex[index]]!!
            points.add(Point(point2.x.toInt(), point2.y.toInt()))
        }

        var centerPoint = calculateCentroid(points)
        var hAxis = calculateHorizontalAxis(points, centerPoint)
        var vAxis = calculateVerticalorAxis(points, centerPoint)
        var ellipse = Ellipse(centerPoint, hAxis, vAxis)

        // The oval's box is the centroid plus or minus each semi-axis.
        val left: Double = ellipse.center.x - ellipse.horizontalAxis
        val right: Double = ellipse.center.x + ellipse.horizontalAxis
        val top: Double = ellipse.center.y - ellipse.verticalAxis
        val bottom: Double = ellipse.center.y + ellipse.verticalAxis
        val centerX = ellipse.center.x.toFloat()
        val centerY = ellipse.center.y.toFloat()

        // save and restore confine the rotation about the center to this one oval, so later
        // drawing is not rotated.
        canvas.save()
        canvas.rotate(drawAngle.toFloat(), centerX, centerY)
        canvas.drawOval(
            left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(),
            myPaint)
        canvas.restore()

    }
}
