/*
 * Lets any View return its filter options RecyclerView by looking up that id, with RecyclerView as
 * the expected class.
 */
package kotlinx.android.synthetic.main.head_collection_product_list_filters_options_view.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.flexbox_layoutRecyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.flexbox_layoutRecyclerView, RecyclerView::class.java)
