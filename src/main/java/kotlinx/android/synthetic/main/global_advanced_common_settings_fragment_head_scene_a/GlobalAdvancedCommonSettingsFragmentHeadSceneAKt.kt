/*
 * Exposes the three text views of head scene A to Activities and Fragments. Each public getter
 * casts its receiver to AndroidExtensionsBase and hands off to a private inline getter that calls
 * findViewByIdCached, so the receiving class must implement that interface.
 */
package kotlinx.android.synthetic.main.global_advanced_common_settings_fragment_head_scene_a

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_title_treatment: TextView
  get() = findViewByIdCached(this, R.id.tv_title_treatment, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * No fallback lookup follows it.
 */
public val Activity.tv_title_treatment: TextView
  get() = (this as AndroidExtensionsBase).tv_title_treatment

public val Fragment.tv_title_treatment: TextView
  get() = (this as AndroidExtensionsBase).tv_title_treatment

private inline val AndroidExtensionsBase.tv_duration: TextView
  get() = findViewByIdCached(this, R.id.tv_duration, TextView::class.java)

public val Activity.tv_duration: TextView
  get() = (this as AndroidExtensionsBase).tv_duration

public val Fragment.tv_duration: TextView
  get() = (this as AndroidExtensionsBase).tv_duration

private inline val AndroidExtensionsBase.tv_desc: TextView
  get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

public val Activity.tv_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_desc

public val Fragment.tv_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_desc
