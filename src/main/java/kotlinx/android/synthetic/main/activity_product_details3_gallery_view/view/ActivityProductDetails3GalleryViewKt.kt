/*
 * Gives any View non-null, typed access to four children of activity_product_details3_gallery_view
 * by passing the receiver, the R.id and the class to KaceViewUtils.findViewById. Unlike the
 * Activity and Fragment getters, no AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.activity_product_details3_gallery_view.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.gallery.GalleryView
import com.kanyun.kace.KaceViewUtils

public inline val View.ll_galleryView: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_galleryView, LinearLayout::class.java)

public inline val View.cl_galleryView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_galleryView, ConstraintLayout::class.java)

/**
 * Typed as the app's GalleryView, so callers reach its own API without casting.
 */
public inline val View.galleryView: GalleryView
    get() = KaceViewUtils.findViewById(this, R.id.galleryView, GalleryView::class.java)

public inline val View.tvSpecialTag: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSpecialTag, TextView::class.java)
