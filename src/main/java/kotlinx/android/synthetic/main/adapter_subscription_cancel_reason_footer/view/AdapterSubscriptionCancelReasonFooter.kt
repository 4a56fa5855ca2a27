/*
 * Gives any View a typed reason_edittext getter, looked up by the faqcare id through KaceViewUtils
 * on each read.
 */
package kotlinx.android.synthetic.main.adapter_subscription_cancel_reason_footer.view

import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

val View.reason_edittext: AppCompatEditText
  get() = KaceViewUtils.findViewById(this, R.id.reason_edittext, AppCompatEditText::class.java)
