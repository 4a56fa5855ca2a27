/*
 * Exposes three views of the pattern-select dialog layout as extension properties on Activity and
 * Fragment, with ids from com.dorrefen.foreoasianapp.commonresourcelib.R. Each public getter casts
 * its receiver to AndroidExtensionsBase, then calls findViewByIdCached with the receiver, the id
 * and the Class of its declared type. An Activity or Fragment that does not implement
 * AndroidExtensionsBase therefore fails at runtime on the first read. Each name also has a private
 * AndroidExtensionsBase form that makes the same call without any cast.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.dialog_luna4_pattern_select_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView
import com.kanyun.kace.AndroidExtensionsBase

public inline val Activity.iv_center_line: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_center_line, android.widget.ImageView::class.java) 

public inline val Fragment.iv_center_line: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_center_line, android.widget.ImageView::class.java) 

private inline val AndroidExtensionsBase.iv_center_line: ImageView
    get() = findViewByIdCached(this, R.id.iv_center_line, android.widget.ImageView::class.java) 

public inline val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, android.widget.TextView::class.java) 

public inline val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, android.widget.TextView::class.java) 

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, android.widget.TextView::class.java) 

/**
 * The class literal passed here is the project's PercentHeightRecyclerView, not a plain
 * RecyclerView, so the value comes back already typed for its extra members.
 */
public inline val Activity.rv_pattern_list: PercentHeightRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_pattern_list, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView::class.java) 

public inline val Fragment.rv_pattern_list: PercentHeightRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_pattern_list, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView::class.java) 

private inline val AndroidExtensionsBase.rv_pattern_list: PercentHeightRecyclerView
    get() = findViewByIdCached(this, R.id.rv_pattern_list, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView::class.java)
