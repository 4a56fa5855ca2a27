/*
 * Exposes the thumbnail image view on Activity and Fragment by casting the receiver to
 * AndroidExtensionsBase and calling findViewByIdCached. A private variant serves receivers that
 * already have that type.
 */
package kotlinx.android.synthetic.main.review_sthumbnailurl_item

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.sthumbnailImageView: AppCompatImageView
    get() = findViewByIdCached(this, R.id.sthumbnailImageView, AppCompatImageView::class.java)

/**
 * The hard `as` cast throws ClassCastException if the activity does not implement
 * AndroidExtensionsBase.
 */
inline val Activity.sthumbnailImageView: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sthumbnailImageView, AppCompatImageView::class.java)

inline val Fragment.sthumbnailImageView: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sthumbnailImageView, AppCompatImageView::class.java)
