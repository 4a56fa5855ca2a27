/*
 * Adds title_text_view and description_text_view properties to any View; each read resolves the
 * TextView by id through KaceViewUtils.findViewById on that View.
 */
package kotlinx.android.synthetic.main.adapter_subscription_cancel_reason_header.view

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

val View.title_text_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title_text_view, TextView::class.java)

val View.description_text_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.description_text_view, TextView::class.java)
