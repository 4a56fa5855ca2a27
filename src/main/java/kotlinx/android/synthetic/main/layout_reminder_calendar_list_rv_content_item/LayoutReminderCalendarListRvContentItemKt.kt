/*
 * Binds the eight widgets of a reminder-calendar list item layout to Activity and Fragment
 * receivers, resolving ids from the commonresourcelib R class. For every widget a private
 * AndroidExtensionsBase getter calls findViewByIdCached, passing itself twice. Two public getters
 * then cast their receiver to AndroidExtensionsBase before forwarding to it, so a host lacking
 * that interface fails with ClassCastException on first read.
 */
package kotlinx.android.synthetic.main.layout_reminder_calendar_list_rv_content_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Both the declared type and the requested class are LinearLayout, so changing this view's type in
 * the layout means updating both together.
 */
private val AndroidExtensionsBase.cl_item_root: LinearLayout
  get() = this.findViewByIdCached(this, R.id.cl_item_root, LinearLayout::class.java)

public val Activity.cl_item_root: LinearLayout
  get() = (this as AndroidExtensionsBase).cl_item_root

/**
 * Each Fragment that reads these properties must itself implement AndroidExtensionsBase, because
 * the receiver is cast directly.
 */
public val Fragment.cl_item_root: LinearLayout
  get() = (this as AndroidExtensionsBase).cl_item_root

private val AndroidExtensionsBase.tvTime2: TextView
  get() = this.findViewByIdCached(this, R.id.tvTime2, TextView::class.java)

public val Activity.tvTime2: TextView
  get() = (this as AndroidExtensionsBase).tvTime2

public val Fragment.tvTime2: TextView
  get() = (this as AndroidExtensionsBase).tvTime2

/**
 * Importing this package together with another synthetic package that declares the same property
 * name on the same receiver makes calls ambiguous, and the imports must settle which one is used.
 */
private val AndroidExtensionsBase.clContentLayout: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.clContentLayout, ConstraintLayout::class.java)

public val Activity.clContentLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clContentLayout

public val Fragment.clContentLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clContentLayout

/**
 * Guideline is a ConstraintLayout helper that draws nothing, yet it is looked up in the same way
 * as the visible widgets.
 */
private val AndroidExtensionsBase.guide_line: Guideline
  get() = this.findViewByIdCached(this, R.id.guide_line, Guideline::class.java)

public val Activity.guide_line: Guideline
  get() = (this as AndroidExtensionsBase).guide_line

public val Fragment.guide_line: Guideline
  get() = (this as AndroidExtensionsBase).guide_line

private val AndroidExtensionsBase.ivDeviceImg: ImageView
  get() = this.findViewByIdCached(this, R.id.ivDeviceImg, ImageView::class.java)

public val Activity.ivDeviceImg: ImageView
  get() = (this as AndroidExtensionsBase).ivDeviceImg

public val Fragment.ivDeviceImg: ImageView
  get() = (this as AndroidExtensionsBase).ivDeviceImg

private val AndroidExtensionsBase.tvDuration: TextView
  get() = this.findViewByIdCached(this, R.id.tvDuration, TextView::class.java)

public val Activity.tvDuration: TextView
  get() = (this as AndroidExtensionsBase).tvDuration

public val Fragment.tvDuration: TextView
  get() = (this as AndroidExtensionsBase).tvDuration

private val AndroidExtensionsBase.tvTreatmentName: TextView
  get() = this.findViewByIdCached(this, R.id.tvTreatmentName, TextView::class.java)

public val Activity.tvTreatmentName: TextView
  get() = (this as AndroidExtensionsBase).tvTreatmentName

public val Fragment.tvTreatmentName: TextView
  get() = (this as AndroidExtensionsBase).tvTreatmentName

private val AndroidExtensionsBase.tvDeviceName: TextView
  get() = this.findViewByIdCached(this, R.id.tvDeviceName, TextView::class.java)

public val Activity.tvDeviceName: TextView
  get() = (this as AndroidExtensionsBase).tvDeviceName

/**
 * This is the last of the eight widgets; adding a view to the layout means adding a private getter
 * and both public forwards in the same form.
 */
public val Fragment.tvDeviceName: TextView
  get() = (this as AndroidExtensionsBase).tvDeviceName
