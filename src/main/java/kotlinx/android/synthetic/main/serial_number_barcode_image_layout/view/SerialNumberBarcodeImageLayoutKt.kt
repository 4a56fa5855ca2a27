/*
 * Adds View extensions for the three barcode images, each resolving its id through
 * KaceViewUtils.findViewById as an ImageView.
 */
package kotlinx.android.synthetic.main.serial_number_barcode_image_layout.view

import android.view.View
import android.widget.ImageView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Inline, so every read repeats the lookup at the call site instead of keeping a reference.
 */
inline val View.barcode_image1_view: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.barcode_image1_view, ImageView::class.java)

inline val View.barcode_image2_view: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.barcode_image2_view, ImageView::class.java)

inline val View.barcode_image3_view: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.barcode_image3_view, ImageView::class.java)
