/*
 * Gives any View typed, non-null access to four children of the
 * activity_product_details3_gallery_img_view layout. Each getter hands the receiver, an R.id
 * constant and the expected class to KaceViewUtils.findViewById, so the receiver should be a view
 * that holds that layout.
 */
package kotlinx.android.synthetic.main.activity_product_details3_gallery_img_view.view

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public inline val View.ll_galleryView: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_galleryView, LinearLayout::class.java)

public inline val View.cl_galleryView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_galleryView, ConstraintLayout::class.java)

/**
 * galleryImageView and awardsImageview share a type and differ only by id, so swapping the R.id
 * constants would still compile but bind the wrong image.
 */
public inline val View.galleryImageView: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.galleryImageView, AppCompatImageView::class.java)

public inline val View.awardsImageview: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.awardsImageview, AppCompatImageView::class.java)
