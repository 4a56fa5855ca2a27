/*
 * Gives Activities and Fragments the blog search item's image, title and description views. Each
 * id has one private findViewByIdCached lookup on AndroidExtensionsBase, which the Activity and
 * Fragment properties reach by casting their receiver.
 */
package kotlinx.android.synthetic.main.item_blog_search

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.image: ImageView
  get() = findViewByIdCached(this, R.id.image, ImageView::class.java)

internal inline val Activity.image: ImageView
  get() = (this as AndroidExtensionsBase).image

internal inline val Fragment.image: ImageView
  get() = (this as AndroidExtensionsBase).image

/**
 * The same property names also exist in the view subpackage and in the small home article
 * accessors, so the package imported at a call site decides which accessor and which R id apply.
 */
private inline val AndroidExtensionsBase.title: TextView
  get() = findViewByIdCached(this, R.id.title, TextView::class.java)

internal inline val Activity.title: TextView
  get() = (this as AndroidExtensionsBase).title

internal inline val Fragment.title: TextView
  get() = (this as AndroidExtensionsBase).title

private inline val AndroidExtensionsBase.description: TextView
  get() = findViewByIdCached(this, R.id.description, TextView::class.java)

internal inline val Activity.description: TextView
  get() = (this as AndroidExtensionsBase).description

internal inline val Fragment.description: TextView
  get() = (this as AndroidExtensionsBase).description
