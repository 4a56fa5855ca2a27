/*
 * Gives any View typed, read-only access to the children of the blog article replies item layout:
 * the user icon and name, a barrier, the comment web view, the footer with like and reply labels,
 * the nested replies list and the view-more row. Each property is a getter that passes three
 * things to KaceViewUtils.findViewById on every read: the receiver, an id from the blog module's
 * R, and the expected class. Nothing is stored in this file, so these properties should be read
 * from the root view of that item layout.
 */
@file:JvmName("ItemBlogArticleRepliesKt")

package kotlinx.android.synthetic.main.item_blog_article_replies.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView
import com.kanyun.kace.KaceViewUtils

val View.iv_user_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_user_icon, ImageView::class.java)

val View.tv_username: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_username, TextView::class.java)

val View.userBarrier: Barrier
    get() = KaceViewUtils.findViewById(this, R.id.userBarrier, Barrier::class.java)

val View.web_comment_text: NoScrollWebView
    get() = KaceViewUtils.findViewById(this, R.id.web_comment_text, NoScrollWebView::class.java)

val View.ll_footview: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_footview, LinearLayout::class.java)

val View.like_text_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.like_text_view, TextView::class.java)

val View.replay_text_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.replay_text_view, TextView::class.java)

val View.repliesRecyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.repliesRecyclerView, RecyclerView::class.java)

val View.viewMoreLayout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.viewMoreLayout, LinearLayout::class.java)

val View.viewMoreTextView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.viewMoreTextView, TextView::class.java)
