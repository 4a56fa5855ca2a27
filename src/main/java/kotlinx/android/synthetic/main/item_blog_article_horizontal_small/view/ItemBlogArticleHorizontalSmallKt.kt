/*
 * Lets code that holds a View, such as an inflated list row, reach the same five article views by
 * id without an Activity or Fragment. Every read repeats the lookup on the receiver.
 */
package kotlinx.android.synthetic.main.item_blog_article_horizontal_small.view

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

public val View.date: TextView
    get() = KaceViewUtils.findViewById(this, R.id.date, TextView::class.java)

public val View.line: View
    get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)
