/*
 * Exposes the views of one settings layout as extension properties on Activity and Fragment, so
 * screen code can reach each view by its id name instead of calling a lookup itself. Every view
 * uses the same three-property pattern. A private inline getter on AndroidExtensionsBase passes
 * the receiver, the resource id and the expected view class to findViewByIdCached, and the public
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and delegate to it.
 * The cast is not checked at compile time, so reading any property here from a screen that does
 * not implement AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_other_device_settings

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.sliders.SliderBottomNumberValue
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The getter is private and inline, so its body is expanded into the two public getters below and
 * never appears as a separate call. The class argument fixes the result type, so this id is read
 * as a GlobalToolbar.
 */
private inline val AndroidExtensionsBase.toolbar_settings: GlobalToolbar
get() = findViewByIdCached(this, R.id.toolbar_settings, GlobalToolbar::class.java)

/**
 * The Activity itself is cast, so this only works when the Activity class also implements
 * AndroidExtensionsBase; otherwise the cast fails before any lookup runs.
 */
val Activity.toolbar_settings: GlobalToolbar
get() = (this as AndroidExtensionsBase).toolbar_settings

/**
 * The same rule applies to Fragment receivers: the cast targets the Fragment, not its host
 * Activity, so the Fragment class must implement AndroidExtensionsBase.
 */
val Fragment.toolbar_settings: GlobalToolbar
get() = (this as AndroidExtensionsBase).toolbar_settings

/**
 * The id and class literals are written out separately for each view, so renaming a view id means
 * changing both the R.id reference and the property name here.
 */
private inline val AndroidExtensionsBase.tv_set_offline: TextView
get() = findViewByIdCached(this, R.id.tv_set_offline, TextView::class.java)

val Activity.tv_set_offline: TextView
get() = (this as AndroidExtensionsBase).tv_set_offline

val Fragment.tv_set_offline: TextView
get() = (this as AndroidExtensionsBase).tv_set_offline

private inline val AndroidExtensionsBase.ll_resetlayout: LinearLayout
get() = findViewByIdCached(this, R.id.ll_resetlayout, LinearLayout::class.java)

val Activity.ll_resetlayout: LinearLayout
get() = (this as AndroidExtensionsBase).ll_resetlayout

val Fragment.ll_resetlayout: LinearLayout
get() = (this as AndroidExtensionsBase).ll_resetlayout

private inline val AndroidExtensionsBase.iv_icon_reset: ImageView
get() = findViewByIdCached(this, R.id.iv_icon_reset, ImageView::class.java)

val Activity.iv_icon_reset: ImageView
get() = (this as AndroidExtensionsBase).iv_icon_reset

val Fragment.iv_icon_reset: ImageView
get() = (this as AndroidExtensionsBase).iv_icon_reset

/**
 * Each property looks up its own id, so reading tv_mode and tv_total_number runs two separate
 * findViewByIdCached calls.
 */
private inline val AndroidExtensionsBase.tv_mode: TextView
get() = findViewByIdCached(this, R.id.tv_mode, TextView::class.java)

val Activity.tv_mode: TextView
get() = (this as AndroidExtensionsBase).tv_mode

val Fragment.tv_mode: TextView
get() = (this as AndroidExtensionsBase).tv_mode

private inline val AndroidExtensionsBase.tv_total_number: TextView
get() = findViewByIdCached(this, R.id.tv_total_number, TextView::class.java)

val Activity.tv_total_number: TextView
get() = (this as AndroidExtensionsBase).tv_total_number

val Fragment.tv_total_number: TextView
get() = (this as AndroidExtensionsBase).tv_total_number

private inline val AndroidExtensionsBase.tv_selected_mode_number: TextView
get() = findViewByIdCached(this, R.id.tv_selected_mode_number, TextView::class.java)

val Activity.tv_selected_mode_number: TextView
get() = (this as AndroidExtensionsBase).tv_selected_mode_number

val Fragment.tv_selected_mode_number: TextView
get() = (this as AndroidExtensionsBase).tv_selected_mode_number

/**
 * The result is typed as RecyclerView, so callers can attach an adapter or layout manager without
 * casting.
 */
private inline val AndroidExtensionsBase.rv_mode: RecyclerView
get() = findViewByIdCached(this, R.id.rv_mode, RecyclerView::class.java)

val Activity.rv_mode: RecyclerView
get() = (this as AndroidExtensionsBase).rv_mode

val Fragment.rv_mode: RecyclerView
get() = (this as AndroidExtensionsBase).rv_mode

/**
 * A ConstraintLayout is requested for this id, so the view inflated under constraint_intensity
 * must be a ConstraintLayout for the lookup to return the declared type.
 */
private inline val AndroidExtensionsBase.constraint_intensity: ConstraintLayout
get() = findViewByIdCached(this, R.id.constraint_intensity, ConstraintLayout::class.java)

val Activity.constraint_intensity: ConstraintLayout
get() = (this as AndroidExtensionsBase).constraint_intensity

val Fragment.constraint_intensity: ConstraintLayout
get() = (this as AndroidExtensionsBase).constraint_intensity

private inline val AndroidExtensionsBase.iv_intensity: ImageView
get() = findViewByIdCached(this, R.id.iv_intensity, ImageView::class.java)

val Activity.iv_intensity: ImageView
get() = (this as AndroidExtensionsBase).iv_intensity

val Fragment.iv_intensity: ImageView
get() = (this as AndroidExtensionsBase).iv_intensity

/**
 * btn_try is requested as AppCompatButton, not as a plain Button or TextView, so callers get the
 * AppCompatButton API directly.
 */
private inline val AndroidExtensionsBase.btn_try: AppCompatButton
get() = findViewByIdCached(this, R.id.btn_try, AppCompatButton::class.java)

val Activity.btn_try: AppCompatButton
get() = (this as AndroidExtensionsBase).btn_try

val Fragment.btn_try: AppCompatButton
get() = (this as AndroidExtensionsBase).btn_try

/**
 * The slider uses the shared SliderBottomNumberValue custom view from the resource library, and
 * its class object is passed so the lookup returns that type.
 */
private inline val AndroidExtensionsBase.slider: SliderBottomNumberValue
get() = findViewByIdCached(this, R.id.slider, SliderBottomNumberValue::class.java)

val Activity.slider: SliderBottomNumberValue
get() = (this as AndroidExtensionsBase).slider

val Fragment.slider: SliderBottomNumberValue
get() = (this as AndroidExtensionsBase).slider

/**
 * rl_auto_power_off is typed as RelativeLayout, which callers can use as a container for the icon
 * and the two text views declared after it.
 */
private inline val AndroidExtensionsBase.rl_auto_power_off: RelativeLayout
get() = findViewByIdCached(this, R.id.rl_auto_power_off, RelativeLayout::class.java)

val Activity.rl_auto_power_off: RelativeLayout
get() = (this as AndroidExtensionsBase).rl_auto_power_off

val Fragment.rl_auto_power_off: RelativeLayout
get() = (this as AndroidExtensionsBase).rl_auto_power_off

private inline val AndroidExtensionsBase.iv_time: ImageView
get() = findViewByIdCached(this, R.id.iv_time, ImageView::class.java)

val Activity.iv_time: ImageView
get() = (this as AndroidExtensionsBase).iv_time

val Fragment.iv_time: ImageView
get() = (this as AndroidExtensionsBase).iv_time

private inline val AndroidExtensionsBase.tv_auto_power_off_time: TextView
get() = findViewByIdCached(this, R.id.tv_auto_power_off_time, TextView::class.java)

val Activity.tv_auto_power_off_time: TextView
get() = (this as AndroidExtensionsBase).tv_auto_power_off_time

val Fragment.tv_auto_power_off_time: TextView
get() = (this as AndroidExtensionsBase).tv_auto_power_off_time

private inline val AndroidExtensionsBase.iv_forward: ImageView
get() = findViewByIdCached(this, R.id.iv_forward, ImageView::class.java)

val Activity.iv_forward: ImageView
get() = (this as AndroidExtensionsBase).iv_forward

val Fragment.iv_forward: ImageView
get() = (this as AndroidExtensionsBase).iv_forward

private inline val AndroidExtensionsBase.tv_auto_power_off: TextView
get() = findViewByIdCached(this, R.id.tv_auto_power_off, TextView::class.java)

val Activity.tv_auto_power_off: TextView
get() = (this as AndroidExtensionsBase).tv_auto_power_off

val Fragment.tv_auto_power_off: TextView
get() = (this as AndroidExtensionsBase).tv_auto_power_off

/**
 * Despite its name, btn_save_settings is requested and returned as TextView, so callers only see
 * TextView members, and any view type change in the layout must be matched here.
 */
private inline val AndroidExtensionsBase.btn_save_settings: TextView
get() = findViewByIdCached(this, R.id.btn_save_settings, TextView::class.java)

val Activity.btn_save_settings: TextView
get() = (this as AndroidExtensionsBase).btn_save_settings

/**
 * The last pair of getters follows the same cast-and-delegate rule, so Fragment code can read
 * btn_save_settings only when the Fragment implements AndroidExtensionsBase.
 */
val Fragment.btn_save_settings: TextView
get() = (this as AndroidExtensionsBase).btn_save_settings
