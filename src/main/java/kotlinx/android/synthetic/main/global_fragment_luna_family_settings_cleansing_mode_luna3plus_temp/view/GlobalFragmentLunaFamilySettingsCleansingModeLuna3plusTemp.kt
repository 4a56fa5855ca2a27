/*
 * Exposes the views of one settings layout as read-only typed properties on any View, so code
 * holding the inflated root can write root.glow_view instead of doing its own lookup. Each getter
 * passes its receiver, a resource id from the shared R class and the expected widget class to
 * KaceViewUtils.findViewById, and returns the result as that type. This file keeps no state, so
 * the receiver must be a view whose subtree contains these ids.
 */
package kotlinx.android.synthetic.main.global_fragment_luna_family_settings_cleansing_mode_luna3plus_temp.view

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
 * Nothing here stores the found view, so every read of this property makes the lookup call again;
 * keep the result in a local variable when it is used repeatedly.
 */
public val View.mainScroll: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.mainScroll, ScrollView::class.java)

public val View.cv_reset: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_reset, CardView::class.java)

public val View.iv_reset: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_reset, ImageView::class.java)

public val View.iv_arrow_right: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_arrow_right, ImageView::class.java)

public val View.ll_regular_settings: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_regular_settings, LinearLayout::class.java)

/**
 * The return type is the only contract with the layout, so if the widget class under
 * duration_intensity_view changes, this declaration must change with it.
 */
public val View.duration_intensity_view: CircularSettingsView
    get() = KaceViewUtils.findViewById(this, R.id.duration_intensity_view, CircularSettingsView::class.java)

public val View.gentleDeepSettingsView: Luna4GentleDeepSettingsView
    get() = KaceViewUtils.findViewById(this, R.id.gentleDeepSettingsView, Luna4GentleDeepSettingsView::class.java)

public val View.glow_view: GlowCustomView
    get() = KaceViewUtils.findViewById(this, R.id.glow_view, GlowCustomView::class.java)

public val View.common_temperature_view: CommonTemperatureView
    get() = KaceViewUtils.findViewById(this, R.id.common_temperature_view, CommonTemperatureView::class.java)

/**
 * This is typed as plain View, so callers get only View members such as visibility, whatever
 * widget the layout uses for this id.
 */
public val View.view_line_led_nir: View
    get() = KaceViewUtils.findViewById(this, R.id.view_line_led_nir, View::class.java)

public val View.luna4_plus_led_nir_setting_view: Luna4PlusLedTemperatureView
    get() = KaceViewUtils.findViewById(this, R.id.luna4_plus_led_nir_setting_view, Luna4PlusLedTemperatureView::class.java)

/**
 * mainScroll and tv_settings_tip are also declared on View in the massage mode view package.
 * Importing both packages into one file makes these names ambiguous, so import only the package
 * that matches the inflated layout.
 */
public val View.tv_settings_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_settings_tip, TextView::class.java)
