/*
 * Offers the same two RecyclerView ids as View extensions, for code that holds the inflated
 * product list root rather than its Activity or Fragment. Each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.fragment_product_list.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.view_list_product: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.view_list_product, RecyclerView::class.java)

public val View.view_list_product_preview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.view_list_product_preview, RecyclerView::class.java)
