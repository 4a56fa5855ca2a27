/*
 * Gives any View typed properties for the children of the media grid tile layout. Each getter
 * passes the receiver and the matching R.id to KaceViewUtils.findViewById, so the search starts
 * from that View and every read goes through that lookup again, since nothing is stored in this
 * file.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_grid_media_tile.view

import android.view.View
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.mediaRecyclerView: androidx.recyclerview.widget.RecyclerView
        get() = KaceViewUtils.findViewById(this, R.id.mediaRecyclerView)
val View.barrier: androidx.constraintlayout.widget.Barrier
        get() = KaceViewUtils.findViewById(this, R.id.barrier)
val View.horizontalScrollView: android.widget.HorizontalScrollView
        get() = KaceViewUtils.findViewById(this, R.id.horizontalScrollView)
val View.listView: android.widget.LinearLayout
        get() = KaceViewUtils.findViewById(this, R.id.listView)
val View.tvMore: androidx.appcompat.widget.AppCompatTextView
        get() = KaceViewUtils.findViewById(this, R.id.tvMore)
val View.bottomSpace: android.widget.Space
        get() = KaceViewUtils.findViewById(this, R.id.bottomSpace)
