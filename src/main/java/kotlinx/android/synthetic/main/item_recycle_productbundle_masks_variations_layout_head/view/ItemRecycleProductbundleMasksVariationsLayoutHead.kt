/*
 * Reads the head layout's horizontal scroller and radio group from any View, passing the receiver
 * and the expected class to KaceViewUtils.findViewById, so no host interface is required.
 */
package kotlinx.android.synthetic.main.item_recycle_productbundle_masks_variations_layout_head.view

import android.view.View
import android.widget.HorizontalScrollView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.kanyun.kace.KaceViewUtils

val View.view_horizontal_scroll: HorizontalScrollView
  get() = KaceViewUtils.findViewById(this, R.id.view_horizontal_scroll, HorizontalScrollView::class.java)

val View.rg_variationsGroup: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.rg_variationsGroup, RadioGroup::class.java)
