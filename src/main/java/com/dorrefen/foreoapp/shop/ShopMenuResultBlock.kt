package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.model.MenuAttribute

/**
 * Represents the part of ShopMenuResultTask.run() that runs on the main thread.
 * @param success A callback to handle the results.
 */
internal class ShopMenuResultBlock(private val success: (List<MenuAttribute>?) -> Unit) {
    fun run() {
        // Reads Shop.shopMenu when run, not when this block was built.
        val menus = Shop.shopMenu
        success(menus)
    }
}
