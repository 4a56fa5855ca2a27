/*
 * Inline View extension that calls KaceViewUtils.findViewById on every read to fetch the menu
 * title TextView from the receiver.
 */
@file:JvmName("HomeLayoutAdapterMenuTitleItemKt")

package kotlinx.android.synthetic.main.home_layout_adapter_menu_title_item.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public inline val View.tvMenuItemTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMenuItemTitle, TextView::class.java)
