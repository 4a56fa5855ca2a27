/*
 * Gives an Activity or Fragment typed, property-style access to the views behind the R.id values
 * used here: action bar, status and shipping details, product list, price totals, order number and
 * creation time, and the pay and cancel buttons. Each view has a private inline extension on
 * AndroidExtensionsBase that calls findViewByIdCached with the receiver, the view's R.id and the
 * class it expects. Public Activity and Fragment extensions cast their receiver to
 * AndroidExtensionsBase and delegate to that private getter. No state is kept in this file, so
 * every read goes back through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_order_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.weight.multibancoview.MultibancoPayInfoView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into the two public getters below.
 * That keeps the id, the class token and the receiver handed to findViewByIdCached in one place
 * per view, and every other view here follows the same three-property pattern.
 */
private inline val AndroidExtensionsBase.actionbar: ShopActionbar
	get() = findViewByIdCached(this, R.id.actionbar, ShopActionbar::class.java)

/**
 * The cast requires this Activity to implement AndroidExtensionsBase. On any other Activity it
 * throws ClassCastException before any lookup runs, and the same applies to every Activity getter
 * in the file.
 */
public val Activity.actionbar: ShopActionbar
	get() = (this as AndroidExtensionsBase).actionbar

/**
 * For a Fragment, the receiver passed to findViewByIdCached is the Fragment itself, cast the same
 * way. A Fragment that does not implement AndroidExtensionsBase fails here with
 * ClassCastException.
 */
public val Fragment.actionbar: ShopActionbar
	get() = (this as AndroidExtensionsBase).actionbar

/**
 * The property type and the class argument are written separately. If the layout element for this
 * id changes to another type, both must be changed together.
 */
private inline val AndroidExtensionsBase.const_detail: ConstraintLayout
	get() = findViewByIdCached(this, R.id.const_detail, ConstraintLayout::class.java)

public val Activity.const_detail: ConstraintLayout
	get() = (this as AndroidExtensionsBase).const_detail

public val Fragment.const_detail: ConstraintLayout
	get() = (this as AndroidExtensionsBase).const_detail

private inline val AndroidExtensionsBase.tv_status_detail: TextView
	get() = findViewByIdCached(this, R.id.tv_status_detail, TextView::class.java)

public val Activity.tv_status_detail: TextView
	get() = (this as AndroidExtensionsBase).tv_status_detail

public val Fragment.tv_status_detail: TextView
	get() = (this as AndroidExtensionsBase).tv_status_detail

/**
 * MultibancoPayInfoView is a project view class rather than a platform widget. The class token
 * here must match the element declared for this id in the layout.
 */
private inline val AndroidExtensionsBase.multibancoPayInfoView: MultibancoPayInfoView
	get() = findViewByIdCached(this, R.id.multibancoPayInfoView, MultibancoPayInfoView::class.java)

public val Activity.multibancoPayInfoView: MultibancoPayInfoView
	get() = (this as AndroidExtensionsBase).multibancoPayInfoView

public val Fragment.multibancoPayInfoView: MultibancoPayInfoView
	get() = (this as AndroidExtensionsBase).multibancoPayInfoView

private inline val AndroidExtensionsBase.const_shipping: ConstraintLayout
	get() = findViewByIdCached(this, R.id.const_shipping, ConstraintLayout::class.java)

public val Activity.const_shipping: ConstraintLayout
	get() = (this as AndroidExtensionsBase).const_shipping

public val Fragment.const_shipping: ConstraintLayout
	get() = (this as AndroidExtensionsBase).const_shipping

private inline val AndroidExtensionsBase.tv_title_shipping_order: TextView
	get() = findViewByIdCached(this, R.id.tv_title_shipping_order, TextView::class.java)

public val Activity.tv_title_shipping_order: TextView
	get() = (this as AndroidExtensionsBase).tv_title_shipping_order

public val Fragment.tv_title_shipping_order: TextView
	get() = (this as AndroidExtensionsBase).tv_title_shipping_order

private inline val AndroidExtensionsBase.tv_name: TextView
	get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView
	get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: TextView
	get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_address: TextView
	get() = findViewByIdCached(this, R.id.tv_address, TextView::class.java)

public val Activity.tv_address: TextView
	get() = (this as AndroidExtensionsBase).tv_address

public val Fragment.tv_address: TextView
	get() = (this as AndroidExtensionsBase).tv_address

/**
 * This FrameLayout, the ImageView and the RecyclerView after it are three independent lookups.
 * Reading one never resolves the others.
 */
private inline val AndroidExtensionsBase.fl_product_list: FrameLayout
	get() = findViewByIdCached(this, R.id.fl_product_list, FrameLayout::class.java)

public val Activity.fl_product_list: FrameLayout
	get() = (this as AndroidExtensionsBase).fl_product_list

public val Fragment.fl_product_list: FrameLayout
	get() = (this as AndroidExtensionsBase).fl_product_list

private inline val AndroidExtensionsBase.iv_placeholder: ImageView
	get() = findViewByIdCached(this, R.id.iv_placeholder, ImageView::class.java)

public val Activity.iv_placeholder: ImageView
	get() = (this as AndroidExtensionsBase).iv_placeholder

public val Fragment.iv_placeholder: ImageView
	get() = (this as AndroidExtensionsBase).iv_placeholder

/**
 * The declared RecyclerView type lets callers set an adapter or layout manager on the result
 * without casting.
 */
private inline val AndroidExtensionsBase.rv_product_order_detail: RecyclerView
	get() = findViewByIdCached(this, R.id.rv_product_order_detail, RecyclerView::class.java)

public val Activity.rv_product_order_detail: RecyclerView
	get() = (this as AndroidExtensionsBase).rv_product_order_detail

public val Fragment.rv_product_order_detail: RecyclerView
	get() = (this as AndroidExtensionsBase).rv_product_order_detail

/**
 * The totals LinearLayout and the subtotal, shipping, discount and total views after it each have
 * their own id. Code that only needs one of the text views can read it directly instead of going
 * through this container.
 */
private inline val AndroidExtensionsBase.ll_order_total_detail: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_order_total_detail, LinearLayout::class.java)

public val Activity.ll_order_total_detail: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_order_total_detail

public val Fragment.ll_order_total_detail: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_order_total_detail

private inline val AndroidExtensionsBase.subtotalTextView: TextView
	get() = findViewByIdCached(this, R.id.subtotalTextView, TextView::class.java)

public val Activity.subtotalTextView: TextView
	get() = (this as AndroidExtensionsBase).subtotalTextView

public val Fragment.subtotalTextView: TextView
	get() = (this as AndroidExtensionsBase).subtotalTextView

private inline val AndroidExtensionsBase.shippingPrice: TextView
	get() = findViewByIdCached(this, R.id.shippingPrice, TextView::class.java)

public val Activity.shippingPrice: TextView
	get() = (this as AndroidExtensionsBase).shippingPrice

public val Fragment.shippingPrice: TextView
	get() = (this as AndroidExtensionsBase).shippingPrice

/**
 * The discount container and the discount TextView below it are looked up separately. Showing or
 * hiding the row and setting its text therefore go through two different properties.
 */
private inline val AndroidExtensionsBase.discountContainer: FrameLayout
	get() = findViewByIdCached(this, R.id.discountContainer, FrameLayout::class.java)

public val Activity.discountContainer: FrameLayout
	get() = (this as AndroidExtensionsBase).discountContainer

public val Fragment.discountContainer: FrameLayout
	get() = (this as AndroidExtensionsBase).discountContainer

private inline val AndroidExtensionsBase.discountTextView: TextView
	get() = findViewByIdCached(this, R.id.discountTextView, TextView::class.java)

public val Activity.discountTextView: TextView
	get() = (this as AndroidExtensionsBase).discountTextView

public val Fragment.discountTextView: TextView
	get() = (this as AndroidExtensionsBase).discountTextView

/**
 * The label and the price of the total are separate TextViews with separate ids. Changing the
 * price text leaves the label untouched.
 */
private inline val AndroidExtensionsBase.totalLabelTextView: TextView
	get() = findViewByIdCached(this, R.id.totalLabelTextView, TextView::class.java)

public val Activity.totalLabelTextView: TextView
	get() = (this as AndroidExtensionsBase).totalLabelTextView

public val Fragment.totalLabelTextView: TextView
	get() = (this as AndroidExtensionsBase).totalLabelTextView

private inline val AndroidExtensionsBase.totalPriceTextView: TextView
	get() = findViewByIdCached(this, R.id.totalPriceTextView, TextView::class.java)

public val Activity.totalPriceTextView: TextView
	get() = (this as AndroidExtensionsBase).totalPriceTextView

public val Fragment.totalPriceTextView: TextView
	get() = (this as AndroidExtensionsBase).totalPriceTextView

/**
 * The order number, the copy-trigger view and the creation-time view are all typed as TextView.
 * Any click handling for copying has to be attached by callers of the tv_to_copy_order_number
 * getter.
 */
private inline val AndroidExtensionsBase.tv_order_number: TextView
	get() = findViewByIdCached(this, R.id.tv_order_number, TextView::class.java)

public val Activity.tv_order_number: TextView
	get() = (this as AndroidExtensionsBase).tv_order_number

public val Fragment.tv_order_number: TextView
	get() = (this as AndroidExtensionsBase).tv_order_number

private inline val AndroidExtensionsBase.tv_to_copy_order_number: TextView
	get() = findViewByIdCached(this, R.id.tv_to_copy_order_number, TextView::class.java)

public val Activity.tv_to_copy_order_number: TextView
	get() = (this as AndroidExtensionsBase).tv_to_copy_order_number

public val Fragment.tv_to_copy_order_number: TextView
	get() = (this as AndroidExtensionsBase).tv_to_copy_order_number

private inline val AndroidExtensionsBase.tv_create_time_order: TextView
	get() = findViewByIdCached(this, R.id.tv_create_time_order, TextView::class.java)

public val Activity.tv_create_time_order: TextView
	get() = (this as AndroidExtensionsBase).tv_create_time_order

public val Fragment.tv_create_time_order: TextView
	get() = (this as AndroidExtensionsBase).tv_create_time_order

/**
 * This bottom ConstraintLayout and the two action views after it are resolved independently, like
 * every other view in this file.
 */
private inline val AndroidExtensionsBase.const_bottom: ConstraintLayout
	get() = findViewByIdCached(this, R.id.const_bottom, ConstraintLayout::class.java)

public val Activity.const_bottom: ConstraintLayout
	get() = (this as AndroidExtensionsBase).const_bottom

public val Fragment.const_bottom: ConstraintLayout
	get() = (this as AndroidExtensionsBase).const_bottom

/**
 * Both action views are typed as TextView, not Button. A Button in the layout still fits this type
 * because Button extends TextView, but callers only see TextView members unless they cast.
 */
private inline val AndroidExtensionsBase.btn_pay_order: TextView
	get() = findViewByIdCached(this, R.id.btn_pay_order, TextView::class.java)

public val Activity.btn_pay_order: TextView
	get() = (this as AndroidExtensionsBase).btn_pay_order

public val Fragment.btn_pay_order: TextView
	get() = (this as AndroidExtensionsBase).btn_pay_order

/**
 * This view has the same TextView typing as btn_pay_order, so switching either element to a view
 * type that does not extend TextView means updating its property types and class argument here.
 */
private inline val AndroidExtensionsBase.btn_cancel_order: TextView
	get() = findViewByIdCached(this, R.id.btn_cancel_order, TextView::class.java)

public val Activity.btn_cancel_order: TextView
	get() = (this as AndroidExtensionsBase).btn_cancel_order

/**
 * This getter works like every other Fragment getter here: it casts the receiver to
 * AndroidExtensionsBase and delegates to the private lookup above it.
 */
public val Fragment.btn_cancel_order: TextView
	get() = (this as AndroidExtensionsBase).btn_cancel_order
