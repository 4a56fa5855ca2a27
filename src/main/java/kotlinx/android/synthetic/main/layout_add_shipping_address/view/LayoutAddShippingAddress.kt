/*
 * Covers the same four ids as the Activity and Fragment accessors, but as View extensions: each
 * read calls KaceViewUtils.findViewById on the given view, so they work on any view whose
 * hierarchy contains these ids.
 */
package kotlinx.android.synthetic.main.layout_add_shipping_address.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.address_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.address_layout, ConstraintLayout::class.java)

val View.shipto_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.shipto_view, TextView::class.java)

val View.address_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.address_view, TextView::class.java)

val View.bar_view: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.bar_view, ImageView::class.java)
