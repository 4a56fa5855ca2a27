/*
 * Maps the blog home layout's views onto typed properties of Activity and Fragment: the toolbar,
 * nested scroll view, top content, pager container and pagers, indicator, view-all buttons,
 * recommend and latest sections, and a list. Every view uses the same three-part pattern: a
 * file-private AndroidExtensionsBase getter calls findViewByIdCached with the id and class, and an
 * Activity property and a Fragment property cast their receiver to AndroidExtensionsBase and
 * forward to it. A host that does not implement AndroidExtensionsBase fails with
 * ClassCastException on first read. The history package declares toolbar with the same receivers,
 * so importing both packages' members makes such references ambiguous.
 */
package kotlinx.android.synthetic.main.fragment_blog_home

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.dorrefen.foreoapp.blog.view.NestedRecycleViewScrollView
import com.dorrefen.foreoapp.blog.view.ViewPager2Container
import com.kanyun.kace.AndroidExtensionsBase
import com.zhpan.indicator.IndicatorView

/**
 * Private to this file, so the only way in is through the Activity and Fragment wrappers below,
 * and changing the id or class here changes what both return.
 */
private val AndroidExtensionsBase.toolbar: BolgToolbar
  get() = findViewByIdCached(this, R.id.toolbar, BolgToolbar::class.java)

val Activity.toolbar: BolgToolbar
  get() = (this as AndroidExtensionsBase).toolbar

/**
 * The cast is applied to the Fragment object itself, not to its view or host Activity, so the
 * Fragment class must implement AndroidExtensionsBase.
 */
val Fragment.toolbar: BolgToolbar
  get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.nestedRvScrollView: NestedRecycleViewScrollView
  get() = findViewByIdCached(this, R.id.nestedRvScrollView, NestedRecycleViewScrollView::class.java)

val Activity.nestedRvScrollView: NestedRecycleViewScrollView
  get() = (this as AndroidExtensionsBase).nestedRvScrollView

val Fragment.nestedRvScrollView: NestedRecycleViewScrollView
  get() = (this as AndroidExtensionsBase).nestedRvScrollView

private val AndroidExtensionsBase.ll_top_content: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_top_content, LinearLayout::class.java)

val Activity.ll_top_content: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_top_content

val Fragment.ll_top_content: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_top_content

/**
 * Typed as the project's ViewPager2Container, so callers get that class's members without casting.
 */
private val AndroidExtensionsBase.vp2_container: ViewPager2Container
  get() = findViewByIdCached(this, R.id.vp2_container, ViewPager2Container::class.java)

val Activity.vp2_container: ViewPager2Container
  get() = (this as AndroidExtensionsBase).vp2_container

val Fragment.vp2_container: ViewPager2Container
  get() = (this as AndroidExtensionsBase).vp2_container

/**
 * This pager and vp2_fl_next_read_list use separate ids and are looked up independently, so
 * reading one never resolves the other.
 */
private val AndroidExtensionsBase.similar_article_viewpager2: ViewPager2
  get() = findViewByIdCached(this, R.id.similar_article_viewpager2, ViewPager2::class.java)

val Activity.similar_article_viewpager2: ViewPager2
  get() = (this as AndroidExtensionsBase).similar_article_viewpager2

val Fragment.similar_article_viewpager2: ViewPager2
  get() = (this as AndroidExtensionsBase).similar_article_viewpager2

/**
 * Typed as the library's IndicatorView, so callers can use that class's members on the result
 * directly.
 */
private val AndroidExtensionsBase.indicatorView: IndicatorView
  get() = findViewByIdCached(this, R.id.indicatorView, IndicatorView::class.java)

val Activity.indicatorView: IndicatorView
  get() = (this as AndroidExtensionsBase).indicatorView

val Fragment.indicatorView: IndicatorView
  get() = (this as AndroidExtensionsBase).indicatorView

private val AndroidExtensionsBase.btn_foryou_view_all: TextView
  get() = findViewByIdCached(this, R.id.btn_foryou_view_all, TextView::class.java)

val Activity.btn_foryou_view_all: TextView
  get() = (this as AndroidExtensionsBase).btn_foryou_view_all

val Fragment.btn_foryou_view_all: TextView
  get() = (this as AndroidExtensionsBase).btn_foryou_view_all

/**
 * Typed only as View, so callers that need a subclass's members have to cast the result
 * themselves.
 */
private val AndroidExtensionsBase.layout_recommend: View
  get() = findViewByIdCached(this, R.id.layout_recommend, View::class.java)

val Activity.layout_recommend: View
  get() = (this as AndroidExtensionsBase).layout_recommend

val Fragment.layout_recommend: View
  get() = (this as AndroidExtensionsBase).layout_recommend

private val AndroidExtensionsBase.rl_latest_you: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_latest_you, RelativeLayout::class.java)

val Activity.rl_latest_you: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_latest_you

val Fragment.rl_latest_you: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_latest_you

private val AndroidExtensionsBase.home_latest_title: TextView
  get() = findViewByIdCached(this, R.id.home_latest_title, TextView::class.java)

val Activity.home_latest_title: TextView
  get() = (this as AndroidExtensionsBase).home_latest_title

val Fragment.home_latest_title: TextView
  get() = (this as AndroidExtensionsBase).home_latest_title

private val AndroidExtensionsBase.btn_latest_view_all: TextView
  get() = findViewByIdCached(this, R.id.btn_latest_view_all, TextView::class.java)

val Activity.btn_latest_view_all: TextView
  get() = (this as AndroidExtensionsBase).btn_latest_view_all

val Fragment.btn_latest_view_all: TextView
  get() = (this as AndroidExtensionsBase).btn_latest_view_all

private val AndroidExtensionsBase.vp2_fl_next_read_list: ViewPager2
  get() = findViewByIdCached(this, R.id.vp2_fl_next_read_list, ViewPager2::class.java)

val Activity.vp2_fl_next_read_list: ViewPager2
  get() = (this as AndroidExtensionsBase).vp2_fl_next_read_list

val Fragment.vp2_fl_next_read_list: ViewPager2
  get() = (this as AndroidExtensionsBase).vp2_fl_next_read_list

/**
 * Uses the id view_list, not the history layout's view_list_history, so these properties and the
 * history ones have different names and do not clash on import.
 */
private val AndroidExtensionsBase.view_list: RecyclerView
  get() = findViewByIdCached(this, R.id.view_list, RecyclerView::class.java)

val Activity.view_list: RecyclerView
  get() = (this as AndroidExtensionsBase).view_list

val Fragment.view_list: RecyclerView
  get() = (this as AndroidExtensionsBase).view_list
