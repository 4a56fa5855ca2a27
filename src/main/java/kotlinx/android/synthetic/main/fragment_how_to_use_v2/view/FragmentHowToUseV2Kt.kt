/*
 * Covers the same four ids as the sibling package, but as inline functions on a View receiver.
 * Lookups therefore start from any view in the hierarchy rather than from an Activity or Fragment,
 * and they need no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.fragment_how_to_use_v2.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public inline fun View.getToolbar(): GlobalToolbar =
    KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public inline fun View.getClManualLayout(): View =
    KaceViewUtils.findViewById(this, R.id.clManualLayout, View::class.java)

public inline fun View.getTv_tip(): TextView = KaceViewUtils.findViewById(this, R.id.tv_tip, TextView::class.java)

public inline fun View.getRv_item(): RecyclerView =
    KaceViewUtils.findViewById(this, R.id.rv_item, RecyclerView::class.java)
