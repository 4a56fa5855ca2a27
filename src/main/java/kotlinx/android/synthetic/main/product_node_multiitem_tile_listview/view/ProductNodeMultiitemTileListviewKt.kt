/*
 * Gives any View a tileHeadingListView property that searches that view for the id as a
 * LinearLayout on each access.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_tile_listview.view

import android.view.View
import android.widget.LinearLayout

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.tileHeadingListView: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.tileHeadingListView, LinearLayout::class.java)
