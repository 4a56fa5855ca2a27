/*
 * Models the add-to-cart button as a sealed, parcelable set of three states. Each state fixes its
 * color resource, and SoldOut and Unavailable also carry a string resource used as fallback text.
 * Companion helpers turn a state into button text, which needs a Context for string lookup, and
 * into an enabled flag.
 */
package com.dorrefen.foreoapp.shop.product.model

import android.content.Context
import android.os.Parcelable
import androidx.annotation.ColorRes
import kotlinx.parcelize.Parcelize

import com.dorrefen.foreoapp.shop.R

sealed class AddToCart(
    open val label: String?,
    @ColorRes
    val color: Int,
    open val isEnabled: Boolean,
    open val uiString :Int ?=null
) : Parcelable {

    companion object {
        /**
         * On product details, BuyNow shows a fixed string, or the food-supplement string when
         * isSubscription is set; elsewhere it shows its label. SoldOut always shows its string
         * resource. Unavailable prefers its label and falls back to its resource, and a null state
         * gives null.
         */
        fun getTitle(context: Context, addToCart: AddToCart?, isProdictDetails: Boolean = false, isSubscription: Boolean =false): String? {
            if (addToCart is BuyNow) {
                return if (isProdictDetails) {
                    if (isSubscription)
                        context.getString(R.string.shop_detail_button_add_to_cart_food_supplement)
                    else
                        context.getString(R.string.shop_detail_button_add_to_cart)
                } else {
                    addToCart.label
                }

            }

            if(addToCart is SoldOut){
                return addToCart.uiString?.let { context.getString(it) }
            }
            return addToCart?.label ?: addToCart?.uiString?.let { context.getString(it) }
        }

        fun getAddtoCartEnabled(addToCart: AddToCart?): Boolean {
            // SoldOut and Unavailable always give false, whatever their own isEnabled value.
            return addToCart is BuyNow && addToCart.isEnabled
        }
    }


    @Parcelize
    data class BuyNow(
        override val label: String?,
        override val isEnabled: Boolean,
    ) : AddToCart(
        label,
        R.color.button_buy_now,
        isEnabled
    )

    @Parcelize
    data class SoldOut(
        override val isEnabled: Boolean,
    ) : AddToCart(null, R.color.button_sold_out, isEnabled, R.string.shop_add_button_sold_out,)


    @Parcelize
    data class Unavailable(
        override val label: String?,
        override val isEnabled: Boolean,
    ) : AddToCart(label, R.color.button_sold_out , isEnabled, R.string.shop_add_button_unavailable)
}
