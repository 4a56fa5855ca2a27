/*
 * Accessors for the gallery screen's two views, each given for AndroidExtensionsBase, Activity and
 * Fragment receivers. The public forms cast the receiver to AndroidExtensionsBase and call its
 * findViewByIdCached with the shop module's id and the view class. A receiver that does not
 * implement that base fails with ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.activity_gallery

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.gallery.GalleryView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * GalleryView is the custom class from the shop gallery package, and the Class argument ties the
 * result to it.
 */
private val AndroidExtensionsBase.galleryView: GalleryView
  get() = findViewByIdCached(this, R.id.galleryView, GalleryView::class.java)

@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Activity.galleryView: GalleryView
  get() {
    // Cast happens on every read, since nothing here keeps the base between calls.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.galleryView, GalleryView::class.java)
  }

@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Fragment.galleryView: GalleryView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.galleryView, GalleryView::class.java)
  }

private val AndroidExtensionsBase.closeImageView: ImageView
  get() = findViewByIdCached(this, R.id.closeImageView, ImageView::class.java)

@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Activity.closeImageView: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.closeImageView, ImageView::class.java)
  }

/**
 * The Fragment form goes through the fragment's own AndroidExtensionsBase implementation, not
 * through its activity.
 */
@Suppress("unused", "NOTHING_TO_INLINE")
public inline val Fragment.closeImageView: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.closeImageView, ImageView::class.java)
  }
