/*
 * Gives an Activity or Fragment typed access to the views of the custom picker layout: a
 * ConstraintLayout, cancel and confirm text views, a LinearLayout and three WheelViews. Every
 * public property casts its receiver to AndroidExtensionsBase and reads the private extension of
 * the same name. That extension passes the receiver, the id from the common resource library's R
 * class and the expected class to findViewByIdCached. The Activity and Fragment getters for one id
 * therefore share a single lookup path. A host that does not implement AndroidExtensionsBase fails
 * the cast with ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.pickerview_custom

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.contrarywind.view.WheelView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is private so that only the casting getters below reach it. Their explicit cast to
 * AndroidExtensionsBase is what binds their call here rather than back to themselves.
 */
private val AndroidExtensionsBase.constraint_custom: androidx.constraintlayout.widget.ConstraintLayout
  get() = findViewByIdCached(this, R.id.constraint_custom, ConstraintLayout::class.java)

public val Activity.constraint_custom: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as AndroidExtensionsBase).constraint_custom

public val Fragment.constraint_custom: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as AndroidExtensionsBase).constraint_custom

private val AndroidExtensionsBase.tv_cancel: android.widget.TextView
  get() = findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)

public val Activity.tv_cancel: android.widget.TextView
  get() = (this as AndroidExtensionsBase).tv_cancel

public val Fragment.tv_cancel: android.widget.TextView
  get() = (this as AndroidExtensionsBase).tv_cancel

private val AndroidExtensionsBase.tv_confirm: android.widget.TextView
  get() = findViewByIdCached(this, R.id.tv_confirm, TextView::class.java)

public val Activity.tv_confirm: android.widget.TextView
  get() = (this as AndroidExtensionsBase).tv_confirm

public val Fragment.tv_confirm: android.widget.TextView
  get() = (this as AndroidExtensionsBase).tv_confirm

private val AndroidExtensionsBase.optionspicker: android.widget.LinearLayout
  get() = findViewByIdCached(this, R.id.optionspicker, LinearLayout::class.java)

public val Activity.optionspicker: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).optionspicker

public val Fragment.optionspicker: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).optionspicker

/**
 * The three WheelView properties differ only in their id, and each reads its own view. Adding a
 * fourth wheel means adding a matching private getter along with its Activity and Fragment
 * wrappers.
 */
private val AndroidExtensionsBase.options1: com.contrarywind.view.WheelView
  get() = findViewByIdCached(this, R.id.options1, WheelView::class.java)

public val Activity.options1: com.contrarywind.view.WheelView
  get() = (this as AndroidExtensionsBase).options1

public val Fragment.options1: com.contrarywind.view.WheelView
  get() = (this as AndroidExtensionsBase).options1

private val AndroidExtensionsBase.options2: com.contrarywind.view.WheelView
  get() = findViewByIdCached(this, R.id.options2, WheelView::class.java)

public val Activity.options2: com.contrarywind.view.WheelView
  get() = (this as AndroidExtensionsBase).options2

public val Fragment.options2: com.contrarywind.view.WheelView
  get() = (this as AndroidExtensionsBase).options2

private val AndroidExtensionsBase.options3: com.contrarywind.view.WheelView
  get() = findViewByIdCached(this, R.id.options3, WheelView::class.java)

public val Activity.options3: com.contrarywind.view.WheelView
  get() = (this as AndroidExtensionsBase).options3

public val Fragment.options3: com.contrarywind.view.WheelView
  get() = (this as AndroidExtensionsBase).options3
