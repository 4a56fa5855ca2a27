/*
 * Chooses the treatment screen renderer from a UI version. Every renderer receives the host
 * fragment, and the V2 and V3 renderers also get a UI config derived from the treatment, so the
 * treatment argument matters only for those two versions. createFallback ignores version and
 * treatment and returns the V1 renderer.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer

import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.TreatmentUiVersion
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentRenderer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v1.AITreatmentV1Renderer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.AITreatmentV2Renderer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.AITreatmentV2UiConfig
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.AITreatmentV3Renderer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.AITreatmentV3UiConfig

/**
 * Creates the renderer for the selected [TreatmentUiVersion].
 */
object AITreatmentRendererFactory {
    fun create(
        version: TreatmentUiVersion,
        fragment: GlobalAICommonTreatmentFragment,
        treatment: Treatment
    ): AITreatmentRenderer {
        // Used as a value with no else branch, this when must cover every version, so adding a
        // version will not compile until it is mapped here.
        return when (version) {
            TreatmentUiVersion.V1 -> AITreatmentV1Renderer(fragment)
            TreatmentUiVersion.V2 -> AITreatmentV2Renderer(
                fragment,
                AITreatmentV2UiConfig.fromTreatment(treatment)
            )
            TreatmentUiVersion.V3 -> AITreatmentV3Renderer(
                fragment,
                AITreatmentV3UiConfig.fromTreatment(treatment)
            )
        }
    }

    /**
     * Needs no treatment, so no config conversion runs on this path.
     */
    fun createFallback(fragment: GlobalAICommonTreatmentFragment): AITreatmentRenderer {
        return AITreatmentV1Renderer(fragment)
    }
}
