/*
 * Adds View extensions for subCategoriesRecyclerView and fl_next_read_list that look the child up
 * from the receiving view via KaceViewUtils.findViewById, typed as RecyclerView2 and FrameLayout.
 */
package kotlinx.android.synthetic.main.fragment_blog_child_explore_cateegories_theme.view

import android.view.View
import android.widget.FrameLayout

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.RecyclerView2
import com.kanyun.kace.KaceViewUtils

public val View.subCategoriesRecyclerView: RecyclerView2
    get() = KaceViewUtils.findViewById(this, R.id.subCategoriesRecyclerView, RecyclerView2::class.java)

public val View.fl_next_read_list: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_next_read_list, FrameLayout::class.java)
