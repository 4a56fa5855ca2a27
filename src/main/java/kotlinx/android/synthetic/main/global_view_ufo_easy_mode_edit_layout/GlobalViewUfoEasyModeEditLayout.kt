/*
 * Exposes each view of one layout as a typed extension property on Activity and Fragment, so
 * callers can write activity.tvConfirm instead of a manual id lookup. For every view, a private
 * inline getter on AndroidExtensionsBase calls findViewByIdCached with the host, an id from the
 * imported R class and the expected widget class. The public Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and delegate to that getter. Nothing is stored in this
 * package: any value kept by the lookup is held by the host passed as the first argument.
 */
package kotlinx.android.synthetic.main.global_view_ufo_easy_mode_edit_layout

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Inline, so its body is copied into the two public getters below, and private, so callers only
 * ever see the Activity and Fragment forms. The ImageView Class argument tells the lookup which
 * widget type to return for R.id.ivClose.
 */
private inline val AndroidExtensionsBase.`ivClose`: android.widget.ImageView get() = findViewByIdCached(this, R.id.ivClose, ImageView::class.java)

/**
 * The cast is not checked at compile time: an Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException on first access, not when the
 * screen is created.
 */
public val Activity.`ivClose`: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).`ivClose`

/**
 * For Fragment, the Fragment object itself, not its root view or its Activity, is cast and passed
 * as the lookup host, so the Fragment class must implement AndroidExtensionsBase too.
 */
public val Fragment.`ivClose`: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).`ivClose`

/**
 * Each block from here on repeats the same three-accessor pattern. When adding a view, copy all
 * three accessors and keep the id, the Class argument and the declared type naming the same
 * widget.
 */
private inline val AndroidExtensionsBase.`ivLedColor`: android.widget.ImageView get() = findViewByIdCached(this, R.id.ivLedColor, ImageView::class.java)

public val Activity.`ivLedColor`: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).`ivLedColor`

public val Fragment.`ivLedColor`: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).`ivLedColor`

private inline val AndroidExtensionsBase.`tvColorTitle`: android.widget.TextView get() = findViewByIdCached(this, R.id.tvColorTitle, TextView::class.java)

public val Activity.`tvColorTitle`: android.widget.TextView
    get() = (this as AndroidExtensionsBase).`tvColorTitle`

public val Fragment.`tvColorTitle`: android.widget.TextView
    get() = (this as AndroidExtensionsBase).`tvColorTitle`

/**
 * RichTextView is imported from a different resource library than R and the other custom views,
 * yet its id still resolves through the imported R class, so the layout holding it must use that
 * id.
 */
private inline val AndroidExtensionsBase.`tvColorDesc`: com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView get() = findViewByIdCached(this, R.id.tvColorDesc, RichTextView::class.java)

public val Activity.`tvColorDesc`: com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
    get() = (this as AndroidExtensionsBase).`tvColorDesc`

public val Fragment.`tvColorDesc`: com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
    get() = (this as AndroidExtensionsBase).`tvColorDesc`

/**
 * Typed as CheckBox, so callers get CheckBox members such as isChecked and
 * setOnCheckedChangeListener from this property.
 */
private inline val AndroidExtensionsBase.`switch_led`: android.widget.CheckBox get() = findViewByIdCached(this, R.id.switch_led, CheckBox::class.java)

public val Activity.`switch_led`: android.widget.CheckBox
    get() = (this as AndroidExtensionsBase).`switch_led`

public val Fragment.`switch_led`: android.widget.CheckBox
    get() = (this as AndroidExtensionsBase).`switch_led`

/**
 * These are top-level extensions in this package, so a caller must import them, or the whole
 * package, to use the short names.
 */
private inline val AndroidExtensionsBase.`tvLedPattern`: android.widget.TextView get() = findViewByIdCached(this, R.id.tvLedPattern, TextView::class.java)

public val Activity.`tvLedPattern`: android.widget.TextView
    get() = (this as AndroidExtensionsBase).`tvLedPattern`

public val Fragment.`tvLedPattern`: android.widget.TextView
    get() = (this as AndroidExtensionsBase).`tvLedPattern`

/**
 * radio_button_constant and radio_button_pulse below have accessors of their own, so callers can
 * reach either button directly instead of walking this group's children.
 */
private inline val AndroidExtensionsBase.`radio_group_patter`: android.widget.RadioGroup get() = findViewByIdCached(this, R.id.radio_group_patter, RadioGroup::class.java)

public val Activity.`radio_group_patter`: android.widget.RadioGroup
    get() = (this as AndroidExtensionsBase).`radio_group_patter`

public val Fragment.`radio_group_patter`: android.widget.RadioGroup
    get() = (this as AndroidExtensionsBase).`radio_group_patter`

/**
 * Declared as DynamicColorRadioButton rather than RadioButton, so changing that view's class in
 * the layout means editing the Class argument and both declared types in this block.
 */
private inline val AndroidExtensionsBase.`radio_button_constant`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton get() = findViewByIdCached(this, R.id.radio_button_constant, DynamicColorRadioButton::class.java)

public val Activity.`radio_button_constant`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).`radio_button_constant`

public val Fragment.`radio_button_constant`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).`radio_button_constant`

private inline val AndroidExtensionsBase.`radio_button_pulse`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton get() = findViewByIdCached(this, R.id.radio_button_pulse, DynamicColorRadioButton::class.java)

public val Activity.`radio_button_pulse`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).`radio_button_pulse`

public val Fragment.`radio_button_pulse`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).`radio_button_pulse`

private inline val AndroidExtensionsBase.`tvTemperature`: android.widget.TextView get() = findViewByIdCached(this, R.id.tvTemperature, TextView::class.java)

public val Activity.`tvTemperature`: android.widget.TextView
    get() = (this as AndroidExtensionsBase).`tvTemperature`

public val Fragment.`tvTemperature`: android.widget.TextView
    get() = (this as AndroidExtensionsBase).`tvTemperature`

/**
 * radio_button_Heating, radio_button_Cooling and radio_button_Off are each looked up by their own
 * id below, not fetched through this group.
 */
private inline val AndroidExtensionsBase.`radio_group_intensity`: android.widget.RadioGroup get() = findViewByIdCached(this, R.id.radio_group_intensity, RadioGroup::class.java)

public val Activity.`radio_group_intensity`: android.widget.RadioGroup
    get() = (this as AndroidExtensionsBase).`radio_group_intensity`

public val Fragment.`radio_group_intensity`: android.widget.RadioGroup
    get() = (this as AndroidExtensionsBase).`radio_group_intensity`

private inline val AndroidExtensionsBase.`radio_button_Heating`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton get() = findViewByIdCached(this, R.id.radio_button_Heating, DynamicColorRadioButton::class.java)

public val Activity.`radio_button_Heating`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).`radio_button_Heating`

public val Fragment.`radio_button_Heating`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).`radio_button_Heating`

private inline val AndroidExtensionsBase.`radio_button_Cooling`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton get() = findViewByIdCached(this, R.id.radio_button_Cooling, DynamicColorRadioButton::class.java)

public val Activity.`radio_button_Cooling`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).`radio_button_Cooling`

public val Fragment.`radio_button_Cooling`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).`radio_button_Cooling`

private inline val AndroidExtensionsBase.`radio_button_Off`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton get() = findViewByIdCached(this, R.id.radio_button_Off, DynamicColorRadioButton::class.java)

public val Activity.`radio_button_Off`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).`radio_button_Off`

public val Fragment.`radio_button_Off`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
    get() = (this as AndroidExtensionsBase).`radio_button_Off`

/**
 * There is no backing field. Every read goes through the host's lookup again, so a caller that
 * keeps the returned TextView in a field of its own decides how long that reference lives.
 */
private inline val AndroidExtensionsBase.`tvTSonicIntensity`: android.widget.TextView get() = findViewByIdCached(this, R.id.tvTSonicIntensity, TextView::class.java)

public val Activity.`tvTSonicIntensity`: android.widget.TextView
    get() = (this as AndroidExtensionsBase).`tvTSonicIntensity`

public val Fragment.`tvTSonicIntensity`: android.widget.TextView
    get() = (this as AndroidExtensionsBase).`tvTSonicIntensity`

/**
 * Typed as the custom BigMinusValuePlusView class rather than a platform widget. Its methods are
 * reached only through this property, which adds no behaviour of its own.
 */
private inline val AndroidExtensionsBase.`view_action_t_sonic_controller`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView get() = findViewByIdCached(this, R.id.view_action_t_sonic_controller, BigMinusValuePlusView::class.java)

public val Activity.`view_action_t_sonic_controller`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).`view_action_t_sonic_controller`

public val Fragment.`view_action_t_sonic_controller`: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).`view_action_t_sonic_controller`

/**
 * Typed TextView. Any click handling on it is attached by callers, because this accessor only
 * returns the view.
 */
private inline val AndroidExtensionsBase.`tvConfirm`: android.widget.TextView get() = findViewByIdCached(this, R.id.tvConfirm, TextView::class.java)

public val Activity.`tvConfirm`: android.widget.TextView
    get() = (this as AndroidExtensionsBase).`tvConfirm`

/**
 * Like every Fragment accessor here, this reruns the lookup with the Fragment as host on each
 * read, so it depends on whatever the Fragment's AndroidExtensionsBase implementation resolves at
 * that moment.
 */
public val Fragment.`tvConfirm`: android.widget.TextView
    get() = (this as AndroidExtensionsBase).`tvConfirm`
