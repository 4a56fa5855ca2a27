/*
 * Runs the given navigation action directly on the calling coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

private suspend fun GlobalCommonAdvancedFragment.navigateToGlobalTreatment(navigateAction: () -> Unit) {
    navigateAction()
}
