/*
 * Gives Activity and Fragment receivers typed access to the three views of the device-care step
 * item layout. Each public getter casts its receiver to AndroidExtensionsBase and reads a private
 * inline getter, which calls findViewByIdCached with a commonresourcelib id and the widget class.
 * The cast is not checked at compile time, so reading these on an Activity or Fragment that does
 * not implement AndroidExtensionsBase throws ClassCastException at the first access.
 */
package kotlinx.android.synthetic.main.layout_device_care_step_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so only the Activity and Fragment wrappers below reach it, and its body is
 * folded into each of them.
 */
private inline val AndroidExtensionsBase.cl_item_root: ConstraintLayout
  get() = findViewByIdCached(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_item_root, ConstraintLayout::class.java)

val Activity.cl_item_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_item_root

val Fragment.cl_item_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_item_root

private inline val AndroidExtensionsBase.item_image: ImageView
  get() = findViewByIdCached(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.item_image, ImageView::class.java)

val Activity.item_image: ImageView
  get() = (this as AndroidExtensionsBase).item_image

val Fragment.item_image: ImageView
  get() = (this as AndroidExtensionsBase).item_image

private inline val AndroidExtensionsBase.item_text: TextView
  get() = findViewByIdCached(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.item_text, TextView::class.java)

val Activity.item_text: TextView
  get() = (this as AndroidExtensionsBase).item_text

val Fragment.item_text: TextView
  get() = (this as AndroidExtensionsBase).item_text
