/*
 * Binds the five views of the big-style device summary info layout to Activity and Fragment
 * receivers. The ids come from the faqcare R class, unlike the commonresourcelib ids the other
 * layouts here use, so the inflated layout must be the one carrying those ids. Each id has a
 * private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the expected
 * class. It also has two public wrappers that cast the Activity or Fragment to
 * AndroidExtensionsBase and read that getter. A receiver that does not implement that interface
 * fails the cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_device_summary_info_big_style

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.device_Icon_View: ImageView
  get() = findViewByIdCached(this,com.dorrefen.foreoapp.faqcare.R.id.device_Icon_View, ImageView::class.java)

val Activity.device_Icon_View: ImageView
  get() = (this as AndroidExtensionsBase).device_Icon_View

val Fragment.device_Icon_View: ImageView
  get() = (this as AndroidExtensionsBase).device_Icon_View

private inline val AndroidExtensionsBase.device_Name_View: TextView
  get() = findViewByIdCached(this,com.dorrefen.foreoapp.faqcare.R.id.device_Name_View, TextView::class.java)

val Activity.device_Name_View: TextView
  get() = (this as AndroidExtensionsBase).device_Name_View

val Fragment.device_Name_View: TextView
  get() = (this as AndroidExtensionsBase).device_Name_View

private inline val AndroidExtensionsBase.device_Sn_View: TextView
  get() = findViewByIdCached(this,com.dorrefen.foreoapp.faqcare.R.id.device_Sn_View, TextView::class.java)

val Activity.device_Sn_View: TextView
  get() = (this as AndroidExtensionsBase).device_Sn_View

val Fragment.device_Sn_View: TextView
  get() = (this as AndroidExtensionsBase).device_Sn_View

private inline val AndroidExtensionsBase.details_More_View: ImageView
  get() = findViewByIdCached(this,com.dorrefen.foreoapp.faqcare.R.id.details_More_View, ImageView::class.java)

val Activity.details_More_View: ImageView
  get() = (this as AndroidExtensionsBase).details_More_View

val Fragment.details_More_View: ImageView
  get() = (this as AndroidExtensionsBase).details_More_View

/**
 * Requested as plain View, so callers receive only the base View API for this id.
 */
private inline val AndroidExtensionsBase.device_Horizontal_Line_View: View
  get() = findViewByIdCached(this,com.dorrefen.foreoapp.faqcare.R.id.device_Horizontal_Line_View, View::class.java)

val Activity.device_Horizontal_Line_View: View
  get() = (this as AndroidExtensionsBase).device_Horizontal_Line_View

val Fragment.device_Horizontal_Line_View: View
  get() = (this as AndroidExtensionsBase).device_Horizontal_Line_View
