/*
 * Exposes the views of one screen layout as typed properties on Activity and Fragment, so callers
 * can write toolbar or cleansing_button instead of calling findViewById. Each view gets three
 * declarations. A private inline getter on AndroidExtensionsBase passes the view's id from the
 * imported commonresourcelib R class, and its expected Java class, to findViewByIdCached. Public
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and delegate to that
 * getter. No state is held here, and the casts require the Activity or Fragment to implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.global_luna_family_start_cleaning_fragment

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

// Views are looked up through the owner's AndroidExtensionsBase cache.
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
/**
 * The getter uses an unchecked as cast, so reading toolbar from an Activity that is not an
 * AndroidExtensionsBase throws ClassCastException instead of yielding null; the property type is
 * the non-null GlobalToolbar.
 */
val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar
/**
 * The Fragment variant casts the Fragment object itself, not its root view, so the Fragment class
 * is what must implement AndroidExtensionsBase.
 */
val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar
/**
 * As a private inline property, this getter has no accessor of its own to call at run time; its
 * findViewByIdCached call is copied into the Activity and Fragment getters below, and code outside
 * this file cannot reach it.
 */
private inline val AndroidExtensionsBase.cameraView: CameraView
    get() = findViewByIdCached(this, R.id.cameraView, CameraView::class.java)
val Activity.cameraView: CameraView
    get() = (this as AndroidExtensionsBase).cameraView
val Fragment.cameraView: CameraView
    get() = (this as AndroidExtensionsBase).cameraView
/**
 * The id constant, the Class argument and the declared TextView type must stay in step: if the
 * layout's cleansing_phase element changes type, all three need to change together.
 */
private inline val AndroidExtensionsBase.cleansing_phase: TextView
    get() = findViewByIdCached(this, R.id.cleansing_phase, TextView::class.java)
val Activity.cleansing_phase: TextView
    get() = (this as AndroidExtensionsBase).cleansing_phase
val Fragment.cleansing_phase: TextView
    get() = (this as AndroidExtensionsBase).cleansing_phase
/**
 * Typed as ScrollView, so callers get scrolling members directly without casting the result.
 */
private inline val AndroidExtensionsBase.mainScroll: ScrollView
    get() = findViewByIdCached(this, R.id.mainScroll, ScrollView::class.java)
val Activity.mainScroll: ScrollView
    get() = (this as AndroidExtensionsBase).mainScroll
val Fragment.mainScroll: ScrollView
    get() = (this as AndroidExtensionsBase).mainScroll
private inline val AndroidExtensionsBase.tv_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_tip, TextView::class.java)
val Activity.tv_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_tip
val Fragment.tv_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_tip
/**
 * Custom views from commonresourcelib are looked up the same way as platform widgets; passing the
 * custom class means callers receive CircularCleansingView members without a cast.
 */
private inline val AndroidExtensionsBase.circular_cleansing_view: CircularCleansingView
    get() = findViewByIdCached(this, R.id.circular_cleansing_view, CircularCleansingView::class.java)
val Activity.circular_cleansing_view: CircularCleansingView
    get() = (this as AndroidExtensionsBase).circular_cleansing_view
val Fragment.circular_cleansing_view: CircularCleansingView
    get() = (this as AndroidExtensionsBase).circular_cleansing_view
/**
 * The temperature view here and the LED one below use different ids and different custom types, so
 * each must be read through its own property.
 */
private inline val AndroidExtensionsBase.common_temperature_view: CommonTemperatureView
    get() = findViewByIdCached(this, R.id.common_temperature_view, CommonTemperatureView::class.java)
val Activity.common_temperature_view: CommonTemperatureView
    get() = (this as AndroidExtensionsBase).common_temperature_view
val Fragment.common_temperature_view: CommonTemperatureView
    get() = (this as AndroidExtensionsBase).common_temperature_view
/**
 * ll_led_temperature_view and led_temperature_view are separate ids with separate types, a
 * LinearLayout and a Luna4PlusLedTemperatureView, so the container and the inner view go through
 * different properties.
 */
private inline val AndroidExtensionsBase.ll_led_temperature_view: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_led_temperature_view, LinearLayout::class.java)
val Activity.ll_led_temperature_view: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_led_temperature_view
val Fragment.ll_led_temperature_view: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_led_temperature_view
private inline val AndroidExtensionsBase.led_temperature_view: Luna4PlusLedTemperatureView
    get() = findViewByIdCached(this, R.id.led_temperature_view, Luna4PlusLedTemperatureView::class.java)
val Activity.led_temperature_view: Luna4PlusLedTemperatureView
    get() = (this as AndroidExtensionsBase).led_temperature_view
val Fragment.led_temperature_view: Luna4PlusLedTemperatureView
    get() = (this as AndroidExtensionsBase).led_temperature_view
/**
 * Entries typed as plain View, such as this one and the view_split ones, expose only View members;
 * a caller that needs a subclass API has to cast the result further.
 */
private inline val AndroidExtensionsBase.view_shadow_line: View
    get() = findViewByIdCached(this, R.id.view_shadow_line, View::class.java)
val Activity.view_shadow_line: View
    get() = (this as AndroidExtensionsBase).view_shadow_line
val Fragment.view_shadow_line: View
    get() = (this as AndroidExtensionsBase).view_shadow_line
private inline val AndroidExtensionsBase.bottom_layout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.bottom_layout, ConstraintLayout::class.java)
val Activity.bottom_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).bottom_layout
val Fragment.bottom_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).bottom_layout
/**
 * mirror_button is declared as TextView, so callers work with it through the TextView and View
 * API.
 */
private inline val AndroidExtensionsBase.mirror_button: TextView
    get() = findViewByIdCached(this, R.id.mirror_button, TextView::class.java)
val Activity.mirror_button: TextView
    get() = (this as AndroidExtensionsBase).mirror_button
val Fragment.mirror_button: TextView
    get() = (this as AndroidExtensionsBase).mirror_button
/**
 * The StereoView class is passed as the expected type, so the getter's result carries that custom
 * type's members.
 */
private inline val AndroidExtensionsBase.stereo_view: StereoView
    get() = findViewByIdCached(this, R.id.stereo_view, StereoView::class.java)
val Activity.stereo_view: StereoView
    get() = (this as AndroidExtensionsBase).stereo_view
val Fragment.stereo_view: StereoView
    get() = (this as AndroidExtensionsBase).stereo_view
private inline val AndroidExtensionsBase.ll_gentle_deep_start_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_gentle_deep_start_layout, LinearLayout::class.java)
val Activity.ll_gentle_deep_start_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_gentle_deep_start_layout
val Fragment.ll_gentle_deep_start_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_gentle_deep_start_layout
/**
 * Each access is one findViewByIdCached call with a fixed id, so repeated reads of the same
 * property depend on the receiver's cache, not on a field stored in this file.
 */
private inline val AndroidExtensionsBase.iv_gentle_start: ImageView
    get() = findViewByIdCached(this, R.id.iv_gentle_start, ImageView::class.java)
val Activity.iv_gentle_start: ImageView
    get() = (this as AndroidExtensionsBase).iv_gentle_start
val Fragment.iv_gentle_start: ImageView
    get() = (this as AndroidExtensionsBase).iv_gentle_start
private inline val AndroidExtensionsBase.view_split_one: View
    get() = findViewByIdCached(this, R.id.view_split_one, View::class.java)
val Activity.view_split_one: View
    get() = (this as AndroidExtensionsBase).view_split_one
val Fragment.view_split_one: View
    get() = (this as AndroidExtensionsBase).view_split_one
private inline val AndroidExtensionsBase.iv_regular_start: ImageView
    get() = findViewByIdCached(this, R.id.iv_regular_start, ImageView::class.java)
val Activity.iv_regular_start: ImageView
    get() = (this as AndroidExtensionsBase).iv_regular_start
val Fragment.iv_regular_start: ImageView
    get() = (this as AndroidExtensionsBase).iv_regular_start
private inline val AndroidExtensionsBase.view_split_two: View
    get() = findViewByIdCached(this, R.id.view_split_two, View::class.java)
val Activity.view_split_two: View
    get() = (this as AndroidExtensionsBase).view_split_two
val Fragment.view_split_two: View
    get() = (this as AndroidExtensionsBase).view_split_two
private inline val AndroidExtensionsBase.iv_deep_start: ImageView
    get() = findViewByIdCached(this, R.id.iv_deep_start, ImageView::class.java)
val Activity.iv_deep_start: ImageView
    get() = (this as AndroidExtensionsBase).iv_deep_start
val Fragment.iv_deep_start: ImageView
    get() = (this as AndroidExtensionsBase).iv_deep_start
/**
 * ll_glow_boost, a LinearLayout, and cl_glow_boost, a ConstraintLayout, share the glow_boost stem
 * but map to different ids; the prefix tells which container a caller gets.
 */
private inline val AndroidExtensionsBase.ll_glow_boost: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_glow_boost, LinearLayout::class.java)
val Activity.ll_glow_boost: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_glow_boost
val Fragment.ll_glow_boost: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_glow_boost
private inline val AndroidExtensionsBase.iv_glow_boost_start: ImageView
    get() = findViewByIdCached(this, R.id.iv_glow_boost_start, ImageView::class.java)
val Activity.iv_glow_boost_start: ImageView
    get() = (this as AndroidExtensionsBase).iv_glow_boost_start
val Fragment.iv_glow_boost_start: ImageView
    get() = (this as AndroidExtensionsBase).iv_glow_boost_start
private inline val AndroidExtensionsBase.view_split_glow_boost: View
    get() = findViewByIdCached(this, R.id.view_split_glow_boost, View::class.java)
val Activity.view_split_glow_boost: View
    get() = (this as AndroidExtensionsBase).view_split_glow_boost
val Fragment.view_split_glow_boost: View
    get() = (this as AndroidExtensionsBase).view_split_glow_boost
private inline val AndroidExtensionsBase.cl_glow_boost: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_glow_boost, ConstraintLayout::class.java)
val Activity.cl_glow_boost: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_glow_boost
val Fragment.cl_glow_boost: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_glow_boost
/**
 * iv_glow_boost and iv_glow_boost_start are separate ImageView ids, so changing one image does not
 * affect the other.
 */
private inline val AndroidExtensionsBase.iv_glow_boost: ImageView
    get() = findViewByIdCached(this, R.id.iv_glow_boost, ImageView::class.java)
val Activity.iv_glow_boost: ImageView
    get() = (this as AndroidExtensionsBase).iv_glow_boost
val Fragment.iv_glow_boost: ImageView
    get() = (this as AndroidExtensionsBase).iv_glow_boost
private inline val AndroidExtensionsBase.tv_glow_boost: TextView
    get() = findViewByIdCached(this, R.id.tv_glow_boost, TextView::class.java)
val Activity.tv_glow_boost: TextView
    get() = (this as AndroidExtensionsBase).tv_glow_boost
val Fragment.tv_glow_boost: TextView
    get() = (this as AndroidExtensionsBase).tv_glow_boost
/**
 * cleansing_button is the only entry typed as AppCompatButton, so AppCompat button members are
 * available on it without casting; like every entry, it is resolved against the commonresourcelib
 * R ids.
 */
private inline val AndroidExtensionsBase.cleansing_button: AppCompatButton
    get() = findViewByIdCached(this, R.id.cleansing_button, AppCompatButton::class.java)
val Activity.cleansing_button: AppCompatButton
    get() = (this as AndroidExtensionsBase).cleansing_button
val Fragment.cleansing_button: AppCompatButton
    get() = (this as AndroidExtensionsBase).cleansing_button
