/*
 * Gives any View typed access to two children of this layout, found by resource id: a title
 * TextView and a RecyclerView. Each property read runs a new lookup.
 */
package kotlinx.android.synthetic.main.layout_homefragment_sale_recommend_banner.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_recommended_item_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_recommended_item_title, TextView::class.java)

public val View.home_child_banner_recyclerview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.home_child_banner_recyclerview, RecyclerView::class.java)
