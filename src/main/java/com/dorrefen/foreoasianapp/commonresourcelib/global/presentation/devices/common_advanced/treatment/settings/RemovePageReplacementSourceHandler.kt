/*
 * No-argument callback that calls removePageReplacementSource on the settings dialog each time it
 * is invoked.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

private class RemovePageReplacementSourceHandler(
    private val receiver: GlobalCommonTreatmentSettingsDialog
) : Function0<Unit> {
    override fun invoke() {
        receiver.removePageReplacementSource()
    }
}
