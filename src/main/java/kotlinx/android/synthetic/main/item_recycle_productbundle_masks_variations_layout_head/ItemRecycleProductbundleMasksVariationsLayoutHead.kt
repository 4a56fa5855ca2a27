/*
 * Gives activities and fragments the horizontal scroller and the variations radio group of the
 * head layout, each by resource id through a private inline accessor over findViewByIdCached. The
 * public getters cast the host to AndroidExtensionsBase, which throws ClassCastException if the
 * host does not implement it.
 */
package kotlinx.android.synthetic.main.item_recycle_productbundle_masks_variations_layout_head

import android.app.Activity
import android.widget.HorizontalScrollView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.kanyun.kace.AndroidExtensionsBase

/**
 * These names match those in the non-head package, so importing both packages into one file makes
 * these properties ambiguous.
 */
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
