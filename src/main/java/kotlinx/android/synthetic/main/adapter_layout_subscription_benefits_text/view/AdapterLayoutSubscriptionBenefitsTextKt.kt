/*
 * Gives any View tvTitle and tvDesc properties; each read calls KaceViewUtils.findViewById on that
 * View with the id and the TextView class.
 */
package kotlinx.android.synthetic.main.adapter_layout_subscription_benefits_text.view

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

val View.tvDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvDesc, TextView::class.java)
