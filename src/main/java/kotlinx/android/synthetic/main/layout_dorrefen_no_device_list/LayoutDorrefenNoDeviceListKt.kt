/*
 * Gives activities and fragments typed access to the four views of the no-device layout by
 * resource id. Each public Activity or Fragment property casts its receiver to
 * AndroidExtensionsBase and reads a private inline property that calls findViewByIdCached with the
 * id and the expected class, so both kinds of host share one lookup body. The cast is a
 * precondition: a host that does not implement AndroidExtensionsBase fails with ClassCastException
 * when the property is first read.
 */
package kotlinx.android.synthetic.main.layout_dorrefen_no_device_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * With no backing field, this runs the lookup on every read, and the class argument sets the view
 * type that is returned.
 */
private inline val AndroidExtensionsBase.no_devices_layout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.no_devices_layout, ConstraintLayout::class.java)

public val Activity.no_devices_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).no_devices_layout

public val Fragment.no_devices_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).no_devices_layout

private inline val AndroidExtensionsBase.ivBackGround: ImageView
  get() = findViewByIdCached(this, R.id.ivBackGround, ImageView::class.java)

public val Activity.ivBackGround: ImageView
  get() = (this as AndroidExtensionsBase).ivBackGround

public val Fragment.ivBackGround: ImageView
  get() = (this as AndroidExtensionsBase).ivBackGround

private inline val AndroidExtensionsBase.tvNo_Device_list_tip: TextView
  get() = findViewByIdCached(this, R.id.tvNo_Device_list_tip, TextView::class.java)

public val Activity.tvNo_Device_list_tip: TextView
  get() = (this as AndroidExtensionsBase).tvNo_Device_list_tip

public val Fragment.tvNo_Device_list_tip: TextView
  get() = (this as AndroidExtensionsBase).tvNo_Device_list_tip

private inline val AndroidExtensionsBase.add_device_button: LinearLayout
  get() = findViewByIdCached(this, R.id.add_device_button, LinearLayout::class.java)

public val Activity.add_device_button: LinearLayout
  get() = (this as AndroidExtensionsBase).add_device_button

public val Fragment.add_device_button: LinearLayout
  get() = (this as AndroidExtensionsBase).add_device_button
