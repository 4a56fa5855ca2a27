/*
 * Gives any View a tvMenuItemTitle getter that looks the TextView up through
 * KaceViewUtils.findViewById on each read.
 */
package kotlinx.android.synthetic.main.layout_adapter_menu_title_item.view

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public inline val View.tvMenuItemTitle: TextView get() = KaceViewUtils.findViewById(this, R.id.tvMenuItemTitle, TextView::class.java)
