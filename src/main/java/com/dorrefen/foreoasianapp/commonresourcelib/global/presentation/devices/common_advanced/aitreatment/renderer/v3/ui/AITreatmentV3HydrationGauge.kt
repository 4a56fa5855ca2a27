/*
 * Draws a vertical stack of rounded segments shaded from green at the top through yellow to red at
 * the bottom, and dims the segments that lie above the current level. setSegmentCount and setLevel
 * both store clamped values and call invalidate only when something changed. onDraw reads both
 * values to decide which segments stay fully opaque. Levels count up from the bottom: level 1
 * lights only the last segment, and a null level dims every segment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.AITreatmentV3UiConfig
import kotlin.math.min

internal class AITreatmentV3HydrationGauge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val segmentBounds = RectF()
    internal var segmentCount = 15
    private var activeLevel: Int? = null

    fun setSegmentCount(count: Int) {
        val normalizedCount = AITreatmentV3UiConfig.normalizedHydrationLevelCount(count)
        if (segmentCount == normalizedCount) return
        segmentCount = normalizedCount
        // The stored level is clamped again so it stays within the new count, and a null level
        // stays null.
        activeLevel = activeLevel?.coerceIn(1, segmentCount)
        invalidate()
    }

    fun setLevel(level: Int?) {
        // With 15 segments, a level of 20 becomes 15 and a level of 0 becomes 1.
        val validLevel = level?.coerceIn(1, segmentCount)
        if (activeLevel == validLevel) return
        activeLevel = validLevel
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val gap = if (segmentCount == 1) {
            0f
        } else {
            // The gap is 2dp, but it is capped so all the gaps together take at most half the
            // height. With 15 segments, a height of 30px and a density of 3, the choice is between
            // 6 and 30/14/2 ≈ 1.07, so the gap is 1.07px.
            min(density * 2f, height.toFloat() / (segmentCount - 1) / 2f)
        }
        val rawSegmentHeight = (height - gap * (segmentCount - 1)) / segmentCount
        // If the gaps leave no room for segments, nothing is drawn.
        if (rawSegmentHeight <= 0f) return

        repeat(segmentCount) { index ->
            val fraction = if (segmentCount == 1) 1f else index.toFloat() / (segmentCount - 1)
            val color = scaleColor(fraction)
            // With 15 segments and level 4, activeCount is 11. Indices 0 to 10 are dimmed and 11
            // to 14 are drawn at full color.
            val activeCount = segmentCount - (activeLevel ?: 0)
            paint.color = if (index < activeCount) {
                ColorUtils.setAlphaComponent(color, INACTIVE_SEGMENT_ALPHA)
            } else {
                color
            }
            val top = index * (rawSegmentHeight + gap)
            segmentBounds.set(0f, top, width.toFloat(), top + rawSegmentHeight)
            canvas.drawRoundRect(segmentBounds, density, density, paint)
        }
    }

    /**
     * The color is blended over two halves, green to yellow and then yellow to red, each stretched
     * to a full 0 to 1 blend range.
     */
    private fun scaleColor(fraction: Float): Int = if (fraction < 0.5f) {
        ColorUtils.blendARGB(GREEN, YELLOW, fraction * 2f)
    } else {
        ColorUtils.blendARGB(YELLOW, RED, (fraction - 0.5f) * 2f)
    }

    private companion object {
        const val INACTIVE_SEGMENT_ALPHA = 64
        val GREEN = Color.rgb(93, 255, 208)
        val YELLOW = Color.rgb(244, 211, 78)
        val RED = Color.rgb(255, 54, 54)
    }
}
