/*
 * Gives an Activity or Fragment a typed reason_textview getter. Both public getters route through
 * one private AndroidExtensionsBase getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.adapter_subscription_cance_reason

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.reason_textview: TextView
  get() = findViewByIdCached(this, R.id.reason_textview, TextView::class.java)

/**
 * The cast throws ClassCastException when the receiver does not implement AndroidExtensionsBase.
 */
val Activity.reason_textview: TextView
  get() = (this as AndroidExtensionsBase).reason_textview

val Fragment.reason_textview: TextView
  get() = (this as AndroidExtensionsBase).reason_textview
