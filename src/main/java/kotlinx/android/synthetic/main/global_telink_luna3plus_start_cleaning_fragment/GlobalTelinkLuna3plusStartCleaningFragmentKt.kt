/*
 * Exposes the views of one screen layout as Kotlin properties that can be read on any Activity or
 * Fragment. Every view gets three properties. A private getter on AndroidExtensionsBase passes the
 * receiver, the view's R.id and its expected class to findViewByIdCached. Public Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and delegate to that private getter.
 * Nothing is stored in this file, so every read goes through findViewByIdCached again, and any
 * read from an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.global_telink_luna3plus_start_cleaning_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.StereoView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView
import com.kanyun.kace.AndroidExtensionsBase

import io.fotoapparat.view.CameraView

/**
 * For each entry the id, the class literal and the property type are kept identical, so when a
 * view's element type changes in the layout all three getters of that view must change together or
 * the declared type no longer matches what is looked up.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)


/**
 * The cast is checked only at run time: an Activity that compiles against this property but does
 * not implement AndroidExtensionsBase fails on its first read, not at build time.
 */
val Activity.toolbar: GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

/**
 * Inside this getter the receiver's static type is AndroidExtensionsBase, so the call resolves to
 * the private extension above rather than recursing into this Fragment property.
 */
val Fragment.toolbar: GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

/**
 * Private so that outside this file only the Activity and Fragment forms are visible and callers
 * never have to name AndroidExtensionsBase themselves.
 */
private val AndroidExtensionsBase.cameraView: CameraView
	get() = findViewByIdCached(this, R.id.cameraView, CameraView::class.java)


val Activity.cameraView: CameraView
	get() = (this as AndroidExtensionsBase).cameraView

val Fragment.cameraView: CameraView
	get() = (this as AndroidExtensionsBase).cameraView

/**
 * Property names copy the layout ids exactly, underscores included, so renaming an id in the
 * layout means renaming all three properties for it here.
 */
private val AndroidExtensionsBase.cleansing_phase: TextView
	get() = findViewByIdCached(this, R.id.cleansing_phase, TextView::class.java)


val Activity.cleansing_phase: TextView
	get() = (this as AndroidExtensionsBase).cleansing_phase

val Fragment.cleansing_phase: TextView
	get() = (this as AndroidExtensionsBase).cleansing_phase

/**
 * Typed as ScrollView, so callers get scrolling methods such as scrollTo without casting.
 */
private val AndroidExtensionsBase.mainScroll: ScrollView
	get() = findViewByIdCached(this, R.id.mainScroll, ScrollView::class.java)


val Activity.mainScroll: ScrollView
	get() = (this as AndroidExtensionsBase).mainScroll

val Fragment.mainScroll: ScrollView
	get() = (this as AndroidExtensionsBase).mainScroll

private val AndroidExtensionsBase.tv_tip: TextView
	get() = findViewByIdCached(this, R.id.tv_tip, TextView::class.java)


val Activity.tv_tip: TextView
	get() = (this as AndroidExtensionsBase).tv_tip

val Fragment.tv_tip: TextView
	get() = (this as AndroidExtensionsBase).tv_tip

/**
 * Custom views from the common resource library use exactly the same three-getter pattern as
 * platform widgets; only the class literal differs.
 */
private val AndroidExtensionsBase.circular_cleansing_view: CircularCleansingView
	get() = findViewByIdCached(this, R.id.circular_cleansing_view, CircularCleansingView::class.java)


val Activity.circular_cleansing_view: CircularCleansingView
	get() = (this as AndroidExtensionsBase).circular_cleansing_view

val Fragment.circular_cleansing_view: CircularCleansingView
	get() = (this as AndroidExtensionsBase).circular_cleansing_view

private val AndroidExtensionsBase.common_temperature_view: CommonTemperatureView
	get() = findViewByIdCached(this, R.id.common_temperature_view, CommonTemperatureView::class.java)


val Activity.common_temperature_view: CommonTemperatureView
	get() = (this as AndroidExtensionsBase).common_temperature_view

val Fragment.common_temperature_view: CommonTemperatureView
	get() = (this as AndroidExtensionsBase).common_temperature_view

private val AndroidExtensionsBase.ll_led_temperature_view: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_led_temperature_view, LinearLayout::class.java)


val Activity.ll_led_temperature_view: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_led_temperature_view

val Fragment.ll_led_temperature_view: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_led_temperature_view

private val AndroidExtensionsBase.led_temperature_view: Luna4PlusLedTemperatureView
	get() = findViewByIdCached(this, R.id.led_temperature_view, Luna4PlusLedTemperatureView::class.java)


val Activity.led_temperature_view: Luna4PlusLedTemperatureView
	get() = (this as AndroidExtensionsBase).led_temperature_view

val Fragment.led_temperature_view: Luna4PlusLedTemperatureView
	get() = (this as AndroidExtensionsBase).led_temperature_view

/**
 * Typed as plain View, so callers get only View members such as visibility; the same holds for the
 * split views further down.
 */
private val AndroidExtensionsBase.view_shadow_line: View
	get() = findViewByIdCached(this, R.id.view_shadow_line, View::class.java)


val Activity.view_shadow_line: View
	get() = (this as AndroidExtensionsBase).view_shadow_line

val Fragment.view_shadow_line: View
	get() = (this as AndroidExtensionsBase).view_shadow_line

private val AndroidExtensionsBase.bottom_layout: ConstraintLayout
	get() = findViewByIdCached(this, R.id.bottom_layout, ConstraintLayout::class.java)


val Activity.bottom_layout: ConstraintLayout
	get() = (this as AndroidExtensionsBase).bottom_layout

val Fragment.bottom_layout: ConstraintLayout
	get() = (this as AndroidExtensionsBase).bottom_layout

/**
 * Looked up as TextView, not as a button class, so callers get only TextView members whatever the
 * name suggests.
 */
private val AndroidExtensionsBase.mirror_button: TextView
	get() = findViewByIdCached(this, R.id.mirror_button, TextView::class.java)


val Activity.mirror_button: TextView
	get() = (this as AndroidExtensionsBase).mirror_button

val Fragment.mirror_button: TextView
	get() = (this as AndroidExtensionsBase).mirror_button

private val AndroidExtensionsBase.stereo_view: StereoView
	get() = findViewByIdCached(this, R.id.stereo_view, StereoView::class.java)


val Activity.stereo_view: StereoView
	get() = (this as AndroidExtensionsBase).stereo_view

val Fragment.stereo_view: StereoView
	get() = (this as AndroidExtensionsBase).stereo_view

/**
 * The gentle, regular and deep start views each have their own id and property with no grouping
 * between them, so code that handles all of them has to read each one separately.
 */
private val AndroidExtensionsBase.ll_gentle_deep_start_layout: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_gentle_deep_start_layout, LinearLayout::class.java)


val Activity.ll_gentle_deep_start_layout: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_gentle_deep_start_layout

val Fragment.ll_gentle_deep_start_layout: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_gentle_deep_start_layout

/**
 * iv_gentle_start, iv_regular_start and iv_deep_start are all ImageView, so mixing them up still
 * compiles; only the id decides which image comes back.
 */
private val AndroidExtensionsBase.iv_gentle_start: ImageView
	get() = findViewByIdCached(this, R.id.iv_gentle_start, ImageView::class.java)


val Activity.iv_gentle_start: ImageView
	get() = (this as AndroidExtensionsBase).iv_gentle_start

val Fragment.iv_gentle_start: ImageView
	get() = (this as AndroidExtensionsBase).iv_gentle_start

private val AndroidExtensionsBase.view_split_one: View
	get() = findViewByIdCached(this, R.id.view_split_one, View::class.java)


val Activity.view_split_one: View
	get() = (this as AndroidExtensionsBase).view_split_one

val Fragment.view_split_one: View
	get() = (this as AndroidExtensionsBase).view_split_one

private val AndroidExtensionsBase.iv_regular_start: ImageView
	get() = findViewByIdCached(this, R.id.iv_regular_start, ImageView::class.java)


val Activity.iv_regular_start: ImageView
	get() = (this as AndroidExtensionsBase).iv_regular_start

val Fragment.iv_regular_start: ImageView
	get() = (this as AndroidExtensionsBase).iv_regular_start

private val AndroidExtensionsBase.view_split_two: View
	get() = findViewByIdCached(this, R.id.view_split_two, View::class.java)


val Activity.view_split_two: View
	get() = (this as AndroidExtensionsBase).view_split_two

val Fragment.view_split_two: View
	get() = (this as AndroidExtensionsBase).view_split_two

private val AndroidExtensionsBase.iv_deep_start: ImageView
	get() = findViewByIdCached(this, R.id.iv_deep_start, ImageView::class.java)


val Activity.iv_deep_start: ImageView
	get() = (this as AndroidExtensionsBase).iv_deep_start

val Fragment.iv_deep_start: ImageView
	get() = (this as AndroidExtensionsBase).iv_deep_start

private val AndroidExtensionsBase.ll_glow_boost: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_glow_boost, LinearLayout::class.java)


val Activity.ll_glow_boost: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_glow_boost

val Fragment.ll_glow_boost: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_glow_boost

private val AndroidExtensionsBase.iv_glow_boost_start: ImageView
	get() = findViewByIdCached(this, R.id.iv_glow_boost_start, ImageView::class.java)


val Activity.iv_glow_boost_start: ImageView
	get() = (this as AndroidExtensionsBase).iv_glow_boost_start

val Fragment.iv_glow_boost_start: ImageView
	get() = (this as AndroidExtensionsBase).iv_glow_boost_start

private val AndroidExtensionsBase.view_split_glow_boost: View
	get() = findViewByIdCached(this, R.id.view_split_glow_boost, View::class.java)


val Activity.view_split_glow_boost: View
	get() = (this as AndroidExtensionsBase).view_split_glow_boost

val Fragment.view_split_glow_boost: View
	get() = (this as AndroidExtensionsBase).view_split_glow_boost

/**
 * ll_glow_boost and cl_glow_boost are different ids with different container types, so reading the
 * wrong one returns a different view rather than failing to compile.
 */
private val AndroidExtensionsBase.cl_glow_boost: ConstraintLayout
	get() = findViewByIdCached(this, R.id.cl_glow_boost, ConstraintLayout::class.java)


val Activity.cl_glow_boost: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_glow_boost

val Fragment.cl_glow_boost: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_glow_boost

private val AndroidExtensionsBase.iv_glow_boost: ImageView
	get() = findViewByIdCached(this, R.id.iv_glow_boost, ImageView::class.java)


val Activity.iv_glow_boost: ImageView
	get() = (this as AndroidExtensionsBase).iv_glow_boost

val Fragment.iv_glow_boost: ImageView
	get() = (this as AndroidExtensionsBase).iv_glow_boost

private val AndroidExtensionsBase.tv_glow_boost: TextView
	get() = findViewByIdCached(this, R.id.tv_glow_boost, TextView::class.java)


val Activity.tv_glow_boost: TextView
	get() = (this as AndroidExtensionsBase).tv_glow_boost

val Fragment.tv_glow_boost: TextView
	get() = (this as AndroidExtensionsBase).tv_glow_boost

/**
 * The class literal is the AndroidX AppCompatButton, so the view behind this id must actually be
 * an AppCompatButton instance, not only an android.widget.Button, for the declared type to hold.
 */
private val AndroidExtensionsBase.cleansing_button: AppCompatButton
	get() = findViewByIdCached(this, R.id.cleansing_button, AppCompatButton::class.java)


val Activity.cleansing_button: AppCompatButton
	get() = (this as AndroidExtensionsBase).cleansing_button

/**
 * As with every Fragment property here, the lookup runs on the receiver cast to
 * AndroidExtensionsBase, and findViewByIdCached decides which view hierarchy it searches.
 */
val Fragment.cleansing_button: AppCompatButton
	get() = (this as AndroidExtensionsBase).cleansing_button
