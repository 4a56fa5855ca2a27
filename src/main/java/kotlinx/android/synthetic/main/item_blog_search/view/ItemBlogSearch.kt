/*
 * View-rooted accessors for the blog search item's image, title and description. They match the
 * small home article ones but resolve ids through the blog module's R, and each read repeats the
 * lookup.
 */
package kotlinx.android.synthetic.main.item_blog_search.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils

public inline val View.image: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)

public inline val View.title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public inline val View.description: TextView
  get() = KaceViewUtils.findViewById(this, R.id.description, TextView::class.java)
