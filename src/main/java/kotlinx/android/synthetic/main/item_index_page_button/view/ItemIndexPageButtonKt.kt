/*
 * Gives any View a nullable accessor for the button text view, and each read repeats the
 * KaceViewUtils lookup.
 */
package kotlinx.android.synthetic.main.item_index_page_button.view

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.device_button_text: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.device_button_text, TextView::class.java)
