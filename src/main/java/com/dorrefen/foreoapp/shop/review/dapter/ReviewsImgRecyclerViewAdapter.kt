/*
 * Shows review photos as fixed-ratio thumbnails and opens a gallery when one is tapped. convert
 * sizes each thumbnail from the screen width, loads its normal URL with a themed placeholder, and
 * sets the click. The gallery receives every photo and starts at the tapped position. The
 * transition helpers build a shared-element bundle keyed by the item's position.
 */
package com.dorrefen.foreoapp.shop.review.dapter

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.bazaarvoice.bvandroidsdk.Photo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.shopThemeResid
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoapp.shop.gallery.GalleryActivity
import com.dorrefen.foreoapp.shop.gallery.Media
import com.dorrefen.foreoapp.shop.load
import com.dorrefen.foreoapp.shop.utils.DensityTool

class ReviewsImgRecyclerViewAdapter constructor(val themeStyle: ThemeStyle? = null) : BaseQuickAdapter<Photo, BaseViewHolder>(R.layout.review_sthumbnailurl_item, null) {

    override fun convert(holder: BaseViewHolder, item: Photo) {
        val imageView = holder.getView<View>(R.id.sthumbnailImageView) as ImageView

        // Width is the screen width minus 21dp, divided by 2.7. For example, a 1080px screen at
        // density 3 gives (1080 - 63) / 2.7 ≈ 376px, and the height is 0.782 of that, about 294px.
        val sw = (DensityTool.getScreenWidth(context) - DensityTool.dp2px(context, 21f)) / 2.7
        val ih = 0.782 * sw
        DensityTool.setWH(imageView, sw.toInt(), ih.toInt())
        // The same themed drawable is used while loading and on failure, so a bad URL still fills
        // the sized slot.
        Glide.with(context).load(item.content.normalUrl, context.getThemeAttrDrawable(
                R.attr.shopProductListImagePlaceHolder, themeStyle.shopThemeResid
        )).error(context.getThemeAttrDrawable(
                R.attr.shopProductListImagePlaceHolder, themeStyle.shopThemeResid
        )).into(imageView)
        // The whole adapter list is passed, and layoutPosition is read when the click fires, so
        // the start index matches the item's current place.
        imageView.setOnClickListener { openGalleryWithTransition(holder, data) }
    }


    fun openGalleryWithTransition(holder: BaseViewHolder, photos: List<Photo>) {
        // The mapping keeps list order, so the position passed below points at the tapped photo.
        val reviewImages = photos.map { Media.Image("", it.content.normalUrl) }
        val intent = GalleryActivity.createIntent(context, ArrayList<Media>(reviewImages), holder.layoutPosition, themeStyle = themeStyle)
        context.startActivity(intent)
    }

    fun createTransitionBundle(holder: BaseViewHolder, activity: Activity): Bundle? {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, *transitionSharedElements(holder).toTypedArray()
        ).toBundle()
    }

    fun transitionSharedElements(holder: BaseViewHolder): List<Pair<View?, String?>> {
        // Appending the position gives each item a distinct transition name for the gallery to
        // match.
        return listOf(
                Pair(holder.itemView, "galleryItemView" + holder.layoutPosition)
        )
    }

}
