/*
 * Gives Activities and Fragments typed access to the explore header's line, title and view-all
 * views. Each view has one private lookup on AndroidExtensionsBase through findViewByIdCached. The
 * Activity and Fragment properties only cast their receiver to that type and reuse that lookup, so
 * both share one id and one lookup path.
 */
package kotlinx.android.synthetic.main.item_blog_explore_header

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.line: View
  get() = findViewByIdCached(this, R.id.line, View::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and that happens on first access rather than at compile time.
 */
internal inline val Activity.line: View
  get() = (this as AndroidExtensionsBase).line

internal inline val Fragment.line: View
  get() = (this as AndroidExtensionsBase).line

private inline val AndroidExtensionsBase.explore_header_title: TextView
  get() = findViewByIdCached(this, R.id.explore_header_title, TextView::class.java)

internal inline val Activity.explore_header_title: TextView
  get() = (this as AndroidExtensionsBase).explore_header_title

internal inline val Fragment.explore_header_title: TextView
  get() = (this as AndroidExtensionsBase).explore_header_title

private inline val AndroidExtensionsBase.explore_header_view_all: TextView
  get() = findViewByIdCached(this, R.id.explore_header_view_all, TextView::class.java)

internal inline val Activity.explore_header_view_all: TextView
  get() = (this as AndroidExtensionsBase).explore_header_view_all

internal inline val Fragment.explore_header_view_all: TextView
  get() = (this as AndroidExtensionsBase).explore_header_view_all
