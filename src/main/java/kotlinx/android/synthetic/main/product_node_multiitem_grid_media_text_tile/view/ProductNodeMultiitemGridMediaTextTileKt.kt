/*
 * Gives any View typed properties for the same ids. Each read calls KaceViewUtils.findViewById
 * with that view as the first argument, plus the id and the expected class. No cast to
 * AndroidExtensionsBase is made, so these work on a view held outside an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_grid_media_text_tile.view

import android.view.View
import android.widget.Space

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView
import com.kanyun.kace.KaceViewUtils

/**
 * Nothing is stored, so each access repeats the lookup.
 */
public val View.boxView: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.boxView, ConstraintLayout::class.java)

public val View.mediaRecyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.mediaRecyclerView, RecyclerView::class.java)

public val View.tvTextWebView: NoScrollWebView
  get() = KaceViewUtils.findViewById(this, R.id.tvTextWebView, NoScrollWebView::class.java)

public val View.tvMore: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.tvMore, AppCompatTextView::class.java)

public val View.bottomSpace: Space
  get() = KaceViewUtils.findViewById(this, R.id.bottomSpace, Space::class.java)
