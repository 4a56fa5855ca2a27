/*
 * Exposes the views behind a set of layout IDs as typed properties on Activity and Fragment
 * receivers. Each ID has one private lookup on AndroidExtensionsBase, which passes the receiver,
 * the R.id constant and the expected Java class to findViewByIdCached. Each ID also has two public
 * wrappers that cast an Activity or Fragment to AndroidExtensionsBase and read that lookup. No
 * state is kept here: every read runs the lookup again, so any reuse of found views depends on
 * findViewByIdCached. The suppression on this line lets the file use
 * kotlin.internal.LowPriorityInOverloadResolution, which is internal to the standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.android.synthetic.main.item_my_order

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument names the type the found view is expected to have. Keep it in step with the
 * property's declared type and with the widget used for this ID in the layout, and change all
 * three together.
 */
private val AndroidExtensionsBase.tv_status_order: TextView
    get() = findViewByIdCached(this, R.id.tv_status_order, android.widget.TextView::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The annotation lowers this extension's priority in overload resolution,
 * so a member or another extension with the same name on the receiver is chosen first.
 */
@kotlin.internal.LowPriorityInOverloadResolution
val Activity.tv_status_order: TextView
    get() = (this as AndroidExtensionsBase).tv_status_order

/**
 * Reads the same private lookup as the Activity form; the two wrappers differ only in which
 * receiver is cast, and the Fragment itself must implement AndroidExtensionsBase.
 */
@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.tv_status_order: TextView
    get() = (this as AndroidExtensionsBase).tv_status_order

private val AndroidExtensionsBase.tv_date_order: TextView
    get() = findViewByIdCached(this, R.id.tv_date_order, android.widget.TextView::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.tv_date_order: TextView
    get() = (this as AndroidExtensionsBase).tv_date_order

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.tv_date_order: TextView
    get() = (this as AndroidExtensionsBase).tv_date_order

/**
 * Typed as plain View, so callers get only View members and must cast for anything more specific.
 */
private val AndroidExtensionsBase.view_divider: View
    get() = findViewByIdCached(this, R.id.view_divider, android.view.View::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.view_divider: View
    get() = (this as AndroidExtensionsBase).view_divider

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.view_divider: View
    get() = (this as AndroidExtensionsBase).view_divider

/**
 * Same pattern with ImageView as both the declared type and the class argument.
 */
private val AndroidExtensionsBase.iv_ic_car: ImageView
    get() = findViewByIdCached(this, R.id.iv_ic_car, android.widget.ImageView::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.iv_ic_car: ImageView
    get() = (this as AndroidExtensionsBase).iv_ic_car

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.iv_ic_car: ImageView
    get() = (this as AndroidExtensionsBase).iv_ic_car

private val AndroidExtensionsBase.tv_shipping_company: TextView
    get() = findViewByIdCached(this, R.id.tv_shipping_company, android.widget.TextView::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.tv_shipping_company: TextView
    get() = (this as AndroidExtensionsBase).tv_shipping_company

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.tv_shipping_company: TextView
    get() = (this as AndroidExtensionsBase).tv_shipping_company

private val AndroidExtensionsBase.tv_tracking_number: TextView
    get() = findViewByIdCached(this, R.id.tv_tracking_number, android.widget.TextView::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.tv_tracking_number: TextView
    get() = (this as AndroidExtensionsBase).tv_tracking_number

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.tv_tracking_number: TextView
    get() = (this as AndroidExtensionsBase).tv_tracking_number

private val AndroidExtensionsBase.tv_to_copy_order_number: TextView
    get() = findViewByIdCached(this, R.id.tv_to_copy_order_number, android.widget.TextView::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.tv_to_copy_order_number: TextView
    get() = (this as AndroidExtensionsBase).tv_to_copy_order_number

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.tv_to_copy_order_number: TextView
    get() = (this as AndroidExtensionsBase).tv_to_copy_order_number

private val AndroidExtensionsBase.iv_icon_right: ImageView
    get() = findViewByIdCached(this, R.id.iv_icon_right, android.widget.ImageView::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.iv_icon_right: ImageView
    get() = (this as AndroidExtensionsBase).iv_icon_right

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.iv_icon_right: ImageView
    get() = (this as AndroidExtensionsBase).iv_icon_right

private val AndroidExtensionsBase.tv_parcel_tracking: TextView
    get() = findViewByIdCached(this, R.id.tv_parcel_tracking, android.widget.TextView::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.tv_parcel_tracking: TextView
    get() = (this as AndroidExtensionsBase).tv_parcel_tracking

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.tv_parcel_tracking: TextView
    get() = (this as AndroidExtensionsBase).tv_parcel_tracking

/**
 * view_divider, view_divider2 and view_divider_3 are three distinct IDs with three separate
 * lookups. Their differing suffix styles are part of the names and must be used exactly as
 * written.
 */
private val AndroidExtensionsBase.view_divider_3: View
    get() = findViewByIdCached(this, R.id.view_divider_3, android.view.View::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.view_divider_3: View
    get() = (this as AndroidExtensionsBase).view_divider_3

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.view_divider_3: View
    get() = (this as AndroidExtensionsBase).view_divider_3

/**
 * Group is ConstraintLayout's helper that applies its visibility to every view it references.
 * Setting visibility through this property therefore changes all of those views, not one.
 */
private val AndroidExtensionsBase.group_shipping: Group
    get() = findViewByIdCached(this, R.id.group_shipping, androidx.constraintlayout.widget.Group::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.group_shipping: Group
    get() = (this as AndroidExtensionsBase).group_shipping

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.group_shipping: Group
    get() = (this as AndroidExtensionsBase).group_shipping

private val AndroidExtensionsBase.group_to_web_view: Group
    get() = findViewByIdCached(this, R.id.group_to_web_view, androidx.constraintlayout.widget.Group::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.group_to_web_view: Group
    get() = (this as AndroidExtensionsBase).group_to_web_view

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.group_to_web_view: Group
    get() = (this as AndroidExtensionsBase).group_to_web_view

/**
 * Declared as FrameLayout, so callers see FrameLayout members only.
 */
private val AndroidExtensionsBase.rl_product_list: FrameLayout
    get() = findViewByIdCached(this, R.id.rl_product_list, android.widget.FrameLayout::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.rl_product_list: FrameLayout
    get() = (this as AndroidExtensionsBase).rl_product_list

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.rl_product_list: FrameLayout
    get() = (this as AndroidExtensionsBase).rl_product_list

private val AndroidExtensionsBase.iv_placeholder: ImageView
    get() = findViewByIdCached(this, R.id.iv_placeholder, android.widget.ImageView::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.iv_placeholder: ImageView
    get() = (this as AndroidExtensionsBase).iv_placeholder

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.iv_placeholder: ImageView
    get() = (this as AndroidExtensionsBase).iv_placeholder

/**
 * Only the RecyclerView is looked up here. RecyclerView shows no items until a caller gives it an
 * adapter and a layout manager.
 */
private val AndroidExtensionsBase.rv_product_order: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_product_order, androidx.recyclerview.widget.RecyclerView::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.rv_product_order: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_product_order

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.rv_product_order: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_product_order

private val AndroidExtensionsBase.view_divider2: View
    get() = findViewByIdCached(this, R.id.view_divider2, android.view.View::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.view_divider2: View
    get() = (this as AndroidExtensionsBase).view_divider2

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.view_divider2: View
    get() = (this as AndroidExtensionsBase).view_divider2

/**
 * Returned as TextView like the other text properties; each read runs its own lookup with no value
 * held between calls.
 */
private val AndroidExtensionsBase.tv_price_order: TextView
    get() = findViewByIdCached(this, R.id.tv_price_order, android.widget.TextView::class.java)

@kotlin.internal.LowPriorityInOverloadResolution
val Activity.tv_price_order: TextView
    get() = (this as AndroidExtensionsBase).tv_price_order

@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.tv_price_order: TextView
    get() = (this as AndroidExtensionsBase).tv_price_order

/**
 * Requesting AppCompatButton as the class means the lookup expects the AppCompat subclass, not a
 * plain Button.
 */
private val AndroidExtensionsBase.btn_pay_order: AppCompatButton
    get() = findViewByIdCached(this, R.id.btn_pay_order, androidx.appcompat.widget.AppCompatButton::class.java)

/**
 * The cast happens every time the property is read, so the Activity must implement
 * AndroidExtensionsBase wherever the button is used, for example when setting a click listener.
 */
@kotlin.internal.LowPriorityInOverloadResolution
val Activity.btn_pay_order: AppCompatButton
    get() = (this as AndroidExtensionsBase).btn_pay_order

/**
 * Adding another view means adding the same trio: a private AndroidExtensionsBase lookup plus
 * annotated Activity and Fragment wrappers with matching names.
 */
@kotlin.internal.LowPriorityInOverloadResolution
val Fragment.btn_pay_order: AppCompatButton
    get() = (this as AndroidExtensionsBase).btn_pay_order
