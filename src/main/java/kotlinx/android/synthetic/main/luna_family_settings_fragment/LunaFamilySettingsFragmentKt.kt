/*
 * Gives Activity and Fragment receivers typed access to ten views of one settings screen. These
 * are a save TextView, a CircularSettingsView, four DurationIntensityView phases, a
 * GlowCustomView, a start ImageView, a TemperatureView and a GlobalToolbar. Each view is declared
 * three times: a private AndroidExtensionsBase property that calls findViewByIdCached with the id
 * and class, plus public Activity and Fragment properties that cast the receiver and forward to
 * it. For any Activity or Fragment that does not implement AndroidExtensionsBase, the cast throws
 * ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.luna_family_settings_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private property is declared on AndroidExtensionsBase so the Activity and Fragment getters
 * share one lookup path. findViewByIdCached receives this twice, once as its receiver and once as
 * its first argument.
 */
private val AndroidExtensionsBase.button_save: android.widget.TextView
	get() = findViewByIdCached(this, R.id.button_save, android.widget.TextView::class.java)

/**
 * Activity and Fragment are unrelated types, so one extension cannot serve both. Each gets its own
 * getter, and both go through the same cast.
 */
val Activity.button_save: android.widget.TextView
	get() = (this as AndroidExtensionsBase).button_save

val Fragment.button_save: android.widget.TextView
	get() = (this as AndroidExtensionsBase).button_save

private val AndroidExtensionsBase.duration_intensity_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView
	get() = findViewByIdCached(this, R.id.duration_intensity_view, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView::class.java)

val Activity.duration_intensity_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView
	get() = (this as AndroidExtensionsBase).duration_intensity_view

val Fragment.duration_intensity_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView
	get() = (this as AndroidExtensionsBase).duration_intensity_view

/**
 * first_phase to fourth_phase here are DurationIntensityView. The same names in
 * circular_cleansing_view.view return CleansingDIView on a View receiver, and the import decides
 * which one a caller gets.
 */
private val AndroidExtensionsBase.first_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
	get() = findViewByIdCached(this, R.id.first_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView::class.java)

val Activity.first_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
	get() = (this as AndroidExtensionsBase).first_phase

val Fragment.first_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
	get() = (this as AndroidExtensionsBase).first_phase

private val AndroidExtensionsBase.fourth_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
	get() = findViewByIdCached(this, R.id.fourth_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView::class.java)

val Activity.fourth_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
	get() = (this as AndroidExtensionsBase).fourth_phase

val Fragment.fourth_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
	get() = (this as AndroidExtensionsBase).fourth_phase

private val AndroidExtensionsBase.glow_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.glow.GlowCustomView
	get() = findViewByIdCached(this, R.id.glow_view, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.glow.GlowCustomView::class.java)

val Activity.glow_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.glow.GlowCustomView
	get() = (this as AndroidExtensionsBase).glow_view

val Fragment.glow_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.glow.GlowCustomView
	get() = (this as AndroidExtensionsBase).glow_view

private val AndroidExtensionsBase.second_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
	get() = findViewByIdCached(this, R.id.second_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView::class.java)

val Activity.second_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
	get() = (this as AndroidExtensionsBase).second_phase

val Fragment.second_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
	get() = (this as AndroidExtensionsBase).second_phase

/**
 * In an Activity or Fragment that imports this package, start refers to this extension only if the
 * class has no member named start, because a member always wins over an extension with the same
 * name.
 */
private val AndroidExtensionsBase.start: android.widget.ImageView
	get() = findViewByIdCached(this, R.id.start, android.widget.ImageView::class.java)

val Activity.start: android.widget.ImageView
	get() = (this as AndroidExtensionsBase).start

val Fragment.start: android.widget.ImageView
	get() = (this as AndroidExtensionsBase).start

/**
 * temperature_view also exists in luna_family_start_cleaning_fragment with the same type and
 * receivers. A caller that imports both packages' temperature_view gets an ambiguity error and
 * must alias one of them.
 */
private val AndroidExtensionsBase.temperature_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.TemperatureView
	get() = findViewByIdCached(this, R.id.temperature_view, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.TemperatureView::class.java)

val Activity.temperature_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.TemperatureView
	get() = (this as AndroidExtensionsBase).temperature_view

val Fragment.temperature_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.TemperatureView
	get() = (this as AndroidExtensionsBase).temperature_view

private val AndroidExtensionsBase.third_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
	get() = findViewByIdCached(this, R.id.third_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView::class.java)

val Activity.third_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
	get() = (this as AndroidExtensionsBase).third_phase

val Fragment.third_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
	get() = (this as AndroidExtensionsBase).third_phase

/**
 * toolbar is declared again with identical types in find_device_connection_fragment,
 * bear_family_advanced_fragment and luna_family_start_cleaning_fragment. The private versions do
 * not clash, because each is visible only in its own file.
 */
private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar
