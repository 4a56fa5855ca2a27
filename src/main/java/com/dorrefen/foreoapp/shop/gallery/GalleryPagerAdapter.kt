/*
 * Pager adapter that builds one page per Media, either an image or a video view, and tracks the
 * live pages by position in viewsMap. Padding, awards URL and listener are read only when a page
 * is created, so changes reach only pages built afterwards, except padding, which
 * setImageViewPadding also applies to image pages that already exist. Because getItemPosition
 * always returns POSITION_NONE, notifyDataSetChanged after setMedia makes the pager rebuild every
 * page.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class GalleryPagerAdapter : PagerAdapter() {

    private val data = mutableListOf<Media>()
    var imagePadindLeft: Int = 0
    var imagePadindTop: Int = 0
    var imagePadindRight: Int = 0
    var imagePadindBottom: Int = 0
    /**
     * Destroyed pages stay as null entries rather than being removed, which is why getItems
     * filters nulls.
     */
    private val viewsMap = mutableMapOf<Int, GalleryItemView?>()
    var mAwardsImageUrl: String? = null
    var listener: GalleryListener? = null

    fun setMedia(media: List<Media>) {
        data.clear()
        data.addAll(media)
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = when (val media = data[position]) {
            is Media.Image -> createGalleryMediaImageView(container.context, media, mAwardsImageUrl,position)
            is Media.Video -> createGalleryMediaVideoView(container.context, media)
        }
        viewsMap[position] = item
        container.addView(item.thisView())
        // The page view itself is the key object, which isViewFromObject compares with the view
        // and destroyItem casts to View.
        return item
    }

    override fun destroyItem(container: ViewGroup, position: Int, itemObject: Any) {
        viewsMap[position] = null
        container.removeView(itemObject as View)
    }

    override fun isViewFromObject(view: View, itemObject: Any): Boolean {
        return view == itemObject
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int = data.size

    fun getItem(position: Int) = viewsMap[position]

    fun getItems(): List<GalleryItemView> {
        return viewsMap.values.filterNotNull()
    }

    private fun createGalleryMediaImageView(
        context: Context,
        image: Media.Image,
        awardsImageUrl: String?,
        position: Int
    ): GalleryImageView {
        return GalleryImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Only the page at position 0 gets the awards image.
            bind(image, if (position == 0) awardsImageUrl else null)
            imageView.setPadding(imagePadindLeft, imagePadindTop, imagePadindRight, imagePadindBottom)
            setOnClickListener{
                // Taps before a successful load are ignored.
                if (isLoaded) {
                    listener?.onImagePressed()
                }
            }
        }
    }

    private fun createGalleryMediaVideoView(
        context: Context,
        video: Media.Video
    ): GalleryVideoView {
        return GalleryVideoView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // As with image pages, taps are passed on only once the video reports isLoaded().
            setOnClickListener{
                if (isLoaded()) {
                    listener?.onVideoPressed(this)
                }
            }

            bind(video)
        }
    }
    fun setImageViewPadding(left: Int, top: Int, right: Int, bottom: Int) {
        imagePadindLeft = left
        imagePadindTop = top
        imagePadindRight = right
        imagePadindBottom = bottom
        // Updates image pages already built; null entries and video pages are skipped by the
        // nullable cast.
        viewsMap.forEach {
            val imageview = (it.value?.thisView() as? GalleryImageView)?.imageView
            imageview?.setPadding(imagePadindLeft, imagePadindTop, imagePadindRight, imagePadindBottom)
        }
    }

}
