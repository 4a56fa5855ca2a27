/*
 * Home action bar that combines a cart button, an item-count badge and an embedded
 * AppPromoActionbar. The constructor inflates the layout and shows the cart area. On the next
 * posted run, it copies its text callbacks onto the inner bar. subscribeTo drives the badge from a
 * cart stream, while start and pause simply forward to the inner bar.
 */
package com.dorrefen.foreoapp.presentation.customview.promobarview

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResource
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class HomeActionPromobar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Last computed total of product quantities, rewritten on each cart state.
     */
    var itemCount: Int = 0

    /**
     * promobar 显示每条 文本 change callback
     */
    var onTextChangedListener: ((Int, String) -> Unit)? = null

    /**
     * promobar 显示文本 click callback
     */
    var onTextClickListener: ((Int, String, Bundle?) -> Unit)? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.promobar_actionbar_home, this, true).apply {
                (this@HomeActionPromobar.findViewById(R.id.actionbarCart) as ConstraintLayout).setVisible(
                    true
                )
                // Listeners are copied once, when the posted runnable runs. Values assigned after
                // that are not forwarded to the inner bar.
                this.findViewById<AppPromoActionbar>(R.id.appPromoActionbar)?.let { appPromoActionbar ->
                    appPromoActionbar.post {
                        appPromoActionbar.onTextChangedListener = onTextChangedListener
                        appPromoActionbar.onTextClickListener = onTextClickListener

                    }
                }
            }
    }

    fun subscribeTo(cart: Observable<ShoppingCart.CartUpdate>): Disposable {
        // Only Loaded states are counted. Each CartItem.Product adds its quantity and any other
        // item adds 0, so products with quantities 2 and 3 plus one other item give 5.
        val action = { state: ShoppingCart.State ->
            itemCount = when (state) {
                is ShoppingCart.State.Loaded ->
                    state.cartState.items.map {
                        when (it) {
                            is CartItem.Product -> it.quantity
                            else -> 0
                        }
                    }.sum()
                else -> 0
            }
            // Set the quantity number:
            if (itemCount == 0)
                findViewById<AppCompatTextView>(R.id.cartItemCount).setVisible(false)
            else {
                findViewById<AppCompatTextView>(R.id.cartItemCount).setVisible(true)
                // The badge caps at two digits: 99 shows "99", and 100 or more shows "···".
                val quantityStr = if (itemCount <= 99) "$itemCount" else "···"
                findViewById<AppCompatTextView>(R.id.cartItemCount).text = quantityStr
            }
        }
        // The caller owns the returned Disposable and must dispose it to stop updates. An error
        // hides the badge and ends the subscription.
        return cart
            .map { it.state }
            .subscribe(
                { action(it) },
                {
                    findViewById<AppCompatTextView>(R.id.cartItemCount).setVisible(false)
                }
            )
    }

    fun setOnCartPressed(listener: () -> Unit) {
        findViewById<ConstraintLayout>(R.id.actionbarCart).setSafeOnClickListener { listener() }
    }

    /**
     * Delegates to the inner bar, which rebuilds its texts and restarts the flip cycle.
     */
    fun start(promobarInfo: PromobarInfoResource?) =
        findViewById<AppPromoActionbar>(R.id.appPromoActionbar).start(promobarInfo)

    fun start() =
        findViewById<AppPromoActionbar>(R.id.appPromoActionbar).start()

    fun pause() =
        findViewById<AppPromoActionbar>(R.id.appPromoActionbar).pause()
}
