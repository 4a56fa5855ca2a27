/*
 * Exposes the views of the cleansing mode settings layout on Fragment and Activity, each typed to
 * the widget class its id is expected to hold. For every id, a private AndroidExtensionsBase
 * getter resolves the view with findViewByIdCached. A public Fragment getter and a public Activity
 * getter cast their receiver to AndroidExtensionsBase and read that property. Callers need a host
 * that implements AndroidExtensionsBase and whose content holds these ids. Adding an id means
 * writing all three getters with the same name and class.
 */
package kotlinx.android.synthetic.main.global_fragment_luna_family_settings_cleansing_mode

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
 * The third argument fixes the returned type. If the widget class for this id changes in the
 * layout, it must change here and in both public getters.
 */
private val AndroidExtensionsBase.mainScroll: ScrollView
  get() = findViewByIdCached(this, R.id.mainScroll, ScrollView::class.java)

/**
 * The `as` cast throws ClassCastException if this Fragment is not an AndroidExtensionsBase.
 */
public val Fragment.mainScroll: ScrollView
  get() = (this as AndroidExtensionsBase).mainScroll

public val Activity.mainScroll: ScrollView
  get() = (this as AndroidExtensionsBase).mainScroll

private val AndroidExtensionsBase.cv_reset: CardView
  get() = findViewByIdCached(this, R.id.cv_reset, CardView::class.java)

public val Fragment.cv_reset: CardView
  get() = (this as AndroidExtensionsBase).cv_reset

public val Activity.cv_reset: CardView
  get() = (this as AndroidExtensionsBase).cv_reset

private val AndroidExtensionsBase.iv_reset: ImageView
  get() = findViewByIdCached(this, R.id.iv_reset, ImageView::class.java)

public val Fragment.iv_reset: ImageView
  get() = (this as AndroidExtensionsBase).iv_reset

public val Activity.iv_reset: ImageView
  get() = (this as AndroidExtensionsBase).iv_reset

private val AndroidExtensionsBase.iv_arrow_right: ImageView
  get() = findViewByIdCached(this, R.id.iv_arrow_right, ImageView::class.java)

public val Fragment.iv_arrow_right: ImageView
  get() = (this as AndroidExtensionsBase).iv_arrow_right

public val Activity.iv_arrow_right: ImageView
  get() = (this as AndroidExtensionsBase).iv_arrow_right

private val AndroidExtensionsBase.ll_regular_settings: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_regular_settings, LinearLayout::class.java)

public val Fragment.ll_regular_settings: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_regular_settings

public val Activity.ll_regular_settings: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_regular_settings

/**
 * Custom types such as CircularSettingsView come from the common resource library. The class
 * passed here must match the one declared for this id in the layout.
 */
private val AndroidExtensionsBase.duration_intensity_view: CircularSettingsView
  get() = findViewByIdCached(this, R.id.duration_intensity_view, CircularSettingsView::class.java)

public val Fragment.duration_intensity_view: CircularSettingsView
  get() = (this as AndroidExtensionsBase).duration_intensity_view

public val Activity.duration_intensity_view: CircularSettingsView
  get() = (this as AndroidExtensionsBase).duration_intensity_view

private val AndroidExtensionsBase.gentleDeepSettingsView: Luna4GentleDeepSettingsView
  get() = findViewByIdCached(this, R.id.gentleDeepSettingsView,
      Luna4GentleDeepSettingsView::class.java)

public val Fragment.gentleDeepSettingsView: Luna4GentleDeepSettingsView
  get() = (this as AndroidExtensionsBase).gentleDeepSettingsView

public val Activity.gentleDeepSettingsView: Luna4GentleDeepSettingsView
  get() = (this as AndroidExtensionsBase).gentleDeepSettingsView

private val AndroidExtensionsBase.glow_view: GlowCustomView
  get() = findViewByIdCached(this, R.id.glow_view, GlowCustomView::class.java)

public val Fragment.glow_view: GlowCustomView
  get() = (this as AndroidExtensionsBase).glow_view

public val Activity.glow_view: GlowCustomView
  get() = (this as AndroidExtensionsBase).glow_view

private val AndroidExtensionsBase.common_temperature_view: CommonTemperatureView
  get() = findViewByIdCached(this, R.id.common_temperature_view, CommonTemperatureView::class.java)

public val Fragment.common_temperature_view: CommonTemperatureView
  get() = (this as AndroidExtensionsBase).common_temperature_view

public val Activity.common_temperature_view: CommonTemperatureView
  get() = (this as AndroidExtensionsBase).common_temperature_view

/**
 * This is typed as a plain View, so only View members are reachable without a cast.
 */
private val AndroidExtensionsBase.view_line_led_nir: View
  get() = findViewByIdCached(this, R.id.view_line_led_nir, View::class.java)

public val Fragment.view_line_led_nir: View
  get() = (this as AndroidExtensionsBase).view_line_led_nir

public val Activity.view_line_led_nir: View
  get() = (this as AndroidExtensionsBase).view_line_led_nir

/**
 * This follows the same three-getter pattern with a custom type. The public forms below refer to
 * this private property by name, so a rename must touch all three.
 */
private val AndroidExtensionsBase.luna4_plus_led_nir_setting_view: Luna4PlusLedTemperatureView
  get() = findViewByIdCached(this, R.id.luna4_plus_led_nir_setting_view,
      Luna4PlusLedTemperatureView::class.java)

public val Fragment.luna4_plus_led_nir_setting_view: Luna4PlusLedTemperatureView
  get() = (this as AndroidExtensionsBase).luna4_plus_led_nir_setting_view

public val Activity.luna4_plus_led_nir_setting_view: Luna4PlusLedTemperatureView
  get() = (this as AndroidExtensionsBase).luna4_plus_led_nir_setting_view

/**
 * Typing it as TextView lets callers set the tip text directly through the Fragment or Activity
 * property.
 */
private val AndroidExtensionsBase.tv_settings_tip: TextView
  get() = findViewByIdCached(this, R.id.tv_settings_tip, TextView::class.java)

public val Fragment.tv_settings_tip: TextView
  get() = (this as AndroidExtensionsBase).tv_settings_tip

/**
 * This is the Activity form of the last id. Like the others, it relies on the Activity
 * implementing AndroidExtensionsBase.
 */
public val Activity.tv_settings_tip: TextView
  get() = (this as AndroidExtensionsBase).tv_settings_tip
