/*
 * Lays out one product node as a vertical stack inside the item's root layout, holding three kinds
 * of child view. These are a card built from the first media tile, which shows an image or a
 * looping video; one web view per text tile; and a tile list view. Each view is placed by its
 * position among the node's children, and empty views are dropped. Video players created while
 * binding are kept in `playerResource` so that the next bind of the same root, `release()`,
 * `managerVideoPlay()` and `pauseVideo()` can stop, free, play or pause them.
 */
package com.dorrefen.foreoapp.shop.product.node.multitype

import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.databinding.ProductNodeMultiitemFoodMediaTextChildviewBinding
import com.dorrefen.foreoapp.shop.product.node.MultiTypeConvert
import com.dorrefen.foreoapp.shop.product.node.RecycleViewItemViewOnTouchListener
import com.dorrefen.foreoapp.shop.product.node.SortNodeView
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class GridFoodMediaTextConvert : MultiTypeConvert() {

    override fun layoutId(): Int {
        return R.layout.product_node_multiitem_grid_food_media
    }

    override fun render(
        holder: BaseViewHolder,
        item: ProductNodeResource,
        eventName: String?,
    ) {
        val density = holder.itemView.context.resources.displayMetrics.density
        val curContext = holder.itemView.context
        val root = holder.getView<LinearLayout>(R.id.itemRoot)
        // This must run before `removeAllViews()`, because the lookup walks each player view's
        // parent chain up to `root`. Once the views are detached, that chain no longer reaches
        // `root`, and the old players would stay running in `playerResource`.
        releasePlayersIn(root)
        root.removeAllViews()
        // The class string is split on single spaces and needs an exact "dark" token, so
        // "dark-mode" does not match. A missing style counts as not dark.
        val backgroundType =
            item.classStyle?.cssClass?.split(" ")?.contains("dark") ?: false
        if (backgroundType) {
            root.setBackgroundColor(curContext.getColor(R.color.color_000000))
        } else {
            root.setBackgroundColor(curContext.getColor(R.color.transparent))
        }
        // Every text tile gets its own view and keeps its own child index, so text can appear
        // between or around the media and tile views.
        val webviewIndex =
            item.children?.mapIndexedNotNull { index, node ->
                if (node?.type == "text_tile") {
                    SortNodeView(index, renderWebView(holder, node.htmlContent, true), "text_tile")
                } else {
                    null
                }
            }
        // Only one media card and one tile view are built, and each is sorted by the index of the
        // first matching child. A missing type gives an index of -1.
        val mediaView =
            renderImageCard(holder, item)
        val mediaIndex = item.children?.indexOfFirst {
            it?.type == "media_tile"
        } ?: -1
        val tileView =
            renderTileListView(holder, item)
        val tileIndex = item.children?.indexOfFirst {
            it?.type == "tile"
        } ?: -1
        val views = mutableListOf(
            SortNodeView(mediaIndex, mediaView, "media_tile"),
            SortNodeView(tileIndex, tileView, "tile"),
        )
        webviewIndex?.takeIf { it.isNotEmpty() }?.let { views.addAll(it) }
        // `sortedBy` is stable, so views with equal sort keys keep their insertion order. Null
        // views are dropped only after sorting. For example, children typed [text_tile,
        // media_tile, text_tile, tile] come out as text, media, text, tile.
        views.sortedBy { it.sort }.filter { it.childView != null }
            .also { orderViews ->
                val lastIndex = orderViews.size - 1
                // If no views remain, the whole item is hidden, so an empty node takes no space in
                // the list.
                if (orderViews.size == 0) {
                    holder.itemView.visibility = View.GONE
                } else {
                    holder.itemView.visibility = View.VISIBLE
                    orderViews.forEachIndexed { index, sortNodeView ->
                        val layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        when (sortNodeView.type) {
                            "media_tile" -> {
                                layoutParams.apply {
                                    marginStart = (density * 10).toInt()
                                    marginEnd = (density * 10).toInt()
                                    bottomMargin = (density * 20).toInt()
                                }
                            }
                            "tile" -> {
                                layoutParams.apply {
                                    marginStart = (density * 30).toInt()
                                    marginEnd = (density * 30).toInt()
                                }
                            }
                        }
                        // The last view's 60dp bottom margin replaces any earlier value, including
                        // the media card's 20dp. At a density of 2.0, that gives 120px.
                        if (index == lastIndex) {
                            layoutParams.apply {
                                bottomMargin = (density * 60).toInt()
                            }
                        }
                        root.addView(sortNodeView.childView, layoutParams)
                    }
                }
            }
    }

    private fun renderImageCard(
        holder: BaseViewHolder,
        item: ProductNodeResource,
    ): View? {
        // Null children and other types are removed, so an empty result or null `children` yields
        // no card. Only the first media tile is used.
        return item.children?.filter { it?.type == "media_tile" }
            ?.filterNotNull()?.let { list ->
                if (list.isEmpty()) return null
                return ProductNodeMultiitemFoodMediaTextChildviewBinding.inflate(LayoutInflater.from(holder.itemView.context))
                    .apply {
                        val media = list.firstOrNull()
                        // A null or empty `videoEmbed` falls back to the image. Otherwise the
                        // video is loaded, and the image is hidden only when playback actually
                        // starts, so it stays visible while the video buffers or if it fails.
                        if (media?.videoEmbed.isNullOrEmpty()) {
                            loadImage(cardImage, media?.image)
                        } else {
                            loadVideo(cardVideo, media?.videoEmbed!!,
                                object : Player.EventListener {
                                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                                        if (isPlaying) {
                                            cardImage.visibility = View.GONE
                                            cardVideo.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            )
                        }
                        descText.text = media?.text?.toString()
                        headingText.text = media?.heading
                        subheadingText.text = media?.subheading
                        webText.setOnTouchListener(RecycleViewItemViewOnTouchListener(holder.itemView))
                        loadHtmlString(webText, media?.htmlContent, true)
                    }.root
            }
    }

    private fun loadVideo(
        playerView: PlayerView,
        videoUrl: String,
        listener: Player.EventListener? = null
    ) {
        // When a proxy cache server is configured, the URL is routed through it. Otherwise the
        // video streams straight from `videoUrl`.
        val finalUrl =
            ShopConfig.handle.httpProxyCacheServer?.getProxyUrl(videoUrl) ?: videoUrl
        val userAgent = Util.getUserAgent(playerView.context, playerView.context.getString(R.string.app_name))
        val mediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(playerView.context, userAgent), DefaultExtractorsFactory()
        ).createMediaSource(Uri.parse(finalUrl))

        // Each call creates a new player and appends it to `playerResource`. `release()` and a
        // re-bind of the same holder stop and free these players.
        val player = SimpleExoPlayer.Builder(playerView.context).build()
        playerView.player = player
        playerView.setBackgroundColor(playerView.context.getColor(R.color.transparent))
        playerView.setShutterBackgroundColor(playerView.context.getColor(R.color.transparent))
        playerView.setVisible(true)
        // The wrapper forwards play-state changes to the caller's listener and logs playback
        // errors. The same instance is kept in `playerResource` so it can be removed later.
        val playerListener = object : Player.EventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                listener?.onIsPlayingChanged(isPlaying)
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                Log.d("onPlayerError", GsonUtil.toJsonString(error).toString())
            }
        }
        player.apply {
            setMediaSource(mediaSource)
            // The video loops forever, and `playWhenReady` starts it as soon as it is prepared,
            // even before `managerVideoPlay()` checks whether it is visible.
            repeatMode = Player.REPEAT_MODE_ALL
            prepare()
            playWhenReady = true
            addListener(playerListener)
        }
        playerResource.add(Triple(player, playerListener, playerView))
    }

    /**
     * Shared by every holder this convert instance binds. Each entry pairs a player with its
     * listener and the view it renders into. Entries leave the list only through
     * `releasePlayersIn` or `release()`.
     */
    private val playerResource:
        MutableList<Triple<SimpleExoPlayer, Player.EventListener, View>> = mutableListOf()

    /**
     * Walks up from each player view by identity until it reaches `root` or runs out of parents.
     * Players found under `root` are stopped, unhooked and released, and their entries are
     * removed; players under other roots are left running.
     */
    private fun releasePlayersIn(root: ViewGroup) {
        playerResource.removeAll { res ->
            var parent = res.third.parent
            while (parent != null && parent !== root) parent = parent.parent
            val inRoot = parent === root
            if (inRoot) {
                res.first.stop()
                res.first.removeListener(res.second)
                res.first.release()
            }
            inRoot
        }
    }

    /**
     * Frees every tracked player, whatever root it belongs to, then empties the list.
     */
    override fun release() {
        super.release()
        playerResource.forEach {
            it.first.stop()
            it.first.removeListener(it.second)
            it.first.release()
        }
        playerResource.clear()
    }

    /**
     * `getLocalVisibleRect` reports whether any part of the view is on screen. Visible players are
     * resumed if paused, and players that are off screen are paused, so only on-screen videos keep
     * playing.
     */
    override fun managerVideoPlay() {
        playerResource.forEach {
            val visibleRect = Rect()
            val visible = it.third.getLocalVisibleRect(visibleRect)
            if (visible) {
                if (!it.first.isPlaying) {
                    it.first.play()
                }
            } else if (it.first.isPlaying) {
                it.first.pause()
            }
        }
    }

    /**
     * Pauses every tracked player regardless of visibility. Nothing is released, so
     * `managerVideoPlay()` can resume them later.
     */
    override fun pauseVideo() {
        playerResource.forEach {
            if (it.first.isPlaying) {
                it.first.pause()
            }
        }
    }
}
