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
        // Saving runs only inside this block, so with a null onResult nothing is saved at all.
        onResult?.let { callback ->
            val result = model.saveLedInternal()
            // Any result other than Success is reported as false.
            callback(result is Luna5LedSaveResult.Success)
        }
    }
}
