/*
 * Binds NodeChildren items into one- or two-column media cells. For each item it either loads the
 * item's image through Glide or starts an ExoPlayer that loops the item's video, and then fills
 * the text views. Each video bind records its player, listener and PlayerView in playerResource.
 * Any bind first releases the player tied to that PlayerView, so a view never holds more than one
 * player. maxImageSizePair is recomputed at the start of every bind, before renderImage sizes the
 * placeholder with it. The host drives playback through managerVideoPlay, pauseVideo and release.
 */
package com.dorrefen.foreoapp.shop.product.node

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.api.model.NodeChildren
import com.dorrefen.foreoapp.shop.shopType
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.dorrefen.foreoapp.shop.utils.MutablePair
import com.dorrefen.foreoapp.shop.utils.getScreenWidth
import com.dorrefen.foreoapp.shop.utils.toBitmap
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView
import com.google.android.exoplayer2.Player.REPEAT_MODE_ALL
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * Grid of media cells. Each shows either an image or a looping video, with text below. Players
 * made while binding live in playerResource until their view is rebound or release().
 */
class MediaMultiTypeAdapter(
        private val themeStyle: ThemeStyle? = null,
        list: MutableList<NodeChildren>
) :
        BaseDelegateMultiAdapter<NodeChildren, BaseViewHolder>(list) {

    /**
     * Entries are added on every video bind and removed when their view is rebound or by release(). Play, pause and release
     * all act on every entry.
     */
    private val playerResource = mutableListOf<Triple<SimpleExoPlayer, MediaVideoListener, View>>()

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<NodeChildren>() {
            override fun getItemType(data: List<NodeChildren>, position: Int): Int {
                // A lone item is full width. Otherwise only a last item at an even position is
                // full width, since it has no partner in its row. With 5 items, positions 0–3 are
                // TYPE_DOUBLE and 4 is TYPE_SINGLE; with 4 items, all are TYPE_DOUBLE.
                return if (data.size == 1) {
                    TYPE_SINGLE
                } else {
                    return if (position == data.size - 1 && position % 2 == 0) {
                        TYPE_SINGLE
                    } else {
                        TYPE_DOUBLE
                    }
                }
            }
        })
        // Each view type gets its own layout, so the single and double cells can size their image
        // and video views differently.
        getMultiTypeDelegate()
                ?.addItemType(TYPE_SINGLE, R.layout.product_node_multiitem_grid_media_recycleview_item_single)
                ?.addItemType(TYPE_DOUBLE, R.layout.product_node_multiitem_grid_media_recycleview_item_double)
    }

    /**
     * Holds the width and height in pixels of the placeholder bitmap. It is shared by all binds
     * and overwritten by getMaxImageSize on each convert, so it only holds the values for the cell
     * being bound.
     */
    private val maxImageSizePair: MutablePair<Int, Int> = MutablePair(0, 0)

    companion object {
        const val TYPE_SINGLE = 1001
        const val TYPE_DOUBLE = 1002
    }

    override fun convert(holder: BaseViewHolder, item: NodeChildren) {
        item?.also {
            getMaxImageSize(holder)
            // An image cell may be a recycled view that last showed a video, so its player is
            // released and hidden before the image loads.
            if (it.videoEmbed.isNullOrEmpty()) {
                holder.getViewOrNull<PlayerView>(R.id.pvVideo)?.also { pv ->
                    releasePlayerOf(pv)
                    pv.setVisible(false)
                }
                renderImage(holder, it.image)
            } else {
                renderVideo(holder, it)
            }
            renderText(holder, it)
        }

    }

    private fun getMaxImageSize(holder: BaseViewHolder) {
        // The width is the screen width less 20dp, halved for double cells. With a 1080 px screen
        // and dp2px(20f) giving 60, a single cell gets 1020 and a double cell gets 510. The height
        // is fixed at 288dp.
        val i = getScreenWidth(holder.itemView.context) - DensityTool.dp2px(20f)
        maxImageSizePair.first = if (holder.itemViewType == TYPE_SINGLE) {
            i
        } else {
            i / 2
        }
        maxImageSizePair.second = DensityTool.dp2px(288f)
    }

    private fun renderVideo(holder: BaseViewHolder, node: NodeChildren) {
        // Shows the placeholder image until playback starts; MediaVideoListener hides it once the
        // player reports it is playing.
        renderImage(holder, null)
        val pvVideo = holder.getView<PlayerView>(R.id.pvVideo)
        pvVideo.post {

        }
        val httpProxyCacheServer = ShopConfig.handle.httpProxyCacheServer
        // Plays through the cache proxy's URL when a proxy server is configured, and falls back to
        // the raw video URL otherwise.
        val videoEmbed = httpProxyCacheServer?.getProxyUrl(node.videoEmbed) ?: node.videoEmbed
        val userAgent = Util.getUserAgent(holder.itemView.context, holder.itemView.context.getString(R.string.app_name))
        val mediaSource = ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(holder.itemView.context, userAgent),
                DefaultExtractorsFactory()
        ).createMediaSource(Uri.parse(videoEmbed))
        // Frees any player still attached to this recycled PlayerView before a new one is built,
        // so old players do not keep playing or leak.
        releasePlayerOf(pvVideo)
        val player = SimpleExoPlayer.Builder(holder.itemView.context).build()
        pvVideo.apply {
            setPlayer(player)
            val context = this@MediaMultiTypeAdapter.context
            setBackgroundColor(context.getColor(R.color.transparent))
            setShutterBackgroundColor(context.getColor(R.color.transparent))
            setVisible(true)
        }
        player.setMediaSource(mediaSource)
        player.repeatMode = REPEAT_MODE_ALL //单个视频循环
        player.prepare()
        // Playback begins by itself once prepare has buffered enough; nothing else has to call
        // play.
        player.playWhenReady = true
        val listener = MediaVideoListener(holder)
        player.addListener(listener)
        // Registering the entry lets releasePlayerOf, managerVideoPlay, pauseVideo and release
        // find this player later.
        playerResource.add(Triple(player, listener, pvVideo))
    }

    private fun releasePlayerOf(view: View) {
        // filter returns a new list, so removing entries from playerResource inside this loop does
        // not disturb the iteration.
        playerResource.filter { it.third == view }.forEach {
            it.first.stop()
            it.first.removeListener(it.second)
            it.first.release()
            playerResource.remove(it)
        }
    }

    private fun renderText(holder: BaseViewHolder, item: NodeChildren?) {
        item?.also {
            // Description lines are joined with newlines. A null media_text gives a null desc,
            // which hides tvDesc.
            val desc = it.media_text?.joinToString("\n")
            holder.setText(R.id.tvHeading, it.heading)
            holder.setText(R.id.tvSubheading, it.subheading)
            holder.setText(R.id.tvLabel, it.label)
            holder.setText(R.id.tvDesc, desc)
            holder.setGone(R.id.tvHeading, it.heading.isNullOrEmpty())
            holder.setGone(R.id.tvSubheading, it.subheading.isNullOrEmpty())
            holder.setGone(R.id.tvLabel, it.label.isNullOrEmpty())
            holder.setGone(R.id.tvDesc, desc.isNullOrEmpty())
            val textColor = getTextColor(it.classStyle?.cssClass)
            holder.setTextColor(R.id.tvHeading, textColor)
            holder.setTextColor(R.id.tvSubheading, textColor)
            holder.setTextColor(R.id.tvLabel, textColor)
            holder.setTextColor(R.id.tvDesc, textColor)
        }
    }

    private fun getTextColor(cssClass: String?): Int {
        // The class string is split on spaces. Only a list that contains "white-text" gives white.
        // For example, "title white-text" gives #FFFFFF, while null or "title" gives #313F49.
        val cssArr = cssClass?.split(" ")
        return Color.parseColor(when {
            cssClass == null || cssArr == null -> {
                "#313F49"
            }
            cssArr.contains("white-text") -> {
                "#FFFFFF"
            }
            else -> {
                "#313F49"
            }
        })
    }

    private fun renderImage(holder: BaseViewHolder, image: String? = null) {
        val resources = holder.itemView.context.resources
        holder.getViewOrNull<CommonResizableImageView>(R.id.ivBigBackground)?.apply {
            setVisible(true)
            // The placeholder colour shape depends on the theme's shop type. It is rasterised to
            // maxImageSizePair and used both while loading and on error, including when image is
            // null.
            val resourcesDrawable = ResourcesCompat.getDrawable(resources, when (themeStyle.shopType) {
                ShopType.DorrefenShop -> {
                    R.drawable.shape_rect_size_375_solid_e9e9e9
                }
                else -> {
                    R.drawable.shape_rect_size_375_solid_191919
                }
            }, null)

            val bitmapDrawable = BitmapDrawable(
                    resources,
                    resourcesDrawable.toBitmap(maxImageSizePair.first, maxImageSizePair.second)
            )
            Glide.with(holder.itemView.context)
                    .load(image)
                    .error(bitmapDrawable)
                    .placeholder(bitmapDrawable)
                    .into(object : ImageViewTarget<Drawable>(this) {
                        // setResource is left empty, so the loaded image reaches the view only
                        // through setDrawable in onResourceReady.
                        override fun setResource(resource: Drawable?) {
                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            super.onResourceReady(resource, transition)
                            setDrawable(resource)
                        }
                    })
        }
    }

    fun release() {
        // Stops and releases every player, then empties the list, so after this call the adapter
        // holds no players until the next video bind.
        if (playerResource.isEmpty()) return
        playerResource.forEach {
            it.first.stop()
            it.first.removeListener(it.second)
            it.first.release()
        }
        playerResource.clear()
    }

    fun managerVideoPlay() {
        if (playerResource.isEmpty()) return
        playerResource.forEach {
            val rect = Rect()
            // getLocalVisibleRect returns true when any part of the PlayerView is on screen.
            // Partly visible videos play, and fully hidden ones pause.
            if (it.third.getLocalVisibleRect(rect)) {
                if (!it.first.isPlaying) {
                    it.first.play()
                }
            } else {
                if (it.first.isPlaying) {
                    it.first.pause()
                }
            }
        }
    }

    fun pauseVideo() {
        if (playerResource.isEmpty()) return
        // Players are only paused and stay registered, so a later managerVideoPlay can resume the
        // visible ones.
        playerResource.forEach {
            if (it.first.isPlaying) {
                it.first.pause()
            }
        }
    }

}
