/*
 * Picks the treatment UI version, checking a debug override first and otherwise mapping the
 * treatment's isNewTreatment value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import com.dorrefen.common.model.Treatment

internal const val FORCED_TREATMENT_UI_VERSION_FOLLOW_CONFIG = 0
internal const val FORCED_TREATMENT_UI_VERSION_V1 = 1
internal const val FORCED_TREATMENT_UI_VERSION_V2 = 2
internal const val FORCED_TREATMENT_UI_VERSION_V3 = 3
internal const val SP_KEY_FORCED_TREATMENT_UI_VERSION = "debug_forced_treatment_ui_version"

private const val V3_TREATMENT_FLAG = 1

/**
 * Follows direct AI entry, so V2 and V3 download the tips animation and V1 does not.
 */
val TreatmentUiVersion.downloadsPrepTipsAnimation: Boolean
    get() = usesDirectAiTreatmentEntry

fun resolveTreatmentUiVersion(treatment: Treatment?): TreatmentUiVersion {
    debugForcedTreatmentUiVersion()?.let { return it }

    // A null treatment gives a null flag, which resolves to V1.
    return resolveConfiguredTreatmentUiVersion(treatment?.isNewTreatment)
}

/**
 * Maps the configured treatment flag to a UI version: [V3_TREATMENT_FLAG] selects V3, anything else V1.
 */
internal fun resolveConfiguredTreatmentUiVersion(treatmentUiVersion: Int?): TreatmentUiVersion =
    when (treatmentUiVersion) {
        // Only the value 1 maps to V3; null, 0 or 2 all fall to V1, so this mapping never yields
        // V2.
        V3_TREATMENT_FLAG -> TreatmentUiVersion.V3
        else -> TreatmentUiVersion.V1
    }

internal fun debugForcedTreatmentUiVersion(): TreatmentUiVersion? = null
