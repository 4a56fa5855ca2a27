/*
 * Extension properties that let code holding a View reach the children of the LED settings layout
 * by name, each typed to its widget class, such as RelativeLayout, NirSwitchView or
 * DynamicSegmentGroup. Every getter passes the receiver, one R.id constant and the expected class
 * to KaceViewUtils.findViewById. Nothing is stored here, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.common_faq202_settings_control_fragment_type_led.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup
import com.kanyun.kace.KaceViewUtils

val View.rl_led_light: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_led_light, RelativeLayout::class.java)

val View.icon_title_led: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon_title_led, ImageView::class.java)

val View.tv_title_led: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title_led, TextView::class.java)

val View.icon_type_led_hint: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon_type_led_hint, ImageView::class.java)

val View.tv_led_light: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_led_light, TextView::class.java)

val View.tv_led_light_end: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_led_light_end, TextView::class.java)

val View.ll_led: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_led, LinearLayout::class.java)

/**
 * Typed as the project's NirSwitchView rather than a platform widget, so callers can use its own
 * methods on the result without a cast.
 */
val View.nirIntensity: NirSwitchView
    get() = KaceViewUtils.findViewById(this, R.id.nirIntensity, NirSwitchView::class.java)

/**
 * Declared as plain View, so only base View members are reachable through it without a cast.
 */
val View.ledSegmentDivider: View
    get() = KaceViewUtils.findViewById(this, R.id.ledSegmentDivider, View::class.java)

/**
 * Returns the DynamicSegmentGroup type, so segment-group methods are callable on the result with
 * no cast.
 */
val View.ledSegment: DynamicSegmentGroup
    get() = KaceViewUtils.findViewById(this, R.id.ledSegment, DynamicSegmentGroup::class.java)
