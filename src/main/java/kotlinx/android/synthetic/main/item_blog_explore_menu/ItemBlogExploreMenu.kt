/*
 * Lets an Activity or Fragment that implements AndroidExtensionsBase reach the explore menu item's
 * name text and divider line. Each public property casts its receiver and delegates to the private
 * lookup for the same id.
 */
package kotlinx.android.synthetic.main.item_blog_explore_menu

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.menu_item_name: TextView
  get() = findViewByIdCached(this, R.id.menu_item_name, TextView::class.java)

/**
 * Reading this from an Activity that is not an AndroidExtensionsBase fails with
 * ClassCastException.
 */
internal inline val Activity.menu_item_name: TextView
  get() = (this as AndroidExtensionsBase).menu_item_name

internal inline val Fragment.menu_item_name: TextView
  get() = (this as AndroidExtensionsBase).menu_item_name

private inline val AndroidExtensionsBase.menu_item_line: View
  get() = findViewByIdCached(this, R.id.menu_item_line, View::class.java)

internal inline val Activity.menu_item_line: View
  get() = (this as AndroidExtensionsBase).menu_item_line

internal inline val Fragment.menu_item_line: View
  get() = (this as AndroidExtensionsBase).menu_item_line
