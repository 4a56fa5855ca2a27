/*
 * Exposes the horizontal scroller, the variations radio group and the bundle savings label of the
 * masks variations layout on any Activity or Fragment. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls a private inline property. That property passes the view's
 * resource id and class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_recycle_product_masks_variations_layout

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
 * RadioGroup here is the app's own type from the product view radio package, not
 * android.widget.RadioGroup, and that is the class handed to the lookup.
 */
private inline val AndroidExtensionsBase.rg_variationsGroup: RadioGroup
	get() = findViewByIdCached(this, R.id.rg_variationsGroup, RadioGroup::class.java)

private inline val AndroidExtensionsBase.tvBundleSavingsLabel: TextView
	get() = findViewByIdCached(this, R.id.tvBundleSavingsLabel, TextView::class.java)

public val Activity.view_horizontal_scroll: HorizontalScrollView
	get() = (this as AndroidExtensionsBase).view_horizontal_scroll

public val Activity.rg_variationsGroup: RadioGroup
	get() = (this as AndroidExtensionsBase).rg_variationsGroup

public val Activity.tvBundleSavingsLabel: TextView
	get() = (this as AndroidExtensionsBase).tvBundleSavingsLabel

/**
 * The Fragment itself is cast, not its root view, so the Fragment class must implement
 * AndroidExtensionsBase or the cast throws ClassCastException.
 */
public val Fragment.view_horizontal_scroll: HorizontalScrollView
	get() = (this as AndroidExtensionsBase).view_horizontal_scroll

public val Fragment.rg_variationsGroup: RadioGroup
	get() = (this as AndroidExtensionsBase).rg_variationsGroup

public val Fragment.tvBundleSavingsLabel: TextView
	get() = (this as AndroidExtensionsBase).tvBundleSavingsLabel
