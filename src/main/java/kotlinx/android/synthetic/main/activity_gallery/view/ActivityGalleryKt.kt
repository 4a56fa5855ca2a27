/*
 * Typed accessors on any View for the gallery layout's gallery and close views, each resolved by
 * id through KaceViewUtils on every property read.
 */
package kotlinx.android.synthetic.main.activity_gallery.view

import android.view.View
import android.widget.ImageView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.gallery.GalleryView
import com.kanyun.kace.KaceViewUtils

internal val View.galleryView: GalleryView
    get() = KaceViewUtils.findViewById(this, R.id.galleryView, GalleryView::class.java)

internal val View.closeImageView: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.closeImageView, ImageView::class.java)
