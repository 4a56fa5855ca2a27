package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v1

import androidx.camera.core.ImageProxy

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentRenderer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentRendererCapabilities
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state.AITreatmentStatus

/**
 * AI Treatment V1 renderer.
 *
 * Exposes the legacy capabilities and relies on the interface defaults for every other hook.
 */
class AITreatmentV1Renderer(
    private val fragment: GlobalAICommonTreatmentFragment
) : AITreatmentRenderer {

    /**
     * Tells the host to use the legacy feature set. All hooks not overridden here keep the
     * interface defaults.
     */
    override val capabilities: AITreatmentRendererCapabilities = AITreatmentRendererCapabilities.LEGACY

    /**
     * Returns false for every status. This renderer keeps no per-state UI of its own to update.
     */
    override fun onStateChanged(state: AITreatmentStatus): Boolean {
        return false
    }

    // The second page of the content pager is the AI camera.
    override fun isAICameraMode(): Boolean {
        // Pager indices are zero-based, so index 1 is the second page. Reordering the pages in
        // vp2Content changes what this reports.
        return fragment.binding.vp2Content.currentItem == 1
    }

    override fun updateThumbnailPreviewImage(imageProxy: ImageProxy) {
        fragment.binding.stepInfoViewGroup.updateThumbnailPreviewImage(imageProxy)
    }
}
