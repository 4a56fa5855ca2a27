/*
 * A vertical layout holding one continue-shopping button. Callers attach a click listener to the
 * button and hand in the menu items and the viewed-history records, which stay readable through
 * the two properties.
 */
package com.dorrefen.foreoapp.shop.checkout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.dorrefen.common.model.shop.ProductDetailHistoryRecord
import com.dorrefen.foreoapp.shop.product.list.MenuItem
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

/**
 * What the cart shows when it is empty: the continue-shopping button, and the shop menu and the
 * recently viewed products it is given.
 */
class CartEmptyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val continueShoppingButton = AppCompatButton(context)

    /**
     * Readable from outside but written only through setMenuData.
     */
    var menuData: List<MenuItem>? = null
        private set

    var viewedData: List<ProductDetailHistoryRecord>? = null
        private set

    init {
        orientation = VERTICAL
        addView(continueShoppingButton)
    }

    fun setOnContinueShoppingListner(listener: () -> Unit) {
        continueShoppingButton.setSafeOnClickListener { listener() }
    }

    fun setMenuData(items: List<MenuItem>?) {
        menuData = items
    }

    fun setViewedData(items: List<ProductDetailHistoryRecord>?) {
        viewedData = items
        // Only setting the viewed records makes the button visible; setting the menu leaves the
        // button as it is.
        continueShoppingButton.setVisible(true)
    }
}
