/*
 * Exposes the views of the global_item_treatment layout as typed extension properties on View.
 * Each getter passes its R.id from the shared resource library and the expected class to
 * KaceViewUtils.findViewById. No property has a backing field, so every read runs the lookup again
 * from the receiver View, and callers that use a view often may keep the result in a local.
 */
package kotlinx.android.synthetic.main.global_item_treatment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.kanyun.kace.KaceViewUtils

/**
 * View accessors for the global_item_treatment layout.
 */

val View.imageViewType1: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.imageViewType1, AppCompatImageView::class.java)

val View.imageViewType2: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.imageViewType2, AppCompatImageView::class.java)

/**
 * The class passed here is the library's own text view type, so callers get its members directly
 * without a cast.
 */
val View.view_text_title: AutoAdjustTextSizeByRowsTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_title, AutoAdjustTextSizeByRowsTextView::class.java)

val View.view_text_time_describe: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_time_describe, AppCompatTextView::class.java)

/**
 * Typed as plain View, so only View members such as visibility are reachable without a cast.
 */
val View.divider0: View
  get() = KaceViewUtils.findViewById(this, R.id.divider0, View::class.java)

val View.view_text_phases_describe: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_phases_describe, AppCompatTextView::class.java)

val View.view_led_colors: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.view_led_colors, ConstraintLayout::class.java)

/**
 * Declared as a platform TextView rather than the AppCompat type its neighbours use, because the
 * property type follows the class argument given to the lookup.
 */
val View.led_color_text_desc: TextView
  get() = KaceViewUtils.findViewById(this, R.id.led_color_text_desc, TextView::class.java)

val View.led_color_placeholder: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.led_color_placeholder, LinearLayout::class.java)

val View.view_text_treatment_describe: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_treatment_describe, AppCompatTextView::class.java)
