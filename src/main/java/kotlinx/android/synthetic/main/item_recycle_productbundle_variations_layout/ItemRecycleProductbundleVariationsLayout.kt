/*
 * Gives activities and fragments typed access to three views of this variations layout by resource
 * id: a content ConstraintLayout, a horizontal scroller and a variations radio group. Every public
 * getter casts its receiver to AndroidExtensionsBase and reads through a private inline accessor
 * that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_recycle_productbundle_variations_layout

import android.app.Activity
import android.widget.HorizontalScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This accessor is inlined into both public getters below, so the Activity and Fragment getters
 * share one lookup path for cl_content.
 */
private inline val AndroidExtensionsBase.cl_content: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_content, ConstraintLayout::class.java)

/**
 * If the activity does not implement AndroidExtensionsBase, the cast throws ClassCastException on
 * first access.
 */
val Activity.cl_content: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_content

val Fragment.cl_content: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_content

private inline val AndroidExtensionsBase.view_horizontal_scroll: HorizontalScrollView
  get() = findViewByIdCached(this, R.id.view_horizontal_scroll, HorizontalScrollView::class.java)

val Activity.view_horizontal_scroll: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).view_horizontal_scroll

val Fragment.view_horizontal_scroll: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).view_horizontal_scroll

private inline val AndroidExtensionsBase.rg_variationsGroup: RadioGroup
  get() = findViewByIdCached(this, R.id.rg_variationsGroup, RadioGroup::class.java)

val Activity.rg_variationsGroup: RadioGroup
  get() = (this as AndroidExtensionsBase).rg_variationsGroup

val Fragment.rg_variationsGroup: RadioGroup
  get() = (this as AndroidExtensionsBase).rg_variationsGroup
