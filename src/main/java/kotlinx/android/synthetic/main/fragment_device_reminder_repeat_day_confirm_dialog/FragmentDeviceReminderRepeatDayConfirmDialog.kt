/*
 * Lets an Activity or a Fragment reach seven views of a dialog layout as properties, with ids
 * taken from the common resource library's R class rather than the presentation module's. Each
 * view has an Activity variant and a Fragment variant. Both cast the receiver to
 * AndroidExtensionsBase and forward to one private property, so the two host kinds share a single
 * findViewByIdCached call per view. A host that does not implement AndroidExtensionsBase makes the
 * cast throw ClassCastException on its first read.
 */
package kotlinx.android.synthetic.main.fragment_device_reminder_repeat_day_confirm_dialog

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.cl_parent: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.cl_parent, ConstraintLayout::class.java)

public val android.app.Activity.cl_parent: ConstraintLayout
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.cl_parent
}

/**
 * The cast is applied to the Fragment itself, so the Fragment subclass must implement
 * AndroidExtensionsBase, and the hosting Activity implementing it does not satisfy this cast.
 */
public val Fragment.cl_parent: ConstraintLayout
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.cl_parent
}

private val AndroidExtensionsBase.tv_title: TextView
  get() = this.findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val android.app.Activity.tv_title: TextView
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.tv_title
}

public val Fragment.tv_title: TextView
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.tv_title
}

/**
 * Typed as View, so line offers only generic View operations without a further cast.
 */
private val AndroidExtensionsBase.line: android.view.View
  get() = this.findViewByIdCached(this, R.id.line, android.view.View::class.java)

public val android.app.Activity.line: android.view.View
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.line
}

public val Fragment.line: android.view.View
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.line
}

/**
 * Nothing here sets an adapter or a layout manager on rv_recurring_days, so the caller must attach
 * both before any items can show.
 */
private val AndroidExtensionsBase.rv_recurring_days: RecyclerView
  get() = this.findViewByIdCached(this, R.id.rv_recurring_days, RecyclerView::class.java)

public val android.app.Activity.rv_recurring_days: RecyclerView
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.rv_recurring_days
}

public val Fragment.rv_recurring_days: RecyclerView
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.rv_recurring_days
}

private val AndroidExtensionsBase.tv_desc: TextView
  get() = this.findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

public val android.app.Activity.tv_desc: TextView
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.tv_desc
}

public val Fragment.tv_desc: TextView
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.tv_desc
}

/**
 * tv_apply and tv_cancel are resolved by separate lookups, each as a TextView, so each one needs
 * its own click handler.
 */
private val AndroidExtensionsBase.tv_apply: TextView
  get() = this.findViewByIdCached(this, R.id.tv_apply, TextView::class.java)

public val android.app.Activity.tv_apply: TextView
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.tv_apply
}

public val Fragment.tv_apply: TextView
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.tv_apply
}

private val AndroidExtensionsBase.tv_cancel: TextView
  get() = this.findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)

public val android.app.Activity.tv_cancel: TextView
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.tv_cancel
}

public val Fragment.tv_cancel: TextView
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.tv_cancel
}
