/*
 * Exposes the empty-cart FrameLayout to Activities and Fragments by casting the receiver to
 * AndroidExtensionsBase and asking it for the view through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_cart_empty

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.emptyContainer: FrameLayout
	get() = findViewByIdCached(this, R.id.emptyContainer, FrameLayout::class.java)

/**
 * The cast throws ClassCastException unless this Activity implements AndroidExtensionsBase.
 */
val Activity.emptyContainer: FrameLayout
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.emptyContainer, FrameLayout::class.java) }
val Fragment.emptyContainer: FrameLayout
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.emptyContainer, FrameLayout::class.java) }
