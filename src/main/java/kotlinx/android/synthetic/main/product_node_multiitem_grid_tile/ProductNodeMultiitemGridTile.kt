/*
 * Exposes the grid tile's heading, subheading and text TextViews, its RecyclerView and its
 * RecyclerViewIndicator as properties on Activity and Fragment. For each view, a private
 * AndroidExtensionsBase property makes the findViewByIdCached call with the host as both receiver
 * and argument. The Activity and Fragment properties only cast and forward to it, so the host must
 * implement AndroidExtensionsBase before any of them is read.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_grid_tile

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.RecyclerViewIndicator
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.findViewByIdCached

/**
 * Private, so callers cannot reach this lookup without going through one of the casts that follow.
 */
private val AndroidExtensionsBase.tvSubheading: TextView
        get() = this.findViewByIdCached(this, R.id.tvSubheading)
val Activity.tvSubheading: TextView
        get() = (this as AndroidExtensionsBase).tvSubheading
/**
 * A Fragment that does not implement AndroidExtensionsBase fails here with a ClassCastException,
 * even when its view holds this id.
 */
val Fragment.tvSubheading: TextView
        get() = (this as AndroidExtensionsBase).tvSubheading
private val AndroidExtensionsBase.tvHeading: TextView
        get() = this.findViewByIdCached(this, R.id.tvHeading)
val Activity.tvHeading: TextView
        get() = (this as AndroidExtensionsBase).tvHeading
val Fragment.tvHeading: TextView
        get() = (this as AndroidExtensionsBase).tvHeading
private val AndroidExtensionsBase.tvText: TextView
        get() = this.findViewByIdCached(this, R.id.tvText)
val Activity.tvText: TextView
        get() = (this as AndroidExtensionsBase).tvText
val Fragment.tvText: TextView
        get() = (this as AndroidExtensionsBase).tvText
private val AndroidExtensionsBase.recyclerView: RecyclerView
        get() = this.findViewByIdCached(this, R.id.recyclerView)
val Activity.recyclerView: RecyclerView
        get() = (this as AndroidExtensionsBase).recyclerView
val Fragment.recyclerView: RecyclerView
        get() = (this as AndroidExtensionsBase).recyclerView
/**
 * Same pattern as the TextViews, but the declared type is the app's own RecyclerViewIndicator.
 */
private val AndroidExtensionsBase.rvIndicator: RecyclerViewIndicator
        get() = this.findViewByIdCached(this, R.id.rvIndicator)
val Activity.rvIndicator: RecyclerViewIndicator
        get() = (this as AndroidExtensionsBase).rvIndicator
val Fragment.rvIndicator: RecyclerViewIndicator
        get() = (this as AndroidExtensionsBase).rvIndicator
