package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.model.MenuAttribute

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gets the shop menu items. Resolves on the main thread.
 * @param success A callback to handle the results.
 */
internal class ShopMenuResultTask(
    private val success: (List<MenuAttribute>?) -> Unit
) {

    suspend fun run() {
        // Runs to completion first; the main-thread block below reads Shop.shopMenu only after
        // this call returns.
        ShopConfig.getNewlyAddedShopMenu()

        withContext(Dispatchers.Main) {
            // Hand the current Shop.shopMenu to the callback on the main thread
            val mainBlock = ShopMenuResultBlock(success)
            mainBlock.run()
        }
    }
}
