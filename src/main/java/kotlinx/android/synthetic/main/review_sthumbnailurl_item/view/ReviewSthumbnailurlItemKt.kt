/*
 * Lets any View look up its thumbnail child by id through KaceViewUtils.findViewById, typed as
 * AppCompatImageView.
 */
package kotlinx.android.synthetic.main.review_sthumbnailurl_item.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

inline val View.sthumbnailImageView: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.sthumbnailImageView, AppCompatImageView::class.java)
