/*
 * Gives Activity and Fragment receivers typed access to ten views of one screen. These are a
 * fotoapparat CameraView, a CircularCleansingView, a cleansing button and phase label, a
 * temperature LinearLayout, TemperatureView and TextView, a ScrollView, a mirror TextView and a
 * GlobalToolbar. Every public getter casts its receiver to AndroidExtensionsBase and reads through
 * a private getter that calls findViewByIdCached. Lookups therefore take the same path whichever
 * receiver type is used. A receiver that does not implement AndroidExtensionsBase makes the cast
 * throw ClassCastException.
 */
package kotlinx.android.synthetic.main.luna_family_start_cleaning_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private getter is the only place that calls findViewByIdCached for cameraView; the Activity
 * and Fragment getters below only cast and forward. Changing how cameraView is found therefore
 * means changing this one line.
 */
private val AndroidExtensionsBase.cameraView: io.fotoapparat.view.CameraView
	get() = findViewByIdCached(this, R.id.cameraView, io.fotoapparat.view.CameraView::class.java)

val Activity.cameraView: io.fotoapparat.view.CameraView
	get() = (this as AndroidExtensionsBase).cameraView

/**
 * The Fragment receiver itself is cast, not its host Activity, so it is the fragment that must
 * implement AndroidExtensionsBase.
 */
val Fragment.cameraView: io.fotoapparat.view.CameraView
	get() = (this as AndroidExtensionsBase).cameraView

/**
 * The View properties in the circular_cleansing_view.view package extend any View, so they can be
 * read on the returned view, for example circular_cleansing_view.first_phase.
 */
private val AndroidExtensionsBase.circular_cleansing_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView
	get() = findViewByIdCached(this, R.id.circular_cleansing_view, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView::class.java)

val Activity.circular_cleansing_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView
	get() = (this as AndroidExtensionsBase).circular_cleansing_view

val Fragment.circular_cleansing_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView
	get() = (this as AndroidExtensionsBase).circular_cleansing_view

private val AndroidExtensionsBase.cleansing_button: androidx.appcompat.widget.AppCompatButton
	get() = findViewByIdCached(this, R.id.cleansing_button, androidx.appcompat.widget.AppCompatButton::class.java)

val Activity.cleansing_button: androidx.appcompat.widget.AppCompatButton
	get() = (this as AndroidExtensionsBase).cleansing_button

val Fragment.cleansing_button: androidx.appcompat.widget.AppCompatButton
	get() = (this as AndroidExtensionsBase).cleansing_button

private val AndroidExtensionsBase.cleansing_phase: android.widget.TextView
	get() = findViewByIdCached(this, R.id.cleansing_phase, android.widget.TextView::class.java)

val Activity.cleansing_phase: android.widget.TextView
	get() = (this as AndroidExtensionsBase).cleansing_phase

val Fragment.cleansing_phase: android.widget.TextView
	get() = (this as AndroidExtensionsBase).cleansing_phase

/**
 * ll_temperature_content, temperature_view and tv_temperature are three separate ids, each fetched
 * by its own findViewByIdCached call. Reading tv_temperature does not go through
 * ll_temperature_content.
 */
private val AndroidExtensionsBase.ll_temperature_content: android.widget.LinearLayout
	get() = findViewByIdCached(this, R.id.ll_temperature_content, android.widget.LinearLayout::class.java)

val Activity.ll_temperature_content: android.widget.LinearLayout
	get() = (this as AndroidExtensionsBase).ll_temperature_content

val Fragment.ll_temperature_content: android.widget.LinearLayout
	get() = (this as AndroidExtensionsBase).ll_temperature_content

private val AndroidExtensionsBase.mainScroll: android.widget.ScrollView
	get() = findViewByIdCached(this, R.id.mainScroll, android.widget.ScrollView::class.java)

val Activity.mainScroll: android.widget.ScrollView
	get() = (this as AndroidExtensionsBase).mainScroll

val Fragment.mainScroll: android.widget.ScrollView
	get() = (this as AndroidExtensionsBase).mainScroll

/**
 * mirror_button here takes an Activity or Fragment receiver, while luna3men_message_fragment.view
 * declares a View version with the same name and type. Which one a call binds to follows the
 * receiver's type and the imports.
 */
private val AndroidExtensionsBase.mirror_button: android.widget.TextView
	get() = findViewByIdCached(this, R.id.mirror_button, android.widget.TextView::class.java)

val Activity.mirror_button: android.widget.TextView
	get() = (this as AndroidExtensionsBase).mirror_button

val Fragment.mirror_button: android.widget.TextView
	get() = (this as AndroidExtensionsBase).mirror_button

private val AndroidExtensionsBase.temperature_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.TemperatureView
	get() = findViewByIdCached(this, R.id.temperature_view, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.TemperatureView::class.java)

val Activity.temperature_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.TemperatureView
	get() = (this as AndroidExtensionsBase).temperature_view

val Fragment.temperature_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.TemperatureView
	get() = (this as AndroidExtensionsBase).temperature_view

private val AndroidExtensionsBase.tv_temperature: android.widget.TextView
	get() = findViewByIdCached(this, R.id.tv_temperature, android.widget.TextView::class.java)

val Activity.tv_temperature: android.widget.TextView
	get() = (this as AndroidExtensionsBase).tv_temperature

val Fragment.tv_temperature: android.widget.TextView
	get() = (this as AndroidExtensionsBase).tv_temperature

private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar
