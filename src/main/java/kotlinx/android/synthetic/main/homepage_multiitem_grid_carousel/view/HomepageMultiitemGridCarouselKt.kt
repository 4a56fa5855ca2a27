/*
 * Finds the carousel section's title, RecyclerView and RecyclerViewIndicator beneath a given View
 * by id. The class passed to KaceViewUtils.findViewById names the type each property returns.
 */
package kotlinx.android.synthetic.main.homepage_multiitem_grid_carousel.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.weight.RecyclerViewIndicator
import com.kanyun.kace.KaceViewUtils

public val View.tvTitle: TextView
    @JvmName(name = "getTvTitle")
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

/**
 * The getter has no backing field, so each access does a fresh lookup. Keep a local reference
 * while configuring the list.
 */
public val View.recyclerView: RecyclerView
    @JvmName(name = "getRecyclerView")
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

public val View.rvIndicator: RecyclerViewIndicator
    @JvmName(name = "getRvIndicator")
    get() = KaceViewUtils.findViewById(this, R.id.rvIndicator, RecyclerViewIndicator::class.java)
