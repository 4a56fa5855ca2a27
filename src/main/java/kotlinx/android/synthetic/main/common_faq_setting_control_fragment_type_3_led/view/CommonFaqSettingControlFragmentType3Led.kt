/*
 * Exposes the views of the common_faq_setting_control_fragment_type_3_led layout as extension
 * properties on any View, for code that holds an inflated root rather than an
 * AndroidExtensionsBase host. Each getter calls KaceViewUtils.findViewById with the receiver, the
 * view's R.id and its class. No getter keeps a field, so every read runs the lookup again under
 * that receiver.
 */
package kotlinx.android.synthetic.main.common_faq_setting_control_fragment_type_3_led.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView
import com.kanyun.kace.KaceViewUtils

/**
 * Synthetic view accessors for the common_faq_setting_control_fragment_type_3_led layout.
 */

inline val View.rl_led_light: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_led_light, RelativeLayout::class.java)

inline val View.icon_title_type_12: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon_title_type_12, ImageView::class.java)

inline val View.tvLedLightTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvLedLightTitle, TextView::class.java)

inline val View.tipLedLightTitleIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.tipLedLightTitleIcon, ImageView::class.java)

inline val View.tv_led_light: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_led_light, TextView::class.java)

inline val View.tv_led_light_end: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_led_light_end, TextView::class.java)

inline val View.ll_led: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_led, LinearLayout::class.java)

/**
 * Returned as LowHighButtonView, the same type that the Activity and Fragment accessors give for
 * this id.
 */
inline val View.ledPulseControlLayout: LowHighButtonView
    get() = KaceViewUtils.findViewById(this, R.id.ledPulseControlLayout, LowHighButtonView::class.java)
