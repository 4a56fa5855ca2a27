package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import kotlinx.coroutines.CoroutineScope

/**
 * Persist all LED settings via [Luna5LedSettingsViewModel.saveLedInternal],
 * then invoke [onResult] callback if provided.
 */
private class SaveLedSettings(
    private val onResult: ((Boolean) -> Unit)?,
    private val model: Luna5LedSettingsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = model.saveLedInternal()
        // Any result other than Success is reported as false.
        onResult?.invoke(result is Luna5LedSaveResult.Success)
    }
}
