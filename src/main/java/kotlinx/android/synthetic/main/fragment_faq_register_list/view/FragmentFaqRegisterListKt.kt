/*
 * Reads the same two views as the parent package's Activity and Fragment accessors, but from any
 * View receiver. Each access repeats the KaceViewUtils lookup by id and class under that view.
 */
package kotlinx.android.synthetic.main.fragment_faq_register_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablayout.BrandEdgeDragLayout
import com.kanyun.kace.KaceViewUtils

public val View.brand_edge_drag: BrandEdgeDragLayout
  get() = KaceViewUtils.findViewById(this, R.id.brand_edge_drag, BrandEdgeDragLayout::class.java)

public val View.recyclerview: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recyclerview, RecyclerView::class.java)
