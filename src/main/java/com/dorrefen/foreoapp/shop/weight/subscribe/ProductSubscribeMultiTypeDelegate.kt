/*
 * Chooses a row layout for each variation: subscription-plan items with plan data get the
 * subscription row, those without it the one-time-purchase row, and any other property the
 * placeholder row.
 */
package com.dorrefen.foreoapp.shop.weight.subscribe

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.Variation

/***
 * 订阅多类型代理
 */
class ProductSubscribeMultiTypeDelegate() :
    BaseMultiTypeDelegate<Variation>() {

    companion object {
        const val TYPE_O_T_P: Int = 1
        const val TYPE_SUBSCRIBE: Int = 0
        const val UNKNOWN: Int = -1
    }

    /**
     * All three types, including UNKNOWN, are registered here, so every value getItemType returns
     * has a layout.
     */
    init {//未知类型使用占位布局
        addItemType(UNKNOWN, R.layout.product_node_multiitem_unknown)
        addItemType(TYPE_SUBSCRIBE, R.layout.product_subscribe_recycleview_item_view0)
        addItemType(TYPE_O_T_P, R.layout.product_subscribe_recycleview_item_view1)
    }

    override fun getItemType(data: List<Variation>, position: Int): Int {
        val variation = data[position]
        return when (variation.property) {
            is Property.SubscriptionPlan -> if (variation.subscriptionPlan != null) {
                TYPE_SUBSCRIBE
            } else {
                TYPE_O_T_P
            }
            else -> UNKNOWN
        }
    }
}
