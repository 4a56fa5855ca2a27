/*
 * Chooses the row layout for each category from its align value. LEFT maps to
 * faq_category_list_item, and any other value maps to category_list_item.
 */
package com.dorrefen.foreoapp.shop.home

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.categories.model.Category

internal class CategoryMultiTypeDelegate: BaseMultiTypeDelegate<Category>() {

    companion object {
        val TYPE_LEFT = 1000
        val TYPE_RIGHT = 1001
    }
    init {
        addItemType(TYPE_LEFT, R.layout.faq_category_list_item)
        addItemType(TYPE_RIGHT, R.layout.category_list_item)
    }

    /**
     * Example: an item at position 0 with align LEFT returns 1000, so it inflates
     * faq_category_list_item.
     */
    override fun getItemType(data: List<Category>, position: Int): Int {
        return when (data[position].align){
            Category.Alignement.LEFT -> TYPE_LEFT
            else -> TYPE_RIGHT
        }
    }
}
