/*
 * Lets any View reach the grid tile's three TextViews, its RecyclerView and its
 * RecyclerViewIndicator by id. Each getter passes the receiver and the R.id to
 * KaceViewUtils.findViewById, so lookups start from that View rather than from an Activity or
 * Fragment.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_grid_tile.view

import android.view.View
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.tvSubheading: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.tvSubheading)
val View.tvHeading: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.tvHeading)
val View.tvText: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.tvText)
val View.recyclerView: androidx.recyclerview.widget.RecyclerView
        get() = KaceViewUtils.findViewById(this, R.id.recyclerView)
val View.rvIndicator: com.dorrefen.foreoapp.shop.weight.RecyclerViewIndicator
        get() = KaceViewUtils.findViewById(this, R.id.rvIndicator)
