/*
 * Gives any View typed getters for the children of the UFO bottom sheet layout. Each getter passes
 * an id from the common resource R and the expected class to KaceViewUtils.findViewById on the
 * receiver. The getters have no backing field, so each access makes a new call. Call them on a
 * view whose hierarchy contains these ids, and keep the result in a local if you read it many
 * times.
 */
package kotlinx.android.synthetic.main.global_ufo_bottom_sheet.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView
import com.kanyun.kace.KaceViewUtils

public val View.`ufo_bottom_sheet`: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.ufo_bottom_sheet, ConstraintLayout::class.java)

public val View.`text_device_name`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.text_device_name, TextView::class.java)

public val View.`device_experience`: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.device_experience, ImageView::class.java)

/**
 * Typed as the app's own BatteryView, so callers can use its API without a cast.
 */
public val View.`battery`: BatteryView
  get() = KaceViewUtils.findViewById(this, R.id.battery, BatteryView::class.java)

/**
 * divider_first, divider_two and divider_second are three separate ids whose names do not follow
 * one numbering, so match them by id rather than by position.
 */
public val View.`divider_first`: View
  get() = KaceViewUtils.findViewById(this, R.id.divider_first, View::class.java)

public val View.`text_tips`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.text_tips, TextView::class.java)

public val View.`divider_two`: View
  get() = KaceViewUtils.findViewById(this, R.id.divider_two, View::class.java)

public val View.`text_faq`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.text_faq, TextView::class.java)

public val View.`divider_second`: View
  get() = KaceViewUtils.findViewById(this, R.id.divider_second, View::class.java)

public val View.`text_device_registration_details`: TextView
  get() = KaceViewUtils.findViewById(this, R.id.text_device_registration_details, TextView::class.java)
