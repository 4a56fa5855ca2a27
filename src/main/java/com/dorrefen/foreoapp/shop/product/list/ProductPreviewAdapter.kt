/*
 * Binds TopProduct entries to the series preview layout. Each row shows the product name, loads
 * the image URL into the image view with Glide, and marks the name view selected when the item is
 * selected.
 */
package com.dorrefen.foreoapp.shop.product.list

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.model.TopProduct

class ProductPreviewAdapter(list: MutableList<TopProduct>)
    : BaseQuickAdapter<TopProduct, BaseViewHolder>(R.layout.item_product_series_preview, list) {
    override fun convert(helper: BaseViewHolder, item: TopProduct) {

        helper.setText(R.id.view_text_product_name, item.productName)
                .getView<AppCompatImageView>(R.id.view_image_product_image)
                .apply {
                    Glide.with(this).load(item.productUrl).into(this)
                }
        // isSelected is set on every bind, so a recycled row does not keep the previous item's
        // selected state.
        helper.getView<AppCompatTextView>(R.id.view_text_product_name).isSelected = item.select

    }
}
