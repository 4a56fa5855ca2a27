/*
 * Lets any View look up the children of the small blog article item as typed properties. Each read
 * calls KaceViewUtils.findViewById with the receiver, an id from the blog module and the expected
 * class. Unlike the Activity and Fragment getters in the parent package, these need no
 * AndroidExtensionsBase cast, so any View holding these ids can be the receiver.
 */
@file:JvmName("ItemBlogArticleSmallKt")

package kotlinx.android.synthetic.main.item_blog_article_small.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils

val View.image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)

val View.title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

val View.description: TextView
    get() = KaceViewUtils.findViewById(this, R.id.description, TextView::class.java)

val View.view_group: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.view_group, RelativeLayout::class.java)

val View.view_text_comment_count: TextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_comment_count, TextView::class.java)

val View.date: TextView
    get() = KaceViewUtils.findViewById(this, R.id.date, TextView::class.java)

val View.line: View
    get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)
