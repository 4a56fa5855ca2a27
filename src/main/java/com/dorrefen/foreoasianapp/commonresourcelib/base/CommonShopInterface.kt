/*
 * Declares the shop operations a host supplies to shared code: preparing product ratings, adding a
 * product variation to the cart with a status callback, opening the cart, and following shop
 * links. Each setup method reports back through a success flag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.base

import android.content.Context
import androidx.annotation.IntDef
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.AllDeviceProductEntity

interface CommonShopInterface {

    /**
     * Source-retained IntDef, so only lint checks that an Int is one of these four constants.
     */
    @IntDef(AddCartStatus.LOADING, AddCartStatus.SUCCESS, AddCartStatus.FAIL, AddCartStatus.IGNORE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class AddCartStatus {
        companion object {
            const val LOADING = 0
            const val SUCCESS = 1
            const val FAIL = 2
            const val IGNORE = 3
        }
    }

    fun setupProductToRate(products: List<Any>, setupFinish: (success: Boolean) -> Unit)

    fun setupProductRate(products: List<AllDeviceProductEntity>, setupFinish: (success: Boolean) -> Unit)

    fun addToCart(productObject: Any?, selectVariationId: Long?, addCartStatusCallback: (status: Int, msg: String) -> Unit)

    fun openCartScreen(source: String)

    fun jumpToShopLink(context: Context, linkType: String, link: String)

}
