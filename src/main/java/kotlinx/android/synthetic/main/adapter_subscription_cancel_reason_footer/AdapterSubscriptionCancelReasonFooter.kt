/*
 * Gives an Activity or Fragment a typed reason_edittext getter. Both public getters cast the
 * receiver to AndroidExtensionsBase and share one private lookup.
 */
package kotlinx.android.synthetic.main.adapter_subscription_cancel_reason_footer

import android.app.Activity

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the expected class, so callers get an AppCompatEditText without casting.
 */
private inline val AndroidExtensionsBase.reason_edittext: AppCompatEditText
  get() = findViewByIdCached(this, R.id.reason_edittext, AppCompatEditText::class.java)

val Activity.reason_edittext: AppCompatEditText
  get() = (this as AndroidExtensionsBase).reason_edittext

val Fragment.reason_edittext: AppCompatEditText
  get() = (this as AndroidExtensionsBase).reason_edittext
