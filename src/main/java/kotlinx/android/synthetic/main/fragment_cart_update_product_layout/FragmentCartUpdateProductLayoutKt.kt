/*
 * Binds the ten views of the fragment_cart_update_product_layout layout, all taken from the shop
 * module's R, to typed properties on Activity and Fragment. Each id gets three inline getters: a
 * private one on AndroidExtensionsBase, and public ones on Activity and Fragment. The public
 * getters cast the receiver to AndroidExtensionsBase and call its findViewByIdCached with the id
 * and the expected class. The getters are inline and have no backing field, so every read repeats
 * that call at the call site. The file-level suppression is what lets the public inline getters
 * compile around the call.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.fragment_cart_update_product_layout

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.list.view.PriceView
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeRecycleView
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.cartUpdateContentContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.cartUpdateContentContainer, LinearLayout::class.java)

/**
 * Throws ClassCastException before any lookup if this Activity does not implement
 * AndroidExtensionsBase. The same cast guards every Activity and Fragment getter below.
 */
public inline val Activity.cartUpdateContentContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cartUpdateContentContainer, LinearLayout::class.java)

/**
 * The Fragment form passes the fragment itself, not its host activity, as both the receiver of the
 * call and its first argument.
 */
public inline val Fragment.cartUpdateContentContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cartUpdateContentContainer, LinearLayout::class.java)

private inline val AndroidExtensionsBase.productImage: AppCompatImageView
    get() = findViewByIdCached(this, R.id.productImage, AppCompatImageView::class.java)

/**
 * The class argument fixes the returned type as AppCompatImageView rather than a plain ImageView.
 */
public inline val Activity.productImage: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.productImage, AppCompatImageView::class.java)

public inline val Fragment.productImage: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.productImage, AppCompatImageView::class.java)

private inline val AndroidExtensionsBase.titleView: AppCompatTextView
    get() = findViewByIdCached(this, R.id.titleView, AppCompatTextView::class.java)

/**
 * titleView and subtitleView share the AppCompatTextView type but use separate ids, so each read
 * returns its own view.
 */
public inline val Activity.titleView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.titleView, AppCompatTextView::class.java)

public inline val Fragment.titleView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.titleView, AppCompatTextView::class.java)

private inline val AndroidExtensionsBase.subtitleView: AppCompatTextView
    get() = findViewByIdCached(this, R.id.subtitleView, AppCompatTextView::class.java)

public inline val Activity.subtitleView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.subtitleView, AppCompatTextView::class.java)

public inline val Fragment.subtitleView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.subtitleView, AppCompatTextView::class.java)

private inline val AndroidExtensionsBase.priceLabel: TextView
    get() = findViewByIdCached(this, R.id.priceLabel, TextView::class.java)

/**
 * priceLabel is requested as a plain TextView, while priceView below uses its own id and the
 * PriceView class, so the two are read separately.
 */
public inline val Activity.priceLabel: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.priceLabel, TextView::class.java)

public inline val Fragment.priceLabel: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.priceLabel, TextView::class.java)

private inline val AndroidExtensionsBase.priceView: PriceView
    get() = findViewByIdCached(this, R.id.priceView, PriceView::class.java)

/**
 * The class argument here is PriceView from the shop product list package, and that fixes the
 * property's type.
 */
public inline val Activity.priceView: PriceView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.priceView, PriceView::class.java)

public inline val Fragment.priceView: PriceView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.priceView, PriceView::class.java)

private inline val AndroidExtensionsBase.couponPriceView: TextView
    get() = findViewByIdCached(this, R.id.couponPriceView, TextView::class.java)

public inline val Activity.couponPriceView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.couponPriceView, TextView::class.java)

public inline val Fragment.couponPriceView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.couponPriceView, TextView::class.java)

private inline val AndroidExtensionsBase.variationsRecyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.variationsRecyclerView, RecyclerView::class.java)

/**
 * The getter only finds this RecyclerView by id and returns it; it sets no adapter or layout
 * manager.
 */
public inline val Activity.variationsRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.variationsRecyclerView, RecyclerView::class.java)

public inline val Fragment.variationsRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.variationsRecyclerView, RecyclerView::class.java)

private inline val AndroidExtensionsBase.subscribeRecycleView: ProductSubscribeRecycleView
    get() = findViewByIdCached(this, R.id.subscribeRecycleView, ProductSubscribeRecycleView::class.java)

/**
 * Requested as ProductSubscribeRecycleView rather than RecyclerView, so callers receive that class
 * directly.
 */
public inline val Activity.subscribeRecycleView: ProductSubscribeRecycleView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.subscribeRecycleView, ProductSubscribeRecycleView::class.java)

public inline val Fragment.subscribeRecycleView: ProductSubscribeRecycleView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.subscribeRecycleView, ProductSubscribeRecycleView::class.java)

private inline val AndroidExtensionsBase.buyButtonText: AppCompatButton
    get() = findViewByIdCached(this, R.id.buyButtonText, AppCompatButton::class.java)

/**
 * Despite the name, buyButtonText resolves to an AppCompatButton, because that is the class passed
 * to the lookup.
 */
public inline val Activity.buyButtonText: AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buyButtonText, AppCompatButton::class.java)

public inline val Fragment.buyButtonText: AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buyButtonText, AppCompatButton::class.java)
