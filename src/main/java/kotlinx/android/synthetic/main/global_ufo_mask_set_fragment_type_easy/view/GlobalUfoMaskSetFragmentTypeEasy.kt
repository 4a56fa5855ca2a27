/*
 * Extension getters on any View that fetch a child by resource id through
 * KaceViewUtils.findViewById, passing the receiver, an R.id constant and the expected class. The
 * receiver is the root the search starts from, so these are called on an inflated view that
 * contains the ids. No state is kept here, and each call goes back to KaceViewUtils.
 */
package kotlinx.android.synthetic.main.global_ufo_mask_set_fragment_type_easy.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.UFOAutoOffTimeView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview.UFOEasyModeListView
import com.kanyun.kace.KaceViewUtils

/**
 * Typed as plain View, so callers get only the base View API here; in every getter the class
 * argument matches the declared return type.
 */
public fun View.getResetLayut(): View =
        KaceViewUtils.findViewById(this, R.id.resetLayut, android.view.View::class.java)

public fun View.getRlLedLayout(): RelativeLayout =
        KaceViewUtils.findViewById(this, R.id.rlLedLayout, android.widget.RelativeLayout::class.java)

public fun View.getIcon_title_type_1(): ImageView =
        KaceViewUtils.findViewById(this, R.id.icon_title_type_1, android.widget.ImageView::class.java)

public fun View.getTv_type_title_1(): TextView =
        KaceViewUtils.findViewById(this, R.id.tv_type_title_1, android.widget.TextView::class.java)

/**
 * Asks for the custom list view class from the common resource module rather than a framework
 * widget, so callers reach its own API directly.
 */
public fun View.getEasyModeListView(): UFOEasyModeListView =
        KaceViewUtils.findViewById(this, R.id.easyModeListView, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview.UFOEasyModeListView::class.java)

public fun View.getLine_autoOffTimeView(): View =
        KaceViewUtils.findViewById(this, R.id.line_autoOffTimeView, android.view.View::class.java)

/**
 * This is a ConstraintLayout Group, so setting its visibility changes all the views it references
 * in one step.
 */
public fun View.getView_group_autoOffTime_layout(): Group =
        KaceViewUtils.findViewById(this, R.id.view_group_autoOffTime_layout, androidx.constraintlayout.widget.Group::class.java)

public fun View.getRlAutoOffTimeLayout(): RelativeLayout =
        KaceViewUtils.findViewById(this, R.id.rlAutoOffTimeLayout, android.widget.RelativeLayout::class.java)

public fun View.getIcon_title_type_2(): ImageView =
        KaceViewUtils.findViewById(this, R.id.icon_title_type_2, android.widget.ImageView::class.java)

public fun View.getTv_type_title_2(): TextView =
        KaceViewUtils.findViewById(this, R.id.tv_type_title_2, android.widget.TextView::class.java)

public fun View.getAutoOffTimeView(): UFOAutoOffTimeView =
        KaceViewUtils.findViewById(this, R.id.autoOffTimeView, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.UFOAutoOffTimeView::class.java)

/**
 * The function and id names must match the layout's R.id names exactly, since a missing constant
 * fails at compile time.
 */
public fun View.getView_group_temeprature_layout(): Group =
        KaceViewUtils.findViewById(this, R.id.view_group_temeprature_layout, androidx.constraintlayout.widget.Group::class.java)

public fun View.getLine_TemepratureLayout(): View =
        KaceViewUtils.findViewById(this, R.id.line_TemepratureLayout, android.view.View::class.java)

public fun View.getRlTemepratureLayout(): RelativeLayout =
        KaceViewUtils.findViewById(this, R.id.rlTemepratureLayout, android.widget.RelativeLayout::class.java)

public fun View.getIcon_title_type_3(): ImageView =
        KaceViewUtils.findViewById(this, R.id.icon_title_type_3, android.widget.ImageView::class.java)

/**
 * The trailing number pairs each icon ImageView with the title TextView of the same index, three
 * pairs in all.
 */
public fun View.getTv_type_title_3(): TextView =
        KaceViewUtils.findViewById(this, R.id.tv_type_title_3, android.widget.TextView::class.java)
