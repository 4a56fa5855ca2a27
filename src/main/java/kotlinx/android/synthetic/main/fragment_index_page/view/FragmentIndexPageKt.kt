/*
 * Typed accessors for the index page's views: each extension on View looks up one id from the
 * shared resource library R and returns it as the declared widget type through
 * KaceViewUtils.findViewById. Nothing is cached in this file, and the receiver must be a view
 * whose hierarchy holds these ids, such as the inflated page root.
 */
package kotlinx.android.synthetic.main.fragment_index_page.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The toolbar is requested as the custom GlobalToolbar class, so the id must belong to a view of
 * that class.
 */
public fun View.getToolbar_index(): GlobalToolbar =
    KaceViewUtils.findViewById(this, `R`.id.toolbar_index, GlobalToolbar::class.java)

public fun View.getLayout_user_image(): ConstraintLayout =
    KaceViewUtils.findViewById(this, `R`.id.layout_user_image, ConstraintLayout::class.java)

public fun View.getIndex_page_image(): ImageView =
    KaceViewUtils.findViewById(this, `R`.id.index_page_image, ImageView::class.java)

public fun View.getIndex_page_toy_name(): TextView =
    KaceViewUtils.findViewById(this, `R`.id.index_page_toy_name, TextView::class.java)

public fun View.getIndex_page_device_sn(): TextView =
    KaceViewUtils.findViewById(this, `R`.id.index_page_device_sn, TextView::class.java)

public fun View.getIndex_page_device_fw(): TextView =
    KaceViewUtils.findViewById(this, `R`.id.index_page_device_fw, TextView::class.java)

public fun View.getIndex_page_button_recycler_view(): RecyclerView =
    KaceViewUtils.findViewById(this, `R`.id.index_page_button_recycler_view, RecyclerView::class.java)

public fun View.getIndex_page_remove_toy(): TextView =
    KaceViewUtils.findViewById(this, `R`.id.index_page_remove_toy, TextView::class.java)
