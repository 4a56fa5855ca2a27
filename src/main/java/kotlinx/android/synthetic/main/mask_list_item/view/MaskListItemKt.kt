/*
 * Looks up the mask image under the receiver view through KaceViewUtils on each read, typed as
 * SquareImageView.
 */
package kotlinx.android.synthetic.main.mask_list_item.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.mask_img: com.dorrefen.foreoapp.blog.view.SquareImageView
    get() = KaceViewUtils.findViewById(this, R.id.mask_img, com.dorrefen.foreoapp.blog.view.SquareImageView::class.java)
