package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo

import android.view.View

/**
 * Releases the video player, then runs the given action.
 *
 * @param view The view to temporarily disable during playback release.
 * @param fragment The current fragment instance.
 * @param block The action to perform after the player is released.
 */
private fun releasePlayerDoNext(
    view: View?,
    fragment: GlobalVideoTreatmentFragment,
    block: () -> Unit,
) {
    // The view is re-enabled before block runs; if releasePlayer throws, it stays disabled and
    // block is skipped.
    view?.isEnabled = false
    fragment.releasePlayer()
    view?.isEnabled = true
    block()
}
