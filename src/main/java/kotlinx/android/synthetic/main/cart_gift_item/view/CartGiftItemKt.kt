/*
 * Exposes the child views of a cart gift row as read-only View extension properties, so code
 * holding the row's root view can reach the image, title texts, quantity controls, price texts and
 * delete icon by name. Each getter passes its receiver, an R.id constant and a class to
 * KaceViewUtils.findViewById. The file holds no state, so every property read repeats the call.
 */
package kotlinx.android.synthetic.main.cart_gift_item.view

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.cart.ui.QuantityPlusOrMinusView
import com.dorrefen.foreoapp.shop.cart.ui.QuantitySpinner
import com.kanyun.kace.KaceViewUtils

public val View.giftImage: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.giftImage, AppCompatImageView::class.java)

public val View.giftTitleTag: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.giftTitleTag, AppCompatTextView::class.java)

public val View.giftTitle: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.giftTitle, AppCompatTextView::class.java)

public val View.giftVariation: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.giftVariation, AppCompatTextView::class.java)

public val View.ll_item_botom: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_item_botom, LinearLayout::class.java)

public val View.currentQuantity: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.currentQuantity, AppCompatTextView::class.java)

/**
 * Unlike the neighbouring getters, this one and giftCurrentQuantityLayout return the app's own
 * widget classes; in every getter here, the class argument is the same as the declared property
 * type.
 */
public val View.productQuantity: QuantitySpinner
    get() = KaceViewUtils.findViewById(this, R.id.productQuantity, QuantitySpinner::class.java)

public val View.giftCurrentQuantityLayout: QuantityPlusOrMinusView
    get() = KaceViewUtils.findViewById(this, R.id.giftCurrentQuantityLayout, QuantityPlusOrMinusView::class.java)

public val View.priceContainer: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.priceContainer, LinearLayout::class.java)

public val View.giftOldPrice: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.giftOldPrice, AppCompatTextView::class.java)

public val View.giftCurrentPrice: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.giftCurrentPrice, AppCompatTextView::class.java)

/**
 * The receiver can be any View, but the ids belong to the gift row layout, so callers read these
 * properties from the inflated row's root.
 */
public val View.deleteGift: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.deleteGift, AppCompatImageView::class.java)
