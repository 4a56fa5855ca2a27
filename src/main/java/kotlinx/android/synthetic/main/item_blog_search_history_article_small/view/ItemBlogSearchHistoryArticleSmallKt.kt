/*
 * Exposes the image, title and description children of a blog search history item as View
 * extension properties; each getter calls KaceViewUtils.findViewById on every access, passing the
 * resource id and the widget class its result is typed as.
 */
@file:JvmName("ItemBlogSearchHistoryArticleSmallKt")

package kotlinx.android.synthetic.main.item_blog_search_history_article_small.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils

public val View.image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)

public val View.title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public val View.description: TextView
    get() = KaceViewUtils.findViewById(this, R.id.description, TextView::class.java)
