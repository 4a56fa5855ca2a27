/*
 * Records view state from the fragment's binding and writes it back later. The recorded state
 * covers visibilities, the clear-screen layout's enabled flag, the layout params of five views,
 * and the step info card's background color and corner radius. Call capture while the views are in
 * the state to return to, and call restore once they have been changed. Layout params are copied
 * when captured and again when restored, so the stored objects are never attached to a live view
 * and one snapshot can be restored more than once.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment

/**
 * Snapshot of the shared fragment UI state (visibilities, layout params and step info card style)
 * that can be captured and later restored.
 */
internal class AITreatmentV2LegacySharedState private constructor(
    private val clearLayoutVisibility: Int,
    private val clearLayoutEnabled: Boolean,
    private val toolbarVisibility: Int,
    private val stepViewVisibility: Int,
    private val stepTipVisibility: Int,
    private val treatmentStatusVisibility: Int,
    private val previousVisibility: Int,
    private val nextVisibility: Int,
    private val clearVisibility: Int,
    private val stepInfoVisibility: Int,
    private val mediaLayoutParams: ViewGroup.LayoutParams,
    private val stepTipLayoutParams: ViewGroup.LayoutParams,
    private val stepInfoLayoutParams: ViewGroup.LayoutParams,
    private val stepInfoCardLayoutParams: ViewGroup.LayoutParams,
    private val stepInfoContentLayoutParams: ViewGroup.LayoutParams,
    private val stepInfoCardColor: ColorStateList,
    private val stepInfoCardRadius: Float
) {

    /**
     * Writes each recorded value back to the same view property capture read. Anything not
     * recorded, such as the pager's current item, keeps its present value.
     */
    fun restore(fragment: GlobalAICommonTreatmentFragment) {
        val binding = fragment.binding

        binding.clearScreenLayout.visibility = clearLayoutVisibility
        binding.clearScreenLayout.isEnabled = clearLayoutEnabled
        binding.toolbar.visibility = toolbarVisibility
        binding.stepView.visibility = stepViewVisibility
        binding.stepTipView.visibility = stepTipVisibility
        binding.clButtontreatmentStatus.visibility = treatmentStatusVisibility
        binding.ivPrevioutStep.visibility = previousVisibility
        binding.ivNextStep.visibility = nextVisibility
        binding.ivClearScreen.visibility = clearVisibility
        binding.cvStepInfoViewGroup.visibility = stepInfoVisibility

        // Each view gets a new copy rather than the stored params, so later edits to the view's
        // params cannot change this snapshot.
        binding.vp2Content.layoutParams = copyLayoutParams(mediaLayoutParams)
        binding.stepTipView.layoutParams = copyLayoutParams(stepTipLayoutParams)
        binding.cvStepInfoViewGroup.layoutParams = copyLayoutParams(stepInfoLayoutParams)
        binding.stepInfoCard.layoutParams = copyLayoutParams(stepInfoCardLayoutParams)
        binding.stepInfoViewGroup.layoutParams = copyLayoutParams(stepInfoContentLayoutParams)

        binding.stepInfoCard.setCardBackgroundColor(stepInfoCardColor)
        binding.stepInfoCard.radius = stepInfoCardRadius
    }

    companion object {
        /**
         * Visibilities and the enabled flag are plain values and are stored as read, while layout
         * params are mutable objects and are copied.
         */
        fun capture(fragment: GlobalAICommonTreatmentFragment): AITreatmentV2LegacySharedState {
            val binding = fragment.binding
            return AITreatmentV2LegacySharedState(
                clearLayoutVisibility = binding.clearScreenLayout.visibility,
                clearLayoutEnabled = binding.clearScreenLayout.isEnabled,
                toolbarVisibility = binding.toolbar.visibility,
                stepViewVisibility = binding.stepView.visibility,
                stepTipVisibility = binding.stepTipView.visibility,
                treatmentStatusVisibility = binding.clButtontreatmentStatus.visibility,
                previousVisibility = binding.ivPrevioutStep.visibility,
                nextVisibility = binding.ivNextStep.visibility,
                clearVisibility = binding.ivClearScreen.visibility,
                stepInfoVisibility = binding.cvStepInfoViewGroup.visibility,
                mediaLayoutParams = copyLayoutParams(binding.vp2Content.layoutParams),
                stepTipLayoutParams = copyLayoutParams(binding.stepTipView.layoutParams),
                stepInfoLayoutParams = copyLayoutParams(binding.cvStepInfoViewGroup.layoutParams),
                stepInfoCardLayoutParams = copyLayoutParams(binding.stepInfoCard.layoutParams),
                stepInfoContentLayoutParams = copyLayoutParams(binding.stepInfoViewGroup.layoutParams),
                stepInfoCardColor = binding.stepInfoCard.cardBackgroundColor,
                stepInfoCardRadius = binding.stepInfoCard.radius
            )
        }

        /**
         * Branches run from most to least specific because ConstraintLayout.LayoutParams and
         * FrameLayout.LayoutParams are both MarginLayoutParams. If the margin branch came first,
         * constraint params would lose their constraints. A LinearLayout.LayoutParams, for
         * example, falls to the MarginLayoutParams branch and keeps width, height and margins but
         * not its weight.
         */
        private fun copyLayoutParams(source: ViewGroup.LayoutParams): ViewGroup.LayoutParams =
            when (source) {
                is ConstraintLayout.LayoutParams -> ConstraintLayout.LayoutParams(source)
                is FrameLayout.LayoutParams -> FrameLayout.LayoutParams(source)
                is ViewGroup.MarginLayoutParams -> ViewGroup.MarginLayoutParams(source)
                else -> ViewGroup.LayoutParams(source)
            }
    }
}
