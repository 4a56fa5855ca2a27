/*
 * Exposes the same seven ids as properties on any View, so they work on an inflated row or
 * container with no Activity or Fragment involved. Every access calls KaceViewUtils.findViewById
 * with the receiver, the id and the expected class. The result is not stored here, so hold it in a
 * local when reading it repeatedly.
 */
package kotlinx.android.synthetic.main.global_treatment_step_value_collapsed2.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.tv_tsonic_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_tsonic_title, TextView::class.java)

val View.tv_intensity_value: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_value, TextView::class.java)

val View.tv_intensity: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_intensity, TextView::class.java)

val View.iv_pattern_value: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_pattern_value, ImageView::class.java)

val View.tv_pattern: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_pattern, TextView::class.java)

val View.pattern_view_group: Group
  get() = KaceViewUtils.findViewById(this, R.id.pattern_view_group, Group::class.java)

val View.intensity_view_group: Group
  get() = KaceViewUtils.findViewById(this, R.id.intensity_view_group, Group::class.java)
