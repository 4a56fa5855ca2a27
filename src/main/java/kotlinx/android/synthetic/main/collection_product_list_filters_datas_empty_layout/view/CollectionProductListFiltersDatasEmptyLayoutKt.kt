/*
 * Gives any View the same three empty-filter-state properties as the Activity and Fragment
 * variants. Each one is looked up within the receiver through KaceViewUtils.findViewById, not
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.collection_product_list_filters_datas_empty_layout.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.llEmptyLayout: LinearLayout
	get() = KaceViewUtils.findViewById(this, R.id.llEmptyLayout, LinearLayout::class.java)

public val View.tvChangeFilters: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tvChangeFilters, TextView::class.java)

public val View.tvFilterRemove: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tvFilterRemove, TextView::class.java)
