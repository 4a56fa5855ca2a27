package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings

/** Hide the loader and apply the fetched target resource. */
internal fun GlobalFaqSettingsFragment.showTargetSetup() {
    hideFullScreenLoading()
    // A null resource returns here, after the loader is already hidden.
    val res = mViewModel.targetResource ?: return
    setupData(res, 1)
}
