/*
 * Lets any View read brand_edge_drag and recyclerview through KaceViewUtils.findViewById,
 * searching from that View. Each read is inlined and repeats the lookup with an id from
 * commonresourcelib R.
 */
package kotlinx.android.synthetic.main.fragment_dorrefen_register_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablayout.BrandEdgeDragLayout
import com.kanyun.kace.KaceViewUtils

public inline val View.brand_edge_drag: BrandEdgeDragLayout
            get() = KaceViewUtils.findViewById(this, R.id.brand_edge_drag, BrandEdgeDragLayout::class.java)

public inline val View.recyclerview: RecyclerView
            get() = KaceViewUtils.findViewById(this, R.id.recyclerview, RecyclerView::class.java)
