package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core

import android.view.View
import androidx.camera.core.ImageProxy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state.AITreatmentStatus

/**
 * Draws one UI version of the AI treatment screen. The host calls these hooks; a renderer
 * overrides the ones its version uses and the rest do nothing.
 */
interface AITreatmentRenderer {
    val capabilities: AITreatmentRendererCapabilities

    /** Returns true when the renderer handled the new run state itself. */
    fun onStateChanged(state: AITreatmentStatus): Boolean

    fun isAICameraMode(): Boolean

    fun updateThumbnailPreviewImage(imageProxy: ImageProxy)

    fun handlesPremiumModeToggle(): Boolean = false

    fun onClearScreenChanged(cleared: Boolean) = Unit

    fun onClearScreenProgress(translationX: Int, width: Int, wasCleared: Boolean) = Unit

    fun updateContactStatus(supported: Boolean, inProcess: Boolean) = Unit

    fun updateHydrationResistance(resistance: Int?) = Unit

    fun updateFaceRegion(snapshot: AITreatmentFaceRegionSnapshot?) = Unit

    fun onStepChanged(position: Int) = Unit

    fun onTreatmentChanged() = Unit

    fun onMediaContentReady(filePath: String, subtitleFilePath: String?) = Unit

    fun onStepRegionVideoResolutionStarted(stepIndex: Int) = Unit

    fun onStepRegionVideoAvailabilityChanged(stepIndex: Int, available: Boolean) = Unit

    /** Returns true when the renderer took the player view before the pages were set up. */
    fun attachFullTreatmentVideoBeforeInitialization(playerView: View): Boolean = false

    fun showsFullTreatmentVideoAlongsideCamera(): Boolean = false

    fun onPreTreatmentCountdownChanged(value: Long) = Unit

    fun onTimelinePositionChanged(positionMs: Long) = Unit

    /** Returns true when the renderer consumed the back press. */
    fun onBackPressed(): Boolean = false

    fun onDestroy() = Unit
}
