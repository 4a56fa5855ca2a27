package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import android.animation.Animator

/**
 * Dismisses the dialog when the close animation ends.
 */
private class DismissOnAnimationEnd(private val dialog: GlobalCommonTreatmentSettingsDialog) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) { /* not needed */ }
    override fun onAnimationRepeat(animation: Animator) { /* not needed */ }
    /**
     * A cancelled animation still reaches onAnimationEnd, so the dialog is dismissed in that case
     * too.
     */
    override fun onAnimationCancel(animation: Animator) { /* not needed */ }
    override fun onAnimationEnd(animation: Animator) {
        dialog.dismissDialog()
    }
}
