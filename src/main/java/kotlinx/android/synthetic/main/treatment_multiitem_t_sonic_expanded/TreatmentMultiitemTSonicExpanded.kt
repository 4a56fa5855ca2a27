/*
 * Gives Activity and Fragment receivers typed properties for the views of one screen. Each name
 * appears as a public pair: one getter for Activity and one for Fragment. Both cast the receiver
 * to AndroidExtensionsBase and read a private property of the same name. That private property has
 * an inline getter that calls findViewByIdCached with the receiver, an id from the common resource
 * library's R and the expected class. An Activity or Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read of any of these properties.
 */
package kotlinx.android.synthetic.main.treatment_multiitem_t_sonic_expanded

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast changes the static receiver type, so the name resolves to the private
 * AndroidExtensionsBase property below rather than to this Activity property; without it the
 * getter would call itself.
 */
val Activity.tv_tsonic_title: TextView
  get() = (this as AndroidExtensionsBase).tv_tsonic_title

/**
 * The Fragment getter delegates the same way and shares the one private property, so changing the
 * id there changes both receivers.
 */
val Fragment.tv_tsonic_title: TextView
  get() = (this as AndroidExtensionsBase).tv_tsonic_title

val Activity.tv_intensity_value: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_value

val Fragment.tv_intensity_value: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_value

val Activity.duration_minus: ImageButton
  get() = (this as AndroidExtensionsBase).duration_minus

val Fragment.duration_minus: ImageButton
  get() = (this as AndroidExtensionsBase).duration_minus

val Activity.duration_plus: ImageButton
  get() = (this as AndroidExtensionsBase).duration_plus

val Fragment.duration_plus: ImageButton
  get() = (this as AndroidExtensionsBase).duration_plus

val Activity.tv_intensity: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity

val Fragment.tv_intensity: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity

val Activity.cl_pattern_select: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_pattern_select

val Fragment.cl_pattern_select: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_pattern_select

val Activity.iv_pattern_value: ImageView
  get() = (this as AndroidExtensionsBase).iv_pattern_value

val Fragment.iv_pattern_value: ImageView
  get() = (this as AndroidExtensionsBase).iv_pattern_value

val Activity.iv_pattern_arrow: ImageView
  get() = (this as AndroidExtensionsBase).iv_pattern_arrow

val Fragment.iv_pattern_arrow: ImageView
  get() = (this as AndroidExtensionsBase).iv_pattern_arrow

val Activity.tv_pattern: TextView
  get() = (this as AndroidExtensionsBase).tv_pattern

val Fragment.tv_pattern: TextView
  get() = (this as AndroidExtensionsBase).tv_pattern

/**
 * Kept private so only the public pairs above reach it; inline get puts the findViewByIdCached
 * call straight into each public getter.
 */
private val AndroidExtensionsBase.tv_tsonic_title: TextView
  inline get() = findViewByIdCached(this, R.id.tv_tsonic_title, TextView::class.java)

private val AndroidExtensionsBase.tv_intensity_value: TextView
  inline get() = findViewByIdCached(this, R.id.tv_intensity_value, TextView::class.java)

private val AndroidExtensionsBase.duration_minus: ImageButton
  /**
   * The class passed here must match the property's declared ImageButton type; duration_plus below
   * follows the same rule.
   */
  inline get() = findViewByIdCached(this, R.id.duration_minus, ImageButton::class.java)

private val AndroidExtensionsBase.duration_plus: ImageButton
  inline get() = findViewByIdCached(this, R.id.duration_plus, ImageButton::class.java)

private val AndroidExtensionsBase.tv_intensity: TextView
  inline get() = findViewByIdCached(this, R.id.tv_intensity, TextView::class.java)

private val AndroidExtensionsBase.cl_pattern_select: ConstraintLayout
  inline get() = findViewByIdCached(this, R.id.cl_pattern_select, ConstraintLayout::class.java)

private val AndroidExtensionsBase.iv_pattern_value: ImageView
  inline get() = findViewByIdCached(this, R.id.iv_pattern_value, ImageView::class.java)

private val AndroidExtensionsBase.iv_pattern_arrow: ImageView
  inline get() = findViewByIdCached(this, R.id.iv_pattern_arrow, ImageView::class.java)

private val AndroidExtensionsBase.tv_pattern: TextView
  inline get() = findViewByIdCached(this, R.id.tv_pattern, TextView::class.java)
