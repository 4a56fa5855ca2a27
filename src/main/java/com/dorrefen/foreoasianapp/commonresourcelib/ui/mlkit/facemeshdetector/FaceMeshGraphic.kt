/*
 * Draws the outline of a selected facial region from an ML Kit face mesh onto a graphic overlay
 * and can report where that region sits in the view. Each draw first maps every mesh point into
 * view coordinates in listPointMap. When isDrawAble is set, it decodes the area's regionEdge JSON
 * into outline groups, resolves each group to mesh points through FaceConvertHelper and smooths
 * them into a spline. Normally the outlines are stroked with the white paints; after
 * updateContactStatus(true) they become closed green paths over a dimmed, glowing mask. The raw
 * region points and the full mesh extent are then scaled to fractions of the canvas and sent to
 * onRegionSnapshotUpdated, which gets null whenever nothing can be measured.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.facemeshdetector

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import com.dorrefen.common.model.Area
import com.dorrefen.common.model.RegionEdgeSubList
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentFaceRegionSnapshot
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentNormalizedRect
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.GraphicOverlay
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.utils.FaceConvertHelper
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.utils.FaceMeshHelper
import com.google.mlkit.vision.common.PointF3D
import com.google.mlkit.vision.facemesh.FaceMesh
import com.google.mlkit.vision.facemesh.FaceMeshPoint
import com.dorrefen.common.utils.GsonUtil

class FaceMeshGraphic(
    overlay: GraphicOverlay,
    val faceMesh: FaceMesh,
    val area: Area? = null,
    val alphaPercentage: Float,
    val onDrawFinisher: ((Canvas) -> Unit)?,
    val onRegionSnapshotUpdated: ((AITreatmentFaceRegionSnapshot?) -> Unit)? = null
) : GraphicOverlay.Graphic(overlay) {
    /**
     * When false, draw only rebuilds listPointMap and reports a null snapshot; nothing is painted
     * except what onDrawFinisher adds.
     */
    var isDrawAble = false
    val pointColorAlpha: Int = 128
    val pointColor: Int = Color.WHITE
    val areaColorAlpha: Int = 128
    val areaColor: Int = Color.WHITE
    val pathColor: Int = Color.WHITE
    val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val areaPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val pathPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Start at opposite extremes so the first mesh point in each draw sets both bounds.
     */
    private var zMin: Float = Float.MAX_VALUE
    private var zMax: Float = -Float.MAX_VALUE
    /**
     * Keyed by the point's index in faceMesh.allPoints; x and y are in view coordinates while z
     * stays raw. drawArea resolves region edges against this map, so it must be filled first.
     */
    var listPointMap: MutableMap<Int, PointF3D> = mutableMapOf()
    /**
     * Switches drawArea between plain outlines and contact highlighting; only updateContactStatus
     * changes it.
     */
    private var contactInProcess = false
    /**
     * These contact paints are built on first use and then reused on every later draw.
     */
    private var contactOuterMaskPaint: Paint? = null
    private var contactGlowPaints: List<Paint>? = null
    private var contactBoundaryPaint: Paint? = null

    init {
        pointPaint.apply {
            color = pointColor
            alpha = pointColorAlpha
        }
        areaPaint.apply {
            color = areaColor
            alpha = areaColorAlpha
            style = Paint.Style.STROKE
            strokeWidth = 0.5f
        }
        pathPaint.apply {
            color = pathColor
        }
    }

    override fun draw(canvas: Canvas) {
        val points: MutableList<FaceMeshPoint> = faceMesh.allPoints
        zMin = Float.MAX_VALUE
        zMax = -Float.MAX_VALUE
        for (point in points) {
            zMin = Math.min(zMin, point.position.z)
            zMax = Math.max(zMax, point.position.z)
        }

        // Rebuilt on every draw so region lookups use the current translateX and translateY
        // results.
        listPointMap.clear()
        points.forEachIndexed { index, point ->
            listPointMap[index] = PointF3D.from(
                translateX(point.position.x),
                translateY(point.position.y),
                point.position.z
            )
        }

        if (isDrawAble) {
            // A list is allocated only when a listener exists; drawArea returns null in the other
            // case, so nothing is collected.
            val regionPoints: MutableList<PointF3D>? =
                if (onRegionSnapshotUpdated == null) null else mutableListOf()
            drawArea(canvas, area)?.let {
                regionPoints?.addAll(it)
            }
            onRegionSnapshotUpdated?.let {
                publishRegionSnapshot(
                    viewWidth = canvas.width.toFloat(),
                    viewHeight = canvas.height.toFloat(),
                    regionPoints = regionPoints.orEmpty()
                )
            }
        } else {
            onRegionSnapshotUpdated?.invoke(null)
        }
        // Runs after the region drawing whether or not isDrawAble is set, so whatever it paints
        // lies on top.
        onDrawFinisher?.invoke(canvas)
    }

    private fun drawArea(canvas: Canvas, area: Area?): List<PointF3D>? {
        val regionPoints = if (onRegionSnapshotUpdated == null) null else mutableListOf<PointF3D>()
        val contactRegionPaths = if (contactInProcess) mutableListOf<Path>() else null

        area?.regionEdge?.let { edges ->
            areaPaint.alpha = (alphaPercentage * areaColorAlpha).toInt()
            pointPaint.alpha = (alphaPercentage * pointColorAlpha).toInt()
            val listRegionEdge = GsonUtil.jsonToList(edges, RegionEdgeSubList::class.java)
            // Each group becomes its own copy of area with only that group's edges, so every
            // outline is resolved and drawn separately. For example, edges [[a],[b],[],[c]] give
            // two outlines.
            splitByEmpty(listRegionEdge).forEach { edgeList ->
                val subArea = area.copy(regionEdge = GsonUtil.toJsonString(edgeList) ?: "")
                val pointF3Ds = FaceConvertHelper.regionEdgeToPointF3D(isImageFlipped, listPointMap, subArea)
                // A group that resolves to no points is skipped and adds nothing to the snapshot
                // bounds.
                if (pointF3Ds.isNullOrEmpty()) return@forEach

                // The snapshot bounds use the unsmoothed points; only the drawing uses the spline
                // output.
                regionPoints?.addAll(pointF3Ds)
                val listPoint = FaceConvertHelper.drawCatmullRomSpline3D(pointF3Ds, 10)
                // In contact mode, paths are collected instead of drawn so one mask can cover all
                // regions together.
                if (contactInProcess) {
                    createClosedPath(listPoint)?.let { contactRegionPaths?.add(it) }
                } else {
                    FaceMeshHelper.drawAreaPathAndPoint(
                        canvas,
                        areaPaint,
                        pointPaint,
                        listPoint
                    )
                }
            }
        }
        // The list is null outside contact mode and empty if no group produced a path; either way
        // no contact drawing happens.
        if (!contactRegionPaths.isNullOrEmpty()) {
            drawContactRegion(canvas, contactRegionPaths)
        }
        return regionPoints
    }

    fun updateContactStatus(inProcess: Boolean) {
        contactInProcess = inProcess
        // Requests a redraw so the mode change shows without waiting for a new mesh.
        postInvalidate()
    }

    /**
     * Draw order matters: the dark mask first, then the glow clipped to outside the regions, then
     * the full boundary line on top.
     */
    private fun drawContactRegion(canvas: Canvas, regionPaths: List<Path>) {
        // Even-odd fill: the full canvas minus the region paths, i.e. everything outside the regions
        val outerMaskPath = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), Path.Direction.CW)
            regionPaths.forEach { addPath(it) }
        }
        canvas.drawPath(outerMaskPath, getContactOuterMaskPaint())

        // Glow strokes are clipped to the outside of the regions
        val clipCount = canvas.save()
        canvas.clipPath(outerMaskPath)
        // Layers go from widest and faintest (6 dp, alpha 18) to narrowest (2 dp, alpha 54).
        // Because of the clip, only the outer half of each stroke shows, so the glow fades
        // outward.
        getContactGlowPaints().forEach { paint ->
            regionPaths.forEach { canvas.drawPath(it, paint) }
        }
        canvas.restoreToCount(clipCount)

        val boundaryPaint = getContactBoundaryPaint()
        regionPaths.forEach { canvas.drawPath(it, boundaryPaint) }
    }

    private fun getContactOuterMaskPaint(): Paint {
        return contactOuterMaskPaint ?: Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            alpha = CONTACT_OUTER_MASK_ALPHA
            style = Paint.Style.FILL
        }.also {
            contactOuterMaskPaint = it
        }
    }

    private fun getContactGlowPaints(): List<Paint> {
        return contactGlowPaints ?: CONTACT_GLOW_LAYERS.map { layer ->
            createContactStrokePaint(layer.strokeWidthDp, layer.alpha)
        }.also {
            contactGlowPaints = it
        }
    }

    private fun getContactBoundaryPaint(): Paint {
        return contactBoundaryPaint ?: Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = CONTACT_GREEN
            alpha = CONTACT_BOUNDARY_ALPHA
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(CONTACT_BOUNDARY_WIDTH_DP)
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }.also {
            contactBoundaryPaint = it
        }
    }

    private fun createContactStrokePaint(strokeWidthDp: Float, alpha: Int): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = CONTACT_GREEN
            this.alpha = alpha
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(strokeWidthDp)
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    /**
     * Scales by screen density, e.g. 3.5 dp at density 2.0 gives 7 px.
     */
    private fun dpToPx(value: Float): Float {
        return value * applicationContext.resources.displayMetrics.density
    }

    private fun publishRegionSnapshot(
        viewWidth: Float,
        viewHeight: Float,
        regionPoints: List<PointF3D>
    ) {
        // Guards against dividing by a zero canvas size and against a region with no points.
        if (viewWidth <= 0f || viewHeight <= 0f || regionPoints.isEmpty()) {
            onRegionSnapshotUpdated?.invoke(null)
            return
        }

        // The face rectangle spans every mesh point, not just the region.
        val allPoints = listPointMap.values
        if (allPoints.isEmpty()) {
            onRegionSnapshotUpdated?.invoke(null)
            return
        }

        // Edges are divided by the canvas size, e.g. a smallest x of 250 in a 1000 px wide view
        // gives left = 0.25.
        val faceRect = AITreatmentNormalizedRect(
            left = allPoints.minOf { it.x } / viewWidth,
            top = allPoints.minOf { it.y } / viewHeight,
            right = allPoints.maxOf { it.x } / viewWidth,
            bottom = allPoints.maxOf { it.y } / viewHeight
        ).normalized()

        val regionRect = AITreatmentNormalizedRect(
            left = regionPoints.minOf { it.x } / viewWidth,
            top = regionPoints.minOf { it.y } / viewHeight,
            right = regionPoints.maxOf { it.x } / viewWidth,
            bottom = regionPoints.maxOf { it.y } / viewHeight
        ).normalized()

        onRegionSnapshotUpdated?.invoke(
            AITreatmentFaceRegionSnapshot(
                faceMeshBounds = faceRect,
                regionBounds = regionRect,
                regionKey = area?.regionKey
            )
        )
    }

    private fun createClosedPath(points: List<PointF3D>): Path? {
        // Fewer than three points cannot enclose an area, so that outline is left out of the
        // contact drawing.
        if (points.size < 3) return null
        val path = Path()
        path.moveTo(points.first().x, points.first().y)
        points.drop(1).forEach { point ->
            path.lineTo(point.x, point.y)
        }
        path.close()
        return path
    }

    companion object {
        private data class ContactGlowLayer(val strokeWidthDp: Float, val alpha: Int)

        private const val CONTACT_BOUNDARY_ALPHA = 255
        private const val CONTACT_BOUNDARY_WIDTH_DP = 1.0f
        /**
         * Out of 255, so the area outside the regions is dimmed but still visible.
         */
        private const val CONTACT_OUTER_MASK_ALPHA = 92
        private val CONTACT_GLOW_LAYERS = listOf(
            ContactGlowLayer(strokeWidthDp = 6.0f, alpha = 18),
            ContactGlowLayer(strokeWidthDp = 3.5f, alpha = 32),
            ContactGlowLayer(strokeWidthDp = 2.0f, alpha = 54)
        )
        private val CONTACT_GREEN = Color.rgb(93, 255, 208)

        // Groups consecutive non-empty entries; empty entries act as separators
        fun <T> splitByEmpty(list: List<List<T>>): List<List<List<T>>> {
            val result = mutableListOf<List<List<T>>>()
            var group = mutableListOf<List<T>>()

            for (it in list) {
                if (it.isEmpty()) {
                    if (group.isNotEmpty()) {
                        result.add(group)
                        group = mutableListOf()
                    }
                } else {
                    group.add(it)
                }
            }

            if (group.isNotEmpty()) {
                result.add(group)
            }

            return result
        }
    }
}
