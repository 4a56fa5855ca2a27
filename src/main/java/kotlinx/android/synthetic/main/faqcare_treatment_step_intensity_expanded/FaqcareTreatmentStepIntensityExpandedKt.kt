/*
 * Gives Activities and Fragments typed access to the views of the expanded intensity-step layout.
 * Each view has a private getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * id and class. It also has two public getters that cast the Activity or Fragment to
 * AndroidExtensionsBase and delegate to that private getter. The compiler does not check the cast,
 * so reading any of these on a host that does not implement AndroidExtensionsBase throws
 * ClassCastException at the first access.
 */
package kotlinx.android.synthetic.main.faqcare_treatment_step_intensity_expanded

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The public getters of the same name reach this one only because their cast changes the receiver
 * type to AndroidExtensionsBase; without the cast, the call would resolve back to the Activity or
 * Fragment property and recurse without end.
 */
private inline val AndroidExtensionsBase.tv_intensity_title: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity_title, TextView::class.java)

public val Activity.tv_intensity_title: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_title

public val Fragment.tv_intensity_title: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_title

private inline val AndroidExtensionsBase.tv_intensity_value: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity_value, TextView::class.java)

public val Activity.tv_intensity_value: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_value

public val Fragment.tv_intensity_value: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_value

/**
 * duration_minus and duration_plus are ImageButtons rather than TextViews, and the class argument
 * here must match that declared type.
 */
private inline val AndroidExtensionsBase.duration_minus: ImageButton
  get() = findViewByIdCached(this, R.id.duration_minus, ImageButton::class.java)

public val Activity.duration_minus: ImageButton
  get() = (this as AndroidExtensionsBase).duration_minus

public val Fragment.duration_minus: ImageButton
  get() = (this as AndroidExtensionsBase).duration_minus

private inline val AndroidExtensionsBase.duration_plus: ImageButton
  get() = findViewByIdCached(this, R.id.duration_plus, ImageButton::class.java)

public val Activity.duration_plus: ImageButton
  get() = (this as AndroidExtensionsBase).duration_plus

public val Fragment.duration_plus: ImageButton
  get() = (this as AndroidExtensionsBase).duration_plus

private inline val AndroidExtensionsBase.tv_intensity: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity, TextView::class.java)

public val Activity.tv_intensity: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity

public val Fragment.tv_intensity: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity
