/*
 * Hands the view model's device, wrapped in AllFunctionsOffUseCase.Params, to the view model's
 * all-functions-off use case; nothing is returned or checked afterward.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Disable all functions on the Luna 5 device via [AllFunctionsOffUseCase].
 */
private class WriteAllFunctionsOff(
    private val model: Luna5LedSettingsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.allFunctionsOffUseCase(
            AllFunctionsOffUseCase.Params(model.device)
        )
    }
}
