/*
 * Builds a custom shop action bar: it inflates its layout, applies styled attributes for title
 * font, letter spacing, back icon and icon visibility, and exposes setters for colours and icons.
 * subscribeTo drives a cart badge from a ShoppingCart update stream by showing the summed product
 * quantity. The setOn...Pressed methods route taps on the back, search and cart views to caller
 * lambdas.
 */
package com.dorrefen.foreoapp.shop

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.promobar_actionbar_shop.view.*
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

class ShopActionPromobar
@JvmOverloads constructor(context: Context,
                          attrs: AttributeSet? = null,
                          defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.promobar_actionbar_shop, this, true)
        // Every attribute is read into a local before recycle, because the TypedArray must not be
        // used after it is recycled.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ShopActionbar, defStyleAttr, 0)

        val titleFont = arr.getResourceId(R.styleable.ShopActionbar_titleFontFamily, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_nexttltpro_demi)
        val titleLetterSpacing = arr.getFloat(R.styleable.ShopActionbar_titleLetterSpacing, 0f)
        val backIcon = arr.getResourceId(R.styleable.ShopActionbar_backIcon, R.drawable.ic_back_shop_2)
        // With no XML attributes, the search icon stays hidden and the cart stays visible.
        val searchIconVisible = arr.getBoolean(R.styleable.ShopActionbar_searchIconVisible, false)
        val cartIconVisible = arr.getBoolean(R.styleable.ShopActionbar_cartIconVisible, true)
        arr.recycle()

        actionbarBackIcon.setImageDrawable(ContextCompat.getDrawable(context, backIcon))
        actionbarSearchIcon.setVisible(searchIconVisible)
        actionbarCart.setVisible(cartIconVisible)

        actionbarTitle.typeface = ResourcesCompat.getFont(context, titleFont)
        actionbarTitle.letterSpacing = titleLetterSpacing
    }

    // Setting null passes null to setText, which clears the title; the nullable setters below
    // instead leave their view unchanged on null.
    var title : String? = null
        set(value){
            field = value
            actionbarTitle.setText(title)
        }

    var titleTextColor : Int? = null
        set(value){
            field = value
            titleTextColor?.let { actionbarTitle.setTextColor(it) }
        }

    var searchIcon : Int? = null
        set(value){
            field = value
            searchIcon?.let { actionbarSearchIcon.setImageResource(it) }
        }

    var cartIcon : Int? = null
        set(value){
            field = value
            cartIcon?.let { actionbarCartIcon.setImageResource(it) }
        }

    var cartCountTextColor : Int? = null
        set(value){
            field = value
            cartCountTextColor?.let { cartItemCount.setTextColor(it) }
        }

    var backColor : Int? = null
        set(value){
            field = value
            // The colour is applied as a tint over the current back drawable rather than by
            // replacing it.
            backColor?.let { actionbarBackIcon.imageTintList = ColorStateList.valueOf(it) }
        }

    // The caller owns the returned Disposable and must dispose it to stop updates. Views are
    // touched directly in the callbacks, so emissions must arrive on the main thread.
    fun subscribeTo(cart : Observable<ShoppingCart.CartUpdate>) : Disposable {
        return cart.map { it.state }
                .subscribe( { state ->
                    val count = if(state is ShoppingCart.State.Loaded) {
                        // Only Product items count, by quantity: products with quantities 3 and 1
                        // give 4, and non-product items add nothing. Any state other than Loaded
                        // gives 0, which hides the badge.
                        state.cartState.items.mapNotNull { it as? CartItem.Product }
                                .sumOf { it.quantity }
                    } else {
                        0
                    }

                    if (count == 0) {
                        cartItemCount.setVisible(false)
                    } else {
                        cartItemCount.setVisible(true)
                        // Counts beyond two digits collapse to a placeholder, so 99 shows "99" and
                        // 100 shows "···".
                        cartItemCount.text = if (count <= 99) count.toString() else "···"
                    }

                }, {
                    // A stream error hides the badge, and the subscription ends there with no
                    // further updates.
                    cartItemCount.setVisible(false)
                })
    }

    fun setOnBackPressed(listener: () -> Unit) {
        actionbarBackIcon.setOnClickListener { listener() }
    }

    fun setOnSearchPressed(listener: () -> Unit) {
        actionbarSearchIcon.setSafeOnClickListener { listener() }
        // The search icon and the et_shop_search view both trigger the same listener.
        et_shop_search.setSafeOnClickListener { listener() }
    }

    fun setOnCartPressed(listener: () -> Unit) {
        actionbarCart.setSafeOnClickListener { listener() }
    }

}
