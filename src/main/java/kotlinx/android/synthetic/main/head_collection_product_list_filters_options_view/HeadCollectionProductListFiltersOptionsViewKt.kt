/*
 * Gives Activities and Fragments a property for the filter options RecyclerView. Both public
 * getters cast their receiver to AndroidExtensionsBase and share one private lookup, so the
 * receiver must be of that type.
 */
package kotlinx.android.synthetic.main.head_collection_product_list_filters_options_view

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.flexbox_layoutRecyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.flexbox_layoutRecyclerView, RecyclerView::class.java)

public val Activity.flexbox_layoutRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).flexbox_layoutRecyclerView

public val Fragment.flexbox_layoutRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).flexbox_layoutRecyclerView
