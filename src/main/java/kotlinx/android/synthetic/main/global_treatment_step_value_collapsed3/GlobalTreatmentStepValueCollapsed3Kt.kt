/*
 * Mirrors the collapsed2 accessors for global_treatment_step_value_collapsed3, declaring the same
 * seven names in a different order. All ids come from the shared commonresourcelib R class, so
 * both packages look up identical id constants. Which layout's views come back depends only on
 * what the Activity or Fragment has inflated, while the imported package only picks the name set.
 * Each public property casts its receiver to AndroidExtensionsBase and delegates to a private
 * property that calls findViewByIdCached with the id and class, so the receiver must implement
 * that type.
 */
package kotlinx.android.synthetic.main.global_treatment_step_value_collapsed3

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private so that callers reach the lookup only through the Activity and Fragment wrappers, which
 * add the cast.
 */
private val AndroidExtensionsBase.tv_tsonic_title: TextView
  get() = findViewByIdCached(this, R.id.tv_tsonic_title, TextView::class.java)

val Activity.tv_tsonic_title: TextView
  get() = (this as AndroidExtensionsBase).tv_tsonic_title

val Fragment.tv_tsonic_title: TextView
  get() = (this as AndroidExtensionsBase).tv_tsonic_title

private val AndroidExtensionsBase.tv_intensity: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity, TextView::class.java)

val Activity.tv_intensity: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity

val Fragment.tv_intensity: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity

private val AndroidExtensionsBase.tv_intensity_value: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity_value, TextView::class.java)

val Activity.tv_intensity_value: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_value

val Fragment.tv_intensity_value: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_value

private val AndroidExtensionsBase.tv_pattern: TextView
  get() = findViewByIdCached(this, R.id.tv_pattern, TextView::class.java)

val Activity.tv_pattern: TextView
  get() = (this as AndroidExtensionsBase).tv_pattern

val Fragment.tv_pattern: TextView
  get() = (this as AndroidExtensionsBase).tv_pattern

private val AndroidExtensionsBase.iv_pattern_value: ImageView
  get() = findViewByIdCached(this, R.id.iv_pattern_value, ImageView::class.java)

val Activity.iv_pattern_value: ImageView
  get() = (this as AndroidExtensionsBase).iv_pattern_value

val Fragment.iv_pattern_value: ImageView
  get() = (this as AndroidExtensionsBase).iv_pattern_value

private val AndroidExtensionsBase.pattern_view_group: Group
  get() = findViewByIdCached(this, R.id.pattern_view_group, Group::class.java)

val Activity.pattern_view_group: Group
  get() = (this as AndroidExtensionsBase).pattern_view_group

val Fragment.pattern_view_group: Group
  get() = (this as AndroidExtensionsBase).pattern_view_group

/**
 * The expected class passed here is Group, so the view with this id in the inflated layout must be
 * a ConstraintLayout Group for the typed result to hold.
 */
private val AndroidExtensionsBase.intensity_view_group: Group
  get() = findViewByIdCached(this, R.id.intensity_view_group, Group::class.java)

val Activity.intensity_view_group: Group
  get() = (this as AndroidExtensionsBase).intensity_view_group

val Fragment.intensity_view_group: Group
  get() = (this as AndroidExtensionsBase).intensity_view_group
