/*
 * Exposes the history empty-state views (container, image, message text and explore text) to
 * activities and fragments from the blog module's resources. Every view follows one pattern: a
 * private AndroidExtensionsBase getter calls findViewByIdCached with the id and class, and the
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and delegate to it.
 * These casts throw ClassCastException for hosts that do not implement that interface.
 */
package kotlinx.android.synthetic.main.fragment_history_emptyview

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Typed as LinearLayout, the container of the empty-state views.
 */
private val AndroidExtensionsBase.ll_empty_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_empty_layout, LinearLayout::class.java)

public val Activity.ll_empty_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_empty_layout

public val Fragment.ll_empty_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_empty_layout

/**
 * Private, so callers reach it only through the Activity and Fragment getters below.
 */
private val AndroidExtensionsBase.image_no_search: ImageView
  get() = findViewByIdCached(this, R.id.image_no_search, ImageView::class.java)

public val Activity.image_no_search: ImageView
  get() = (this as AndroidExtensionsBase).image_no_search

public val Fragment.image_no_search: ImageView
  get() = (this as AndroidExtensionsBase).image_no_search

private val AndroidExtensionsBase.text_no_search: TextView
  get() = findViewByIdCached(this, R.id.text_no_search, TextView::class.java)

public val Activity.text_no_search: TextView
  get() = (this as AndroidExtensionsBase).text_no_search

public val Fragment.text_no_search: TextView
  get() = (this as AndroidExtensionsBase).text_no_search

private val AndroidExtensionsBase.tv_explore: TextView
  get() = findViewByIdCached(this, R.id.tv_explore, TextView::class.java)

public val Activity.tv_explore: TextView
  get() = (this as AndroidExtensionsBase).tv_explore

public val Fragment.tv_explore: TextView
  get() = (this as AndroidExtensionsBase).tv_explore
