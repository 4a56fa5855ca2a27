@file:JvmName("FragmentBlogAboutAuthorKt")

package kotlinx.android.synthetic.main.fragment_blog_about_author.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.kanyun.kace.KaceViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @KaceProperty@
 */
internal val View.toolbar: BolgToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, BolgToolbar::class.java)

/**
 * @KaceProperty@
 */
internal val View.ll_about_author_top_layout: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_about_author_top_layout, LinearLayout::class.java)

/**
 * @KaceProperty@
 */
internal val View.author_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.author_name, TextView::class.java)

/**
 * @KaceProperty@
 */
internal val View.author_description: TextView
  get() = KaceViewUtils.findViewById(this, R.id.author_description, TextView::class.java)

/**
 * @KaceProperty@
 */
internal val View.author_image: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.author_image, ImageView::class.java)

/**
 * @KaceProperty@
 */
internal val View.author_more_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.author_more_title, TextView::class.java)

/**
 * @KaceProperty@
 */
internal val View.btn_author_view_all: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_author_view_all, TextView::class.java)

/**
 * @KaceProperty@
 */
internal val View.refreshLayout: SmartRefreshLayout
  get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

/**
 * @KaceProperty@
 */
internal val View.recycler_view: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recycler_view, RecyclerView::class.java)
