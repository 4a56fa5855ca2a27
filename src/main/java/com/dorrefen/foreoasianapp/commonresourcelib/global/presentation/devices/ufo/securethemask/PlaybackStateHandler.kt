/*
 * Suspends the caller briefly, then schedules the fragment's player view to become visible once
 * the fragment is resumed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.delay

private class PlaybackStateHandler(private val fragment: GlobalSecureTheMaskFragment) {

    suspend operator fun invoke() {
        // Shows the player view after a short delay, shorter for sheet masks
        if (fragment.mViewModelGlobal.treatment?.isSheetMask == true)
            delay(50)
        else
            delay(150)
        // The update waits until the fragment is resumed; a null view or a missing player_view
        // changes nothing.
        fragment.lifecycleScope.launchWhenResumed {
            fragment.view?.findViewById<PlayerView>(R.id.player_view)?.visibility =
                View.VISIBLE
        }
    }

}
