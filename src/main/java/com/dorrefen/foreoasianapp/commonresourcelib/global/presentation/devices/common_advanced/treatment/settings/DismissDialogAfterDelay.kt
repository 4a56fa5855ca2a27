/*
 * Suspends for 100 milliseconds, then dismisses the settings dialog; it must run inside a
 * coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import kotlinx.coroutines.delay

private class DismissDialogAfterDelay(private val dialog: GlobalCommonTreatmentSettingsDialog) {
    suspend fun run() {
        delay(100)
        dialog.dismissDialog()
    }
}
