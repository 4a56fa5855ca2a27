/*
 * Binds each home page section to the layout that HomePageMultiTypeDelegate picks for its view
 * type. Some sections fill a nested child list or a KV carousel. Every tap, whether on a section,
 * a child or a carousel page, goes through click, which prefers a linking pair over a CTA URL and
 * builds the analytics name and params. KV sections can hold muted, looping videos, and each
 * player made is kept in players so that the host can start, pause or free them together. Each
 * carousel is stored under its section's layout position, which is what getBannerPageIndex reads.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.homepagev2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.resources.HomePageChildren
import com.dorrefen.common.resources.HomePageEntity
import com.dorrefen.common.resources.HomePageLinking
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.children.GridCarouselAdapter
import com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.children.GridFeaturedAdapter
import com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.children.GridLifestyleAdapter
import com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.children.GridRelatedAdapter
import com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.children.GridTileAdapter
import com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.children.KVListAdapter
import com.dorrefen.foreoapp.presentation.utils.findViewPager2
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.CoroutineScope

/**
 * The home page sections, one view type each (see [HomePageMultiTypeDelegate]). A tap on a
 * section or a child hands its link to [onItemClick] as extras, with the home source name and
 * the analytics event; [onFirstKVLayout] runs once the first KV section is laid out; [onKVSlide]
 * reports each page a KV carousel shows.
 */
class HomePageMultiTypeAdapter(
    private val scope: CoroutineScope?,
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycle: Lifecycle,
    private val onItemClick: (Bundle, String?, Pair<String, Bundle>?, Bundle?) -> Unit,
    private val onFirstKVLayout: () -> Unit,
    private val onKVSlide: (componentSort: Int, childItem: HomePageChildren, order: Int, carouselOrder: Int, isAutoSlide: Boolean) -> Unit
) : BaseDelegateMultiAdapter<HomePageEntity, BaseViewHolder>() {

    /**
     * Holds every player that setupVideo builds, until a rebind or the carousel's release callback
     * frees it; managerVideoPlay, pauseVideo and release act only on this list.
     */
    private val players = mutableListOf<SimpleExoPlayer>()
    /**
     * Maps a section's layout position to its carousel; getBannerPageIndex reads it and release
     * empties it.
     */
    private val banners = mutableMapOf<Int, BannerViewPager<HomePageChildren>>()
    /**
     * Never reset, not even by release, so onFirstKVLayout runs at most once per adapter.
     */
    private var firstKVLaidOut = false

    init {
        // The delegate chooses view types and layouts, so convert switches on holder.itemViewType
        // rather than on item fields.
        setMultiTypeDelegate(HomePageMultiTypeDelegate())
    }

    override fun convert(holder: BaseViewHolder, item: HomePageEntity) {
        // The layout position is both the key in banners and the componentSort sent to onKVSlide.
        val position = holder.layoutPosition
        when (holder.itemViewType) {
            HomePageMultiTypeDelegate.KV_IMG, HomePageMultiTypeDelegate.KV_VIDEO -> {
                bindKV(holder.itemView, item.heading, item.subheading, item.text, item.strapText, item.image, item.videoEmbed)
                holder.itemView.setOnClickListener { click(item.linking, item.ctaButton?.url, "homepage_KV", item.subheading, item.kvOrder) }
                notifyFirstKV(holder.itemView)
            }
            HomePageMultiTypeDelegate.GRID_KV_IMG, HomePageMultiTypeDelegate.GRID_KV_VIDEO -> {
                // first throws NoSuchElementException when no child has the KV or HERO type, so
                // these sections need at least one such child; the first one fills the whole
                // section.
                val child = item.children.orEmpty().first { it.type == HomePageMultiTypeDelegate.TYPE_KEY_KV || it.type == HomePageMultiTypeDelegate.TYPE_KEY_HERO }
                bindKV(holder.itemView, child.heading, child.subheading, child.text, child.strapText, child.image, child.videoEmbed)
                // The click uses the child's link and subheading but the section's kvOrder.
                holder.itemView.setOnClickListener { click(child.linking, child.ctaButton?.url, "homepage_KV", child.subheading, item.kvOrder) }
                notifyFirstKV(holder.itemView)
            }
            HomePageMultiTypeDelegate.GRID_KV_LIST -> bindKVList(holder, item, position)
            HomePageMultiTypeDelegate.FEATURED -> {
                holder.setText(R.id.tvHeading, item.heading)
                // The Discover more label shows only when linking reports an available link; a
                // null linking hides it.
                holder.setGone(R.id.tvDiscoverMore, item.linking?.linkingAvailable() != true)
                loadImage(holder.getView(R.id.ivBackground), item.image)
                holder.itemView.setOnClickListener { click(item.linking, item.ctaButton?.url, "homepage_spa", item.heading) }
            }
            HomePageMultiTypeDelegate.GRID_LIFESTYLE_FEATURED -> {
                val children = item.children.orEmpty()
                // Children whose view_mode is not the featured key, including any with a null
                // class_style, go to the horizontal lifestyle row; the rest go to the vertical
                // featured list.
                val lifestyle = children.filter { it.class_style?.view_mode != HomePageMultiTypeDelegate.CHILDREN_GRID_TYPE_KEY_FEATURED }
                val featured = children.filter { it.class_style?.view_mode == HomePageMultiTypeDelegate.CHILDREN_GRID_TYPE_KEY_FEATURED }
                setChildList(holder.getView(R.id.lifestyleRecyclerView), GridLifestyleAdapter(lifestyle.toMutableList()), RecyclerView.HORIZONTAL, "homepage_care")
                setChildList(holder.getView(R.id.featuredRecyclerView), GridFeaturedAdapter(featured.toMutableList()), RecyclerView.VERTICAL, "homepage_care")
            }
            HomePageMultiTypeDelegate.GRID_RELATED -> {
                // Falls back to heading when subheading is null.
                holder.setText(R.id.tvtSubheading, item.subheading ?: item.heading)
                setChildList(holder.getView(R.id.recyclerView), GridRelatedAdapter(item.children.orEmpty().toMutableList()), RecyclerView.HORIZONTAL, "homepage_recommend")
            }
            HomePageMultiTypeDelegate.GRID_TILE -> {
                holder.setText(R.id.tvHeading, item.heading)
                holder.setText(R.id.tvSubheading, item.subheading)
                holder.setText(R.id.tvText, item.text)
                holder.setGone(R.id.tvHeading, item.heading.isNullOrBlank())
                holder.setGone(R.id.tvSubheading, item.subheading.isNullOrBlank())
                holder.setGone(R.id.tvText, item.text.isNullOrBlank())
                setChildList(holder.getView(R.id.recyclerView), GridTileAdapter(item.children.orEmpty().toMutableList()), RecyclerView.HORIZONTAL, "homepage_skincare3steps")
            }
            HomePageMultiTypeDelegate.GRID_CAROUSEL -> {
                holder.setText(R.id.tvTitle, item.heading)
                setChildList(holder.getView(R.id.recyclerView), GridCarouselAdapter(item.children.orEmpty().toMutableList()), RecyclerView.HORIZONTAL, "homepage_carousel")
            }
            else -> holder.itemView.isVisible = false
        }
    }

    private fun bindKV(view: View, heading: String?, subheading: String?, text: String?, strap: String?, image: String?, videoEmbed: String?) {
        // Every view is found with a nullable lookup, so a KV layout that lacks one of these views
        // still binds without failing.
        view.findViewById<TextView>(R.id.tvHeading)?.apply { this.text = heading; isVisible = !heading.isNullOrBlank() }
        view.findViewById<TextView>(R.id.tvTitle)?.apply { this.text = subheading; isVisible = !subheading.isNullOrBlank() }
        view.findViewById<TextView>(R.id.tvText)?.apply { this.text = text; isVisible = !text.isNullOrBlank() }
        // The strap hides only when null or empty, while the other texts also hide when blank: a
        // strap of a single space stays visible.
        view.findViewById<TextView>(R.id.tvStrap)?.apply { this.text = strap; isVisible = !strap.isNullOrEmpty() }
        loadImage(view.findViewById(R.id.ivBackground), image)
        view.findViewById<PlayerView>(R.id.pv_blogger)?.let { playerView ->
            (playerView.player as? SimpleExoPlayer)?.let {
                // A recycled view may still hold the player from its previous bind; that player is
                // dropped from players and released before any new one is made.
                players.remove(it)
                it.release()
            }
            // Cleared before the blank check, so a section with no video never shows a previous
            // player.
            playerView.player = null
            if (videoEmbed.isNullOrBlank()) {
                playerView.isVisible = false
            } else {
                setupVideo(playerView, videoEmbed)
            }
        }
    }

    private fun bindKVList(holder: BaseViewHolder, item: HomePageEntity, position: Int) {
        // The same filtered list feeds banner.create and the page lookup in onPageSelected.
        val kvChildren = item.children.orEmpty().filter {
            it.type == HomePageMultiTypeDelegate.TYPE_KEY_KV || it.type == HomePageMultiTypeDelegate.TYPE_KEY_HERO
        }
        @Suppress("UNCHECKED_CAST")
        val banner = holder.getView<BannerViewPager<*>>(R.id.bannerViewPager) as BannerViewPager<HomePageChildren>
        // Rebinding a section replaces whatever carousel was stored for that position.
        banners[position] = banner
        // The first lambda reports a page tap with carouselOrder page + 1, so page 0 is sent as 1.
        // The second starts the page's video and tags the view with its URL. The third frees the
        // page's player.
        banner.setAdapter(KVListAdapter({ child, page ->
            click(child.linking, child.ctaButton?.url, "homepage_KV", child.subheading, item.kvOrder, page + 1)
        }, { view, videoEmbed, _ ->
            view.findViewById<PlayerView>(R.id.pv_blogger)?.let { setupVideo(it, videoEmbed) }
            view.setTag(R.id.pv_blogger, videoEmbed)
        }, { view ->
            (view.findViewById<PlayerView>(R.id.pv_blogger)?.player as? SimpleExoPlayer)?.let {
                players.remove(it)
                it.release()
            }
        }))
        // The previous callback is kept in the pager's tag and unregistered first, so a rebound
        // view has only one callback and each slide is reported once.
        banner.findViewPager2()?.let { pager ->
            (pager.getTag(R.id.bannerViewPager) as? ViewPager2.OnPageChangeCallback)?.let { pager.unregisterOnPageChangeCallback(it) }
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(page: Int) {
                    // getOrNull skips pages outside kvChildren. Every report carries isAutoSlide
                    // true and the 1-based page number.
                    kvChildren.getOrNull(page)?.let { onKVSlide(position, it, item.kvOrder, page + 1, true) }
                }
            }
            pager.registerOnPageChangeCallback(callback)
            pager.setTag(R.id.bannerViewPager, callback)
        }
        // Called after the adapter and the page callback are in place.
        banner.create(kvChildren)
        notifyFirstKV(holder.itemView)
    }

    /** The page a KV carousel shows at [position], 0 when the section has no carousel. */
    fun getBannerPageIndex(position: Int): Int = banners[position]?.findViewPager2()?.currentItem ?: 0

    private fun setChildList(recyclerView: RecyclerView, adapter: BaseQuickAdapter<HomePageChildren, *>, orientation: Int, event: String) {
        // Each bind sets a new layout manager and adapter, so a child list starts from its first
        // item after a rebind.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
        recyclerView.adapter = adapter
        // The index is checked against adapter.data, and the analytics name is the child's
        // heading, or its subheading if there is no heading.
        adapter.setOnItemClickListener { _, _, index ->
            adapter.data.getOrNull(index)?.let { click(it.linking, it.ctaButton?.url, event, it.heading ?: it.subheading) }
        }
    }

    private fun click(linking: HomePageLinking?, url: String?, event: String, name: String?, order: Int? = null, carouselOrder: Int? = null) {
        val link = linking?.getLinkPair()
        // A linking pair wins over a URL. With a null linking and a non-blank url, the extras hold
        // only targetUrl. With neither, the tap does nothing and no event is logged.
        val extras = when {
            link != null -> bundleOf(link.first to link.second)
            !url.isNullOrBlank() -> bundleOf("targetUrl" to url)
            else -> return
        }
        val params = bundleOf("name" to name)
        order?.let { params.putInt("order", it) }
        carouselOrder?.let { params.putInt("carousel_order", it) }
        // The event serves as the source name and, with Click appended, as the analytics event:
        // homepage_KV becomes homepage_KVClick. The same params bundle is passed twice.
        onItemClick(extras, event, Pair(event + "Click", params), params)
    }

    private fun loadImage(imageView: ImageView?, image: String?) {
        imageView ?: return
        // Placeholder and error use the same drawable, so an image that is loading looks the same
        // as one that failed.
        Glide.with(imageView.context)
            .load(image)
            .placeholder(R.drawable.shape_homepage_default_bg)
            .error(R.drawable.shape_homepage_default_bg)
            .into(imageView)
    }

    private fun setupVideo(playerView: PlayerView, videoEmbed: String) {
        // The player is muted and loops. It is prepared but not started, because playWhenReady
        // starts out false, so playback waits for managerVideoPlay.
        val player = SimpleExoPlayer.Builder(playerView.context).build()
        player.setMediaItem(MediaItem.fromUri(videoEmbed))
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.volume = 0f
        player.prepare()
        playerView.player = player
        playerView.isVisible = true
        players.add(player)
    }

    private fun notifyFirstKV(itemView: View) {
        if (!firstKVLaidOut) {
            firstKVLaidOut = true
            // Posted so that the callback runs after the view is laid out, not during the bind.
            itemView.post { onFirstKVLayout() }
        }
    }

    /** Starts the KV videos, as the home page does once it is shown. */
    fun managerVideoPlay() {
        // Touches only players still in the list; players freed on a rebind are not affected.
        players.forEach { it.playWhenReady = true }
    }

    /** Pauses the KV videos while the home page is not shown. */
    fun pauseVideo() {
        players.forEach { it.playWhenReady = false }
    }

    /** Stops and frees every video player the sections made. */
    fun release() {
        // Views keep their released players until they are rebound. banners is also cleared, so
        // getBannerPageIndex returns 0 afterwards.
        players.forEach { it.release() }
        players.clear()
        banners.clear()
    }
}
