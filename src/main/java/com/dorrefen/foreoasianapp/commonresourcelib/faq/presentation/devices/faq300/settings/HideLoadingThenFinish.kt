package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings

/** Hide the full-screen loader, then invoke [finishCallback]. */
internal fun GlobalFaqSettingsFragment.hideLoadingThenFinish(finishCallback: () -> Unit) {
    hideFullScreenLoading()
    // Runs only after the loader is hidden, so the callback never sees the overlay.
    finishCallback()
}
