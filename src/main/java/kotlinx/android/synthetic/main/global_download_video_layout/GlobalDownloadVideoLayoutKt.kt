/*
 * Provides typed properties for the views of the video download layout on Activity and Fragment
 * receivers. Each name has one Activity getter and one Fragment getter, and both pass the same id
 * and class to findViewByIdCached after casting the receiver to AndroidExtensionsBase, so both
 * hosts see the same types. A host that does not implement AndroidExtensionsBase fails with
 * ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.global_download_video_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * iv_product_img and iv_text_logo are typed as AppCompatImageView, while iv_device_img and iv_logo
 * below are plain ImageView. Changing the class argument changes the type that callers compile
 * against.
 */
public val Activity.iv_product_img
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_product_img, AppCompatImageView::class.java)

public val Fragment.iv_product_img
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_product_img, AppCompatImageView::class.java)

public val Activity.iv_text_logo
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_text_logo, AppCompatImageView::class.java)

public val Fragment.iv_text_logo
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_text_logo, AppCompatImageView::class.java)

public val Activity.iv_device_img
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_device_img, ImageView::class.java)

public val Fragment.iv_device_img
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_device_img, ImageView::class.java)

public val Activity.iv_logo
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_logo, ImageView::class.java)

public val Fragment.iv_logo
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_logo, ImageView::class.java)

public val Activity.tv_title_text
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_text, TextView::class.java)

public val Fragment.tv_title_text
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_text, TextView::class.java)

/**
 * cv_download is returned as a CardView, so CardView-specific calls compile on it. The separate
 * tv_download property returns a TextView.
 */
public val Activity.cv_download
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cv_download, CardView::class.java)

public val Fragment.cv_download
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cv_download, CardView::class.java)

public val Activity.tv_download
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_download, TextView::class.java)

public val Fragment.tv_download
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_download, TextView::class.java)
