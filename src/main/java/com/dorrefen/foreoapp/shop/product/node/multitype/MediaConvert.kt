/*
 * Binds a media node that shows either a still image or a looping, autoplaying video, with heading
 * and subheading text. render first sizes the image placeholder, then takes the video path when
 * videoEmbed is set and the image path otherwise; the video path also clears the image slot by
 * loading a null image. Every video bind builds a new ExoPlayer and records it, with its listener
 * and PlayerView, in playerResource. managerVideoPlay, pauseVideo and release then play, pause or
 * free those players. Each new video bind first frees any player tied to the same view or to a
 * view that has left the window.
 */
package com.dorrefen.foreoapp.shop.product.node.multitype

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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.shopType
import com.dorrefen.foreoapp.shop.product.node.MediaVideoListener
import com.dorrefen.foreoapp.shop.product.node.MultiTypeConvert
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.dorrefen.foreoapp.shop.utils.MutablePair
import com.dorrefen.foreoapp.shop.utils.getScreenWidth
import com.dorrefen.foreoapp.shop.utils.toBitmap
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class MediaConvert : MultiTypeConvert() {
    /**
     * Holds the players created by renderVideo until release() or until their view is bound again
     * or detached. Each render of a video adds one entry.
     */
    private val playerResource = mutableListOf<Triple<SimpleExoPlayer, MediaVideoListener, View>>()
    /**
     * Width and height in pixels of the placeholder bitmap; recomputed on every render before any
     * image loads.
     */
    private val maxImageSizePair = MutablePair(0, 0)

    override fun layoutId(): Int {
        return R.layout.product_node_multiitem_media
    }

    override fun render(holder: BaseViewHolder, item: ProductNodeResource, eventName: String?) {
        holder.setIsRecyclable(false)
        getMaxImageSize(holder)
        if (item.videoEmbed.isNullOrEmpty()) {
            renderImage(holder, item.image)
        } else {
            renderVideo(holder, item)
        }
        renderText(holder, item)
    }

    private fun getMaxImageSize(holder: BaseViewHolder) {
        val width = holder.itemView.context.getScreenWidth() - DensityTool.dp2px(20f)
        // View type 1001 gets the full width and any other type gets half. On a 1080px screen at
        // density 3: 1080 - 60 = 1020, so 1020 for 1001 and 510 otherwise, with a height of 288dp
        // = 864px.
        maxImageSizePair.first = if (holder.itemViewType != 1001) width / 2 else width
        // 288是指定的高度
        maxImageSizePair.second = DensityTool.dp2px(288f)
    }

    private fun renderVideo(holder: BaseViewHolder, item: ProductNodeResource) {
        // Glide shows the error drawable for a null model here, which is the same plain shape used
        // as the placeholder.
        renderImage(holder,null)
        val pvVideo = holder.getView<PlayerView>(R.id.pvVideo)
        pvVideo.post {
        }
        val proxy = ShopConfig.handle.httpProxyCacheServer
        // With a caching proxy configured, the player reads through the proxy URL; otherwise it
        // reads videoEmbed directly.
        val videoUrl = proxy?.getProxyUrl(item.videoEmbed) ?: item.videoEmbed
        val userAgent = Util.getUserAgent(holder.itemView.context,
            holder.itemView.context.getString(R.string.app_name))
        val source = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(holder.itemView.context, userAgent), DefaultExtractorsFactory())
            .createMediaSource(Uri.parse(videoUrl))
        // Cleanup runs before the new player is built, so a rebound PlayerView never has two
        // tracked players.
        releaseStalePlayers(pvVideo)
        val player = SimpleExoPlayer.Builder(holder.itemView.context).build()
        with(pvVideo) {
            this.player = player
            setBackgroundColor(context.getColor(R.color.transparent))
            setShutterBackgroundColor(context.getColor(R.color.transparent))
            setVisible(true)
        }
        player.setMediaSource(source)
        // The video loops forever and starts as soon as it is prepared.
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.prepare()
        player.playWhenReady = true

        // 同一个监听器实例，release时才能正确移除
        val listener = MediaVideoListener(holder)
        player.addListener(listener)
        playerResource.add(Triple(player, listener, pvVideo)
        )
    }


    private fun releaseStalePlayers(view: View) {
        // A player is stale when its view is the one being rebound or is no longer attached to a
        // window. Each one is stopped, detached from its listener and then released.
        val stale = playerResource.filter { it.third == view || !it.third.isAttachedToWindow }
        stale.forEach {
            it.first.stop()
            it.first.removeListener(it.second)
            it.first.release()
        }
        // Stale entries are removed after the loop rather than during it, so the list is never
        // changed while it is being iterated.
        playerResource.removeAll(stale)
    }

    private fun renderText(holder: BaseViewHolder, item: ProductNodeResource) {
        holder.setText(R.id.tvHeading, item.heading)
        holder.setText(R.id.tvSubheading, item.subheading)
        holder.setGone(R.id.tvHeading, item.heading.isNullOrEmpty())
        holder.setGone(R.id.tvSubheading, item.subheading.isNullOrEmpty())
        // The label is always hidden but still gets the colour below.
        holder.setGone(R.id.tvLabel, true)
        val textColor = getTextColor(item.classStyle?.cssClass)
        holder.setTextColor(R.id.tvHeading, textColor)
        holder.setTextColor(R.id.tvSubheading, textColor)
        holder.setTextColor(R.id.tvLabel, textColor)
    }

    private fun getTextColor(cssClass: String?): Int {
        // cssClass is split on single spaces: "hero white-text" gives white, "white-text-big" or a
        // null class gives the dark colour.
        return if (cssClass?.split(" ")?.contains("white-text") == true) {
            Color.parseColor("#FFFFFF")
        } else {
            Color.parseColor("#313F49")
        }
    }

    private fun renderImage(holder: BaseViewHolder, image: String?) {
        val resources = holder.itemView.context.resources
        // Layouts without ivBigBackground skip image loading entirely.
        holder.getViewOrNull<CommonResizableImageView>(R.id.ivBigBackground)?.let {
            val errorDrawable = ResourcesCompat.getDrawable(
                resources,
                if (themeStyle.shopType == ShopType.DorrefenShop) {
                    R.drawable.shape_rect_size_375_solid_e9e9e9
                } else {
                    R.drawable.shape_rect_size_375_solid_191919
                },
                null
            )
            // The shape is drawn into a bitmap of maxImageSizePair's size, for example 510x864, so
            // the placeholder fills the computed slot.
            val drawable = BitmapDrawable(resources, errorDrawable?.toBitmap(maxImageSizePair.first, maxImageSizePair.second))
            Glide.with(holder.itemView.context).load(image).error(drawable).placeholder(drawable)
                .into(object : ImageViewTarget<Drawable>(it) {
                    // The loaded drawable is put on the view here through setDrawable, because
                    // setResource below does nothing.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        super.onResourceReady(resource, transition)
                        setDrawable(resource)
                    }

                    override fun setResource(resource: Drawable?) {
                    }
                })
        }
    }

    /**
     * After this runs, managerVideoPlay and pauseVideo find no players until a video renders
     * again.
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

    override fun managerVideoPlay() {
        playerResource.forEach {
            // getLocalVisibleRect returns true when any part of the view is on screen. Visible
            // players are played and hidden ones paused, and the isPlaying checks skip calls that
            // would change nothing.
            if (it.third.getLocalVisibleRect(Rect())) {
                // 当前的组件在屏幕中，如果当前的player在播放状态，就不再执行play，
                // 如果没有在播放的动作，就需要执行play去继续播放
                if (!it.first.isPlaying) {
                    it.first.play()
                }
            } else {
                // 当前组件不在屏幕中，就暂停播放。
                // 但如果当前不是处于播放状态，就不需要再处理了。
                if (it.first.isPlaying) {
                    it.first.pause()
                }
            }
        }
    }

    /**
     * No player resumes after this until managerVideoPlay runs.
     */
    override fun pauseVideo() {
        playerResource.forEach {
            // 无论是否在屏幕中都暂停播放
            if (it.first.isPlaying) {
                it.first.pause()
            }
        }
    }


}
