/*
 * View-receiver versions of the expanded intensity lookups: each getter hands the receiver, an
 * R.id and the expected class to KaceViewUtils.findViewById and keeps nothing, so each read
 * repeats the call.
 */
package kotlinx.android.synthetic.main.faq_treatment_step_intensity_expanded.view

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.tv_intensity_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_title, TextView::class.java)

val View.tv_intensity_value: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_value, TextView::class.java)

/**
 * The receiver must be an ancestor of these button ids, or the search runs over the wrong tree.
 */
val View.duration_minus: ImageButton
  get() = KaceViewUtils.findViewById(this, R.id.duration_minus, ImageButton::class.java)

val View.duration_plus: ImageButton
  get() = KaceViewUtils.findViewById(this, R.id.duration_plus, ImageButton::class.java)

val View.tv_intensity: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_intensity, TextView::class.java)
