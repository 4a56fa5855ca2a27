/*
 * Gives any View typed properties for the same eleven reminder-list ids, each read delegating to
 * KaceViewUtils.findViewById with the receiving View, the id from the common resource R and the
 * expected class. Unlike the Activity and Fragment getters, these need no cast and no
 * AndroidExtensionsBase, so any View can be the receiver.
 */
@file:JvmName("FragmentReminderListKt")

package kotlinx.android.synthetic.main.fragment_reminder_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * This file keeps no field, so each access makes a new call to KaceViewUtils.findViewById.
 */
public val View.cl_root: ConstraintLayout
 get() = KaceViewUtils.findViewById<ConstraintLayout>(this, R.id.cl_root, ConstraintLayout::class.java)

public val View.toolbar: GlobalToolbar
 get() = KaceViewUtils.findViewById<GlobalToolbar>(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.cl_add_remind: ConstraintLayout
 get() = KaceViewUtils.findViewById<ConstraintLayout>(this, R.id.cl_add_remind, ConstraintLayout::class.java)

public val View.iv_add_reminder: ImageView
 get() = KaceViewUtils.findViewById<ImageView>(this, R.id.iv_add_reminder, ImageView::class.java)

public val View.tv_add_reminder: TextView
 get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_add_reminder, TextView::class.java)

public val View.refresh_layout: SmartRefreshLayout
 get() = KaceViewUtils.findViewById<SmartRefreshLayout>(this, R.id.refresh_layout, SmartRefreshLayout::class.java)

public val View.rv_reminder_list: RecyclerView
 get() = KaceViewUtils.findViewById<RecyclerView>(this, R.id.rv_reminder_list, RecyclerView::class.java)

public val View.cl_no_data: ConstraintLayout
 get() = KaceViewUtils.findViewById<ConstraintLayout>(this, R.id.cl_no_data, ConstraintLayout::class.java)

public val View.iv_no_data: ImageView
 get() = KaceViewUtils.findViewById<ImageView>(this, R.id.iv_no_data, ImageView::class.java)

public val View.tv_no_data_title: TextView
 get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_no_data_title, TextView::class.java)

/**
 * As in every getter here, the generic argument and the Class argument must name the same type as
 * the property.
 */
public val View.tv_no_data_desc: TextView
 get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_no_data_desc, TextView::class.java)
