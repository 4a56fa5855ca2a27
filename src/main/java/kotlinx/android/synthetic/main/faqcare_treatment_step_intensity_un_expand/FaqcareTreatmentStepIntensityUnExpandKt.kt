/*
 * Provides Activity and Fragment getters for the collapsed intensity-step layout, built like the
 * expanded one. A private AndroidExtensionsBase getter calls findViewByIdCached, and the public
 * getters cast the host and delegate to it. The names and ids repeat the expanded layout's
 * tv_intensity_title, tv_intensity and tv_intensity_value, so both packages look up the same ids.
 * Importing both packages into one file makes these names ambiguous.
 */
package kotlinx.android.synthetic.main.faqcare_treatment_step_intensity_un_expand

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_intensity_title: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity_title, TextView::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.tv_intensity_title: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_title

public val Fragment.tv_intensity_title: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_title

private inline val AndroidExtensionsBase.tv_intensity: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity, TextView::class.java)

public val Activity.tv_intensity: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity

public val Fragment.tv_intensity: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity

private inline val AndroidExtensionsBase.tv_intensity_value: TextView
  get() = findViewByIdCached(this, R.id.tv_intensity_value, TextView::class.java)

public val Activity.tv_intensity_value: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_value

public val Fragment.tv_intensity_value: TextView
  get() = (this as AndroidExtensionsBase).tv_intensity_value
