/*
 * Exposes three barcode image views on Activity and Fragment receivers. Every public getter casts
 * its receiver to AndroidExtensionsBase and calls findViewByIdCached with that receiver, the id
 * and ImageView, while the private variants call it directly on an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.serial_number_barcode_image_layout

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Needs no cast because the receiver already is an AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.barcode_image1_view: ImageView
    get() = findViewByIdCached(this, R.id.barcode_image1_view, ImageView::class.java)

/**
 * The hard `as` cast throws ClassCastException when the activity does not implement
 * AndroidExtensionsBase.
 */
inline val Activity.barcode_image1_view: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.barcode_image1_view, ImageView::class.java)

/**
 * Same cast rule as the activity getter; the fragment itself is passed as the first argument.
 */
inline val Fragment.barcode_image1_view: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.barcode_image1_view, ImageView::class.java)

private val AndroidExtensionsBase.barcode_image2_view: ImageView
    get() = findViewByIdCached(this, R.id.barcode_image2_view, ImageView::class.java)

inline val Activity.barcode_image2_view: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.barcode_image2_view, ImageView::class.java)

inline val Fragment.barcode_image2_view: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.barcode_image2_view, ImageView::class.java)

private val AndroidExtensionsBase.barcode_image3_view: ImageView
    get() = findViewByIdCached(this, R.id.barcode_image3_view, ImageView::class.java)

inline val Activity.barcode_image3_view: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.barcode_image3_view, ImageView::class.java)

inline val Fragment.barcode_image3_view: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.barcode_image3_view, ImageView::class.java)
