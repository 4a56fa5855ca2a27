/*
 * Exposes the list item's mask_img view as a cached property on Activity and Fragment receivers,
 * both going through findViewByIdCached of AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.global_mask_list_item

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoapp.blog.view.SquareImageView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.mask_img: SquareImageView
    get() = this.findViewByIdCached(this, R.id.mask_img, SquareImageView::class.java)

/**
 * The cast throws ClassCastException unless this Activity also implements AndroidExtensionsBase.
 */
public val Activity.mask_img: SquareImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mask_img, SquareImageView::class.java)

public val Fragment.mask_img: SquareImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mask_img, SquareImageView::class.java)
