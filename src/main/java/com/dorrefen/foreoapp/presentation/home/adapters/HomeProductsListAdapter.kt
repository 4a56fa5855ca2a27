/*
 * Gives a mutable product list and the product row layout to the quick adapter base. Its convert
 * binds nothing, so each row shows the layout as inflated.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.product.model.Product

class HomeProductsListAdapter(
    var list: MutableList<Product>
) :
    BaseQuickAdapter<Product, BaseViewHolder>(
        R.layout.homefragment_render_product_list_item,
        list
    ) {

    override fun convert(holder: BaseViewHolder, category: Product) {

    }
}
