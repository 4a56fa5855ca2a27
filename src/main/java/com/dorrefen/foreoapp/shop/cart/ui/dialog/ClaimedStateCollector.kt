/*
 * Turns each claimed-state emission, whatever its value, into a price refresh, but only for
 * food-supplement products.
 */
package com.dorrefen.foreoapp.shop.cart.ui.dialog

import kotlinx.coroutines.flow.FlowCollector

internal class ClaimedStateCollector(private val fragment: ProductBuyDialogFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (fragment.product?.isFoodSupplements == true) {
            fragment.notifyPriceSetChanged()
        }
    }
}
