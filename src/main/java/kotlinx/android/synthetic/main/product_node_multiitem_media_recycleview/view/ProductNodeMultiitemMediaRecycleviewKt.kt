/*
 * Lets any View reach its mediaRecyclerView descendant as a RecyclerView, calling
 * KaceViewUtils.findViewById from that view each time the property is read.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_media_recycleview.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.mediaRecyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.mediaRecyclerView, RecyclerView::class.java)
