/*
 * Lets any View read its empty-cart FrameLayout by id via KaceViewUtils, searching under that
 * View.
 */
package kotlinx.android.synthetic.main.layout_cart_empty.view

import android.view.View
import android.widget.FrameLayout

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.emptyContainer: FrameLayout
	get() = KaceViewUtils.findViewById(this, R.id.emptyContainer, FrameLayout::class.java)
