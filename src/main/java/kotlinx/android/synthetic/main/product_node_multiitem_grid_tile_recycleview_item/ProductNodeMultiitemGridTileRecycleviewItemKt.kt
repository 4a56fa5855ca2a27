/*
 * Exposes the ivImage, tvText and tvHeading views of a grid tile item as typed properties on
 * Activity and Fragment. Each public property casts its receiver to AndroidExtensionsBase and
 * delegates to a private property of the same name, which calls findViewByIdCached with the
 * matching R.id and class.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_grid_tile_recycleview_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.CommonResizableImageView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument matches the declared type, so callers get a CommonResizableImageView with no
 * cast of their own.
 */
private val AndroidExtensionsBase.ivImage: CommonResizableImageView
    get() = findViewByIdCached(this, R.id.ivImage, CommonResizableImageView::class.java)
/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast.
 */
public val Activity.ivImage: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).ivImage
public val Fragment.ivImage: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).ivImage
private val AndroidExtensionsBase.tvText: TextView
    get() = findViewByIdCached(this, R.id.tvText, TextView::class.java)
public val Activity.tvText: TextView
    get() = (this as AndroidExtensionsBase).tvText
public val Fragment.tvText: TextView
    get() = (this as AndroidExtensionsBase).tvText
private val AndroidExtensionsBase.tvHeading: TextView
    get() = findViewByIdCached(this, R.id.tvHeading, TextView::class.java)
public val Activity.tvHeading: TextView
    get() = (this as AndroidExtensionsBase).tvHeading
public val Fragment.tvHeading: TextView
    get() = (this as AndroidExtensionsBase).tvHeading
