/*
 * Gives an Activity or Fragment a typed valueTextView. The getter casts the receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the shop module's id, so the cast fails
 * for receivers that do not implement that interface.
 */
package kotlinx.android.synthetic.main.cart_picker_selector

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.valueTextView: TextView
  get() = findViewByIdCached(this, R.id.valueTextView, TextView::class.java)
val Activity.valueTextView: TextView
  get() = (this as AndroidExtensionsBase).valueTextView
val Fragment.valueTextView: TextView
  get() = (this as AndroidExtensionsBase).valueTextView
