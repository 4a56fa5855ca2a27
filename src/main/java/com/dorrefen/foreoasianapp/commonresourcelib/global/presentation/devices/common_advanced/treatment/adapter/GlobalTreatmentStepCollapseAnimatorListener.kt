/*
 * Ends the collapse of a step in the global settings list. When the animation finishes, a step
 * flagged both collapsedStepView and isExpand has both flags reset and only its row at index is
 * rebound. A step that was already reset is left alone, so repeated end calls do no further work.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

import android.animation.Animator

import com.dorrefen.common.model.StepX

class GlobalTreatmentStepCollapseAnimatorListener(
    private val step: StepX,
    private val adapter: GlobalTreatmentStepSettingAdapter,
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
