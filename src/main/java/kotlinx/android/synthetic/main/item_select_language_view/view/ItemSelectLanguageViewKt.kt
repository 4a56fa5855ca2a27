/*
 * Gives any View a TextView accessor for item_content_layout, fetched by
 * KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.item_select_language_view.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.item_content_layout: TextView
    get() = KaceViewUtils.findViewById(this, R.id.item_content_layout, TextView::class.java)
