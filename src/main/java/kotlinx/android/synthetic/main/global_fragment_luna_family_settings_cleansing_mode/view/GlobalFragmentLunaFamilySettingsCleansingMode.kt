/*
 * Gives any View typed, read-only properties for the child views of a cleansing-mode settings
 * layout, so code holding the inflated root can write root.cv_reset instead of an explicit lookup.
 * Each getter passes its receiver, an id from the common resource library's R and the expected
 * class to KaceViewUtils.findViewById. No result is stored in this file, so every property read
 * runs that call again, and a reused view in a hot path is better kept in a local variable.
 */
package kotlinx.android.synthetic.main.global_fragment_luna_family_settings_cleansing_mode.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4GentleDeepSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.glow.GlowCustomView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView
import com.kanyun.kace.KaceViewUtils

/**
 * Every getter below follows this pattern, with the property name equal to the layout id; renaming
 * an id means changing the R.id reference and every caller that uses the property name.
 */
val View.mainScroll: ScrollView get() = KaceViewUtils.findViewById(this, R.id.mainScroll, ScrollView::class.java)
val View.cv_reset: CardView get() = KaceViewUtils.findViewById(this, R.id.cv_reset, CardView::class.java)
val View.iv_reset: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_reset, ImageView::class.java)
val View.iv_arrow_right: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_arrow_right, ImageView::class.java)
val View.ll_regular_settings: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_regular_settings, LinearLayout::class.java)
val View.duration_intensity_view: CircularSettingsView get() = KaceViewUtils.findViewById(this, R.id.duration_intensity_view, CircularSettingsView::class.java)
val View.gentleDeepSettingsView: Luna4GentleDeepSettingsView get() = KaceViewUtils.findViewById(this, R.id.gentleDeepSettingsView, Luna4GentleDeepSettingsView::class.java)
val View.glow_view: GlowCustomView get() = KaceViewUtils.findViewById(this, R.id.glow_view, GlowCustomView::class.java)
val View.common_temperature_view: CommonTemperatureView get() = KaceViewUtils.findViewById(this, R.id.common_temperature_view, CommonTemperatureView::class.java)
/**
 * This element is typed as plain View, so callers get only the base View API unless they cast it
 * further.
 */
val View.view_line_led_nir: View get() = KaceViewUtils.findViewById(this, R.id.view_line_led_nir, View::class.java)
val View.luna4_plus_led_nir_setting_view: Luna4PlusLedTemperatureView get() = KaceViewUtils.findViewById(this, R.id.luna4_plus_led_nir_setting_view, Luna4PlusLedTemperatureView::class.java)
val View.tv_settings_tip: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_settings_tip, TextView::class.java)
