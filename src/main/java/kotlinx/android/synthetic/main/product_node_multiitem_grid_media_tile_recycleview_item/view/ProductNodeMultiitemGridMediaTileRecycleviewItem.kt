/*
 * Lets any View reach the same three TextViews of the media tile list item by id through
 * KaceViewUtils, using the receiver View as the search root.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_grid_media_tile_recycleview_item.view

import android.view.View
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.tvText0: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.tvText0)
val View.tvHeading: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.tvHeading)
val View.tvText1: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.tvText1)
