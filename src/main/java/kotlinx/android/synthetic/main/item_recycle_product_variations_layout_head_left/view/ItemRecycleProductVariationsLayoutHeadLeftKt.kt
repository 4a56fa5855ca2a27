/*
 * Gives any View typed accessors for the four children of the left-aligned variations head layout.
 * Each getter calls KaceViewUtils.findViewById on every access. The names match the plain head
 * view package on the same View receiver, so importing both gives ambiguous references.
 */
package kotlinx.android.synthetic.main.item_recycle_product_variations_layout_head_left.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.variationHeadLayout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.variationHeadLayout, ConstraintLayout::class.java)

public val View.variationTitle: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.variationTitle, AppCompatTextView::class.java)

public val View.divider: View
  get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)

public val View.variationsLabel: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.variationsLabel, AppCompatTextView::class.java)
