/*
 * Binds the views of a blog reply item to typed properties on Activities and Fragments: user icon
 * and name, a barrier, a web view for the comment text, a footer with like and reply labels, a
 * nested replies list and a view-more row. Every id follows one two-step path. A private
 * AndroidExtensionsBase getter calls findViewByIdCached with the id and expected class, and public
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and delegate to it.
 * Hosts that read these must therefore implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.item_blog_article_replies

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv_user_icon: ImageView
    get() = findViewByIdCached(this, R.id.iv_user_icon, ImageView::class.java)

/**
 * Every call repeats the cast. Whether the found view is reused between reads depends on
 * findViewByIdCached, not on these getters.
 */
public val Activity.iv_user_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_user_icon

public val Fragment.iv_user_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_user_icon

private val AndroidExtensionsBase.tv_username: TextView
    get() = findViewByIdCached(this, R.id.tv_username, TextView::class.java)

public val Activity.tv_username: TextView
    get() = (this as AndroidExtensionsBase).tv_username

public val Fragment.tv_username: TextView
    get() = (this as AndroidExtensionsBase).tv_username

/**
 * Barrier is a ConstraintLayout helper and only has an effect when its parent is a
 * ConstraintLayout.
 */
private val AndroidExtensionsBase.userBarrier: Barrier
    get() = findViewByIdCached(this, R.id.userBarrier, Barrier::class.java)

public val Activity.userBarrier: Barrier
    get() = (this as AndroidExtensionsBase).userBarrier

public val Fragment.userBarrier: Barrier
    get() = (this as AndroidExtensionsBase).userBarrier

/**
 * Typed as NoScrollWebView, a project class, so the widget with this id is expected to be that
 * class rather than a plain WebView.
 */
private val AndroidExtensionsBase.web_comment_text: NoScrollWebView
    get() = findViewByIdCached(this, R.id.web_comment_text, NoScrollWebView::class.java)

public val Activity.web_comment_text: NoScrollWebView
    get() = (this as AndroidExtensionsBase).web_comment_text

public val Fragment.web_comment_text: NoScrollWebView
    get() = (this as AndroidExtensionsBase).web_comment_text

private val AndroidExtensionsBase.ll_footview: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_footview, LinearLayout::class.java)

public val Activity.ll_footview: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_footview

public val Fragment.ll_footview: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_footview

private val AndroidExtensionsBase.like_text_view: TextView
    get() = findViewByIdCached(this, R.id.like_text_view, TextView::class.java)

public val Activity.like_text_view: TextView
    get() = (this as AndroidExtensionsBase).like_text_view

public val Fragment.like_text_view: TextView
    get() = (this as AndroidExtensionsBase).like_text_view

private val AndroidExtensionsBase.replay_text_view: TextView
    get() = findViewByIdCached(this, R.id.replay_text_view, TextView::class.java)

public val Activity.replay_text_view: TextView
    get() = (this as AndroidExtensionsBase).replay_text_view

public val Fragment.replay_text_view: TextView
    get() = (this as AndroidExtensionsBase).replay_text_view

/**
 * The replies list sits inside this item, and callers still have to give it an adapter and a
 * layout manager before it shows any rows.
 */
private val AndroidExtensionsBase.repliesRecyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.repliesRecyclerView, RecyclerView::class.java)

public val Activity.repliesRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).repliesRecyclerView

public val Fragment.repliesRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).repliesRecyclerView

private val AndroidExtensionsBase.viewMoreLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.viewMoreLayout, LinearLayout::class.java)

public val Activity.viewMoreLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).viewMoreLayout

public val Fragment.viewMoreLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).viewMoreLayout

private val AndroidExtensionsBase.viewMoreTextView: TextView
    get() = findViewByIdCached(this, R.id.viewMoreTextView, TextView::class.java)

public val Activity.viewMoreTextView: TextView
    get() = (this as AndroidExtensionsBase).viewMoreTextView

/**
 * Last id in the list. Adding an id here means adding the private getter and both public
 * forwarders together, so Activity and Fragment access stay in step.
 */
public val Fragment.viewMoreTextView: TextView
    get() = (this as AndroidExtensionsBase).viewMoreTextView
