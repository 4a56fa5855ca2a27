/*
 * Looks up the address book title TextView from any View through KaceViewUtils.findViewById, on
 * every access.
 */
package kotlinx.android.synthetic.main.item_address_book_title.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_title_address_book: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_title_address_book,
    android.widget.TextView::class.java)
