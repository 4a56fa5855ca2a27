/*
 * Exposes three views of the empty reminder calendar layout as read-only properties on Activity
 * and Fragment. Each public property casts its receiver to AndroidExtensionsBase and reads a
 * private property. That private property passes the receiver, the view id and the expected view
 * class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_empty_reminder_calendar_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.cl_root: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and every public property in this file needs that same receiver.
 */
public val Activity.cl_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_root

public val Fragment.cl_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_root

private val AndroidExtensionsBase.iv_no_data: ImageView
  get() = findViewByIdCached(this, R.id.iv_no_data, ImageView::class.java)

public val Activity.iv_no_data: ImageView
  get() = (this as AndroidExtensionsBase).iv_no_data

public val Fragment.iv_no_data: ImageView
  get() = (this as AndroidExtensionsBase).iv_no_data

private val AndroidExtensionsBase.tv_no_data_title: TextView
  get() = findViewByIdCached(this, R.id.tv_no_data_title, TextView::class.java)

public val Activity.tv_no_data_title: TextView
  get() = (this as AndroidExtensionsBase).tv_no_data_title

public val Fragment.tv_no_data_title: TextView
  get() = (this as AndroidExtensionsBase).tv_no_data_title
