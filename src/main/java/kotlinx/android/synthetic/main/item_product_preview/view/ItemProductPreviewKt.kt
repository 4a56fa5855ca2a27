/*
 * Gives any View properties for the same three product preview children. Each one calls
 * KaceViewUtils.findViewById on the receiver with the view's resource id and expected class.
 * Unlike the Activity and Fragment versions, the receiver is not cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_product_preview.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.fl_image_product: FrameLayout
	get() = KaceViewUtils.findViewById(this, R.id.fl_image_product, FrameLayout::class.java)

public val View.view_image_product: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_image_product, ImageView::class.java)

public val View.view_text_product_name: AppCompatTextView
	get() = KaceViewUtils.findViewById(this, R.id.view_text_product_name, AppCompatTextView::class.java)
