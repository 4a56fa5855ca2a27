/*
 * Holds one row of a multi-type menu list, with itemType telling a multi-item adapter which layout
 * to use: a title or content row, each with a newly-added variant.
 */
package com.dorrefen.foreoapp.shop.product.list

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorrefen.foreoapp.shop.api.model.MenuChild

/**
 * itemType defaults to ITEM_TITLE and entity defaults to null.
 */
data class MenuItem(val entity: MutableList<MenuChild>? = null,
                    override val itemType: Int = ITEM_TITLE,
                    val title: String?,
                    val isNewlyAdded: Boolean = false
) : MultiItemEntity {

    companion object {

        const val ITEM_TITLE = 0
        const val ITEM_CONTENT_TYPE_1 = 1
        const val ITEM_CONTENT_TYPE_2 = 2
        const val ITEM_TITLE_NEWLY_ADDED = 3
        const val ITEM_CONTENT_TYPE_NEWLY_1 = 4
        const val ITEM_CONTENT_TYPE_NEWLY_2 = 5
    }
}
