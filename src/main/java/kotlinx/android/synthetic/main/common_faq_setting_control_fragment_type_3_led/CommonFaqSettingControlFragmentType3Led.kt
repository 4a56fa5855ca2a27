/*
 * Gives Activity and Fragment receivers typed access to the views of the
 * common_faq_setting_control_fragment_type_3_led layout. Each view has one private getter on
 * AndroidExtensionsBase that calls findViewByIdCached with its R.id and class. It also has two
 * public getters that cast the Activity or Fragment to AndroidExtensionsBase and delegate to that
 * private getter. The Activity and Fragment forms therefore share one lookup path per view. The
 * cast is not checked at compile time, so reading any of these properties from a host that does
 * not implement AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.common_faq_setting_control_fragment_type_3_led

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Synthetic view accessors for the common_faq_setting_control_fragment_type_3_led layout,
 * looked up through the cached view lookup of the hosting Activity or Fragment.
 */

private inline val AndroidExtensionsBase.rl_led_light: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_led_light, RelativeLayout::class.java)

/**
 * The Activity instance itself becomes the AndroidExtensionsBase receiver, so the lookup is scoped
 * to that Activity.
 */
val Activity.rl_led_light: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_led_light

/**
 * Here the receiver is the Fragment instance, not its hosting Activity, so the lookup goes through
 * the Fragment's own AndroidExtensionsBase.
 */
val Fragment.rl_led_light: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_led_light

/**
 * A View extension with the same name exists in the .view package, and the receiver type decides
 * which one a call resolves to.
 */
private inline val AndroidExtensionsBase.icon_title_type_12: ImageView
    get() = findViewByIdCached(this, R.id.icon_title_type_12, ImageView::class.java)

val Activity.icon_title_type_12: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_type_12

val Fragment.icon_title_type_12: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_type_12

private inline val AndroidExtensionsBase.tvLedLightTitle: TextView
    get() = findViewByIdCached(this, R.id.tvLedLightTitle, TextView::class.java)

val Activity.tvLedLightTitle: TextView
    get() = (this as AndroidExtensionsBase).tvLedLightTitle

val Fragment.tvLedLightTitle: TextView
    get() = (this as AndroidExtensionsBase).tvLedLightTitle

private inline val AndroidExtensionsBase.tipLedLightTitleIcon: ImageView
    get() = findViewByIdCached(this, R.id.tipLedLightTitleIcon, ImageView::class.java)

val Activity.tipLedLightTitleIcon: ImageView
    get() = (this as AndroidExtensionsBase).tipLedLightTitleIcon

val Fragment.tipLedLightTitleIcon: ImageView
    get() = (this as AndroidExtensionsBase).tipLedLightTitleIcon

private inline val AndroidExtensionsBase.tv_led_light: TextView
    get() = findViewByIdCached(this, R.id.tv_led_light, TextView::class.java)

val Activity.tv_led_light: TextView
    get() = (this as AndroidExtensionsBase).tv_led_light

val Fragment.tv_led_light: TextView
    get() = (this as AndroidExtensionsBase).tv_led_light

private inline val AndroidExtensionsBase.tv_led_light_end: TextView
    get() = findViewByIdCached(this, R.id.tv_led_light_end, TextView::class.java)

val Activity.tv_led_light_end: TextView
    get() = (this as AndroidExtensionsBase).tv_led_light_end

val Fragment.tv_led_light_end: TextView
    get() = (this as AndroidExtensionsBase).tv_led_light_end

private inline val AndroidExtensionsBase.ll_led: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_led, LinearLayout::class.java)

val Activity.ll_led: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_led

val Fragment.ll_led: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_led

/**
 * The cached lookup returns this id as the custom LowHighButtonView, so callers can use its
 * members directly.
 */
private inline val AndroidExtensionsBase.ledPulseControlLayout: LowHighButtonView
    get() = findViewByIdCached(this, R.id.ledPulseControlLayout, LowHighButtonView::class.java)

val Activity.ledPulseControlLayout: LowHighButtonView
    get() = (this as AndroidExtensionsBase).ledPulseControlLayout

val Fragment.ledPulseControlLayout: LowHighButtonView
    get() = (this as AndroidExtensionsBase).ledPulseControlLayout
