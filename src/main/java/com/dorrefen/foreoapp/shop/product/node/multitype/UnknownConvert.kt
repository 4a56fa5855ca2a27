/*
 * Inflates its own layout and then hides the item view on every render, so any node routed here
 * takes up no visible space.
 */
package com.dorrefen.foreoapp.shop.product.node.multitype

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.product.node.MultiTypeConvert

/**
 * 占位TypeConvert，用于当前版本不支持的类型，直接隐藏
 */
class UnknownConvert : MultiTypeConvert() {

    override fun layoutId(): Int {
        return R.layout.product_node_multiitem_unknown
    }

    override fun render(holder: BaseViewHolder, item: ProductNodeResource, eventName: String?) {
        holder.itemView.visibility = View.GONE
    }

}
