/*
 * Plays one looping video per row in a list of tilted cards, giving the first six positions fixed
 * rotation, elevation and margins. Each bind stops and frees the player set already tied to that
 * holder. It then builds a new SimpleExoPlayer that reads through its own SimpleCache in the first
 * unlocked media folder, and records the player, cache and listener in playerResource. The host
 * drives all recorded players together through playVideo, pauseVideo and release, and each
 * VideoListener makes its row's PlayerView visible once playback starts.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.Video
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * Every bound row builds its own player and disk cache. A rebound row frees its previous set; the
 * rest stay in playerResource until release() frees them.
 */
class HomeBloggerAdapter2(data: MutableList<Video>?) :
    BaseQuickAdapter<Video, BaseViewHolder>(R.layout.item_blogger, data) {

    /**
     * Each entry ties a player to the cache it reads and to the listener attached to it; the
     * listener's holder is the key that convert uses to find a holder's previous set.
     */
    val playerResource: MutableList<Triple<SimpleExoPlayer, SimpleCache, VideoListener>> =
        mutableListOf()

    /**
     * Pixel values are computed once, when the adapter is built, and reused on every bind.
     */
    private val margin20 = DensityUtils.dp2px(20)
    private val margin25 = DensityUtils.dp2px(25)

    /**
     * A new player is created on every bind. The previous set for the same holder is freed and
     * removed from playerResource first.
     */
    override fun convert(holder: BaseViewHolder, item: Video) {
        playerResource.find { it.third.holder === holder }?.let {
            it.first.stop()
            it.first.removeListener(it.third)
            it.first.release()
            it.second.release()
            playerResource.remove(it)
        }
        // layoutPosition picks both the video from data and the margin layout, while item only
        // supplies the title.
        val player = setItemCache(holder.layoutPosition, holder)
        holder.itemView.findViewById<PlayerView>(R.id.pv_blogger).player = player
        holder.itemView.findViewById<TextView>(R.id.tv_blogger_name).text = item.title
        setItemMargin(holder.layoutPosition, holder.itemView as CardView, data.size)
    }

    /**
     * Only positions 0 to 5 are styled, and the last margin argument depends on the item count.
     * With 2 items, row 0 passes margin25 there and row 1 passes margin20. With 3 or 4 items, rows
     * 2 and 3 pass margin20 instead. With 5 or more, rows 0 to 3 all pass 0, while rows 4 and 5
     * always pass margin25.
     */
    private fun setItemMargin(position: Int, itemView: CardView, dataSize: Int) {
        when (position) {
            0 -> {
                itemView.rotation = 5.0f
                itemView.cardElevation = DensityUtils.dp2px(10).toFloat()
                if (dataSize < 3) {
                    itemView.setMargin(margin20, margin20, 0, margin25)
                } else {
                    itemView.setMargin(margin20, margin20, 0, 0)
                }
            }
            1 -> {
                itemView.cardElevation = DensityUtils.dp2px(9).toFloat()
                if (dataSize < 3) {
                    itemView.setMargin(0, margin20, margin20, margin20)
                } else {
                    itemView.setMargin(0, margin20, margin20, 0)
                }
            }
            2 -> {
                itemView.cardElevation = DensityUtils.dp2px(8).toFloat()
                if (dataSize in 3..4) {
                    itemView.setMargin(margin20, 0, 0, margin20)
                } else {
                    itemView.setMargin(margin20, 0, 0, 0)
                }

            }
            3 -> {
                itemView.rotation = 5.0f
                itemView.cardElevation = DensityUtils.dp2px(7).toFloat()
                if (dataSize in 3..4) {
                    itemView.setMargin(0, 0, margin20, margin20)
                } else {
                    itemView.setMargin(0, 0, margin20, 0)
                }

            }
            4 -> {
                itemView.rotation = 5.0f
                itemView.cardElevation = DensityUtils.dp2px(10).toFloat()
                itemView.setMargin(margin20, 0, 0, margin25)
            }
            5 -> {
                itemView.rotation = -5.0f
                itemView.cardElevation = DensityUtils.dp2px(9).toFloat()
                itemView.setMargin(0, 0, margin20, margin25)
            }
        }
    }


    private fun setItemCache(position: Int, helper: BaseViewHolder): SimpleExoPlayer {
        val player = SimpleExoPlayer.Builder(context)
            .setLoadControl(DefaultLoadControl())
            .setTrackSelector(DefaultTrackSelector(context)).build()
        // The first folder not held by a live SimpleCache is reused. SimpleCache does not
        // allow two instances on one directory.
        val cacheDir = freeCacheDir()
        // Least-recently-used entries are evicted once the cache passes 5 * 1024 * 1024 =
        // 5,242,880 bytes.
        val evictor = LeastRecentlyUsedCacheEvictor((5 * 1024 * 1024).toLong())
        val exoDatabaseProvider = null
        val cache = SimpleCache(cacheDir, evictor, exoDatabaseProvider, null, false, false)
        val cacheFactory = CacheDataSourceFactory(context, cache)
        val mediaSource =
            ProgressiveMediaSource.Factory(cacheFactory)
                .createMediaSource(MediaItem.fromUri(data[position].video.toString()))
        player.setMediaSource(mediaSource)
        // REPEAT_MODE_ALL loops the single source, and prepare starts loading before any play
        // call.
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.prepare()
        // the same listener instance is kept so release() can detach it
        val listener = VideoListener(helper)
        player.addListener(listener)
        playerResource.add(Triple(player, cache, listener))
        return player
    }

    /**
     * Probes media0, media1 and so on under filesDir; if media0 and media1 are held by live
     * caches, it returns media2.
     */
    private fun freeCacheDir(): File {
        var index = 0
        while (SimpleCache.isCacheFolderLocked(File(context.filesDir, "media$index"))) {
            index++
        }
        return File(context.filesDir, "media$index")
    }

    /**
     * Each player is stopped and its listener detached, then the player is released, and only
     * after that its cache.
     */
    fun release() {
        playerResource.forEach {
            it.first.apply {
                stop()
                removeListener(it.third)
                release()
            }
            it.second.release()
        }
    }

    /**
     * Only players that are not already playing get play(), so repeated calls leave running
     * players alone.
     */
    fun playVideo() {
        playerResource.forEach {
            if (!it.first.isPlaying) {
                it.first.play()
            }
        }
    }

    /**
     * Mirrors playVideo: only players that are currently playing receive pause().
     */
    fun pauseVideo() {
        playerResource.forEach {
            if (it.first.isPlaying) {
                it.first.pause()
            }
        }
    }

    /**
     * Only reveals the PlayerView when playback starts; nothing here hides it when playback stops.
     */
    class VideoListener constructor(val holder: BaseViewHolder) : Player.EventListener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                holder.itemView.findViewById<PlayerView>(R.id.pv_blogger).visibility = View.VISIBLE
            }
            super.onIsPlayingChanged(isPlaying)
        }
    }
}
