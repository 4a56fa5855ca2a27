/*
 * Gives uncached View-receiver versions of the selection list's toolbar and item_view, for code
 * that holds the inflated view rather than the Activity or Fragment; each read calls
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.global_mask_select_list_fragment.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.item_view: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.item_view, RecyclerView::class.java)
