/*
 * Hosts a ViewPager of media pages inflated from a layout, with a dot indicator and a
 * "current/total" index label on top. bind stores the list, attaches the single shared adapter
 * once, gives it the media and delays the jump to the starting page until the pager has a real
 * size. The indicator is wired to the same pager. On every page change the label is refreshed, the
 * listener is told, all video items are paused and the newly selected one is resumed if it is a
 * video. Setting the listener also hands it to the adapter.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ViewPagerIndicator
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.gallery_view.view.*

class GalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val adapter: GalleryPagerAdapter = GalleryPagerAdapter()
    var media: List<Media>? = null
    var showIndexText: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.gallery_view, this, true)
        // Keeping two pages alive on each side means more than the visible page can exist at once,
        // so several video items may be live together.
        viewPager.offscreenPageLimit = 2
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tvGalleryViewIndex.setVisible(showIndexText)
                // The label is 1-based: position 2 in a five-item list shows "3/5". While media is
                // null the total prints as "null".
                tvGalleryViewIndex.text = "${position + 1}/${media?.size}"
                listener?.onPageSelected(position)

                // Every video item is paused before the selected one is resumed, so at most the
                // current page's video is left playing.
                adapter.getItems().filterIsInstance<GalleryVideoView>()
                    .forEach { it.pausePlayback() }

                val galleryItemView: GalleryItemView? = adapter.getItem(position)
                if (galleryItemView is GalleryVideoView) {
                    galleryItemView.resumePlaybackIfNeeded()
                }
            }
        })
    }

    // The page-change callback above reads this property only when a page is selected, so it stays
    // null until it is assigned.
    var listener: GalleryListener? = null
        set(value) {
            field = value
            adapter.listener = value
        }

    // The layout params are assigned back to the pager so that the new width is requested on the
    // next layout. The side margins and the gap between pages are applied to the same pager.
    fun setViewPagerWithAndPageMargin(
        pagerWidth: Int,
        marginLeftAndRight: Int,
        pageMargin: Int
    ) {
        this.apply {
            val layoutParams =
                findViewById<ViewPager>(R.id.viewPager).layoutParams.apply { width = pagerWidth }
            findViewById<ViewPager>(R.id.viewPager).layoutParams = layoutParams
            findViewById<ViewPager>(R.id.viewPager).setMargin(marginLeftAndRight,
                0,
                marginLeftAndRight,
                0)
            findViewById<ViewPager>(R.id.viewPager).pageMargin = pageMargin
        }
    }

    // Padding only reaches the adapter here, and any side that is not given is 0.
    fun setImageViewPadding(
        imagePadindLeft: Int = 0,
        imagePadindTop: Int = 0,
        imagePadindRight: Int = 0,
        imagePadindBottom: Int = 0,
    ) {
        adapter.setImageViewPadding(
            imagePadindLeft,
            imagePadindTop,
            imagePadindRight,
            imagePadindBottom
        )
    }

    fun setAwardsImageUrl(awardsImageUrl: String?) {
        adapter.mAwardsImageUrl = awardsImageUrl
    }

    fun bind(
        media: List<Media>,
        index: Int
    ) {
        this.setupViewPager(media, index)
        this.setupDotsLayout(media, index)
        // The listener is told about page 0 whatever index is passed, before the delayed move to
        // index runs.
        listener?.onPageSelected(0)
        // The dots stay hidden after every bind until setDotsLayoutVisibility is called with
        // another value.
        this.setDotsLayoutVisibility(View.INVISIBLE)
    }

    fun getCurrentView(): GalleryItemView? = adapter?.getItem(this.getCurrentPosition())
    fun getCurrentPosition(): Int = viewPager.currentItem
    // Returns null until bind has stored a list.
    fun getItemCount() = media?.size

    fun getMediaList() = media

    fun setCurrentItem(position: Int) {
        viewPager.currentItem = position
    }

    // Layout passes in which the pager still has zero width or height are ignored, and the
    // listener stays registered. On the first sized pass it removes itself and scrolls to position
    // with animation. Each call adds a separate listener.
    fun setCurrentPosition(position: Int) {
        viewPager?.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (this@apply.measuredWidth <= 0 || this@apply.measuredHeight <= 0) {
                        return
                    }

                    this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    this@apply.viewPager.setCurrentItem(position, true)
                }
            })
        }
    }

    private fun setupViewPager(
        media: List<Media>,
        currentItem: Int
    ) {
        this.media = media

        // The adapter is attached only on the first bind. Later binds reuse it and only swap its
        // media.
        if (viewPager.adapter == null) {
            viewPager.adapter = adapter
        }

        adapter.setMedia(media)

        setCurrentPosition(currentItem)
    }

    private fun setupDotsLayout(media: List<Media>, currentItem: Int) {
        vp_shop_indicator.setUpWidthViewPager(
            this.context,
            viewPager,
            currentItem
        )
    }

    fun setDotsLayoutVisibility(visibility: Int) {
        findViewById<ViewPagerIndicator>(R.id.vp_shop_indicator)?.apply {
            this@apply.visibility = visibility
        }
    }

    // Does nothing while media is null, so it has to run after bind. Once the label has a measured
    // size, it shows or hides the label per showIndexText, applies the margins and always writes
    // "1/size" (for example "1/4"), whatever page is current.
    fun setupIndexLayout(marginLeftAndRight: Int, marginTopAndBottom: Int) {
        media?.apply {
            tvGalleryViewIndex.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (tvGalleryViewIndex.measuredWidth <= 0 || tvGalleryViewIndex.measuredHeight <= 0) {
                        return
                    }

                    this@GalleryView.tvGalleryViewIndex.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    tvGalleryViewIndex.setVisible(showIndexText)

                    findViewById<TextView>(R.id.tvGalleryViewIndex).setMargin(marginLeftAndRight,
                        marginTopAndBottom,
                        marginLeftAndRight,
                        marginTopAndBottom)

                    findViewById<TextView>(R.id.tvGalleryViewIndex).text =
                        "${1}/${this@apply.size}"
                }
            })
        }
    }
}
