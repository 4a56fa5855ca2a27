/*
 * Gives Activity and Fragment owners typed properties for six views of the tsonic settings-control
 * layout, each found by resource id. Every public property casts its receiver to
 * AndroidExtensionsBase and then reads the private inline property of the same name, which passes
 * the owner, the id and the expected view class to findViewByIdCached. The Activity and Fragment
 * forms share that one private accessor per view, so a change of id or type is made in one place.
 * An owner that does not implement AndroidExtensionsBase fails the cast with a ClassCastException
 * on first access.
 */
package kotlinx.android.synthetic.main.common_faq_setting_control_fragment_type_4_tsonic

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches the lookups.

private inline val AndroidExtensionsBase.rl_tsonic: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_tsonic, RelativeLayout::class.java)

/**
 * This is not a recursive call: after the cast, the name resolves to the private accessor declared
 * on AndroidExtensionsBase, because this public property is declared on Activity.
 */
val Activity.rl_tsonic: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_tsonic

val Fragment.rl_tsonic: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_tsonic

private inline val AndroidExtensionsBase.icon_title_type_1: ImageView
    get() = findViewByIdCached(this, R.id.icon_title_type_1, ImageView::class.java)

val Activity.icon_title_type_1: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_type_1

val Fragment.icon_title_type_1: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_type_1

private inline val AndroidExtensionsBase.tv_type_title_1: TextView
    get() = findViewByIdCached(this, R.id.tv_type_title_1, TextView::class.java)

val Activity.tv_type_title_1: TextView
    get() = (this as AndroidExtensionsBase).tv_type_title_1

val Fragment.tv_type_title_1: TextView
    get() = (this as AndroidExtensionsBase).tv_type_title_1

private inline val AndroidExtensionsBase.tv_tsonci_pulse: TextView
    get() = findViewByIdCached(this, R.id.tv_tsonci_pulse, TextView::class.java)

val Activity.tv_tsonci_pulse: TextView
    get() = (this as AndroidExtensionsBase).tv_tsonci_pulse

val Fragment.tv_tsonci_pulse: TextView
    get() = (this as AndroidExtensionsBase).tv_tsonci_pulse

private inline val AndroidExtensionsBase.ll_led: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_led, LinearLayout::class.java)

val Activity.ll_led: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_led

val Fragment.ll_led: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_led

/**
 * The class passed here is the custom SliderBottomNumberValue, so slide_tsonic in the layout has
 * to be that slider for the typed result to hold.
 */
private inline val AndroidExtensionsBase.slide_tsonic: SliderBottomNumberValue
    get() = findViewByIdCached(this, R.id.slide_tsonic, SliderBottomNumberValue::class.java)

val Activity.slide_tsonic: SliderBottomNumberValue
    get() = (this as AndroidExtensionsBase).slide_tsonic

val Fragment.slide_tsonic: SliderBottomNumberValue
    get() = (this as AndroidExtensionsBase).slide_tsonic
