/*
 * Base class for the preview child fragments of the AI treatment screen. Subclasses supply the
 * camera preview and image analysis use cases and react to step changes. The shared helpers read
 * treatment state from the parent fragment and pass camera frames and face regions up to it. Each
 * helper that talks to the parent first checks that the parent is a
 * GlobalAICommonTreatmentFragment. If it is not, the helper returns false or does nothing, so a
 * child attached anywhere else sees the treatment as not running. Step visuals reach subclasses
 * through applyStepVisualSnapshot, which drops a generation that repeats the last one.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.base

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import com.dorrefen.common.model.Area
import com.dorrefen.common.model.Pathe
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.isPlay
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentFaceRegionSnapshot
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state.AITreatmentStatus
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.IntervalStatus

abstract class BaseAITreatmentPreViewFragment : BaseFragment() {

    /**
     * Holds the last generation passed to applyStepVisualSnapshot. Starting at Long.MIN_VALUE
     * means the first call always runs, unless its generation is also Long.MIN_VALUE.
     */
    private var appliedStepVisualGeneration = Long.MIN_VALUE

    /**
     * Applies a step visual only once per generation.
     */
    fun applyStepVisualSnapshot(
        generation: Long,
        startTime: Long,
        isFlash: Boolean,
        area: Area?,
        pathes: List<Pathe>,
        loopNumber: Int?
    ) {
        // Only back-to-back repeats are dropped, because the field keeps just the latest value.
        // For example, generations 5, 5, 6, 5 run the hook three times.
        if (appliedStepVisualGeneration == generation) {
            return
        }
        // The generation is recorded before the hook runs. So a re-entrant call with the same
        // generation from inside the hook returns early, and the generation stays marked even if
        // the hook throws.
        appliedStepVisualGeneration = generation
        beforeOnStepChangeTaskStart(startTime, isFlash, area, pathes, loopNumber)
    }

    abstract fun beforeOnStepChangeTaskStart(
        startTime: Long,
        isFlash: Boolean,
        area: Area?,
        pathes: List<Pathe>,
        loopNumber: Int? = null
    )

    abstract fun getPreviewUseCase(lensFacing: Int): Preview?
    abstract fun getImageAnalysis(lensFacing: Int): ImageAnalysis?
    abstract fun updateTreatmentRunStatus(isSelect: Boolean, isStart: Boolean)
    abstract fun release()

    open fun updateContactVisualStatus(inProcess: Boolean) = Unit

    fun treatmentIsRuning(): Boolean {
        val parent = parentFragment
        return parent is GlobalAICommonTreatmentFragment &&
                parent.isPlay()
    }

    fun treatmentIsAIMode(): Boolean {
        val parent = parentFragment
        return parent is GlobalAICommonTreatmentFragment &&
                parent.renderer.isAICameraMode()
    }

    fun supportsContactHydrationFeature(): Boolean {
        val parent = parentFragment
        return parent is GlobalAICommonTreatmentFragment &&
                parent.supportsContactHydrationFeature()
    }

    /**
     * Returns true only when the parent view model's run state is STATE_RUN and its duration timer
     * exists and is active. A null timer makes the state comparison false.
     */
    fun update(): Boolean {
        val parent = parentFragment
        if (parent is GlobalAICommonTreatmentFragment) {
            return parent.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN &&
                    parent.treatmentDurationTimer?.state == IntervalStatus.STATE_ACTIVE
        }
        return false
    }

    fun updateThumbnailPreviewImage(imageProxy: ImageProxy) {
        val parent = parentFragment
        if (parent is GlobalAICommonTreatmentFragment) {
            parent.renderer.updateThumbnailPreviewImage(imageProxy)
        }
    }

    fun updateFaceRegion(snapshot: AITreatmentFaceRegionSnapshot?) {
        val parent = parentFragment
        if (parent is GlobalAICommonTreatmentFragment) {
            parent.notifyRendererFaceRegion(snapshot)
        }
    }
}
