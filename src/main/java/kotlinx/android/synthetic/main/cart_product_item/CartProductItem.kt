/*
 * Exposes each view of the cart product item layout as a typed extension property on Activity and
 * Fragment, so callers can reach the product image, prices, warranty row, quantity control and the
 * rest without calling findViewById themselves. Every getter finds its view the same way: it
 * treats the receiver as an AndroidExtensionsBase and passes findViewByIdCached the receiver, an
 * R.id constant and the Java class matching the property's declared type. Each id comes as a group
 * of three getters: a private one on AndroidExtensionsBase plus public Activity and Fragment ones,
 * all doing the same lookup. This file holds no state of its own; anything kept between lookups
 * belongs to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.cart_product_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.cart.ui.QuantityPlusOrMinusView
import com.dorrefen.foreoapp.shop.order.weight.ShopGiftWelcomeBoxLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is already an AndroidExtensionsBase, so no cast is needed. Kotlin picks an
 * extension by its receiver type, so this private getter does not clash with the public Activity
 * and Fragment getters of the same name.
 */
private val AndroidExtensionsBase.productImage: AppCompatImageView
	 get() = this.findViewByIdCached(this, R.id.productImage, AppCompatImageView::class.java)

/**
 * The cast is not checked at compile time. If an Activity does not implement
 * AndroidExtensionsBase, reading this property throws ClassCastException instead of returning
 * null. The property type and the class argument are both AppCompatImageView, so callers get the
 * image view type directly.
 */
val Activity.productImage: AppCompatImageView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.productImage, AppCompatImageView::class.java)

/**
 * The Fragment itself is passed as the lookup owner, not its root view, and the same cast rule
 * applies: a Fragment that is not an AndroidExtensionsBase fails on first access.
 */
val Fragment.productImage: AppCompatImageView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.productImage, AppCompatImageView::class.java)

private val AndroidExtensionsBase.productTitle: AppCompatTextView
	 get() = this.findViewByIdCached(this, R.id.productTitle, AppCompatTextView::class.java)

val Activity.productTitle: AppCompatTextView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.productTitle, AppCompatTextView::class.java)

val Fragment.productTitle: AppCompatTextView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.productTitle, AppCompatTextView::class.java)

private val AndroidExtensionsBase.productVariation: AppCompatTextView
	 get() = this.findViewByIdCached(this, R.id.productVariation, AppCompatTextView::class.java)

val Activity.productVariation: AppCompatTextView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.productVariation, AppCompatTextView::class.java)

val Fragment.productVariation: AppCompatTextView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.productVariation, AppCompatTextView::class.java)

/**
 * The warranty row uses the platform LinearLayout, ImageView and TextView types rather than
 * AppCompat ones. If a widget's type changes in the layout, change both the property type and the
 * class argument, which match in every getter here.
 */
private val AndroidExtensionsBase.ll_warranty: LinearLayout
	 get() = this.findViewByIdCached(this, R.id.ll_warranty, LinearLayout::class.java)

val Activity.ll_warranty: LinearLayout
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_warranty, LinearLayout::class.java)

val Fragment.ll_warranty: LinearLayout
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_warranty, LinearLayout::class.java)

private val AndroidExtensionsBase.iv_icon_warranty: ImageView
	 get() = this.findViewByIdCached(this, R.id.iv_icon_warranty, ImageView::class.java)

val Activity.iv_icon_warranty: ImageView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_icon_warranty, ImageView::class.java)

val Fragment.iv_icon_warranty: ImageView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_icon_warranty, ImageView::class.java)

private val AndroidExtensionsBase.tv_title_warranty: TextView
	 get() = this.findViewByIdCached(this, R.id.tv_title_warranty, TextView::class.java)

val Activity.tv_title_warranty: TextView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_warranty, TextView::class.java)

val Fragment.tv_title_warranty: TextView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_warranty, TextView::class.java)

private val AndroidExtensionsBase.subscriptionInfo: AppCompatTextView
	 get() = this.findViewByIdCached(this, R.id.subscriptionInfo, AppCompatTextView::class.java)

val Activity.subscriptionInfo: AppCompatTextView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.subscriptionInfo, AppCompatTextView::class.java)

val Fragment.subscriptionInfo: AppCompatTextView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.subscriptionInfo, AppCompatTextView::class.java)

/**
 * savingsPercentage, oldPrice and currentPrice are separate text views. This code only finds them
 * and never fills them, so any price formatting stays with the caller.
 */
private val AndroidExtensionsBase.savingsPercentage: AppCompatTextView
	 get() = this.findViewByIdCached(this, R.id.savingsPercentage, AppCompatTextView::class.java)

val Activity.savingsPercentage: AppCompatTextView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.savingsPercentage, AppCompatTextView::class.java)

val Fragment.savingsPercentage: AppCompatTextView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.savingsPercentage, AppCompatTextView::class.java)

private val AndroidExtensionsBase.oldPrice: AppCompatTextView
	 get() = this.findViewByIdCached(this, R.id.oldPrice, AppCompatTextView::class.java)

val Activity.oldPrice: AppCompatTextView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.oldPrice, AppCompatTextView::class.java)

val Fragment.oldPrice: AppCompatTextView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.oldPrice, AppCompatTextView::class.java)

private val AndroidExtensionsBase.currentPrice: AppCompatTextView
	 get() = this.findViewByIdCached(this, R.id.currentPrice, AppCompatTextView::class.java)

val Activity.currentPrice: AppCompatTextView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.currentPrice, AppCompatTextView::class.java)

val Fragment.currentPrice: AppCompatTextView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.currentPrice, AppCompatTextView::class.java)

/**
 * QuantityPlusOrMinusView comes from the cart UI package. This getter only finds it and configures
 * nothing on it, so its plus and minus behaviour is set up wherever the property is read.
 */
private val AndroidExtensionsBase.currentQuantityLayout: QuantityPlusOrMinusView
	 get() = this.findViewByIdCached(this, R.id.currentQuantityLayout, QuantityPlusOrMinusView::class.java)

val Activity.currentQuantityLayout: QuantityPlusOrMinusView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.currentQuantityLayout, QuantityPlusOrMinusView::class.java)

val Fragment.currentQuantityLayout: QuantityPlusOrMinusView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.currentQuantityLayout, QuantityPlusOrMinusView::class.java)

private val AndroidExtensionsBase.deleteProduct: AppCompatImageView
	 get() = this.findViewByIdCached(this, R.id.deleteProduct, AppCompatImageView::class.java)

val Activity.deleteProduct: AppCompatImageView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.deleteProduct, AppCompatImageView::class.java)

val Fragment.deleteProduct: AppCompatImageView
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.deleteProduct, AppCompatImageView::class.java)

/**
 * ShopGiftWelcomeBoxLayout comes from the order package and is looked up like the platform
 * widgets, with its own class passed so the result has that custom type.
 */
private val AndroidExtensionsBase.giftWelcomeBoxLayout: ShopGiftWelcomeBoxLayout
	 get() = this.findViewByIdCached(this, R.id.giftWelcomeBoxLayout, ShopGiftWelcomeBoxLayout::class.java)

val Activity.giftWelcomeBoxLayout: ShopGiftWelcomeBoxLayout
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.giftWelcomeBoxLayout, ShopGiftWelcomeBoxLayout::class.java)

val Fragment.giftWelcomeBoxLayout: ShopGiftWelcomeBoxLayout
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.giftWelcomeBoxLayout, ShopGiftWelcomeBoxLayout::class.java)

/**
 * viewLine is typed as plain View, so callers get no widget-specific methods, only general ones
 * such as visibility or background.
 */
private val AndroidExtensionsBase.viewLine: View
	 get() = this.findViewByIdCached(this, R.id.viewLine, View::class.java)

val Activity.viewLine: View
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewLine, View::class.java)

/**
 * Fragment access to the divider follows the same lookup as every other Fragment getter, so it has
 * the same cast requirement.
 */
val Fragment.viewLine: View
	 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewLine, View::class.java)
