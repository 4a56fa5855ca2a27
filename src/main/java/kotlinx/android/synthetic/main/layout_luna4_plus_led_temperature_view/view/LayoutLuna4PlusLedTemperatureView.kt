/*
 * Gives typed access to the views of an LED and temperature layout through extension properties on
 * View. Each property forwards the receiver, an id from the shared R class and the wanted class to
 * KaceViewUtils.findViewById. The properties fall into two groups. The setting group under
 * cl_nir_led_set_view has a seek bar with open and close icons, minimum and maximum labels, and a
 * temperature radio group. The display group under cl_nir_led_show_view is built from cards and
 * text views. Nothing is cached in this file, so each property read calls KaceViewUtils again and
 * returns what that call yields.
 */
package kotlinx.android.synthetic.main.layout_luna4_plus_led_temperature_view.view

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.HorizontalIndicatorSeekBar
import com.kanyun.kace.KaceViewUtils

val View.cl_nir_led_set_view: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_nir_led_set_view, ConstraintLayout::class.java)

/**
 * These two properties repeat the names and ids of the glow boost accessors in another package. A
 * file that imports both packages has to choose one with an alias, or the calls become ambiguous.
 */
val View.cv_try: CardView
  get() = KaceViewUtils.findViewById(this, R.id.cv_try, CardView::class.java)

val View.tv_try: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_try, TextView::class.java)

val View.tv_nir_led_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_nir_led_title, TextView::class.java)

val View.cl_led_set: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_led_set, ConstraintLayout::class.java)

val View.tv_led_heating_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_led_heating_title, TextView::class.java)

val View.tv_led_gear: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_led_gear, TextView::class.java)

val View.iv_led_nir_close: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_led_nir_close, ImageView::class.java)

/**
 * The class argument and the declared type both name HorizontalIndicatorSeekBar. If the widget in
 * the layout changes, both places here must change with it.
 */
val View.led_gear_seek_bar: HorizontalIndicatorSeekBar
  get() = KaceViewUtils.findViewById(this, R.id.led_gear_seek_bar, HorizontalIndicatorSeekBar::class.java)

val View.iv_led_nir_open: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_led_nir_open, ImageView::class.java)

val View.tv_min_led_gear: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_min_led_gear, TextView::class.java)

val View.tv_max_led_gear: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_max_led_gear, TextView::class.java)

val View.cl_temperature_set: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_temperature_set, ConstraintLayout::class.java)

val View.tv_temperature_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_temperature_title, TextView::class.java)

val View.radio_group_temperature: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.radio_group_temperature, RadioGroup::class.java)

/**
 * These three buttons reuse R.id.radio_button_low, medium and high from the glow boost accessors.
 * One set of ids serves both the intensity choice and the temperature choice, each within its own
 * layout.
 */
val View.radio_button_low: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_low, DynamicColorRadioButton::class.java)

val View.radio_button_medium: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_medium, DynamicColorRadioButton::class.java)

val View.radio_button_high: DynamicColorRadioButton
  get() = KaceViewUtils.findViewById(this, R.id.radio_button_high, DynamicColorRadioButton::class.java)

/**
 * From here on the properties cover the display group. In this group, cards and text views take
 * the place of the seek bar and radio buttons used in the setting group.
 */
val View.cl_nir_led_show_view: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_nir_led_show_view, ConstraintLayout::class.java)

val View.tv_nir_led_show_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_nir_led_show_title, TextView::class.java)

val View.tv_led_heating_show_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_led_heating_show_title, TextView::class.java)

val View.cv_show_led_nir: CardView
  get() = KaceViewUtils.findViewById(this, R.id.cv_show_led_nir, CardView::class.java)

val View.tv_show_led_nir: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_show_led_nir, TextView::class.java)

val View.cl_show_temperature: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_show_temperature, ConstraintLayout::class.java)

val View.tv_temperature_show_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_temperature_show_title, TextView::class.java)

/**
 * cv_show_temperature and tv_show_temperature pair a card with its text in the same way as
 * cv_show_led_nir and tv_show_led_nir above.
 */
val View.cv_show_temperature: CardView
  get() = KaceViewUtils.findViewById(this, R.id.cv_show_temperature, CardView::class.java)

val View.tv_show_temperature: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_show_temperature, TextView::class.java)
