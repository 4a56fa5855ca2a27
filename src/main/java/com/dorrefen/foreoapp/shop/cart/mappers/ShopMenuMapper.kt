/*
 * Builds a menu item list from a menu attribute, starting with a title row. Children flagged
 * full-width get a row of their own. Other children are packed two per row. For children A, B, a
 * full-width C and D, the rows are title, [A, B], [C], [D].
 */
package com.dorrefen.foreoapp.shop.cart.mappers

import com.dorrefen.foreoapp.shop.api.model.MenuAttribute
import com.dorrefen.foreoapp.shop.product.list.MenuItem
import com.dorrefen.foreoapp.shop.product.mapper.Mapper

import javax.inject.Inject

class ShopMenuMapper @Inject constructor() :
    Mapper<MenuAttribute, List<MenuItem>> {
    override fun fromResource(resource: MenuAttribute): List<MenuItem> {
        val list: ArrayList<MenuItem> = ArrayList()
        list.add(MenuItem(entity = null, itemType = MenuItem.ITEM_TITLE, title = resource.title))
        resource.child?.forEach { menuChild ->
            when {
                // Only the first class value is checked against "full-width".
                menuChild.options?.attributes?.classX?.firstOrNull() == "full-width" -> {
                    list.add(
                        MenuItem(
                            entity = mutableListOf(menuChild),
                            title = menuChild.title,
                            itemType = MenuItem.ITEM_CONTENT_TYPE_1
                        )
                    )
                }

                // A child joins the previous row only if that row is a two-slot type holding fewer
                // than two children. A title or full-width row always starts a new pair.
                list.lastOrNull()?.itemType == MenuItem.ITEM_CONTENT_TYPE_2 &&
                        (list.lastOrNull()?.entity?.size ?: 0) < 2 -> {
                    // This adds to the entity list in place, which relies on rows being built with
                    // mutable lists.
                    list.lastOrNull()?.entity?.add(menuChild)
                }

                else -> {
                    list.add(
                        MenuItem(
                            entity = mutableListOf(menuChild),
                            title = menuChild.title,
                            itemType = MenuItem.ITEM_CONTENT_TYPE_2
                        )
                    )
                }
            }
        }
        return list
    }
}
