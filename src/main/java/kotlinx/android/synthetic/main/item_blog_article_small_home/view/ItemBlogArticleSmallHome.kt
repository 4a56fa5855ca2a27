/*
 * Exposes the child views of a small home article item as extension properties on any View. Ids
 * resolve through the presentation module's R, not the blog module's.
 */
package kotlinx.android.synthetic.main.item_blog_article_small_home.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

/**
 * Each read calls KaceViewUtils.findViewById again under the receiver and types the result as the
 * given class. Nothing here stores the view between reads.
 */
public inline val View.image: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)

public inline val View.title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public inline val View.description: TextView
  get() = KaceViewUtils.findViewById(this, R.id.description, TextView::class.java)

public inline val View.view_group: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.view_group, RelativeLayout::class.java)

public inline val View.view_text_comment_count: TextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_comment_count, TextView::class.java)

public inline val View.date: TextView
  get() = KaceViewUtils.findViewById(this, R.id.date, TextView::class.java)
