/*
 * Watches one cell's player: when playback starts it swaps the placeholder image for the
 * PlayerView, and it logs playback errors as JSON.
 */
package com.dorrefen.foreoapp.shop.product.node

import android.util.Log

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

class MediaVideoListener(val holder: BaseViewHolder) : Player.EventListener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // Only the start of playback is handled; a pause leaves the video view showing.
        if (isPlaying) {
            holder.setGone(R.id.ivBigBackground, true)
            holder.setVisible(R.id.pvVideo, true)
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        Log.d("onPlayerError", GsonUtil.toJsonString(error).toString())
    }
}
