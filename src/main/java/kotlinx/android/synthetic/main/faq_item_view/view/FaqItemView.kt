/*
 * Looks up faq_item_text from any View receiver through KaceViewUtils.findViewById, with no cast
 * involved.
 */
package kotlinx.android.synthetic.main.faq_item_view.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.faq_item_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.faq_item_text, TextView::class.java)
