/*
 * Exposes the glow layout's intensity controls as typed properties on any Activity or Fragment: a
 * label, a radio group, and low, medium and high DynamicColorRadioButton options. Each Activity
 * and Fragment pair delegates to one private AndroidExtensionsBase extension. That extension
 * passes the resource id and expected class to findViewByIdCached, so both forms resolve the same
 * view.
 */
package kotlinx.android.synthetic.main.global_glow_view

import android.app.Activity
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.intensity_text: TextView get() = findViewByIdCached(this, R.id.intensity_text, TextView::class.java)

/**
 * Casting the Activity to AndroidExtensionsBase throws ClassCastException when the activity does
 * not implement it. The Fragment form below has the same requirement.
 */
public val Activity.intensity_text: TextView get() = (this as AndroidExtensionsBase).intensity_text
public val Fragment.intensity_text: TextView get() = (this as AndroidExtensionsBase).intensity_text

private val AndroidExtensionsBase.radio_group_intensity: RadioGroup get() = findViewByIdCached(this, R.id.radio_group_intensity, RadioGroup::class.java)

public val Activity.radio_group_intensity: RadioGroup get() = (this as AndroidExtensionsBase).radio_group_intensity
public val Fragment.radio_group_intensity: RadioGroup get() = (this as AndroidExtensionsBase).radio_group_intensity

/**
 * The class argument fixes the result type as DynamicColorRadioButton, so the layout entry for
 * this id has to be that custom button for the typed result to hold.
 */
private val AndroidExtensionsBase.radio_button_low: DynamicColorRadioButton get() = findViewByIdCached(this, R.id.radio_button_low, DynamicColorRadioButton::class.java)

public val Activity.radio_button_low: DynamicColorRadioButton get() = (this as AndroidExtensionsBase).radio_button_low
public val Fragment.radio_button_low: DynamicColorRadioButton get() = (this as AndroidExtensionsBase).radio_button_low

private val AndroidExtensionsBase.radio_button_medium: DynamicColorRadioButton get() = findViewByIdCached(this, R.id.radio_button_medium, DynamicColorRadioButton::class.java)

public val Activity.radio_button_medium: DynamicColorRadioButton get() = (this as AndroidExtensionsBase).radio_button_medium
public val Fragment.radio_button_medium: DynamicColorRadioButton get() = (this as AndroidExtensionsBase).radio_button_medium

private val AndroidExtensionsBase.radio_button_high: DynamicColorRadioButton get() = findViewByIdCached(this, R.id.radio_button_high, DynamicColorRadioButton::class.java)

public val Activity.radio_button_high: DynamicColorRadioButton get() = (this as AndroidExtensionsBase).radio_button_high
public val Fragment.radio_button_high: DynamicColorRadioButton get() = (this as AndroidExtensionsBase).radio_button_high
