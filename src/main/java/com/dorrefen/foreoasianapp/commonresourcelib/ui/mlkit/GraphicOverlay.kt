package com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The view over the camera preview that draws the graphics of the last detection result.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val graphics = mutableListOf<Graphic>()

    /** Whether the preview is mirrored (front camera), so x runs from the right edge. */
    var isImageFlipped = false

    /** One item drawn on the overlay, in the coordinates of the detected image. */
    abstract class Graphic(private val overlay: GraphicOverlay) {

        val applicationContext: Context
            get() = overlay.context.applicationContext

        val isImageFlipped: Boolean
            get() = overlay.isImageFlipped

        abstract fun draw(canvas: Canvas)

        fun translateX(x: Float): Float = if (overlay.isImageFlipped) overlay.width - x else x

        fun translateY(y: Float): Float = y

        fun postInvalidate() {
            overlay.postInvalidate()
        }

        /**
         * Colours the paint by depth: the nearest z (zMin) red, the farthest (zMax) blue. Without
         * rescaling, z is taken against the overlay's width.
         */
        fun updatePaintColorByZValue(
            paint: Paint,
            canvas: Canvas,
            visualizeZ: Boolean,
            rescaleZForVisualization: Boolean,
            zInImagePixel: Float,
            zMin: Float,
            zMax: Float,
            alpha: Int
        ) {
            if (!visualizeZ) return
            val depth = depthOf(rescaleZForVisualization, zInImagePixel, zMin, zMax)
            paint.setARGB(alpha, (255 * (1 - depth)).toInt(), 0, (255 * depth).toInt())
        }

        /** An alpha from 255 at the nearest z to 0 at the farthest; 255 when z is not shown. */
        fun getAlphaByZValue(
            canvas: Canvas,
            visualizeZ: Boolean,
            rescaleZForVisualization: Boolean,
            zInImagePixel: Float,
            zMin: Float,
            zMax: Float
        ): Float {
            if (!visualizeZ) return 255f
            return 255f * (1 - depthOf(rescaleZForVisualization, zInImagePixel, zMin, zMax))
        }

        private fun depthOf(rescale: Boolean, z: Float, zMin: Float, zMax: Float): Float {
            val low = if (rescale) zMin else -overlay.width.toFloat()
            val high = if (rescale) zMax else overlay.width.toFloat()
            return if (high > low) ((z - low) / (high - low)).coerceIn(0f, 1f) else 0.5f
        }
    }

    fun add(graphic: Graphic?) {
        if (graphic == null) return
        synchronized(graphics) { graphics.add(graphic) }
        postInvalidate()
    }

    fun clear() {
        synchronized(graphics) { graphics.clear() }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(graphics) { graphics.forEach { it.draw(canvas) } }
    }
}
