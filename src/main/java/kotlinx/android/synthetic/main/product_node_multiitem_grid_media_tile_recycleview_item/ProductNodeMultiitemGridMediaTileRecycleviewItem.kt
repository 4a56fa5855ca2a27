/*
 * Exposes three TextViews of the media tile list item as properties on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private property. That
 * property calls findViewByIdCached with the host and the R.id, so both kinds of host share one
 * lookup path.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_grid_media_tile_recycleview_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.findViewByIdCached

/**
 * Kept private so the lookup is written once per id; callers reach it only through the two casting
 * wrappers below.
 */
private val AndroidExtensionsBase.tvText0: TextView
        get() = this.findViewByIdCached(this, R.id.tvText0)
/**
 * An Activity that does not implement AndroidExtensionsBase fails here with a ClassCastException.
 */
val Activity.tvText0: TextView
        get() = (this as AndroidExtensionsBase).tvText0
val Fragment.tvText0: TextView
        get() = (this as AndroidExtensionsBase).tvText0
private val AndroidExtensionsBase.tvHeading: TextView
        get() = this.findViewByIdCached(this, R.id.tvHeading)
val Activity.tvHeading: TextView
        get() = (this as AndroidExtensionsBase).tvHeading
val Fragment.tvHeading: TextView
        get() = (this as AndroidExtensionsBase).tvHeading
private val AndroidExtensionsBase.tvText1: TextView
        get() = this.findViewByIdCached(this, R.id.tvText1)
val Activity.tvText1: TextView
        get() = (this as AndroidExtensionsBase).tvText1
val Fragment.tvText1: TextView
        get() = (this as AndroidExtensionsBase).tvText1
