/*
 * Gives Activity and Fragment receivers typed access to the widgets of the checkout list item
 * layout: a state icon, the plain View view_line_address, title, name-or-tips and address text
 * views, and a right-side image. Every public getter casts its receiver to AndroidExtensionsBase
 * and reuses the private inline property of the same name, which passes the id and widget class to
 * findViewByIdCached. A receiver that does not implement AndroidExtensionsBase makes the cast
 * throw ClassCastException. Call order does not matter, since each getter stands alone.
 */
@file:JvmName("ItemCheckoutListKt")

package kotlinx.android.synthetic.main.item_checkout_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment lookups go through the cached lookup of AndroidExtensionsBase
@get:JvmName("getIc_state")
private inline val AndroidExtensionsBase.ic_state: ImageView
    get() = findViewByIdCached(this, R.id.ic_state, ImageView::class.java)
/**
 * Java sees this getter and the Fragment variant as two getIc_state overloads, told apart by the
 * type of the receiver parameter.
 */
@get:JvmName("getIc_state")
public val Activity.ic_state: ImageView
    get() = (this as AndroidExtensionsBase).ic_state
@get:JvmName("getIc_state")
public val Fragment.ic_state: ImageView
    get() = (this as AndroidExtensionsBase).ic_state
/**
 * Typed as plain View, so callers get only View members such as visibility and layout params
 * unless they cast it.
 */
@get:JvmName("getView_line_address")
private inline val AndroidExtensionsBase.view_line_address: View
    get() = findViewByIdCached(this, R.id.view_line_address, View::class.java)
@get:JvmName("getView_line_address")
public val Activity.view_line_address: View
    get() = (this as AndroidExtensionsBase).view_line_address
@get:JvmName("getView_line_address")
public val Fragment.view_line_address: View
    get() = (this as AndroidExtensionsBase).view_line_address
@get:JvmName("getTv_title_check_out_item")
private inline val AndroidExtensionsBase.tv_title_check_out_item: TextView
    get() = findViewByIdCached(this, R.id.tv_title_check_out_item, TextView::class.java)
@get:JvmName("getTv_title_check_out_item")
public val Activity.tv_title_check_out_item: TextView
    get() = (this as AndroidExtensionsBase).tv_title_check_out_item
@get:JvmName("getTv_title_check_out_item")
public val Fragment.tv_title_check_out_item: TextView
    get() = (this as AndroidExtensionsBase).tv_title_check_out_item
@get:JvmName("getTv_name_or_tips")
private inline val AndroidExtensionsBase.tv_name_or_tips: TextView
    get() = findViewByIdCached(this, R.id.tv_name_or_tips, TextView::class.java)
@get:JvmName("getTv_name_or_tips")
public val Activity.tv_name_or_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_name_or_tips
@get:JvmName("getTv_name_or_tips")
public val Fragment.tv_name_or_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_name_or_tips
@get:JvmName("getTv_address_check_out_item")
private inline val AndroidExtensionsBase.tv_address_check_out_item: TextView
    get() = findViewByIdCached(this, R.id.tv_address_check_out_item, TextView::class.java)
@get:JvmName("getTv_address_check_out_item")
public val Activity.tv_address_check_out_item: TextView
    get() = (this as AndroidExtensionsBase).tv_address_check_out_item
@get:JvmName("getTv_address_check_out_item")
public val Fragment.tv_address_check_out_item: TextView
    get() = (this as AndroidExtensionsBase).tv_address_check_out_item
/**
 * R.id.iv_right comes from the shop module's R class imported above, so that id must exist in the
 * module's resources or this file will not compile.
 */
@get:JvmName("getIv_right")
private inline val AndroidExtensionsBase.iv_right: ImageView
    get() = findViewByIdCached(this, R.id.iv_right, ImageView::class.java)
@get:JvmName("getIv_right")
public val Activity.iv_right: ImageView
    get() = (this as AndroidExtensionsBase).iv_right
@get:JvmName("getIv_right")
public val Fragment.iv_right: ImageView
    get() = (this as AndroidExtensionsBase).iv_right
