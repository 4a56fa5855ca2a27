/*
 * Reads the same three views from any View by resource id, passing the receiver and the expected
 * class to KaceViewUtils.findViewById; unlike the Activity and Fragment getters, no
 * AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.item_recycle_productbundle_masks_variations_layout.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.kanyun.kace.KaceViewUtils

val View.view_horizontal_scroll: HorizontalScrollView
  get() = KaceViewUtils.findViewById(this, R.id.view_horizontal_scroll, HorizontalScrollView::class.java)

val View.rg_variationsGroup: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.rg_variationsGroup, RadioGroup::class.java)

val View.tvBundleSavingsLabel: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvBundleSavingsLabel, TextView::class.java)
