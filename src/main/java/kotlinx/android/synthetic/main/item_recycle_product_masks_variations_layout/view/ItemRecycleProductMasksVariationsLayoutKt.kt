/*
 * Gives any View typed accessors for three child widgets of the masks variations item layout. Each
 * getter calls KaceViewUtils.findViewById with the id and expected class on every access.
 */
package kotlinx.android.synthetic.main.item_recycle_product_masks_variations_layout.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.kanyun.kace.KaceViewUtils

public val View.view_horizontal_scroll: HorizontalScrollView
  get() = KaceViewUtils.findViewById(this, R.id.view_horizontal_scroll,
      HorizontalScrollView::class.java)

/**
 * Typed as the shop's own product RadioGroup, not the platform one.
 */
public val View.rg_variationsGroup: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.rg_variationsGroup, RadioGroup::class.java)

public val View.tvBundleSavingsLabel: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvBundleSavingsLabel, TextView::class.java)
