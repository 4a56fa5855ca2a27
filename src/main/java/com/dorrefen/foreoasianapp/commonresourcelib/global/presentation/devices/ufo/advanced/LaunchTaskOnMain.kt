/*
 * Runs a plain block on the main thread inside the view model's scope, so it stops once that scope
 * is cancelled.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun GlobalUFOAdvancedViewModel.launchTaskOnMain(block: () -> Unit) {
    viewModelScope.launch(Dispatchers.Main) {
        block()
    }
}
