/*
 * Offers the same three related-grid views as properties on a plain View, for code that holds only
 * a View rather than an Activity or Fragment. Each lookup goes through KaceViewUtils.findViewById,
 * starting from that View.
 */
package kotlinx.android.synthetic.main.homepage_multiitem_grid_related.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.weight.RecyclerViewIndicator
import com.kanyun.kace.KaceViewUtils

public val View.tvtSubheading: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvtSubheading, TextView::class.java) 

public val View.recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java) 

public val View.rvIndicator: RecyclerViewIndicator
  get() = KaceViewUtils.findViewById(this, R.id.rvIndicator, RecyclerViewIndicator::class.java)
