/*
 * Exposes the views of a bottom sheet layout as properties on Activity and Fragment receivers. For
 * each id, a private inline property on AndroidExtensionsBase calls findViewByIdCached with that
 * receiver, the id and the view class. A public Activity property and a public Fragment property
 * then cast their receiver to AndroidExtensionsBase and forward to it. Both public forms therefore
 * share one lookup path, and the inline body is copied into each public getter rather than called.
 */
package kotlinx.android.synthetic.main.global_ufo_bottom_sheet

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so callers reach it only through the Activity and Fragment forms, with the receiver
 * passed as the owner for findViewByIdCached.
 */
private inline val AndroidExtensionsBase.ufo_bottom_sheet: ConstraintLayout
    get() = findViewByIdCached(this, R.id.ufo_bottom_sheet, ConstraintLayout::class.java)

/**
 * The compiler does not check this cast, so an Activity that is not an AndroidExtensionsBase makes
 * this getter throw ClassCastException when it is read.
 */
public val Activity.ufo_bottom_sheet: ConstraintLayout
    get() = (this as AndroidExtensionsBase).ufo_bottom_sheet

/**
 * The same forwarding is used for fragments, and the cast holds only when the fragment instance is
 * an AndroidExtensionsBase; otherwise ClassCastException is thrown.
 */
public val Fragment.ufo_bottom_sheet: ConstraintLayout
    get() = (this as AndroidExtensionsBase).ufo_bottom_sheet

private inline val AndroidExtensionsBase.text_device_name: TextView
    get() = findViewByIdCached(this, R.id.text_device_name, TextView::class.java)

public val Activity.text_device_name: TextView
    get() = (this as AndroidExtensionsBase).text_device_name

public val Fragment.text_device_name: TextView
    get() = (this as AndroidExtensionsBase).text_device_name

private inline val AndroidExtensionsBase.device_experience: ImageView
    get() = findViewByIdCached(this, R.id.device_experience, ImageView::class.java)

public val Activity.device_experience: ImageView
    get() = (this as AndroidExtensionsBase).device_experience

public val Fragment.device_experience: ImageView
    get() = (this as AndroidExtensionsBase).device_experience

/**
 * BatteryView is this app's own view type, so the class argument names it rather than a platform
 * widget.
 */
private inline val AndroidExtensionsBase.battery: BatteryView
    get() = findViewByIdCached(this, R.id.battery, BatteryView::class.java)

public val Activity.battery: BatteryView
    get() = (this as AndroidExtensionsBase).battery

public val Fragment.battery: BatteryView
    get() = (this as AndroidExtensionsBase).battery

/**
 * Typed as plain View, so callers get only base View members without a further cast.
 */
private inline val AndroidExtensionsBase.divider_first: View
    get() = findViewByIdCached(this, R.id.divider_first, View::class.java)

public val Activity.divider_first: View
    get() = (this as AndroidExtensionsBase).divider_first

public val Fragment.divider_first: View
    get() = (this as AndroidExtensionsBase).divider_first

private inline val AndroidExtensionsBase.text_tips: TextView
    get() = findViewByIdCached(this, R.id.text_tips, TextView::class.java)

public val Activity.text_tips: TextView
    get() = (this as AndroidExtensionsBase).text_tips

public val Fragment.text_tips: TextView
    get() = (this as AndroidExtensionsBase).text_tips

private inline val AndroidExtensionsBase.divider_two: View
    get() = findViewByIdCached(this, R.id.divider_two, View::class.java)

public val Activity.divider_two: View
    get() = (this as AndroidExtensionsBase).divider_two

public val Fragment.divider_two: View
    get() = (this as AndroidExtensionsBase).divider_two

private inline val AndroidExtensionsBase.text_faq: TextView
    get() = findViewByIdCached(this, R.id.text_faq, TextView::class.java)

public val Activity.text_faq: TextView
    get() = (this as AndroidExtensionsBase).text_faq

public val Fragment.text_faq: TextView
    get() = (this as AndroidExtensionsBase).text_faq

private inline val AndroidExtensionsBase.divider_second: View
    get() = findViewByIdCached(this, R.id.divider_second, View::class.java)

public val Activity.divider_second: View
    get() = (this as AndroidExtensionsBase).divider_second

public val Fragment.divider_second: View
    get() = (this as AndroidExtensionsBase).divider_second

/**
 * As with each pair above, the Activity and Fragment getters below resolve the same id through the
 * same private property.
 */
private inline val AndroidExtensionsBase.text_device_registration_details: TextView
    get() = findViewByIdCached(this, R.id.text_device_registration_details, TextView::class.java)

public val Activity.text_device_registration_details: TextView
    get() = (this as AndroidExtensionsBase).text_device_registration_details

public val Fragment.text_device_registration_details: TextView
    get() = (this as AndroidExtensionsBase).text_device_registration_details
