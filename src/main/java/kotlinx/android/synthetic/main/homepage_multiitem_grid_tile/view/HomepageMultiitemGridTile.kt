/*
 * Mirrors the grid tile properties for code that holds a View, such as an inflated tile, rather
 * than an activity or fragment. Each getter passes the receiver, id and expected class to
 * KaceViewUtils.findViewById, so the search covers only that view's hierarchy.
 */
package kotlinx.android.synthetic.main.homepage_multiitem_grid_tile.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.weight.RecyclerViewIndicator
import com.kanyun.kace.KaceViewUtils

public val View.tvSubheading: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvSubheading, TextView::class.java)

public val View.tvHeading: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvHeading, TextView::class.java)

public val View.tvText: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvText, TextView::class.java)

public val View.recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

public val View.rvIndicator: RecyclerViewIndicator
  get() = KaceViewUtils.findViewById(this, R.id.rvIndicator, RecyclerViewIndicator::class.java)
