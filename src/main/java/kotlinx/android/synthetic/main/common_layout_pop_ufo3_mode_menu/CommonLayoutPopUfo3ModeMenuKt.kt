/*
 * Gives Activity and Fragment receivers typed access to the views of a two-mode pop-up menu
 * layout. The layout has a shared arrow and card, and for each of mode1 and mode2 a container, a
 * CheckBox and a TextView. Each public getter casts its receiver to AndroidExtensionsBase and
 * delegates to a private inline getter that calls findViewByIdCached, so hosts must implement that
 * interface.
 */
package kotlinx.android.synthetic.main.common_layout_pop_ufo3_mode_menu

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * iv_arrow_Top and cv_delete reuse the R.id names of the delete pop-up menu accessors in another
 * package, so the import decides which set a caller gets, while both look up the same ids.
 */
private inline val AndroidExtensionsBase.iv_arrow_Top: ImageView
  get() = findViewByIdCached(this, R.id.iv_arrow_Top, ImageView::class.java)

/**
 * A receiver that does not implement AndroidExtensionsBase throws ClassCastException here.
 */
val Activity.iv_arrow_Top: ImageView
  get() = (this as AndroidExtensionsBase).iv_arrow_Top

val Fragment.iv_arrow_Top: ImageView
  get() = (this as AndroidExtensionsBase).iv_arrow_Top

private inline val AndroidExtensionsBase.cv_delete: CardView
  get() = findViewByIdCached(this, R.id.cv_delete, CardView::class.java)

val Activity.cv_delete: CardView
  get() = (this as AndroidExtensionsBase).cv_delete

val Fragment.cv_delete: CardView
  get() = (this as AndroidExtensionsBase).cv_delete

private inline val AndroidExtensionsBase.mode1: ConstraintLayout
  get() = findViewByIdCached(this, R.id.mode1, ConstraintLayout::class.java)

val Activity.mode1: ConstraintLayout
  get() = (this as AndroidExtensionsBase).mode1

val Fragment.mode1: ConstraintLayout
  get() = (this as AndroidExtensionsBase).mode1

/**
 * cbEasyDode and cbMaskDode are separate CheckBox ids, and nothing in this file links their
 * checked states.
 */
private inline val AndroidExtensionsBase.cbEasyDode: CheckBox
  get() = findViewByIdCached(this, R.id.cbEasyDode, CheckBox::class.java)

val Activity.cbEasyDode: CheckBox
  get() = (this as AndroidExtensionsBase).cbEasyDode

val Fragment.cbEasyDode: CheckBox
  get() = (this as AndroidExtensionsBase).cbEasyDode

private inline val AndroidExtensionsBase.tvDode1: TextView
  get() = findViewByIdCached(this, R.id.tvDode1, TextView::class.java)

val Activity.tvDode1: TextView
  get() = (this as AndroidExtensionsBase).tvDode1

val Fragment.tvDode1: TextView
  get() = (this as AndroidExtensionsBase).tvDode1

/**
 * mode2 repeats mode1's container, CheckBox and TextView, so another mode would need a new id in
 * the layout plus a matching set of getters.
 */
private inline val AndroidExtensionsBase.mode2: ConstraintLayout
  get() = findViewByIdCached(this, R.id.mode2, ConstraintLayout::class.java)

val Activity.mode2: ConstraintLayout
  get() = (this as AndroidExtensionsBase).mode2

val Fragment.mode2: ConstraintLayout
  get() = (this as AndroidExtensionsBase).mode2

private inline val AndroidExtensionsBase.cbMaskDode: CheckBox
  get() = findViewByIdCached(this, R.id.cbMaskDode, CheckBox::class.java)

val Activity.cbMaskDode: CheckBox
  get() = (this as AndroidExtensionsBase).cbMaskDode

val Fragment.cbMaskDode: CheckBox
  get() = (this as AndroidExtensionsBase).cbMaskDode

/**
 * The Fragment getter below casts to the same interface as the others and fails the same way.
 */
private inline val AndroidExtensionsBase.tvDode2: TextView
  get() = findViewByIdCached(this, R.id.tvDode2, TextView::class.java)

val Activity.tvDode2: TextView
  get() = (this as AndroidExtensionsBase).tvDode2

val Fragment.tvDode2: TextView
  get() = (this as AndroidExtensionsBase).tvDode2
