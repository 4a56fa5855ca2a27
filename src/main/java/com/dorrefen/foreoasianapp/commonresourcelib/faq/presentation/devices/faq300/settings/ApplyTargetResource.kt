package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings

import com.dorrefen.common.model.faq300.Faq300SettingsResource

/** Send the change-mode command, then set up the UI from [targetResource]. */
internal suspend fun GlobalFaqSettingsFragment.applyTargetResource(targetResource: Faq300SettingsResource) {
    mViewModel.writeChangeModeCmd(true)
    // UI setup starts only after the change-mode command call returns.
    initOnSetupResult(targetResource, 0)
}
