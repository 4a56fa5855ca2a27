/*
 * Gives any View typed accessors for the child views of the blog home layout, such as the toolbar,
 * the pager of similar articles with its indicator, the view-all buttons and the list. Each getter
 * passes the receiver, an id from R and the expected class to KaceViewUtils.findViewById, so the
 * result comes back already typed. Nothing is stored here. Every read repeats the lookup, so code
 * that touches a view often may keep it in a local. The receiver must be a view whose hierarchy
 * holds these ids, usually the inflated root.
 */
package kotlinx.android.synthetic.main.fragment_blog_home.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.dorrefen.foreoapp.blog.view.NestedRecycleViewScrollView
import com.dorrefen.foreoapp.blog.view.ViewPager2Container
import com.kanyun.kace.KaceViewUtils
import com.zhpan.indicator.IndicatorView

val View.toolbar: BolgToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, BolgToolbar::class.java)

val View.nestedRvScrollView: NestedRecycleViewScrollView
    get() = KaceViewUtils.findViewById(this, R.id.nestedRvScrollView, NestedRecycleViewScrollView::class.java)

val View.ll_top_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_top_content, LinearLayout::class.java)

val View.vp2_container: ViewPager2Container
    get() = KaceViewUtils.findViewById(this, R.id.vp2_container, ViewPager2Container::class.java)

val View.similar_article_viewpager2: ViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.similar_article_viewpager2, ViewPager2::class.java)

val View.indicatorView: IndicatorView
    get() = KaceViewUtils.findViewById(this, R.id.indicatorView, IndicatorView::class.java)

val View.btn_foryou_view_all: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btn_foryou_view_all, TextView::class.java)

/**
 * Typed as plain View, so callers get only View members and must cast the result themselves to
 * reach anything more specific.
 */
val View.layout_recommend: View
    get() = KaceViewUtils.findViewById(this, R.id.layout_recommend, View::class.java)

val View.rl_latest_you: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_latest_you, RelativeLayout::class.java)

val View.home_latest_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.home_latest_title, TextView::class.java)

val View.btn_latest_view_all: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btn_latest_view_all, TextView::class.java)

val View.vp2_fl_next_read_list: ViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.vp2_fl_next_read_list, ViewPager2::class.java)

val View.view_list: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.view_list, RecyclerView::class.java)
