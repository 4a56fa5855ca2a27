/*
 * Calls updateTryNowMotorText(false) and hides full-screen loading before running callbacks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

internal fun GlobalKiwiFamilyOfflineSettingsFragment.completeSave(callbacks: () -> Unit) {
    updateTryNowMotorText(false)
    hideFullScreenLoading()
    callbacks()
}
