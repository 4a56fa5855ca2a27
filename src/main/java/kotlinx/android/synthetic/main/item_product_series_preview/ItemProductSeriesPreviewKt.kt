/*
 * Exposes the image and name views of the product series preview layout on any Activity or
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private inline property that calls findViewByIdCached with the view's resource id and class.
 */
package kotlinx.android.synthetic.main.item_product_series_preview

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.view_image_product_image: AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_image_product_image, AppCompatImageView::class.java)

/**
 * R.id.view_text_product_name is also used by the product preview properties, but this one sits in
 * its own package, so a caller's import decides which one it gets.
 */
private inline val AndroidExtensionsBase.view_text_product_name: AppCompatTextView
	get() = findViewByIdCached(this, R.id.view_text_product_name, AppCompatTextView::class.java)

public val Activity.view_image_product_image: AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_image_product_image

public val Activity.view_text_product_name: AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_text_product_name

public val Fragment.view_image_product_image: AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_image_product_image

public val Fragment.view_text_product_name: AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_text_product_name
