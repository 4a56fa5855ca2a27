/*
 * Shows a list of Video items as cards, each playing its video on a loop through its own ExoPlayer
 * and disk cache. Binding a holder releases the player already attached to that holder's
 * PlayerView, along with the cache at the same index, and then builds a new pair. playerList and
 * cacheList are parallel lists: index i in one matches index i in the other. The first six
 * positions get fixed rotation, elevation and margins, some of which depend on how many items
 * there are.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Video
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.common.utils.DensityUtils as ColorSeekBarUtils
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

class HomeBloggerAdapter(val context: Context, var data: List<Video>) :
    RecyclerView.Adapter<HomeBloggerAdapter.ViewHolder>() {
    var playerList: MutableList<SimpleExoPlayer> = arrayListOf()
    var cacheList: MutableList<SimpleCache> = arrayListOf()
    /**
     * Converted from dp to pixels once, not on every bind.
     */
    private val margin20 = ColorSeekBarUtils.dp2px(20)
    private val margin25 = ColorSeekBarUtils.dp2px(25)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_blogger, parent, false)
        return ViewHolder(inflate)
    }

    /**
     * Every bind builds a fresh player and cache, even for a recycled holder, whose previous player
     * and cache are released first. Both are appended to playerList and cacheList, so releasing
     * the rest falls to whoever owns those lists.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pvBlogger = holder.itemView.findViewById<PlayerView>(R.id.pv_blogger)
        // Matches by identity. On a holder's first bind its PlayerView has no player, so the
        // result is -1 and nothing is released.
        val old = playerList.indexOfFirst { it === pvBlogger.player }
        if (old >= 0) {
            // Removing at the same index from both lists keeps them aligned.
            playerList.removeAt(old).release()
            cacheList.removeAt(old).release()
        }
        val player = setItemCache(position, holder)
        pvBlogger.player = player
        val tvBloggerName: TextView = holder.itemView.findViewById(R.id.tv_blogger_name)
        tvBloggerName.text = data[position].title
        // The root of item_blogger must be a CardView, or this cast throws.
        setItemMargin(position, holder.itemView as CardView, data.size)
    }

    /**
     * Only positions 0 to 5 are styled; later positions are left as they are. Rotation is set only
     * for positions 0, 3, 4 and 5.
     */
    private fun setItemMargin(position: Int, itemView: CardView, size: Int) {
        when (position) {
            0 -> {
                itemView.rotation = 5f
                itemView.cardElevation = ColorSeekBarUtils.dp2px(10).toFloat()
                // With 2 items, position 0 gets margin25 as its last margin argument; with 3 or
                // more it gets 0.
                if (size < 3)
                    itemView.setMargin(margin20, margin20, 0, margin25)
                else
                    itemView.setMargin(margin20, margin20, 0, 0)
            }
            1 -> {
                itemView.cardElevation = ColorSeekBarUtils.dp2px(9).toFloat()
                if (size < 3)
                    itemView.setMargin(0, margin20, margin20, margin20)
                else
                    itemView.setMargin(0, margin20, margin20, 0)
            }
            2 -> {
                itemView.cardElevation = ColorSeekBarUtils.dp2px(8).toFloat()
                // Positions 2 and 3 get margin20 as their last argument only when there are 3 or 4
                // items. With 5 or more items it is 0.
                if (size in 3..4)
                    itemView.setMargin(margin20, 0, 0, margin20)
                else
                    itemView.setMargin(margin20, 0, 0, 0)
            }
            3 -> {
                itemView.rotation = 5f
                itemView.cardElevation = ColorSeekBarUtils.dp2px(7).toFloat()
                if (size in 3..4)
                    itemView.setMargin(0, 0, margin20, margin20)
                else
                    itemView.setMargin(0, 0, margin20, 0)
            }
            4 -> {
                itemView.rotation = 5f
                itemView.cardElevation = ColorSeekBarUtils.dp2px(10).toFloat()
                itemView.setMargin(margin20, 0, 0, margin25)
            }
            5 -> {
                itemView.rotation = -5f
                itemView.cardElevation = ColorSeekBarUtils.dp2px(9).toFloat()
                itemView.setMargin(0, 0, margin20, margin25)
            }
        }
    }

    private fun setItemCache(position: Int, holder: ViewHolder): SimpleExoPlayer {
        val player = SimpleExoPlayer.Builder(context).setLoadControl(DefaultLoadControl())
            .setTrackSelector(DefaultTrackSelector(context)).build()
        // The directory name joins the player's hash code and the position, so each bind writes to
        // a new folder. Least recently used data is evicted beyond 5 MiB (5,242,880 bytes) per
        // cache.
        val cache = SimpleCache(
            File(context.filesDir, "media${player.hashCode()}${position}"),
            LeastRecentlyUsedCacheEvictor(1024 * 1024 * 5),
            null, null, false, false
        )
        // The media source reads through a data source factory built around this item's cache.
        val mediaSource =
            ProgressiveMediaSource.Factory(
                CacheDataSourceFactory(context, cache)
            ).createMediaSource(MediaItem.fromUri(data[position].video.toString()))
        player.setMediaSource(mediaSource)
        // The video loops forever, and because playWhenReady is set after prepare, it starts as
        // soon as it is ready.
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.prepare()
        player.playWhenReady = true
        player.addListener(object : Player.EventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Only makes the view visible when playback starts. Nothing here hides it again.
                if (isPlaying) {
                    val pvBlogger = holder.itemView.findViewById<PlayerView>(R.id.pv_blogger)
                    pvBlogger.visibility = View.VISIBLE
                }
                super.onIsPlayingChanged(isPlaying)
            }
        })
        // Both lists are appended together so their indices stay aligned, which onBindViewHolder
        // relies on.
        playerList.add(player)
        cacheList.add(cache)
        return player
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * onBindViewHolder looks these views up again with findViewById rather than reading these
         * fields.
         */
        var pv_blogger: PlayerView = itemView.findViewById(R.id.pv_blogger)
        var tv_blogger_name: TextView = itemView.findViewById(R.id.tv_blogger_name)
    }

}
