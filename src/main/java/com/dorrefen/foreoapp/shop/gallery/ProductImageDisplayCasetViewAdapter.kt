/*
 * Binds each Media.Image to a gallery page with a theme placeholder colour behind it. Every page
 * also loads the same awards image URL, and tapping a page reports its position through
 * onItemClick.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.shopThemeResid
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class ProductImageDisplayCasetViewAdapter(
    val awardsImageUrl: String? = null,
    val appTheme: ThemeStyle? = null,
    val onItemClick: ((position: Int) -> Unit)? = null
) : BaseQuickAdapter<Media.Image, BaseViewHolder>(R.layout.activity_product_details3_gallery_img_view) {
    override fun convert(holder: BaseViewHolder, item: Media.Image) {
        val llGalleryView = holder.itemView.findViewById<ViewGroup>(R.id.ll_galleryView)
        llGalleryView.background =
            ColorDrawable(context.getThemeAttrColor(R.attr.shopPlaceholderColor, appTheme.shopThemeResid))

        val imageView = holder.getView<ImageView>(R.id.awardsImageview)
        Glide.with(context).load(awardsImageUrl).into(imageView)

        val galleryImg = holder.getView<ImageView>(R.id.galleryImageView)

        Glide.with(context).load(item.url).into(galleryImg)
        holder.itemView.setSafeOnClickListener {
            // layoutPosition is read at tap time, not bind time, so the reported index stays
            // current.
            onItemClick?.invoke(holder.layoutPosition)
        }
    }
}
