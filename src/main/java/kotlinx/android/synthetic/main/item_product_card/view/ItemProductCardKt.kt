/*
 * Gives any View typed, nullable access to the seven widgets of a product card layout: one image
 * and six texts for tag, name, description, price, discount price and a discover-more label. Each
 * widget is found by its id from the presentation module's R class. Every getter works on its own:
 * each read runs a new KaceViewUtils.findViewById on the receiver, and this file keeps no
 * reference, so repeated reads repeat the lookup.
 */
package kotlinx.android.synthetic.main.item_product_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

/**
 * The declared type is nullable, so callers must handle a null result before using the image view.
 */
public val View.iv_product: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_product, ImageView::class.java)

public val View.tv_discover_more: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_discover_more, TextView::class.java)

public val View.tv_product_tag: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_product_tag, TextView::class.java)

public val View.tv_product_name: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_product_name, TextView::class.java)

public val View.tv_product_description: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_product_description, TextView::class.java)

public val View.tv_product_price: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_product_price, TextView::class.java)

public val View.tv_discount_price: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_discount_price, TextView::class.java)
