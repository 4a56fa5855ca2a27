/*
 * Gate for each attempt to show prep tips: tips must be pending, the fragment added and started,
 * in prepare state, with unsaved manager state and no dialog shown.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.prep

object AITreatmentPrepTipsRetryPolicy {

    fun shouldAttempt(
        hasPendingTips: Boolean,
        isFragmentAdded: Boolean,
        isLifecycleStarted: Boolean,
        isPrepareState: Boolean,
        isFragmentManagerStateSaved: Boolean,
        isDialogVisible: Boolean,
    ): Boolean =
        hasPendingTips &&
            isFragmentAdded &&
            isLifecycleStarted &&
            isPrepareState &&
            !isFragmentManagerStateSaved &&
            !isDialogVisible
}
