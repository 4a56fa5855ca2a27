/*
 * Lets an activity or fragment reach three views of one layout by resource id: a horizontal
 * scroller, a variations radio group and a savings label. Each public getter casts its receiver to
 * AndroidExtensionsBase and delegates to a private inline accessor that calls findViewByIdCached,
 * so the host must implement that interface.
 */
package kotlinx.android.synthetic.main.item_recycle_productbundle_masks_variations_layout

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.view_horizontal_scroll: HorizontalScrollView
  get() = findViewByIdCached(this, R.id.view_horizontal_scroll, HorizontalScrollView::class.java)

/**
 * The cast throws ClassCastException if the activity does not implement AndroidExtensionsBase, and
 * each Fragment getter fails the same way.
 */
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

private inline val AndroidExtensionsBase.tvBundleSavingsLabel: TextView
  get() = findViewByIdCached(this, R.id.tvBundleSavingsLabel, TextView::class.java)

val Activity.tvBundleSavingsLabel: TextView
  get() = (this as AndroidExtensionsBase).tvBundleSavingsLabel

val Fragment.tvBundleSavingsLabel: TextView
  get() = (this as AndroidExtensionsBase).tvBundleSavingsLabel
