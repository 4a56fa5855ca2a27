/*
 * Gives any View typed properties for the same three ids, calling KaceViewUtils.findViewById with
 * that View on every read, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_grid_tile_recycleview_item.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView
import com.kanyun.kace.KaceViewUtils

public val View.ivImage: CommonResizableImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivImage, CommonResizableImageView::class.java)
public val View.tvText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvText, TextView::class.java)
public val View.tvHeading: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvHeading, TextView::class.java)
