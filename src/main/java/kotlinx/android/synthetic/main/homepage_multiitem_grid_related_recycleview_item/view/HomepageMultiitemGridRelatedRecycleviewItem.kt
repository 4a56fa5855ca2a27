/*
 * Extension properties let code that holds an inflated product grid item view reach its image,
 * tag, name, description and two price views. Each getter passes the receiver view, the id and the
 * expected class to KaceViewUtils.findViewById, so the search stays inside that one view and runs
 * on every read.
 */
package kotlinx.android.synthetic.main.homepage_multiitem_grid_related_recycleview_item.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.blog.view.SquareImageView
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_product: SquareImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_product, SquareImageView::class.java)

public val View.tv_product_tag: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_product_tag, TextView::class.java)

public val View.tv_product_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_product_name, TextView::class.java)

public val View.tv_product_description: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_product_description, TextView::class.java)

public val View.tv_product_price_1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_product_price_1, TextView::class.java)

public val View.tv_product_price_2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_product_price_2, TextView::class.java)
