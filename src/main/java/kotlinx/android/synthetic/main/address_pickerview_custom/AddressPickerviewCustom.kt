/*
 * Gives an Activity or Fragment typed getters for the views of the address_pickerview_custom
 * layout: a constraint_custom container, tv_cancel and tv_confirm text views, an optionspicker row
 * and three wheels. Every view follows the same pattern. A private AndroidExtensionsBase getter
 * calls findViewByIdCached with the shop module id and the expected class. The public Activity and
 * Fragment getters cast their receiver and delegate to that private getter. The receiver must
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.address_pickerview_custom

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.contrarywind.view.WheelView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Inline, so each call site expands to the findViewByIdCached call directly.
 */
private inline val AndroidExtensionsBase.constraint_custom: ConstraintLayout
  get() = findViewByIdCached(this, R.id.constraint_custom, ConstraintLayout::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and the same
 * holds for every public getter below.
 */
val Activity.constraint_custom: ConstraintLayout
  get() = (this as AndroidExtensionsBase).constraint_custom

val Fragment.constraint_custom: ConstraintLayout
  get() = (this as AndroidExtensionsBase).constraint_custom

private inline val AndroidExtensionsBase.tv_cancel: TextView
  get() = findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)

val Activity.tv_cancel: TextView
  get() = (this as AndroidExtensionsBase).tv_cancel

val Fragment.tv_cancel: TextView
  get() = (this as AndroidExtensionsBase).tv_cancel

private inline val AndroidExtensionsBase.tv_confirm: TextView
  get() = findViewByIdCached(this, R.id.tv_confirm, TextView::class.java)

val Activity.tv_confirm: TextView
  get() = (this as AndroidExtensionsBase).tv_confirm

val Fragment.tv_confirm: TextView
  get() = (this as AndroidExtensionsBase).tv_confirm

private inline val AndroidExtensionsBase.optionspicker: LinearLayout
  get() = findViewByIdCached(this, R.id.optionspicker, LinearLayout::class.java)

val Activity.optionspicker: LinearLayout
  get() = (this as AndroidExtensionsBase).optionspicker

val Fragment.optionspicker: LinearLayout
  get() = (this as AndroidExtensionsBase).optionspicker

/**
 * The three wheels share one type and differ only by id, so using the wrong one of options1,
 * options2 or options3 returns a different view with no type error.
 */
private inline val AndroidExtensionsBase.options1: WheelView
  get() = findViewByIdCached(this, R.id.options1, WheelView::class.java)

val Activity.options1: WheelView
  get() = (this as AndroidExtensionsBase).options1

val Fragment.options1: WheelView
  get() = (this as AndroidExtensionsBase).options1

private inline val AndroidExtensionsBase.options2: WheelView
  get() = findViewByIdCached(this, R.id.options2, WheelView::class.java)

val Activity.options2: WheelView
  get() = (this as AndroidExtensionsBase).options2

val Fragment.options2: WheelView
  get() = (this as AndroidExtensionsBase).options2

private inline val AndroidExtensionsBase.options3: WheelView
  get() = findViewByIdCached(this, R.id.options3, WheelView::class.java)

val Activity.options3: WheelView
  get() = (this as AndroidExtensionsBase).options3

/**
 * Like every Fragment getter here, this reads the same private lookup as its Activity twin, so
 * both resolve the same id.
 */
val Fragment.options3: WheelView
  get() = (this as AndroidExtensionsBase).options3
