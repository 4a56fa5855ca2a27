/*
 * Gives Activity and Fragment receivers typed access to the views of the delete pop-up menu
 * layout. For each view, a private inline getter on AndroidExtensionsBase calls findViewByIdCached
 * with the id and widget class. Two public getters cast an Activity or a Fragment to
 * AndroidExtensionsBase and delegate to that getter, so any host that reads these views must
 * implement that interface.
 */
package kotlinx.android.synthetic.main.common_layout_pop_menu

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into the two public getters below
 * and cannot be reached outside this file, and the same pattern repeats for every view.
 */
private inline val AndroidExtensionsBase.iv_arrow_Top: ImageView
  get() = findViewByIdCached(this, R.id.iv_arrow_Top, ImageView::class.java)

/**
 * The cast with `as` is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access.
 */
val Activity.iv_arrow_Top: ImageView
  get() = (this as AndroidExtensionsBase).iv_arrow_Top

/**
 * A Fragment host has the same requirement as an Activity, and it fails the same way if it does
 * not implement the interface.
 */
val Fragment.iv_arrow_Top: ImageView
  get() = (this as AndroidExtensionsBase).iv_arrow_Top

private inline val AndroidExtensionsBase.cv_delete: CardView
  get() = findViewByIdCached(this, R.id.cv_delete, CardView::class.java)

val Activity.cv_delete: CardView
  get() = (this as AndroidExtensionsBase).cv_delete

val Fragment.cv_delete: CardView
  get() = (this as AndroidExtensionsBase).cv_delete

private inline val AndroidExtensionsBase.cl_delete: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_delete, ConstraintLayout::class.java)

val Activity.cl_delete: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_delete

val Fragment.cl_delete: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_delete

private inline val AndroidExtensionsBase.iv_menu_delete: ImageView
  get() = findViewByIdCached(this, R.id.iv_menu_delete, ImageView::class.java)

val Activity.iv_menu_delete: ImageView
  get() = (this as AndroidExtensionsBase).iv_menu_delete

val Fragment.iv_menu_delete: ImageView
  get() = (this as AndroidExtensionsBase).iv_menu_delete

private inline val AndroidExtensionsBase.tv_delete: TextView
  get() = findViewByIdCached(this, R.id.tv_delete, TextView::class.java)

val Activity.tv_delete: TextView
  get() = (this as AndroidExtensionsBase).tv_delete

val Fragment.tv_delete: TextView
  get() = (this as AndroidExtensionsBase).tv_delete
