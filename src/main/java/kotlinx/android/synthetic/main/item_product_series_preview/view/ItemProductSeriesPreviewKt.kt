/*
 * Looks up the series preview image and name views below any View receiver through
 * KaceViewUtils.findViewById, by resource id and class. No cast is applied to the receiver.
 */
package kotlinx.android.synthetic.main.item_product_series_preview.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.view_image_product_image: AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_image_product_image, AppCompatImageView::class.java)

public val View.view_text_product_name: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, R.id.view_text_product_name, AppCompatTextView::class.java)
