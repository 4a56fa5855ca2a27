/*
 * Exposes the views of the expanded intensity layout as properties on Activity and Fragment. Each
 * id has a private property on AndroidExtensionsBase that calls findViewByIdCached with the
 * holder, the R.id and the expected class. The public Activity and Fragment properties cast the
 * receiver to AndroidExtensionsBase and forward to that private property, so both hosts share one
 * lookup path per id.
 */
package kotlinx.android.synthetic.main.faq_treatment_step_intensity_expanded

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_intensity_title: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity_title, TextView::class.java)

/**
 * The `as` cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase, so these properties only work on hosts that do; the Fragment variants
 * follow the same rule.
 */
val Activity.tv_intensity_title: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_title

val Fragment.tv_intensity_title: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_title

private val AndroidExtensionsBase.tv_intensity_value: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity_value, TextView::class.java)

val Activity.tv_intensity_value: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_value

val Fragment.tv_intensity_value: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_value

/**
 * duration_minus and duration_plus are ImageButtons, unlike the TextView entries around them, so
 * the class argument here must match ImageButton.
 */
private val AndroidExtensionsBase.duration_minus: ImageButton
  get() = findViewByIdCached(this, R.id.duration_minus, ImageButton::class.java)

val Activity.duration_minus: ImageButton
  get() = (this as AndroidExtensionsBase).duration_minus

val Fragment.duration_minus: ImageButton
  get() = (this as AndroidExtensionsBase).duration_minus

private val AndroidExtensionsBase.duration_plus: ImageButton
  get() = findViewByIdCached(this, R.id.duration_plus, ImageButton::class.java)

val Activity.duration_plus: ImageButton
  get() = (this as AndroidExtensionsBase).duration_plus

val Fragment.duration_plus: ImageButton
  get() = (this as AndroidExtensionsBase).duration_plus

private val AndroidExtensionsBase.tv_intensity: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity, TextView::class.java)

val Activity.tv_intensity: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity

val Fragment.tv_intensity: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity
