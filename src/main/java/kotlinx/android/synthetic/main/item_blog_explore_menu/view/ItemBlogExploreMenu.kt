/*
 * View-rooted versions of the explore menu item accessors, which look up the name and line by id
 * each time they are read.
 */
package kotlinx.android.synthetic.main.item_blog_explore_menu.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils

public inline val View.menu_item_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.menu_item_name, TextView::class.java)

public inline val View.menu_item_line: View
  get() = KaceViewUtils.findViewById(this, R.id.menu_item_line, View::class.java)
