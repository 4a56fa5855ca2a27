/*
 * Looks up the list item's mask_img on a given View, such as a row view, by calling KaceViewUtils
 * on every read.
 */
package kotlinx.android.synthetic.main.global_mask_list_item.view

import android.view.View

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoapp.blog.view.SquareImageView
import com.kanyun.kace.KaceViewUtils

public val View.mask_img: SquareImageView
    get() = KaceViewUtils.findViewById(this, R.id.mask_img, SquareImageView::class.java)
