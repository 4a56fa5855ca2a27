/*
 * Gives any View the five item_dorrefen_home_banner lookups through KaceViewUtils, searching from
 * that view with no AndroidExtensionsBase cast. Ids come from the blog module's R, and each result
 * is nullable and must be null-checked by the caller.
 */
package kotlinx.android.synthetic.main.item_dorrefen_home_banner.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils

public val View.image: ImageView?
    get() = KaceViewUtils.findViewById<ImageView>(this, R.id.image, ImageView::class.java)

public val View.title: TextView?
    get() = KaceViewUtils.findViewById<TextView>(this, R.id.title, TextView::class.java)

public val View.description: TextView?
    get() = KaceViewUtils.findViewById<TextView>(this, R.id.description, TextView::class.java)

public val View.view_text_comment_count: TextView?
    get() = KaceViewUtils.findViewById<TextView>(this, R.id.view_text_comment_count, TextView::class.java)

public val View.date: TextView?
    get() = KaceViewUtils.findViewById<TextView>(this, R.id.date, TextView::class.java)
