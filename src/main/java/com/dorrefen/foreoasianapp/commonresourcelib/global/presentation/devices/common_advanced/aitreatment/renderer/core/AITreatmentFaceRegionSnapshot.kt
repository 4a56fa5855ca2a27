package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core

/**
 * Immutable face and region result for one renderer frame.
 */
data class AITreatmentFaceRegionSnapshot(
    val faceMeshBounds: AITreatmentNormalizedRect,
    val regionBounds: AITreatmentNormalizedRect,
    val regionKey: String? = null,
    val faceDetected: Boolean = true,
    val regionDetected: Boolean = true
)
