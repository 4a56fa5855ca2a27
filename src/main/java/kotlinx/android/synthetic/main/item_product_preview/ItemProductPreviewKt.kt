/*
 * Exposes the image container, product image and product name views of the product preview layout
 * as properties on any Activity or Fragment, each found by its resource id and expected view
 * class. Each public getter casts its receiver to AndroidExtensionsBase and hands off to a private
 * inline property that calls findViewByIdCached. The id and class for each view are therefore
 * written in one place only.
 */
package kotlinx.android.synthetic.main.item_product_preview

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.fl_image_product: FrameLayout
	get() = findViewByIdCached(this, R.id.fl_image_product, FrameLayout::class.java)

private inline val AndroidExtensionsBase.view_image_product: ImageView
	get() = findViewByIdCached(this, R.id.view_image_product, ImageView::class.java)

private inline val AndroidExtensionsBase.view_text_product_name: AppCompatTextView
	get() = findViewByIdCached(this, R.id.view_text_product_name, AppCompatTextView::class.java)

/**
 * The `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so these properties only work on hosts that do.
 */
public val Activity.fl_image_product: FrameLayout
	get() = (this as AndroidExtensionsBase).fl_image_product

public val Activity.view_image_product: ImageView
	get() = (this as AndroidExtensionsBase).view_image_product

public val Activity.view_text_product_name: AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_text_product_name

public val Fragment.fl_image_product: FrameLayout
	get() = (this as AndroidExtensionsBase).fl_image_product

public val Fragment.view_image_product: ImageView
	get() = (this as AndroidExtensionsBase).view_image_product

public val Fragment.view_text_product_name: AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_text_product_name
