/*
 * Gives any View the same four ordered-product widgets: image, title, variation and count. It
 * needs no Activity or Fragment receiver and no AndroidExtensionsBase cast. Each read runs
 * KaceViewUtils.findViewById on the receiver again, and the nullable result must be checked by the
 * caller.
 */
package kotlinx.android.synthetic.main.item_product_order.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.productImageOrder: AppCompatImageView?
    get() = KaceViewUtils.findViewById(this, R.id.productImageOrder, AppCompatImageView::class.java)

public val View.productTitle: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.productTitle, AppCompatTextView::class.java)

public val View.productVariation: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.productVariation, AppCompatTextView::class.java)

public val View.tv_number_product: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_number_product, AppCompatTextView::class.java)
