/*
 * Shows recommended sale banners as image-only rows, loading each entity's banner URL into a
 * resizable image view. The list may be null and is passed to the base adapter as its data
 * unchanged.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ProductPageRecommendedEntityData
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView
import com.dorrefen.foreoapp.shop.R as ShopR

class HomeRecommendSaleBannerAdapter(
    var list: MutableList<ProductPageRecommendedEntityData>?
) :
    BaseQuickAdapter<ProductPageRecommendedEntityData, BaseViewHolder>(
        R.layout.homefragment_render_recommend_sale_item_shop_banner,
        list
    ) {

    override fun convert(holder: BaseViewHolder, promotion: ProductPageRecommendedEntityData) {
        // The same drawable is used while loading, after a failed load and for a null banner URL
        // (the fallback), so all three states look alike.
        Glide.with(context).load(promotion.banner)
            .placeholder(ShopR.drawable.image_placeholder_with_bg_recommend)
            .error(ShopR.drawable.image_placeholder_with_bg_recommend)
            .fallback(ShopR.drawable.image_placeholder_with_bg_recommend)
            .into(holder.itemView.findViewById<CommonResizableImageView>(R.id.iv_shop_banner_bg))
    }
}
