package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.media

/**
 * Vertical crop of a video that is taller than its container: [anchorY] (0 to 1) picks which
 * part stays visible. 0 keeps the top edge, 1 the bottom edge and 0.5 the middle.
 */
internal object AITreatmentVerticalCrop {

    /**
     * The translationY that moves a texture laid out at [textureTop] so that the point at
     * [anchorY] of its height sits at the same fraction of the container's height.
     */
    fun translationY(textureTop: Int, textureHeight: Int, containerHeight: Int, anchorY: Float): Float {
        val anchor = anchorY.coerceIn(0f, 1f)
        return (containerHeight - textureHeight) * anchor - textureTop
    }
}
