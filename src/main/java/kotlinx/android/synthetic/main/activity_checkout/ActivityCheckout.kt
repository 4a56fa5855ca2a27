/*
 * Gives Activity and Fragment typed accessors for the checkout screen's widgets, with one trio of
 * properties per view id. For each id, a private inline getter on AndroidExtensionsBase passes the
 * receiver and the shop module's R id to findViewByIdCached, and the widget type comes from the
 * property's declared type. The public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and read that private getter, so code outside this file only ever sees the
 * Activity and Fragment forms. The file keeps no state of its own, and any caching lies behind
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_checkout

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.checkout.widget.ChooseYourGiftsLayout
import com.dorrefen.foreoapp.shop.checkout.widget.QuickBuyProductListWidget
import com.dorrefen.foreoapp.shop.checkout.widget.ShippingMethodsLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.findViewByIdCached

/**
 * Being private keeps the AndroidExtensionsBase-typed accessor out of the public API. Being inline
 * copies its body into the two public getters below, so each of them makes one findViewByIdCached
 * call instead of calling through this property.
 */
private inline val AndroidExtensionsBase.checkout_layout: CoordinatorLayout
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.checkout_layout)}

/**
 * The receiver must be an AndroidExtensionsBase at run time, or the cast throws ClassCastException
 * before any lookup. The cast also decides which getter runs: with AndroidExtensionsBase as the
 * static type, the name resolves to the private getter above, while a bare checkout_layout here
 * would resolve to this same getter and recurse without end.
 */
public val Activity.checkout_layout: CoordinatorLayout
  get() {  return (this as AndroidExtensionsBase).checkout_layout}

/**
 * The Activity form's contract holds here too: an androidx Fragment that is not an
 * AndroidExtensionsBase fails the cast, and the fragment itself, not any host activity, is what
 * gets passed to findViewByIdCached.
 */
public val Fragment.checkout_layout: CoordinatorLayout
  get() {  return (this as AndroidExtensionsBase).checkout_layout}

/**
 * Declared as plain View, so code using it gets only View members unless it casts further.
 */
private inline val AndroidExtensionsBase.touch_outside: View
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.touch_outside)}

public val Activity.touch_outside: View
  get() {  return (this as AndroidExtensionsBase).touch_outside}

public val Fragment.touch_outside: View
  get() {  return (this as AndroidExtensionsBase).touch_outside
}

/**
 * The declared type is what findViewByIdCached is asked to return, and nothing in this file checks
 * it against the view that really has this id.
 */
private inline val AndroidExtensionsBase.design_bottom_sheet: LinearLayout
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.design_bottom_sheet)}

public val Activity.design_bottom_sheet: LinearLayout
  get() {  return (this as AndroidExtensionsBase).design_bottom_sheet}

public val Fragment.design_bottom_sheet: LinearLayout
  get() {  return (this as AndroidExtensionsBase).design_bottom_sheet}

private inline val AndroidExtensionsBase.image_center_line_view: View
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.image_center_line_view)}

public val Activity.image_center_line_view: View
  get() {  return (this as AndroidExtensionsBase).image_center_line_view}

public val Fragment.image_center_line_view: View
  get() {  return (this as AndroidExtensionsBase).image_center_line_view}

private inline val AndroidExtensionsBase.contentView: NestedScrollView
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.contentView)}

public val Activity.contentView: NestedScrollView
  get() {  return (this as AndroidExtensionsBase).contentView}

public val Fragment.contentView: NestedScrollView
  get() {  return (this as AndroidExtensionsBase).contentView}

private inline val AndroidExtensionsBase.securePaymentText: AppCompatTextView
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.securePaymentText)}

public val Activity.securePaymentText: AppCompatTextView
  get() {  return (this as AndroidExtensionsBase).securePaymentText}

public val Fragment.securePaymentText: AppCompatTextView
  get() {  return (this as AndroidExtensionsBase).securePaymentText}

/**
 * Hands back the RecyclerView itself, so adapters and layout managers are set up by whatever code
 * reads it, not here.
 */
private inline val AndroidExtensionsBase.rv_checkout: RecyclerView
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.rv_checkout)}

public val Activity.rv_checkout: RecyclerView
  get() {  return (this as AndroidExtensionsBase).rv_checkout}

public val Fragment.rv_checkout: RecyclerView
  get() {  return (this as AndroidExtensionsBase).rv_checkout}

/**
 * ChooseYourGiftsLayout, QuickBuyProductListWidget and ShippingMethodsLayout come from the
 * checkout widget package, so their accessors return the custom classes and callers can use those
 * classes' own methods directly.
 */
private inline val AndroidExtensionsBase.choose_your_gifts_layout: ChooseYourGiftsLayout
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.choose_your_gifts_layout)}

public val Activity.choose_your_gifts_layout: ChooseYourGiftsLayout
  get() {  return (this as AndroidExtensionsBase).choose_your_gifts_layout}

public val Fragment.choose_your_gifts_layout: ChooseYourGiftsLayout
  get() {  return (this as AndroidExtensionsBase).choose_your_gifts_layout}

private inline val AndroidExtensionsBase.quickBuyWidget: QuickBuyProductListWidget
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.quickBuyWidget)}

public val Activity.quickBuyWidget: QuickBuyProductListWidget
  get() {  return (this as AndroidExtensionsBase).quickBuyWidget}

public val Fragment.quickBuyWidget: QuickBuyProductListWidget
  get() {  return (this as AndroidExtensionsBase).quickBuyWidget}

private inline val AndroidExtensionsBase.bottomContainer: LinearLayout
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.bottomContainer)}

public val Activity.bottomContainer: LinearLayout
  get() {  return (this as AndroidExtensionsBase).bottomContainer}

public val Fragment.bottomContainer: LinearLayout
  get() {  return (this as AndroidExtensionsBase).bottomContainer}

/**
 * The subtotal, discount, total and VAT accessors below follow the same three-getter pattern.
 * Adding another id needs all three, because without the private getter the public casts have no
 * AndroidExtensionsBase property to resolve to.
 */
private inline val AndroidExtensionsBase.subtotalTextView: AppCompatTextView
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.subtotalTextView)}

public val Activity.subtotalTextView: AppCompatTextView
  get() {  return (this as AndroidExtensionsBase).subtotalTextView}

public val Fragment.subtotalTextView: AppCompatTextView
  get() {  return (this as AndroidExtensionsBase).subtotalTextView}

/**
 * discountContainer and discountTextView are separate lookups, and reading one does not look up
 * the other.
 */
private inline val AndroidExtensionsBase.discountContainer: FrameLayout
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.discountContainer)}

public val Activity.discountContainer: FrameLayout
  get() {  return (this as AndroidExtensionsBase).discountContainer}

public val Fragment.discountContainer: FrameLayout
  get() {  return (this as AndroidExtensionsBase).discountContainer}

private inline val AndroidExtensionsBase.discountTextView: AppCompatTextView
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.discountTextView)}

public val Activity.discountTextView: AppCompatTextView
  get() {  return (this as AndroidExtensionsBase).discountTextView}

public val Fragment.discountTextView: AppCompatTextView
  get() {  return (this as AndroidExtensionsBase).discountTextView}

private inline val AndroidExtensionsBase.shipping_methods_layout: ShippingMethodsLayout
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.shipping_methods_layout)}

public val Activity.shipping_methods_layout: ShippingMethodsLayout
  get() {  return (this as AndroidExtensionsBase).shipping_methods_layout}

public val Fragment.shipping_methods_layout: ShippingMethodsLayout
  get() {  return (this as AndroidExtensionsBase).shipping_methods_layout}

/**
 * The label and amount use plain TextView while subtotal and discount use AppCompatTextView, so
 * each accessor's type follows its own id rather than a shared rule.
 */
private inline val AndroidExtensionsBase.totalLabelTextView: TextView
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.totalLabelTextView)}

public val Activity.totalLabelTextView: TextView
  get() {  return (this as AndroidExtensionsBase).totalLabelTextView}

public val Fragment.totalLabelTextView: TextView
  get() {  return (this as AndroidExtensionsBase).totalLabelTextView}

private inline val AndroidExtensionsBase.totalAmountContainer: LinearLayout
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.totalAmountContainer)}

public val Activity.totalAmountContainer: LinearLayout
  get() {  return (this as AndroidExtensionsBase).totalAmountContainer}

public val Fragment.totalAmountContainer: LinearLayout
  get() {  return (this as AndroidExtensionsBase).totalAmountContainer}

private inline val AndroidExtensionsBase.totalPriceTextView: TextView
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.totalPriceTextView)}

public val Activity.totalPriceTextView: TextView
  get() {  return (this as AndroidExtensionsBase).totalPriceTextView}

public val Fragment.totalPriceTextView: TextView
  get() {  return (this as AndroidExtensionsBase).totalPriceTextView}

private inline val AndroidExtensionsBase.vatAndDutyTextView: AppCompatTextView
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.vatAndDutyTextView)}

public val Activity.vatAndDutyTextView: AppCompatTextView
  get() {  return (this as AndroidExtensionsBase).vatAndDutyTextView}

public val Fragment.vatAndDutyTextView: AppCompatTextView
  get() {  return (this as AndroidExtensionsBase).vatAndDutyTextView}

/**
 * The property name and the id name are separate: the property can be renamed freely, but the R.id
 * reference must keep the resource's exact name or the file stops compiling.
 */
private inline val AndroidExtensionsBase.merverMessage: AppCompatTextView
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.merverMessage)}

public val Activity.merverMessage: AppCompatTextView
  get() {  return (this as AndroidExtensionsBase).merverMessage}

public val Fragment.merverMessage: AppCompatTextView
  get() {  return (this as AndroidExtensionsBase).merverMessage}

/**
 * ll_place_order and placeOrderButton are distinct ids, so the LinearLayout and the button are
 * fetched independently.
 */
private inline val AndroidExtensionsBase.ll_place_order: LinearLayout
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.ll_place_order)}

public val Activity.ll_place_order: LinearLayout
  get() {  return (this as AndroidExtensionsBase).ll_place_order}

public val Fragment.ll_place_order: LinearLayout
  get() {  return (this as AndroidExtensionsBase).ll_place_order}

/**
 * Returns AppCompatButton, so the caller sets click listeners and enabled state on the returned
 * object, and nothing here attaches behaviour.
 */
private inline val AndroidExtensionsBase.placeOrderButton: AppCompatButton
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.placeOrderButton)}

public val Activity.placeOrderButton: AppCompatButton
  get() {  return (this as AndroidExtensionsBase).placeOrderButton}

public val Fragment.placeOrderButton: AppCompatButton
  get() {  return (this as AndroidExtensionsBase).placeOrderButton}

/**
 * Plain TextView; any link or span handling for this text is done by callers, since the accessor
 * only returns the view.
 */
private inline val AndroidExtensionsBase.terms_conditions_textview: TextView
  get() {  return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.terms_conditions_textview)}

public val Activity.terms_conditions_textview: TextView
  get() {  return (this as AndroidExtensionsBase).terms_conditions_textview}

public val Fragment.terms_conditions_textview: TextView
  get() {  return (this as AndroidExtensionsBase).terms_conditions_textview}
