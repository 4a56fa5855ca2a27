/*
 * Works out where the contact status label sits on screen. classify turns a normalized region
 * center into a side of the face mesh, and premium uses that side to place the label beside and
 * above the region in pixels. basic instead centers the label across the root and puts it above an
 * anchor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentNormalizedRect
import kotlin.math.max

internal object AITreatmentV3ContactStatusPlacementPolicy {
    private const val LEFT_THRESHOLD = 0.42f
    private const val RIGHT_THRESHOLD = 0.58f

    fun classify(
        regionBounds: AITreatmentNormalizedRect,
        faceMeshBounds: AITreatmentNormalizedRect
    ): AITreatmentContactRegionSide {
        // Region center expressed as a 0..1 fraction across the face mesh width
        val faceWidth = (faceMeshBounds.right - faceMeshBounds.left).coerceAtLeast(0.001f)
        // The width floor of 0.001 avoids dividing by zero on a collapsed mesh. For example, a
        // mesh spanning 0.2..0.8 with a region center of 0.5 gives 0.5, which is CENTER.
        val regionCenterX = ((regionBounds.centerX - faceMeshBounds.left) / faceWidth).coerceIn(0f, 1f)
        return when {
            // Both checks are inclusive, so a value of exactly 0.42 or 0.58 goes to a side rather
            // than CENTER.
            regionCenterX <= LEFT_THRESHOLD -> AITreatmentContactRegionSide.LEFT
            regionCenterX >= RIGHT_THRESHOLD -> AITreatmentContactRegionSide.RIGHT
            else -> AITreatmentContactRegionSide.CENTER
        }
    }

    fun basic(
        rootWidth: Float,
        statusWidth: Float,
        statusHeight: Float,
        anchorTop: Float,
        gap: Float
    ): AITreatmentContactStatusPosition {
        // The bottom of the label ends gap pixels above anchorTop. Both coordinates are clamped to
        // at least 0, but x and y are not capped at the root size.
        return AITreatmentContactStatusPosition(
            x = ((rootWidth - statusWidth) / 2f).coerceAtLeast(0f),
            y = (anchorTop - statusHeight - gap).coerceAtLeast(0f)
        )
    }

    fun premium(
        rootWidth: Float,
        rootHeight: Float,
        statusWidth: Float,
        statusHeight: Float,
        regionBounds: AITreatmentNormalizedRect,
        faceMeshBounds: AITreatmentNormalizedRect,
        safeTop: Float,
        safeBottom: Float,
        gap: Float
    ): AITreatmentContactStatusPosition {
        // Normalized bounds are scaled to pixels. The region bottom is unused because the label is
        // placed above the region's top.
        val left = regionBounds.left * rootWidth
        val top = regionBounds.top * rootHeight
        val right = regionBounds.right * rootWidth
        val side = classify(regionBounds, faceMeshBounds)
        // CENTER is handled like LEFT: the label's right edge ends gap pixels before the region's
        // left edge. For RIGHT, the label's left edge starts gap pixels after the region's right
        // edge.
        val resolvedX = when (side) {
            AITreatmentContactRegionSide.LEFT,
            AITreatmentContactRegionSide.CENTER -> left - statusWidth - gap
            AITreatmentContactRegionSide.RIGHT -> right + gap
        }
        val resolvedY = top - statusHeight - gap

        // The clamps keep the label inside the root width and the safe band. max() keeps each
        // range valid when the label is wider or taller than the space, which pins it to 0 or
        // safeTop instead of making coerceIn throw.
        return AITreatmentContactStatusPosition(
            x = resolvedX.coerceIn(0f, max(0f, rootWidth - statusWidth)),
            y = resolvedY.coerceIn(safeTop, max(safeTop, safeBottom - statusHeight)),
            side = side
        )
    }
}
