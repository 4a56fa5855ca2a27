/*
 * Exposes four TextViews of a blog comment row as properties on any View, and every read searches
 * the receiver's view tree by id again, since no getter keeps a backing field.
 */
package kotlinx.android.synthetic.main.item_blog_article_comment.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils

public val View.author: TextView
    get() = KaceViewUtils.findViewById(this, R.id.author, TextView::class.java)

public val View.description: TextView
    get() = KaceViewUtils.findViewById(this, R.id.description, TextView::class.java)

public val View.date: TextView
    get() = KaceViewUtils.findViewById(this, R.id.date, TextView::class.java)

public val View.reply: TextView
    get() = KaceViewUtils.findViewById(this, R.id.reply, TextView::class.java)
