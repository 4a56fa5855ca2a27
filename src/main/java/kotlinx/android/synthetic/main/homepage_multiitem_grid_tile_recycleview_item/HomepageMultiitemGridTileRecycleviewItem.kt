/*
 * Exposes the text, image and heading views of the grid tile list item to activities and fragments
 * by id. Each private inline getter on AndroidExtensionsBase calls findViewByIdCached, and the
 * public Activity and Fragment getters cast their receiver to AndroidExtensionsBase before reading
 * it.
 */
package kotlinx.android.synthetic.main.homepage_multiitem_grid_tile_recycleview_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.CommonResizableImageView
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.tvText: TextView
  get() = findViewByIdCached(this, R.id.tvText, TextView::class.java)

/**
 * The grid tile package also declares tvText and tvHeading with the same R.id values, so the
 * caller's import decides which declaration it uses, and both resolve the same id.
 */
public val Activity.tvText: TextView
  get() {
    val res = (this as AndroidExtensionsBase).tvText
    return res
  }

public val Fragment.tvText: TextView
  get() {
    val res = (this as AndroidExtensionsBase).tvText
    return res
  }

private inline val AndroidExtensionsBase.ivImage: CommonResizableImageView
  get() = findViewByIdCached(this, R.id.ivImage, CommonResizableImageView::class.java)

public val Activity.ivImage: CommonResizableImageView
  get() {
    val res = (this as AndroidExtensionsBase).ivImage
    return res
  }

public val Fragment.ivImage: CommonResizableImageView
  get() {
    val res = (this as AndroidExtensionsBase).ivImage
    return res
  }

private inline val AndroidExtensionsBase.tvHeading: TextView
  get() = findViewByIdCached(this, R.id.tvHeading, TextView::class.java)

public val Activity.tvHeading: TextView
  get() {
    val res = (this as AndroidExtensionsBase).tvHeading
    return res
  }

public val Fragment.tvHeading: TextView
  get() {
    val res = (this as AndroidExtensionsBase).tvHeading
    return res
  }
