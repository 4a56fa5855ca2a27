/*
 * Exposes the child views of one layout as extension properties on any View, so code holding the
 * inflated root reads each child by property name instead of looking it up by id. Every getter has
 * no backing field and passes the receiver, an R.id value and the expected class to
 * KaceViewUtils.findViewById. Each read therefore repeats that call and returns the view typed as
 * declared.
 */
@file:JvmName("FragmentCartUpdateProductLayoutKt")

package kotlinx.android.synthetic.main.fragment_cart_update_product_layout.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.list.view.PriceView
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeRecycleView
import com.kanyun.kace.KaceViewUtils

/**
 * Being an inline getter, its body is copied into each caller, so the id and the LinearLayout
 * class are resolved in the calling code rather than through a call into this file.
 */
public inline val View.cartUpdateContentContainer: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.cartUpdateContentContainer, LinearLayout::class.java)

public inline val View.productImage: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.productImage, AppCompatImageView::class.java)

public inline val View.titleView: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.titleView, AppCompatTextView::class.java)

public inline val View.subtitleView: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.subtitleView, AppCompatTextView::class.java)

public inline val View.priceLabel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.priceLabel, TextView::class.java)

/**
 * Typed as PriceView, unlike the TextView priceLabel and couponPriceView next to it; the class
 * handed to the lookup is the type callers receive.
 */
public inline val View.priceView: PriceView
    get() = KaceViewUtils.findViewById(this, R.id.priceView, PriceView::class.java)

public inline val View.couponPriceView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.couponPriceView, TextView::class.java)

public inline val View.variationsRecyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.variationsRecyclerView, RecyclerView::class.java)

public inline val View.subscribeRecycleView: ProductSubscribeRecycleView
    get() = KaceViewUtils.findViewById(this, R.id.subscribeRecycleView, ProductSubscribeRecycleView::class.java)

public inline val View.buyButtonText: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.buyButtonText, AppCompatButton::class.java)
