/*
 * Exposes each view of the fragment_blog_search layout as a typed extension property on
 * android.view.View, so code holding the inflated root can reach a child by name. Every getter is
 * inline and has no backing field, so each read repeats the KaceViewUtils.findViewById call at the
 * call site. That call gets the receiver view, a blog-module R.id value and the expected class,
 * and that class fixes the property's type.
 */
package kotlinx.android.synthetic.main.fragment_blog_search.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.EditTextField
import com.kanyun.kace.KaceViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

public inline val View.rl_top_content: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_top_content, RelativeLayout::class.java)

public inline val View.search_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.search_icon, ImageView::class.java)

public inline val View.iv_back: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_back, ImageView::class.java)

/**
 * The requested class is the blog module's EditTextField rather than a platform EditText, so
 * callers receive that widget type directly.
 */
public inline val View.editText_search: EditTextField
    get() = KaceViewUtils.findViewById(this, R.id.editText_search, EditTextField::class.java)

public inline val View.text_no_search: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_no_search, TextView::class.java)

public inline val View.ll_search_history: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_search_history, LinearLayout::class.java)

public inline val View.text_recent_searches: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_recent_searches, TextView::class.java)

public inline val View.search_history_recycleview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.search_history_recycleview, RecyclerView::class.java)

/**
 * Shares its name with View.refreshLayout in the fragment_blog_view_all view package, so a file
 * that imports both has to alias one or use the qualified name.
 */
public inline val View.refreshLayout: SmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public inline val View.rp_search_result: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rp_search_result, RecyclerView::class.java)
