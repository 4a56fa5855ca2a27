/*
 * Maps the two ids of homefragment_render_child_layout, a title TextView and a RecyclerView, to
 * properties on Activity and Fragment. As with the category item getters, the public properties
 * cast the receiver to AndroidExtensionsBase and delegate to a private getter that calls
 * findViewByIdCached with the id and class. The receiver must therefore implement
 * AndroidExtensionsBase, or the cast fails.
 */
package kotlinx.android.synthetic.main.homefragment_render_child_layout

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * ------------------------------------------------------------------------------------------
 * getters for R.layout#homefragment_render_child_layout
 * ------------------------------------------------------------------------------------------
 */
private val AndroidExtensionsBase.tv_recommended_item_title: TextView
    get() = findViewByIdCached(this, R.id.tv_recommended_item_title, TextView::class.java)

val Activity.tv_recommended_item_title: TextView
    get() = (this as AndroidExtensionsBase).tv_recommended_item_title

val Fragment.tv_recommended_item_title: TextView
    get() = (this as AndroidExtensionsBase).tv_recommended_item_title

private val AndroidExtensionsBase.home_child_banner_recyclerview: RecyclerView
    get() = findViewByIdCached(this, R.id.home_child_banner_recyclerview, RecyclerView::class.java)

val Activity.home_child_banner_recyclerview: RecyclerView
    get() = (this as AndroidExtensionsBase).home_child_banner_recyclerview

val Fragment.home_child_banner_recyclerview: RecyclerView
    get() = (this as AndroidExtensionsBase).home_child_banner_recyclerview
