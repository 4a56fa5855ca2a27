/*
 * Renders product history entries as shop banners, each row an image with a title and a
 * description set in convert. The nullable list goes straight to the base adapter as its data.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductDetailHistoryInfo
import com.dorrefen.foreoapp.shop.R as ShopR

class HomeShopBannerAdapter(
    var list: MutableList<ProductDetailHistoryInfo>?
) : BaseQuickAdapter<ProductDetailHistoryInfo, BaseViewHolder>(
    R.layout.homefragment_render_promotions_item_shop_banner,
    list
) {

    override fun convert(holder: BaseViewHolder, promotion: ProductDetailHistoryInfo) {
        // Placeholder, error and fallback share one drawable, so a null imageUrl shows the same
        // image as a failed load.
        Glide.with(context).load(promotion.imageUrl)
            .placeholder(ShopR.drawable.image_placeholder_with_bg)
            .error(ShopR.drawable.image_placeholder_with_bg).fallback(ShopR.drawable.image_placeholder_with_bg)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_shop_banner_bg))
        // A null title or desc is written as empty text, which clears any text left over from a
        // recycled row.
        holder.itemView.findViewById<TextView>(R.id.tv_banner_title).text =
            promotion.title ?: ""
        holder.itemView.findViewById<TextView>(R.id.tv_banner_description).text =
            promotion.desc ?: ""
    }
}
