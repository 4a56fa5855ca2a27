/*
 * Reads the same three explore header views from any View root, such as an inflated list item,
 * doing a fresh findViewById on every access.
 */
package kotlinx.android.synthetic.main.item_blog_explore_header.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils

public inline val View.line: View
  get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

public inline val View.explore_header_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.explore_header_title, TextView::class.java)

public inline val View.explore_header_view_all: TextView
  get() = KaceViewUtils.findViewById(this, R.id.explore_header_view_all, TextView::class.java)
