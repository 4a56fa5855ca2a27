/*
 * Builds the promotion banner pages for the shop fragment's pager. Each page uses the first iblock
 * of its promotion. If that iblock has a hero image, the page shows it. If the hero image is
 * blank, the page loops the first embedded video in an ExoPlayer over a placeholder image. Every
 * player is stored in playerResource together with its listener and PlayerView, so destroyItem,
 * release, managerVideoPlay and pauseVideo can find it. Tapping a page logs an analytics event,
 * opens the collection list and saves a history entry through the fragment's presenter.
 */
package com.dorrefen.foreoapp.shop.home

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.model.Promotion
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoapp.shop.product.collection.CollectionListActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class ShopBannerAdapter(val shopFragment: ShopFragment, var data: List<Promotion>) : PagerAdapter() {

    /**
     * Each player with its listener and view. destroyItem releases and removes the entries of its
     * page; the rest live until release().
     */
    val playerResource = mutableListOf<Triple<SimpleExoPlayer, Player.EventListener, View>>()

    /**
     * The page count follows data, so after replacing data, PagerAdapter requires
     * notifyDataSetChanged.
     */
    override fun getCount(): Int = data.size

    /**
     * The key object for each page is the view that instantiateItem returns.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val inflater = LayoutInflater.from(shopFragment.context)
        val view: View = inflater.inflate(R.layout.item_shop_banner, container, false)
        val promotion = data[position]
        // If iblocks is null or empty, the page keeps its inflated defaults, but it still gets the
        // click handler below.
        promotion.iblocks?.let {
            val iBlock = it.firstOrNull()
            iBlock?.apply {
                // A null or blank heroImage takes the video path, and only the first videoEmbed
                // entry is used. Either way, the background image first shows the placeholder
                // drawable.
                if (this.heroImage.isNullOrBlank()) {
                    (this.videoEmbed?.firstOrNull())?.apply {
                        setupViedeoPlayer(view.context, this, view.findViewById(R.id.iv_shop_banner_bg), view.findViewById(R.id.pv_blogger))
                    }
                    Glide.with(view.context)
                        .load(view.context.getThemeAttrDrawable(R.attr.shopBannerImagePlaceHolder))
                        .placeholder(view.context.getThemeAttrDrawable(R.attr.shopBannerImagePlaceHolder))
                        .error(view.context.getThemeAttrDrawable(R.attr.shopBannerImagePlaceHolder))
                        .into(view.findViewById<ImageView>(R.id.iv_shop_banner_bg))
                } else {
                    Glide.with(view.context)
                        .load(this.heroImage)
                        .placeholder(view.context.getThemeAttrDrawable(R.attr.shopBannerImagePlaceHolder))
                        .error(view.context.getThemeAttrDrawable(R.attr.shopBannerImagePlaceHolder))
                        .into(view.findViewById<ImageView>(R.id.iv_shop_banner_bg))
                }
                view.findViewById<TextView>(R.id.tv_banner_title).text = this.heroSubheading
                view.findViewById<TextView>(R.id.tv_banner_description).text = this.heading
                // The bottom margin is 60dp when there is more than one banner and 40dp when there
                // is only one. For example, data.size 3 gives dp2px(60f).
                view.findViewById<LinearLayout>(R.id.ll_shop_now).setMargin(
                    DensityTool.dp2px(20f),
                    0,
                    0,
                    if (data.size > 1) DensityTool.dp2px(60f) else DensityTool.dp2px(40f)
                )
            }
        }
        view.setSafeOnClickListener {
            // The event records promotion.id under "title" and the page position under "order".
            FbAnalyzeUtils.logEvent("shop_home_bannerClick", bundleOf("title" to promotion.id,"order" to position))
            GlobalEventValue.secondentry = "promotion banner"
            // If the promotion has no iblock, the heading passed on is an empty string.
            shopFragment.startActivity(CollectionListActivity.createIntent(view.context, promotion.iblocks?.firstOrNull()?.heroSubheading ?: "", promotion.id.toString(), "shop banner"))
            shopFragment.presenter.saveProductDetailHistoryInfo(
                promotion.id.toLong(),
                "promotion",
                null,
                source = "shop banner",
                title = promotion.iblocks?.firstOrNull()?.heroSubheading,
                desc = promotion.iblocks?.firstOrNull()?.heading,
                imageUrl = promotion.iblocks?.firstOrNull()?.heroImage
            )
        }
        // The view was inflated with attachToRoot false, so it normally has no parent yet. If it
        // does have one, that parent is cast to ViewPager before the view is removed.
        view.parent?.apply {
            (this as ViewPager).removeView(view)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Players are matched to this page by the identity of its PlayerView. A page without video
        // matches no entry, so only the view is removed.
        val pvBlogger = (`object` as View).findViewById<View>(R.id.pv_blogger)
        playerResource.removeAll {
            if (it.third == pvBlogger) {
                // Each matched player is stopped, then its listener is detached, then it is
                // released. The entry is then dropped from the list.
                it.first.stop()
                it.first.removeListener(it.second)
                it.first.release()
                true
            } else false
        }
        container.removeView(`object` as View)
    }

    private fun setupViedeoPlayer(context: Context, videoEmbed: String, ivShopBannerBg: ImageView, pvBlogger: PlayerView) {
        // The cache server's proxy URL is used when that server is configured; otherwise the raw
        // embed URL is played.
        val url = ShopConfig.handle.httpProxyCacheServer?.getProxyUrl(videoEmbed) ?: videoEmbed
        val dataSourceFactory: DefaultDataSourceFactory =
            DefaultDataSourceFactory(
                context,
                Util.getUserAgent(context, context.getString(R.string.app_name))
            )
        val videoSource: MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()).createMediaSource(Uri.parse(url))
        // Each call creates a new player, so a page rebuilt after destroyItem gets a fresh one.
        val player = SimpleExoPlayer.Builder(context).build()
        pvBlogger.player = player
        // The transparent background and shutter keep the image underneath visible until video
        // frames render.
        pvBlogger.setBackgroundColor(context.getColor(R.color.transparent))
        pvBlogger.setShutterBackgroundColor(context.getColor(R.color.transparent))
        pvBlogger.setVisible(true)
        player.setMediaSource(videoSource)
        // Playback loops indefinitely and starts on its own once preparation finishes.
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.prepare()
        player.playWhenReady = true
        val evenListener =  object : Player.EventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // The background image is hidden the first time playback starts and is never shown
                // again for that page, even if playback stops.
                if (isPlaying){
                    ivShopBannerBg.setVisible(false)
                    pvBlogger.setVisible(true)
                }
            }
        }
        player.addListener(evenListener)
        // Registering the player here lets the pager-level methods stop, pause or resume it later.
        playerResource.add(Triple(player, evenListener, pvBlogger))
    }

    /**
     * Frees every player still held, in the same order destroyItem uses, and then empties the
     * list.
     */
    fun release(){
        playerResource.forEach {
            it.first.stop()
            it.first.removeListener(it.second)
            it.first.release()
        }
        playerResource.clear()
    }

    fun managerVideoPlay(){
        playerResource.forEach {
            val rect = Rect()
            // getLocalVisibleRect returns false when the PlayerView is entirely off screen.
            // Off-screen players are paused and on-screen ones resumed, which includes players
            // stopped earlier by pauseVideo.
            if (!it.third.getLocalVisibleRect(rect)){
                if (it.first.isPlaying){
                    it.first.pause()
                }
            }else{
                if (!it.first.isPlaying){
                    it.first.play()
                }
            }
        }
    }

    /**
     * Pauses every playing player regardless of whether it is visible.
     */
    fun pauseVideo(){
        playerResource.forEach {
            if (it.first.isPlaying){
                it.first.pause()
            }
        }
    }
}
