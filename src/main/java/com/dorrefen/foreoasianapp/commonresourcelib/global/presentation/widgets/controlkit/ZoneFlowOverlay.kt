package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Arrows drawn over a zone group's cross area, showing the order in which the zones are treated.
 * Each selected slot has its own set of arcs; an arc runs from an anchor on one slot view to an
 * anchor on another.
 */
open class ZoneFlowOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** A point on slot view [slot], in fractions of that view's width ([x]) and height ([y]). */
    data class Anchor(val slot: Int, val x: Float, val y: Float)

    /** An arc from [from] to [to], bowed sideways by [bend] times its length. */
    data class FlowArc(val from: Anchor, val to: Anchor, val bend: Float)

    data class Style(val color: Int, val strokeWidthDp: Float = 1.5f, val arrowSizeDp: Float = 6f)

    private var flows: List<List<FlowArc>> = emptyList()
    private var arrowTilts: List<Float> = emptyList()
    private var slotViews: List<View> = emptyList()
    private var attachedArea: ViewGroup? = null
    private val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> invalidate() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()
    private var arrowSize = 0f

    /** The slot whose arcs are drawn; -1 draws none. */
    var selectedIndex: Int = -1
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Sets the arcs of each slot, the extra tilt in degrees of each slot's arrow heads, and the
     * look of the lines.
     */
    fun configure(flows: List<List<FlowArc>>, arrowTilts: List<Float>, style: Style) {
        this.flows = flows
        this.arrowTilts = arrowTilts
        val density = resources.displayMetrics.density
        paint.color = style.color
        paint.strokeWidth = style.strokeWidthDp * density
        arrowSize = style.arrowSizeDp * density
        invalidate()
    }

    /** Adds this overlay on top of [crossArea], drawing against the positions of [slotViews]. */
    fun attachTo(crossArea: ViewGroup, slotViews: List<View>) {
        this.slotViews = slotViews
        (parent as? ViewGroup)?.removeView(this)
        crossArea.addView(
            this,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        attachedArea?.removeOnLayoutChangeListener(layoutListener)
        crossArea.addOnLayoutChangeListener(layoutListener)
        attachedArea = crossArea
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val arcs = flows.getOrNull(selectedIndex) ?: return
        val tilt = arrowTilts.getOrNull(selectedIndex) ?: 0f
        arcs.forEach { arc ->
            val (x1, y1) = point(arc.from) ?: return@forEach
            val (x2, y2) = point(arc.to) ?: return@forEach
            // The control point lies on the perpendicular through the middle of the chord.
            val dx = x2 - x1
            val dy = y2 - y1
            val cx = (x1 + x2) / 2f - dy * arc.bend
            val cy = (y1 + y2) / 2f + dx * arc.bend
            path.reset()
            path.moveTo(x1, y1)
            path.quadTo(cx, cy, x2, y2)
            canvas.drawPath(path, paint)
            drawArrowHead(canvas, x2, y2, atan2(y2 - cy, x2 - cx) + Math.toRadians(tilt.toDouble()).toFloat())
        }
    }

    private fun drawArrowHead(canvas: Canvas, x: Float, y: Float, angle: Float) {
        val spread = Math.toRadians(30.0).toFloat()
        path.reset()
        path.moveTo(x - arrowSize * cos(angle - spread), y - arrowSize * sin(angle - spread))
        path.lineTo(x, y)
        path.lineTo(x - arrowSize * cos(angle + spread), y - arrowSize * sin(angle + spread))
        canvas.drawPath(path, paint)
    }

    /** The anchor in this view's coordinates, or null while its slot view is missing. */
    private fun point(anchor: Anchor): Pair<Float, Float>? {
        val slot = slotViews.getOrNull(anchor.slot) ?: return null
        val slotLocation = IntArray(2)
        val ownLocation = IntArray(2)
        slot.getLocationInWindow(slotLocation)
        getLocationInWindow(ownLocation)
        return Pair(
            slotLocation[0] - ownLocation[0] + anchor.x * slot.width,
            slotLocation[1] - ownLocation[1] + anchor.y * slot.height
        )
    }
}
