/*
 * Gives Activity and Fragment receivers two ImageView properties, looked up by ids from the shop
 * module's R through AndroidExtensionsBase.findViewByIdCached. The public getters first cast the
 * receiver to AndroidExtensionsBase, so a host that does not implement it throws
 * ClassCastException when the property is read.
 */
package kotlinx.android.synthetic.main.flip_image_view

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private form for a receiver already typed as AndroidExtensionsBase, so no cast is needed.
 */
private val AndroidExtensionsBase.imageView1: ImageView
	get() = findViewByIdCached(this, R.id.imageView1, ImageView::class.java)

public val Activity.imageView1: ImageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView1, ImageView::class.java)

public val Fragment.imageView1: ImageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView1, ImageView::class.java)

private val AndroidExtensionsBase.imageView2: ImageView
	get() = findViewByIdCached(this, R.id.imageView2, ImageView::class.java)

public val Activity.imageView2: ImageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView2, ImageView::class.java)

public val Fragment.imageView2: ImageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView2, ImageView::class.java)
