/*
 * Exposes each view of one screen as a read-only property on both Activity and Fragment, typed to
 * the widget class callers expect. Every view gets three declarations: a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the receiver, an R.id constant and a
 * class literal, plus an Activity getter and a Fragment getter that cast their receiver to
 * AndroidExtensionsBase and delegate to it. Because the private getter is inline, each public
 * getter's body becomes a direct findViewByIdCached call. No state is held here; any lookup or
 * reuse happens inside findViewByIdCached, and the getters may be read in any order.
 */
package kotlinx.android.synthetic.main.fragment_blog_article

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.dorrefen.foreoapp.blog.view.NestedRecycleViewScrollView2
import com.kanyun.kace.AndroidExtensionsBase

import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * For every view in this file the class literal passed to findViewByIdCached is the same type as
 * the declared property type, here ConstraintLayout twice; to retype a view, change both together
 * and then both public wrappers.
 */
private inline val AndroidExtensionsBase.rootLayout:
        ConstraintLayout
    get() = findViewByIdCached(this, R.id.rootLayout, ConstraintLayout::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so every Activity getter in this file requires that interface on the host
 * class; no null-returning path exists here.
 */
public val Activity.rootLayout: ConstraintLayout
    get() =
        (this as AndroidExtensionsBase).rootLayout

/**
 * The cast is applied to the Fragment receiver itself, so it is the Fragment class, not its host
 * Activity, that must implement AndroidExtensionsBase for any Fragment getter below to work.
 */
public val Fragment.rootLayout: ConstraintLayout
    get() =
        (this as AndroidExtensionsBase).rootLayout

/**
 * Declared as BolgToolbar, spelled exactly as imported, so callers reach that class's own members
 * on the result without a further cast.
 */
private inline val AndroidExtensionsBase.toolbar:
        BolgToolbar
    get() = findViewByIdCached(this, R.id.toolbar, BolgToolbar::class.java)

public val Activity.toolbar: BolgToolbar
    get() =
        (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: BolgToolbar
    get() =
        (this as AndroidExtensionsBase).toolbar

/**
 * Declared as NestedRecycleViewScrollView2 rather than a platform scroll class, so callers get its
 * own API directly; the class literal on the wrapped line must stay that same type.
 */
private inline val AndroidExtensionsBase.nestedScrollView:
        NestedRecycleViewScrollView2
    get() =
        findViewByIdCached(this, R.id.nestedScrollView,
                NestedRecycleViewScrollView2::class.java)

public val Activity.nestedScrollView: NestedRecycleViewScrollView2
    get() =
        (this as AndroidExtensionsBase).nestedScrollView

public val Fragment.nestedScrollView: NestedRecycleViewScrollView2
    get() =
        (this as AndroidExtensionsBase).nestedScrollView

private inline val AndroidExtensionsBase.ll_top_content:
        LinearLayout
    get() = findViewByIdCached(this, R.id.ll_top_content, LinearLayout::class.java)

public val Activity.ll_top_content: LinearLayout
    get() =
        (this as AndroidExtensionsBase).ll_top_content

public val Fragment.ll_top_content: LinearLayout
    get() =
        (this as AndroidExtensionsBase).ll_top_content

/**
 * ll_top_content and ll_top_content2 share one type and differ only in their R.id constant, so
 * swapping the two constants would swap which LinearLayout callers receive with no compile error.
 */
private inline val AndroidExtensionsBase.ll_top_content2:
        LinearLayout
    get() = findViewByIdCached(this, R.id.ll_top_content2, LinearLayout::class.java)

public val Activity.ll_top_content2: LinearLayout
    get() =
        (this as AndroidExtensionsBase).ll_top_content2

public val Fragment.ll_top_content2: LinearLayout
    get() =
        (this as AndroidExtensionsBase).ll_top_content2

/**
 * Short names such as image, title and category are top-level extensions in this package, so any
 * file importing them sees them on every Activity and Fragment, not only the screen owning these
 * views; reading them elsewhere still compiles and relies on the cast and lookup at run time.
 */
private inline val AndroidExtensionsBase.image:
        ImageView
    get() = findViewByIdCached(this, R.id.image, ImageView::class.java)

public val Activity.image: ImageView
    get() =
        (this as AndroidExtensionsBase).image

public val Fragment.image: ImageView
    get() =
        (this as AndroidExtensionsBase).image

private inline val AndroidExtensionsBase.title:
        TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

/**
 * Under Kotlin resolution a member beats an extension, and Activity already exposes title through
 * getTitle, so a plain activity.title resolves to that CharSequence member rather than to this
 * TextView property.
 */
public val Activity.title: TextView
    get() =
        (this as AndroidExtensionsBase).title

public val Fragment.title: TextView
    get() =
        (this as AndroidExtensionsBase).title

private inline val AndroidExtensionsBase.ll_about_author:
        LinearLayout
    get() = findViewByIdCached(this, R.id.ll_about_author, LinearLayout::class.java)

public val Activity.ll_about_author: LinearLayout
    get() =
        (this as AndroidExtensionsBase).ll_about_author

public val Fragment.ll_about_author: LinearLayout
    get() =
        (this as AndroidExtensionsBase).ll_about_author

/**
 * iv_author_icon, tv_author_name and ic_author_click_right each carry their own type, ImageView,
 * TextView and ImageView, fixed independently by their own class literals.
 */
private inline val AndroidExtensionsBase.iv_author_icon:
        ImageView
    get() = findViewByIdCached(this, R.id.iv_author_icon, ImageView::class.java)

public val Activity.iv_author_icon: ImageView
    get() =
        (this as AndroidExtensionsBase).iv_author_icon

public val Fragment.iv_author_icon: ImageView
    get() =
        (this as AndroidExtensionsBase).iv_author_icon

private inline val AndroidExtensionsBase.tv_author_name:
        TextView
    get() = findViewByIdCached(this, R.id.tv_author_name, TextView::class.java)

public val Activity.tv_author_name: TextView
    get() =
        (this as AndroidExtensionsBase).tv_author_name

public val Fragment.tv_author_name: TextView
    get() =
        (this as AndroidExtensionsBase).tv_author_name

private inline val AndroidExtensionsBase.ic_author_click_right:
        ImageView
    get() = findViewByIdCached(this, R.id.ic_author_click_right, ImageView::class.java)

public val Activity.ic_author_click_right: ImageView
    get() =
        (this as AndroidExtensionsBase).ic_author_click_right

public val Fragment.ic_author_click_right: ImageView
    get() =
        (this as AndroidExtensionsBase).ic_author_click_right

/**
 * tv_date is a plain TextView; the getter only locates it and puts no text or format on it.
 */
private inline val AndroidExtensionsBase.tv_date:
        TextView
    get() = findViewByIdCached(this, R.id.tv_date, TextView::class.java)

public val Activity.tv_date: TextView
    get() =
        (this as AndroidExtensionsBase).tv_date

public val Fragment.tv_date: TextView
    get() =
        (this as AndroidExtensionsBase).tv_date

private inline val AndroidExtensionsBase.ll_category:
        LinearLayout
    get() = findViewByIdCached(this, R.id.ll_category, LinearLayout::class.java)

public val Activity.ll_category: LinearLayout
    get() =
        (this as AndroidExtensionsBase).ll_category

public val Fragment.ll_category: LinearLayout
    get() =
        (this as AndroidExtensionsBase).ll_category

private inline val AndroidExtensionsBase.categoryTitle:
        TextView
    get() = findViewByIdCached(this, R.id.categoryTitle, TextView::class.java)

public val Activity.categoryTitle: TextView
    get() =
        (this as AndroidExtensionsBase).categoryTitle

public val Fragment.categoryTitle: TextView
    get() =
        (this as AndroidExtensionsBase).categoryTitle

/**
 * category and categoryTitle are both TextView under distinct ids, so mixing up the two R.id
 * constants would compile and silently hand back the other view.
 */
private inline val AndroidExtensionsBase.category:
        TextView
    get() = findViewByIdCached(this, R.id.category, TextView::class.java)

public val Activity.category: TextView
    get() =
        (this as AndroidExtensionsBase).category

public val Fragment.category: TextView
    get() =
        (this as AndroidExtensionsBase).category

/**
 * Typed as the platform WebView, so settings and loading calls can be made straight on the
 * returned value; the getter locates the view and configures nothing.
 */
private inline val AndroidExtensionsBase.webView:
        WebView
    get() = findViewByIdCached(this, R.id.webView, WebView::class.java)

public val Activity.webView: WebView
    get() =
        (this as AndroidExtensionsBase).webView

public val Fragment.webView: WebView
    get() =
        (this as AndroidExtensionsBase).webView

/**
 * Declared as plain View even though the id reads like a layout, so callers needing LinearLayout
 * members must cast the result themselves.
 */
private inline val AndroidExtensionsBase.ll_about_author_bottom_layout:
        View
    get() = findViewByIdCached(this, R.id.ll_about_author_bottom_layout, View::class.java)

public val Activity.ll_about_author_bottom_layout: View
    get() =
        (this as AndroidExtensionsBase).ll_about_author_bottom_layout

public val Fragment.ll_about_author_bottom_layout: View
    get() =
        (this as AndroidExtensionsBase).ll_about_author_bottom_layout

private inline val AndroidExtensionsBase.view_line_next_read:
        View
    get() = findViewByIdCached(this, R.id.view_line_next_read, View::class.java)

public val Activity.view_line_next_read: View
    get() =
        (this as AndroidExtensionsBase).view_line_next_read

public val Fragment.view_line_next_read: View
    get() =
        (this as AndroidExtensionsBase).view_line_next_read

private inline val AndroidExtensionsBase.title_next_read:
        TextView
    get() = findViewByIdCached(this, R.id.title_next_read, TextView::class.java)

public val Activity.title_next_read: TextView
    get() =
        (this as AndroidExtensionsBase).title_next_read

public val Fragment.title_next_read: TextView
    get() =
        (this as AndroidExtensionsBase).title_next_read

private inline val AndroidExtensionsBase.vp2_next_read_list:
        ViewPager2
    get() = findViewByIdCached(this, R.id.vp2_next_read_list, ViewPager2::class.java)

public val Activity.vp2_next_read_list: ViewPager2
    get() =
        (this as AndroidExtensionsBase).vp2_next_read_list

public val Fragment.vp2_next_read_list: ViewPager2
    get() =
        (this as AndroidExtensionsBase).vp2_next_read_list

/**
 * Also typed as View despite the fl prefix, so FrameLayout or ViewGroup methods need a cast at the
 * call site.
 */
private inline val AndroidExtensionsBase.fl_next_read_list_line:
        View
    get() = findViewByIdCached(this, R.id.fl_next_read_list_line, View::class.java)

public val Activity.fl_next_read_list_line: View
    get() =
        (this as AndroidExtensionsBase).fl_next_read_list_line

public val Fragment.fl_next_read_list_line: View
    get() =
        (this as AndroidExtensionsBase).fl_next_read_list_line

private inline val AndroidExtensionsBase.ll_rating_content:
        LinearLayout
    get() = findViewByIdCached(this, R.id.ll_rating_content, LinearLayout::class.java)

public val Activity.ll_rating_content: LinearLayout
    get() =
        (this as AndroidExtensionsBase).ll_rating_content

public val Fragment.ll_rating_content: LinearLayout
    get() =
        (this as AndroidExtensionsBase).ll_rating_content

private inline val AndroidExtensionsBase.tv_article_rate:
        TextView
    get() = findViewByIdCached(this, R.id.tv_article_rate, TextView::class.java)

public val Activity.tv_article_rate: TextView
    get() =
        (this as AndroidExtensionsBase).tv_article_rate

public val Fragment.tv_article_rate: TextView
    get() =
        (this as AndroidExtensionsBase).tv_article_rate

/**
 * Typed as MaterialRatingBar from the imported rating-bar library rather than the platform
 * RatingBar, so swapping that dependency means changing this type, its class literal and both
 * wrappers.
 */
private inline val AndroidExtensionsBase.review_root_reviewRatingBar:
        MaterialRatingBar
    get() = findViewByIdCached(this, R.id.review_root_reviewRatingBar,
            MaterialRatingBar::class.java)

public val Activity.review_root_reviewRatingBar: MaterialRatingBar
    get() =
        (this as AndroidExtensionsBase).review_root_reviewRatingBar

public val Fragment.review_root_reviewRatingBar: MaterialRatingBar
    get() =
        (this as AndroidExtensionsBase).review_root_reviewRatingBar

/**
 * tv_rate and tv_article_rate are separate TextView getters under separate ids; the rating bar
 * between them is a different view.
 */
private inline val AndroidExtensionsBase.tv_rate:
        TextView
    get() = findViewByIdCached(this, R.id.tv_rate, TextView::class.java)

public val Activity.tv_rate: TextView
    get() =
        (this as AndroidExtensionsBase).tv_rate

public val Fragment.tv_rate: TextView
    get() =
        (this as AndroidExtensionsBase).tv_rate

private inline val AndroidExtensionsBase.constraint_comment_post:
        ConstraintLayout
    get() = findViewByIdCached(this, R.id.constraint_comment_post,
            ConstraintLayout::class.java)

public val Activity.constraint_comment_post: ConstraintLayout
    get() =
        (this as AndroidExtensionsBase).constraint_comment_post

public val Fragment.constraint_comment_post: ConstraintLayout
    get() =
        (this as AndroidExtensionsBase).constraint_comment_post

private inline val AndroidExtensionsBase.tv_comments_count:
        TextView
    get() = findViewByIdCached(this, R.id.tv_comments_count, TextView::class.java)

public val Activity.tv_comments_count: TextView
    get() =
        (this as AndroidExtensionsBase).tv_comments_count

public val Fragment.tv_comments_count: TextView
    get() =
        (this as AndroidExtensionsBase).tv_comments_count

/**
 * Returned as EditText so callers can read or clear the typed input directly; nothing about its
 * content is touched here.
 */
private inline val AndroidExtensionsBase.view_input_comment:
        EditText
    get() = findViewByIdCached(this, R.id.view_input_comment, EditText::class.java)

public val Activity.view_input_comment: EditText
    get() =
        (this as AndroidExtensionsBase).view_input_comment

public val Fragment.view_input_comment: EditText
    get() =
        (this as AndroidExtensionsBase).view_input_comment

/**
 * AppCompatTextView is a TextView subclass, so every TextView method also works on this result.
 */
private inline val AndroidExtensionsBase.view_action_post_comment:
        AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_action_post_comment,
            AppCompatTextView::class.java)

public val Activity.view_action_post_comment: AppCompatTextView
    get() =
        (this as AndroidExtensionsBase).view_action_post_comment

public val Fragment.view_action_post_comment: AppCompatTextView
    get() =
        (this as AndroidExtensionsBase).view_action_post_comment

/**
 * The mixed-case suffix in vp2_replies_Layout is part of the R.id name and must match it exactly;
 * this and vp2_next_read_list are both ViewPager2 under distinct ids.
 */
private inline val AndroidExtensionsBase.vp2_replies_Layout:
        ViewPager2
    get() = findViewByIdCached(this, R.id.vp2_replies_Layout, ViewPager2::class.java)

public val Activity.vp2_replies_Layout: ViewPager2
    get() =
        (this as AndroidExtensionsBase).vp2_replies_Layout

public val Fragment.vp2_replies_Layout: ViewPager2
    get() =
        (this as AndroidExtensionsBase).vp2_replies_Layout

/**
 * Typed as FrameLayout, so child views can be added or removed on the result through the usual
 * ViewGroup calls.
 */
private inline val AndroidExtensionsBase.flVideoContainer:
        FrameLayout
    get() = findViewByIdCached(this, R.id.flVideoContainer, FrameLayout::class.java)

public val Activity.flVideoContainer: FrameLayout
    get() =
        (this as AndroidExtensionsBase).flVideoContainer

/**
 * As with every Fragment wrapper, what happens when the Fragment has no view yet is decided by
 * findViewByIdCached; this getter adds only the cast.
 */
public val Fragment.flVideoContainer: FrameLayout
    get() =
        (this as AndroidExtensionsBase).flVideoContainer
