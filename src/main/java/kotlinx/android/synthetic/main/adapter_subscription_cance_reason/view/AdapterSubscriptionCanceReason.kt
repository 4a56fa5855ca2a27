/*
 * Gives any View a typed reason_textview getter, resolved by id through KaceViewUtils with that
 * View as the root.
 */
package kotlinx.android.synthetic.main.adapter_subscription_cance_reason.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

val View.reason_textview: TextView
  get() = KaceViewUtils.findViewById(this, R.id.reason_textview, TextView::class.java)
