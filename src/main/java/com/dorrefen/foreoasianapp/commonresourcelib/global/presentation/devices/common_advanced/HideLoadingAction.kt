/*
 * Wraps a hide-loading callback so it can run as a suspend step.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

internal class HideLoadingAction(
    private val hideLoading: () -> Unit,
) {
    suspend fun run() {
        hideLoading()
    }
}
