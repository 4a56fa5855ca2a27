/*
 * Reads the item-count TextView from any View receiver through KaceViewUtils.findViewById, and
 * keeps no state between reads.
 */
package kotlinx.android.synthetic.main.cart_item_number_title.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.items_number_textview: TextView
    get() = KaceViewUtils.findViewById(this, R.id.items_number_textview, TextView::class.java)
