/*
 * Lets an Activity or a Fragment reach each view of the ufo_mask_set_fragment layout through a
 * typed property instead of a findViewById call. Each view gets three declarations. A private
 * getter on AndroidExtensionsBase passes the receiver, an id from the presentation module's R and
 * the expected class to findViewByIdCached. Public Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and reuse that private getter. Extension properties hold no
 * state of their own, so any lookup or caching happens inside findViewByIdCached for the given
 * receiver.
 */
package kotlinx.android.synthetic.main.ufo_mask_set_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private getter is the only place that names the id and class for list_view; the two public
 * getters below only cast and delegate, so changing the id or view type here changes both.
 */
private val AndroidExtensionsBase.list_view: androidx.recyclerview.widget.RecyclerView
	get() = findViewByIdCached(this, R.id.list_view, androidx.recyclerview.widget.RecyclerView::class.java)

/**
 * The cast uses as, so reading list_view from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException instead of returning null.
 */
val Activity.list_view: androidx.recyclerview.widget.RecyclerView
	get() = (this as AndroidExtensionsBase).list_view

/**
 * The Fragment itself, not its host Activity, must implement AndroidExtensionsBase, because the
 * cast is applied to the Fragment receiver.
 */
val Fragment.list_view: androidx.recyclerview.widget.RecyclerView
	get() = (this as AndroidExtensionsBase).list_view

/**
 * toolbar is declared as the GlobalToolbar class rather than a platform Toolbar, so callers get
 * its own members without casting; the class passed here must agree with the view the layout
 * places at R.id.toolbar.
 */
private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

/**
 * The ufo_treatments_fragment package also declares an Activity.toolbar against the same
 * R.id.toolbar; a file that imports both makes the name ambiguous, so it should import only the
 * one for the layout in use.
 */
val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

/**
 * view_action_add_1 through view_action_add_5 are five separate ids with the same shape; nothing
 * here indexes them, so code that treats them as a group must list them itself.
 */
private val AndroidExtensionsBase.view_action_add_1: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_action_add_1, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_action_add_1: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_add_1

val Fragment.view_action_add_1: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_add_1

private val AndroidExtensionsBase.view_action_add_2: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_action_add_2, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_action_add_2: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_add_2

val Fragment.view_action_add_2: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_add_2

private val AndroidExtensionsBase.view_action_add_3: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_action_add_3, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_action_add_3: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_add_3

val Fragment.view_action_add_3: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_add_3

private val AndroidExtensionsBase.view_action_add_4: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_action_add_4, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_action_add_4: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_add_4

val Fragment.view_action_add_4: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_add_4

private val AndroidExtensionsBase.view_action_add_5: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_action_add_5, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_action_add_5: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_add_5

val Fragment.view_action_add_5: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_add_5

private val AndroidExtensionsBase.view_action_close_mask_list: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_action_close_mask_list, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_action_close_mask_list: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_close_mask_list

val Fragment.view_action_close_mask_list: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_close_mask_list

private val AndroidExtensionsBase.view_action_custom_mask: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_action_custom_mask, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_action_custom_mask: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_custom_mask

val Fragment.view_action_custom_mask: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_custom_mask

/**
 * view_action_day_mask and view_action_night_mask have separate ids and getters; nothing in this
 * file links them, so any either-or state between them is kept by the caller.
 */
private val AndroidExtensionsBase.view_action_day_mask: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_action_day_mask, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_action_day_mask: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_day_mask

val Fragment.view_action_day_mask: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_day_mask

/**
 * view_action_mask_info and view_action_replace_mask are declared as AppCompatTextView while the
 * neighbouring action views are AppCompatImageView; the class argument must match what the layout
 * inflates at each id.
 */
private val AndroidExtensionsBase.view_action_mask_info: androidx.appcompat.widget.AppCompatTextView
	get() = findViewByIdCached(this, R.id.view_action_mask_info, androidx.appcompat.widget.AppCompatTextView::class.java)

val Activity.view_action_mask_info: androidx.appcompat.widget.AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_action_mask_info

val Fragment.view_action_mask_info: androidx.appcompat.widget.AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_action_mask_info

private val AndroidExtensionsBase.view_action_night_mask: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_action_night_mask, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_action_night_mask: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_night_mask

val Fragment.view_action_night_mask: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_action_night_mask

private val AndroidExtensionsBase.view_action_replace_mask: androidx.appcompat.widget.AppCompatTextView
	get() = findViewByIdCached(this, R.id.view_action_replace_mask, androidx.appcompat.widget.AppCompatTextView::class.java)

val Activity.view_action_replace_mask: androidx.appcompat.widget.AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_action_replace_mask

val Fragment.view_action_replace_mask: androidx.appcompat.widget.AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_action_replace_mask

/**
 * view_device, view_led and view_mask follow the same three-part pattern with AppCompatImageView;
 * to add a view, copy all three declarations, since the public getters call the private one by
 * name.
 */
private val AndroidExtensionsBase.view_device: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_device, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_device: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_device

val Fragment.view_device: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_device

/**
 * view_group_cool_hot and view_group_mask_list are declared as plain LinearLayout, so callers see
 * only LinearLayout members, such as visibility and child views, for these containers.
 */
private val AndroidExtensionsBase.view_group_cool_hot: android.widget.LinearLayout
	get() = findViewByIdCached(this, R.id.view_group_cool_hot, android.widget.LinearLayout::class.java)

val Activity.view_group_cool_hot: android.widget.LinearLayout
	get() = (this as AndroidExtensionsBase).view_group_cool_hot

val Fragment.view_group_cool_hot: android.widget.LinearLayout
	get() = (this as AndroidExtensionsBase).view_group_cool_hot

private val AndroidExtensionsBase.view_group_mask_list: android.widget.LinearLayout
	get() = findViewByIdCached(this, R.id.view_group_mask_list, android.widget.LinearLayout::class.java)

val Activity.view_group_mask_list: android.widget.LinearLayout
	get() = (this as AndroidExtensionsBase).view_group_mask_list

val Fragment.view_group_mask_list: android.widget.LinearLayout
	get() = (this as AndroidExtensionsBase).view_group_mask_list

/**
 * view_group_select_mask is the only ConstraintLayout here; changing its tag in the layout means
 * changing the class argument and all three declared types together.
 */
private val AndroidExtensionsBase.view_group_select_mask: androidx.constraintlayout.widget.ConstraintLayout
	get() = findViewByIdCached(this, R.id.view_group_select_mask, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.view_group_select_mask: androidx.constraintlayout.widget.ConstraintLayout
	get() = (this as AndroidExtensionsBase).view_group_select_mask

val Fragment.view_group_select_mask: androidx.constraintlayout.widget.ConstraintLayout
	get() = (this as AndroidExtensionsBase).view_group_select_mask

private val AndroidExtensionsBase.view_led: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_led, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_led: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_led

val Fragment.view_led: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_led

private val AndroidExtensionsBase.view_mask: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_mask, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_mask: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_mask

val Fragment.view_mask: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_mask

/**
 * view_temp_cool and view_temp_hot use two distinct classes from the temperature package; each id
 * must stay paired with its own class, because swapping them would hand callers the wrong type.
 */
private val AndroidExtensionsBase.view_temp_cool: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientCoolTempView
	get() = findViewByIdCached(this, R.id.view_temp_cool, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientCoolTempView::class.java)

val Activity.view_temp_cool: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientCoolTempView
	get() = (this as AndroidExtensionsBase).view_temp_cool

val Fragment.view_temp_cool: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientCoolTempView
	get() = (this as AndroidExtensionsBase).view_temp_cool

private val AndroidExtensionsBase.view_temp_hot: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientHotTempView
	get() = findViewByIdCached(this, R.id.view_temp_hot, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientHotTempView::class.java)

val Activity.view_temp_hot: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientHotTempView
	get() = (this as AndroidExtensionsBase).view_temp_hot

val Fragment.view_temp_hot: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientHotTempView
	get() = (this as AndroidExtensionsBase).view_temp_hot
