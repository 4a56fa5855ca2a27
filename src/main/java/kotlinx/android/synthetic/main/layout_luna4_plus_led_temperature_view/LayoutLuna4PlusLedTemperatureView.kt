/*
 * Exposes the views of one layout as typed, non-null properties on Activity and Fragment
 * receivers. Each view has a private inline getter on AndroidExtensionsBase that passes the
 * receiver, the view's R.id constant from commonresourcelib and the expected class to
 * findViewByIdCached. Each view also has two public getters, one for Activity and one for
 * Fragment, that cast the receiver to AndroidExtensionsBase and delegate to that private getter.
 * No state is declared in this file, so whatever the lookup keeps lives behind findViewByIdCached.
 * Reading any property requires that the Activity or Fragment also implements
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_luna4_plus_led_temperature_view

import android.app.Activity
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.HorizontalIndicatorSeekBar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The id and the class literal are named only in this private getter, so changing a view's id or
 * type means editing one place. Because it is inline, its body is copied into both public getters
 * below rather than called at runtime. The class argument is what lets the result be returned as
 * ConstraintLayout instead of a plain View.
 */
private inline val AndroidExtensionsBase.cl_nir_led_set_view: ConstraintLayout
  get() = findViewByIdCached(this,
      R.id.cl_nir_led_set_view, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here on first access; it does not get null back.
 */
public val Activity.cl_nir_led_set_view: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_nir_led_set_view

/**
 * The Fragment variant uses the same cast and the same lookup as the Activity one. A Fragment that
 * does not implement AndroidExtensionsBase fails in the same way.
 */
public val Fragment.cl_nir_led_set_view: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_nir_led_set_view

/**
 * The CardView class literal and the declared return type have to match the type of the view
 * inflated for R.id.cv_try. If the layout's view type changes, both must change together.
 */
private inline val AndroidExtensionsBase.cv_try: CardView
  get() = findViewByIdCached(this,
      R.id.cv_try, CardView::class.java)

public val Activity.cv_try: CardView
  get() = (this as AndroidExtensionsBase).cv_try

public val Fragment.cv_try: CardView
  get() = (this as AndroidExtensionsBase).cv_try

/**
 * tv_try has its own id, separate from cv_try, so the two are looked up independently. The tv_try
 * lookup does not go through the CardView.
 */
private inline val AndroidExtensionsBase.tv_try: TextView
  get() = findViewByIdCached(this,
      R.id.tv_try, TextView::class.java)

public val Activity.tv_try: TextView
  get() = (this as AndroidExtensionsBase).tv_try

public val Fragment.tv_try: TextView
  get() = (this as AndroidExtensionsBase).tv_try

private inline val AndroidExtensionsBase.tv_nir_led_title: TextView
  get() = findViewByIdCached(this,
      R.id.tv_nir_led_title, TextView::class.java)

public val Activity.tv_nir_led_title: TextView
  get() = (this as AndroidExtensionsBase).tv_nir_led_title

public val Fragment.tv_nir_led_title: TextView
  get() = (this as AndroidExtensionsBase).tv_nir_led_title

/**
 * cl_led_set and cl_temperature_set, further down, follow the same three-getter pattern. They
 * differ only in the id they pass.
 */
private inline val AndroidExtensionsBase.cl_led_set: ConstraintLayout
  get() = findViewByIdCached(this,
      R.id.cl_led_set, ConstraintLayout::class.java)

public val Activity.cl_led_set: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_led_set

public val Fragment.cl_led_set: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_led_set

private inline val AndroidExtensionsBase.tv_led_heating_title: TextView
  get() = findViewByIdCached(this,
      R.id.tv_led_heating_title, TextView::class.java)

public val Activity.tv_led_heating_title: TextView
  get() = (this as AndroidExtensionsBase).tv_led_heating_title

public val Fragment.tv_led_heating_title: TextView
  get() = (this as AndroidExtensionsBase).tv_led_heating_title

/**
 * tv_led_gear is typed as TextView. Code that reads it can call setText directly, without casting
 * the result of a generic findViewById.
 */
private inline val AndroidExtensionsBase.tv_led_gear: TextView
  get() = findViewByIdCached(this,
      R.id.tv_led_gear, TextView::class.java)

public val Activity.tv_led_gear: TextView
  get() = (this as AndroidExtensionsBase).tv_led_gear

public val Fragment.tv_led_gear: TextView
  get() = (this as AndroidExtensionsBase).tv_led_gear

private inline val AndroidExtensionsBase.iv_led_nir_close: ImageView
  get() = findViewByIdCached(this,
      R.id.iv_led_nir_close, ImageView::class.java)

public val Activity.iv_led_nir_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_led_nir_close

public val Fragment.iv_led_nir_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_led_nir_close

/**
 * HorizontalIndicatorSeekBar is a custom view from commonresourcelib. Its class is passed here, so
 * the value is already typed as that view when the caller gets it. If the layout ever uses a
 * different class for this id, the class literal must change with it.
 */
private inline val AndroidExtensionsBase.led_gear_seek_bar: HorizontalIndicatorSeekBar
  get() = findViewByIdCached(this,
      R.id.led_gear_seek_bar, HorizontalIndicatorSeekBar::class.java)

public val Activity.led_gear_seek_bar: HorizontalIndicatorSeekBar
  get() = (this as AndroidExtensionsBase).led_gear_seek_bar

public val Fragment.led_gear_seek_bar: HorizontalIndicatorSeekBar
  get() = (this as AndroidExtensionsBase).led_gear_seek_bar

/**
 * iv_led_nir_open and iv_led_nir_close are separate ImageView properties with distinct ids. Code
 * that toggles between them reads each one through its own getter.
 */
private inline val AndroidExtensionsBase.iv_led_nir_open: ImageView
  get() = findViewByIdCached(this,
      R.id.iv_led_nir_open, ImageView::class.java)

public val Activity.iv_led_nir_open: ImageView
  get() = (this as AndroidExtensionsBase).iv_led_nir_open

public val Fragment.iv_led_nir_open: ImageView
  get() = (this as AndroidExtensionsBase).iv_led_nir_open

/**
 * tv_min_led_gear and tv_max_led_gear are plain TextView accessors sitting alongside
 * led_gear_seek_bar. Nothing in this file ties their text to the seek bar's values.
 */
private inline val AndroidExtensionsBase.tv_min_led_gear: TextView
  get() = findViewByIdCached(this,
      R.id.tv_min_led_gear, TextView::class.java)

public val Activity.tv_min_led_gear: TextView
  get() = (this as AndroidExtensionsBase).tv_min_led_gear

public val Fragment.tv_min_led_gear: TextView
  get() = (this as AndroidExtensionsBase).tv_min_led_gear

private inline val AndroidExtensionsBase.tv_max_led_gear: TextView
  get() = findViewByIdCached(this,
      R.id.tv_max_led_gear, TextView::class.java)

public val Activity.tv_max_led_gear: TextView
  get() = (this as AndroidExtensionsBase).tv_max_led_gear

public val Fragment.tv_max_led_gear: TextView
  get() = (this as AndroidExtensionsBase).tv_max_led_gear

private inline val AndroidExtensionsBase.cl_temperature_set: ConstraintLayout
  get() = findViewByIdCached(this,
      R.id.cl_temperature_set, ConstraintLayout::class.java)

public val Activity.cl_temperature_set: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_temperature_set

public val Fragment.cl_temperature_set: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_temperature_set

private inline val AndroidExtensionsBase.tv_temperature_title: TextView
  get() = findViewByIdCached(this,
      R.id.tv_temperature_title, TextView::class.java)

public val Activity.tv_temperature_title: TextView
  get() = (this as AndroidExtensionsBase).tv_temperature_title

public val Fragment.tv_temperature_title: TextView
  get() = (this as AndroidExtensionsBase).tv_temperature_title

/**
 * radio_group_temperature is returned as a RadioGroup. The three radio buttons after it are looked
 * up by their own ids rather than taken from the group's children, so each button can be reached
 * without going through the group.
 */
private inline val AndroidExtensionsBase.radio_group_temperature: RadioGroup
  get() = findViewByIdCached(this,
      R.id.radio_group_temperature, RadioGroup::class.java)

public val Activity.radio_group_temperature: RadioGroup
  get() = (this as AndroidExtensionsBase).radio_group_temperature

public val Fragment.radio_group_temperature: RadioGroup
  get() = (this as AndroidExtensionsBase).radio_group_temperature

/**
 * DynamicColorRadioButton is a custom type from commonresourcelib. Typing the property as that
 * class gives callers its own members without a cast.
 */
private inline val AndroidExtensionsBase.radio_button_low: DynamicColorRadioButton
  get() = findViewByIdCached(this,
      R.id.radio_button_low, DynamicColorRadioButton::class.java)

public val Activity.radio_button_low: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).radio_button_low

public val Fragment.radio_button_low: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).radio_button_low

private inline val AndroidExtensionsBase.radio_button_medium: DynamicColorRadioButton
  get() = findViewByIdCached(this,
      R.id.radio_button_medium, DynamicColorRadioButton::class.java)

public val Activity.radio_button_medium: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).radio_button_medium

public val Fragment.radio_button_medium: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).radio_button_medium

/**
 * radio_button_high completes the set of three button accessors, low, medium and high. Adding
 * another button means adding a private getter and both public getters for its id.
 */
private inline val AndroidExtensionsBase.radio_button_high: DynamicColorRadioButton
  get() = findViewByIdCached(this,
      R.id.radio_button_high, DynamicColorRadioButton::class.java)

public val Activity.radio_button_high: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).radio_button_high

public val Fragment.radio_button_high: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).radio_button_high

/**
 * From here on, the accessors use ids with "show" in their names and are separate from the "set"
 * ids above. Each of them still performs its own lookup.
 */
private inline val AndroidExtensionsBase.cl_nir_led_show_view: ConstraintLayout
  get() = findViewByIdCached(this,
      R.id.cl_nir_led_show_view, ConstraintLayout::class.java)

public val Activity.cl_nir_led_show_view: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_nir_led_show_view

public val Fragment.cl_nir_led_show_view: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_nir_led_show_view

private inline val AndroidExtensionsBase.tv_nir_led_show_title: TextView
  get() = findViewByIdCached(this,
      R.id.tv_nir_led_show_title, TextView::class.java)

public val Activity.tv_nir_led_show_title: TextView
  get() = (this as AndroidExtensionsBase).tv_nir_led_show_title

public val Fragment.tv_nir_led_show_title: TextView
  get() = (this as AndroidExtensionsBase).tv_nir_led_show_title

private inline val AndroidExtensionsBase.tv_led_heating_show_title: TextView
  get() = findViewByIdCached(this,
      R.id.tv_led_heating_show_title, TextView::class.java)

public val Activity.tv_led_heating_show_title: TextView
  get() = (this as AndroidExtensionsBase).tv_led_heating_show_title

public val Fragment.tv_led_heating_show_title: TextView
  get() = (this as AndroidExtensionsBase).tv_led_heating_show_title

/**
 * cv_show_led_nir and tv_show_led_nir repeat the CardView and TextView pairing used by cv_try and
 * tv_try, with different ids.
 */
private inline val AndroidExtensionsBase.cv_show_led_nir: CardView
  get() = findViewByIdCached(this,
      R.id.cv_show_led_nir, CardView::class.java)

public val Activity.cv_show_led_nir: CardView
  get() = (this as AndroidExtensionsBase).cv_show_led_nir

public val Fragment.cv_show_led_nir: CardView
  get() = (this as AndroidExtensionsBase).cv_show_led_nir

private inline val AndroidExtensionsBase.tv_show_led_nir: TextView
  get() = findViewByIdCached(this,
      R.id.tv_show_led_nir, TextView::class.java)

public val Activity.tv_show_led_nir: TextView
  get() = (this as AndroidExtensionsBase).tv_show_led_nir

public val Fragment.tv_show_led_nir: TextView
  get() = (this as AndroidExtensionsBase).tv_show_led_nir

private inline val AndroidExtensionsBase.cl_show_temperature: ConstraintLayout
  get() = findViewByIdCached(this,
      R.id.cl_show_temperature, ConstraintLayout::class.java)

public val Activity.cl_show_temperature: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_show_temperature

public val Fragment.cl_show_temperature: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_show_temperature

private inline val AndroidExtensionsBase.tv_temperature_show_title: TextView
  get() = findViewByIdCached(this,
      R.id.tv_temperature_show_title, TextView::class.java)

public val Activity.tv_temperature_show_title: TextView
  get() = (this as AndroidExtensionsBase).tv_temperature_show_title

public val Fragment.tv_temperature_show_title: TextView
  get() = (this as AndroidExtensionsBase).tv_temperature_show_title

/**
 * cv_show_temperature and tv_show_temperature mirror the cv_show_led_nir and tv_show_led_nir pair
 * with their own ids. Both are reached only through the cast getters.
 */
private inline val AndroidExtensionsBase.cv_show_temperature: CardView
  get() = findViewByIdCached(this,
      R.id.cv_show_temperature, CardView::class.java)

public val Activity.cv_show_temperature: CardView
  get() = (this as AndroidExtensionsBase).cv_show_temperature

public val Fragment.cv_show_temperature: CardView
  get() = (this as AndroidExtensionsBase).cv_show_temperature

/**
 * This is the last accessor. Like every other one here, it has no null check of its own and
 * returns exactly what findViewByIdCached gives for R.id.tv_show_temperature.
 */
private inline val AndroidExtensionsBase.tv_show_temperature: TextView
  get() = findViewByIdCached(this,
      R.id.tv_show_temperature, TextView::class.java)

public val Activity.tv_show_temperature: TextView
  get() = (this as AndroidExtensionsBase).tv_show_temperature

public val Fragment.tv_show_temperature: TextView
  get() = (this as AndroidExtensionsBase).tv_show_temperature
