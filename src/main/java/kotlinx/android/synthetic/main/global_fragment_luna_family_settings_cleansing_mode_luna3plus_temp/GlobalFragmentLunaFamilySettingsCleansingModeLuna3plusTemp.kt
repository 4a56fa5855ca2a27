/*
 * Gives Activity and Fragment typed, read-only properties for the child views of a cleansing-mode
 * settings layout. Each of the twelve ids has three declarations. The first is a private getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the receiver, the id and the expected
 * class. The other two are public Activity and Fragment getters that cast themselves to
 * AndroidExtensionsBase and forward to it. These properties hold no state of their own; anything
 * kept between reads lives behind findViewByIdCached. A host must implement AndroidExtensionsBase
 * before any of these properties is read.
 */
package kotlinx.android.synthetic.main.global_fragment_luna_family_settings_cleansing_mode_luna3plus_temp

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4GentleDeepSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.glow.GlowCustomView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This form is private, so outside code reaches the lookup only through the Activity and Fragment
 * properties declared just after it.
 */
private val AndroidExtensionsBase.mainScroll: ScrollView get() = findViewByIdCached(this, R.id.mainScroll, ScrollView::class.java)
/**
 * The cast is not checked at compile time. It throws ClassCastException on the first read if this
 * Activity does not implement AndroidExtensionsBase, and there is no fallback to
 * Activity.findViewById.
 */
val Activity.mainScroll: ScrollView get() = (this as AndroidExtensionsBase).mainScroll
/**
 * The same rule applies to Fragment. The fragment object itself, not its root view, is cast and
 * passed on, so the Fragment subclass must implement AndroidExtensionsBase.
 */
val Fragment.mainScroll: ScrollView get() = (this as AndroidExtensionsBase).mainScroll

/**
 * The sibling view package declares a View extension with this same name. Because the receivers
 * differ (View there, Activity or Fragment here), the receiver type together with the imports
 * decides which one a call site uses.
 */
private val AndroidExtensionsBase.cv_reset: CardView get() = findViewByIdCached(this, R.id.cv_reset, CardView::class.java)
val Activity.cv_reset: CardView get() = (this as AndroidExtensionsBase).cv_reset
val Fragment.cv_reset: CardView get() = (this as AndroidExtensionsBase).cv_reset

private val AndroidExtensionsBase.iv_reset: ImageView get() = findViewByIdCached(this, R.id.iv_reset, ImageView::class.java)
val Activity.iv_reset: ImageView get() = (this as AndroidExtensionsBase).iv_reset
val Fragment.iv_reset: ImageView get() = (this as AndroidExtensionsBase).iv_reset

private val AndroidExtensionsBase.iv_arrow_right: ImageView get() = findViewByIdCached(this, R.id.iv_arrow_right, ImageView::class.java)
val Activity.iv_arrow_right: ImageView get() = (this as AndroidExtensionsBase).iv_arrow_right
val Fragment.iv_arrow_right: ImageView get() = (this as AndroidExtensionsBase).iv_arrow_right

private val AndroidExtensionsBase.ll_regular_settings: LinearLayout get() = findViewByIdCached(this, R.id.ll_regular_settings, LinearLayout::class.java)
val Activity.ll_regular_settings: LinearLayout get() = (this as AndroidExtensionsBase).ll_regular_settings
val Fragment.ll_regular_settings: LinearLayout get() = (this as AndroidExtensionsBase).ll_regular_settings

/**
 * The returned type is the library's CircularSettingsView. Changing the class here without
 * changing the layout element would make the typed lookup disagree with the inflated view.
 */
private val AndroidExtensionsBase.duration_intensity_view: CircularSettingsView get() = findViewByIdCached(this, R.id.duration_intensity_view, CircularSettingsView::class.java)
val Activity.duration_intensity_view: CircularSettingsView get() = (this as AndroidExtensionsBase).duration_intensity_view
val Fragment.duration_intensity_view: CircularSettingsView get() = (this as AndroidExtensionsBase).duration_intensity_view

private val AndroidExtensionsBase.gentleDeepSettingsView: Luna4GentleDeepSettingsView get() = findViewByIdCached(this, R.id.gentleDeepSettingsView, Luna4GentleDeepSettingsView::class.java)
val Activity.gentleDeepSettingsView: Luna4GentleDeepSettingsView get() = (this as AndroidExtensionsBase).gentleDeepSettingsView
val Fragment.gentleDeepSettingsView: Luna4GentleDeepSettingsView get() = (this as AndroidExtensionsBase).gentleDeepSettingsView

private val AndroidExtensionsBase.glow_view: GlowCustomView get() = findViewByIdCached(this, R.id.glow_view, GlowCustomView::class.java)
val Activity.glow_view: GlowCustomView get() = (this as AndroidExtensionsBase).glow_view
val Fragment.glow_view: GlowCustomView get() = (this as AndroidExtensionsBase).glow_view

private val AndroidExtensionsBase.common_temperature_view: CommonTemperatureView get() = findViewByIdCached(this, R.id.common_temperature_view, CommonTemperatureView::class.java)
val Activity.common_temperature_view: CommonTemperatureView get() = (this as AndroidExtensionsBase).common_temperature_view
val Fragment.common_temperature_view: CommonTemperatureView get() = (this as AndroidExtensionsBase).common_temperature_view

/**
 * This element is typed as plain View, so Activity and Fragment callers get only the base View API
 * without a further cast.
 */
private val AndroidExtensionsBase.view_line_led_nir: View get() = findViewByIdCached(this, R.id.view_line_led_nir, View::class.java)
val Activity.view_line_led_nir: View get() = (this as AndroidExtensionsBase).view_line_led_nir
val Fragment.view_line_led_nir: View get() = (this as AndroidExtensionsBase).view_line_led_nir

private val AndroidExtensionsBase.luna4_plus_led_nir_setting_view: Luna4PlusLedTemperatureView get() = findViewByIdCached(this, R.id.luna4_plus_led_nir_setting_view, Luna4PlusLedTemperatureView::class.java)
val Activity.luna4_plus_led_nir_setting_view: Luna4PlusLedTemperatureView get() = (this as AndroidExtensionsBase).luna4_plus_led_nir_setting_view
val Fragment.luna4_plus_led_nir_setting_view: Luna4PlusLedTemperatureView get() = (this as AndroidExtensionsBase).luna4_plus_led_nir_setting_view

/**
 * This is the last of the twelve ids, which are the same twelve the View-based accessors list.
 * Adding a view means repeating the private getter plus the Activity and Fragment forwarders with
 * a matching id, class and name.
 */
private val AndroidExtensionsBase.tv_settings_tip: TextView get() = findViewByIdCached(this, R.id.tv_settings_tip, TextView::class.java)
val Activity.tv_settings_tip: TextView get() = (this as AndroidExtensionsBase).tv_settings_tip
val Fragment.tv_settings_tip: TextView get() = (this as AndroidExtensionsBase).tv_settings_tip
