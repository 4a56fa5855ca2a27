/*
 * Completes the collapse of a step in the AI settings list once its animation ends. A step still
 * flagged both collapsedStepView and isExpand has both flags cleared, and only its row at index is
 * rebound from that collapsed state; start, cancel and repeat do nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

import android.animation.Animator

import com.dorrefen.common.model.StepX

class AITreatmentStepCollapseAnimatorListener(
    private val step: StepX,
    private val adapter: AITreatmentStepSettingAdapter,
    private val index: Int
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (step.collapsedStepView && step.isExpand) {
            step.collapsedStepView = false
            step.isExpand = false
            adapter.notifyItemChanged(index)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
