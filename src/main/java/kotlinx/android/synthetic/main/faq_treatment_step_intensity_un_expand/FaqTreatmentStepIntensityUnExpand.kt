/*
 * Activity and Fragment lookups for the collapsed intensity layout, built the same way as the
 * expanded set: a private AndroidExtensionsBase property per id calls findViewByIdCached, and the
 * public properties cast the receiver and delegate to it. It covers the three text views but none
 * of the duration buttons.
 */
package kotlinx.android.synthetic.main.faq_treatment_step_intensity_un_expand

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_intensity_title: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity_title, TextView::class.java)

val Activity.tv_intensity_title: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_title

val Fragment.tv_intensity_title: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_title

private val AndroidExtensionsBase.tv_intensity: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity, TextView::class.java)

/**
 * These names and ids match the expanded package; the import at the call site decides which
 * declaration binds, while the R.id that gets looked up stays the same.
 */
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
