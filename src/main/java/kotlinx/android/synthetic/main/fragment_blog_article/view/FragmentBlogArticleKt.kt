@file:JvmName("FragmentBlogArticleKt")

package kotlinx.android.synthetic.main.fragment_blog_article.view

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.dorrefen.foreoapp.blog.view.NestedRecycleViewScrollView2
import com.kanyun.kace.KaceViewUtils

import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * @KaceProperty@
 */
internal val View.rootLayout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.rootLayout, ConstraintLayout::class.java)

/**
 * @KaceProperty@
 */
internal val View.toolbar: BolgToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, BolgToolbar::class.java)

/**
 * @KaceProperty@
 */
internal val View.nestedScrollView: NestedRecycleViewScrollView2
  get() = KaceViewUtils.findViewById(this, R.id.nestedScrollView,
      NestedRecycleViewScrollView2::class.java)

/**
 * @KaceProperty@
 */
internal val View.ll_top_content: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_top_content, LinearLayout::class.java)

/**
 * @KaceProperty@
 */
internal val View.ll_top_content2: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_top_content2, LinearLayout::class.java)

/**
 * @KaceProperty@
 */
internal val View.image: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)

/**
 * @KaceProperty@
 */
internal val View.title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

/**
 * @KaceProperty@
 */
internal val View.ll_about_author: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_about_author, LinearLayout::class.java)

/**
 * @KaceProperty@
 */
internal val View.iv_author_icon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_author_icon, ImageView::class.java)

/**
 * @KaceProperty@
 */
internal val View.tv_author_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_author_name, TextView::class.java)

/**
 * @KaceProperty@
 */
internal val View.ic_author_click_right: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ic_author_click_right, ImageView::class.java)

/**
 * @KaceProperty@
 */
internal val View.tv_date: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_date, TextView::class.java)

/**
 * @KaceProperty@
 */
internal val View.ll_category: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_category, LinearLayout::class.java)

/**
 * @KaceProperty@
 */
internal val View.categoryTitle: TextView
  get() = KaceViewUtils.findViewById(this, R.id.categoryTitle, TextView::class.java)

/**
 * @KaceProperty@
 */
internal val View.category: TextView
  get() = KaceViewUtils.findViewById(this, R.id.category, TextView::class.java)

/**
 * @KaceProperty@
 */
internal val View.webView: WebView
  get() = KaceViewUtils.findViewById(this, R.id.webView, WebView::class.java)

/**
 * @KaceProperty@
 */
internal val View.ll_about_author_bottom_layout: View
  get() = KaceViewUtils.findViewById(this, R.id.ll_about_author_bottom_layout, View::class.java)

/**
 * @KaceProperty@
 */
internal val View.view_line_next_read: View
  get() = KaceViewUtils.findViewById(this, R.id.view_line_next_read, View::class.java)

/**
 * @KaceProperty@
 */
internal val View.title_next_read: TextView
  get() = KaceViewUtils.findViewById(this, R.id.title_next_read, TextView::class.java)

/**
 * @KaceProperty@
 */
internal val View.vp2_next_read_list: ViewPager2
  get() = KaceViewUtils.findViewById(this, R.id.vp2_next_read_list, ViewPager2::class.java)

/**
 * @KaceProperty@
 */
internal val View.fl_next_read_list_line: View
  get() = KaceViewUtils.findViewById(this, R.id.fl_next_read_list_line, View::class.java)

/**
 * @KaceProperty@
 */
internal val View.ll_rating_content: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_rating_content, LinearLayout::class.java)

/**
 * @KaceProperty@
 */
internal val View.tv_article_rate: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_article_rate, TextView::class.java)

/**
 * @KaceProperty@
 */
internal val View.review_root_reviewRatingBar: MaterialRatingBar
  get() = KaceViewUtils.findViewById(this, R.id.review_root_reviewRatingBar,
      MaterialRatingBar::class.java)

/**
 * @KaceProperty@
 */
internal val View.tv_rate: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_rate, TextView::class.java)

/**
 * @KaceProperty@
 */
internal val View.constraint_comment_post: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.constraint_comment_post, ConstraintLayout::class.java)

/**
 * @KaceProperty@
 */
internal val View.tv_comments_count: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_comments_count, TextView::class.java)

/**
 * @KaceProperty@
 */
internal val View.view_input_comment: EditText
  get() = KaceViewUtils.findViewById(this, R.id.view_input_comment, EditText::class.java)

/**
 * @KaceProperty@
 */
internal val View.view_action_post_comment: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_action_post_comment,
      AppCompatTextView::class.java)

/**
 * @KaceProperty@
 */
internal val View.vp2_replies_Layout: ViewPager2
  get() = KaceViewUtils.findViewById(this, R.id.vp2_replies_Layout, ViewPager2::class.java)

/**
 * @KaceProperty@
 */
internal val View.flVideoContainer: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.flVideoContainer, FrameLayout::class.java)
