/*
 * Reads the address book header's add icon and add text from a View through
 * KaceViewUtils.findViewById, using ids from the shop module's R. The lookup runs again on each
 * access.
 */
package kotlinx.android.synthetic.main.item_address_book_header.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_add_address: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_add_address,
    android.widget.ImageView::class.java)

public val View.tv_add_new: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_add_new,
    android.widget.TextView::class.java)
