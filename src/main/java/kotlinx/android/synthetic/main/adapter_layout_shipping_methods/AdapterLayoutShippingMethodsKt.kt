/*
 * Activity and Fragment accessors for the shipping-method layout's name_delivery_textview and
 * price_textview, both typed AppCompatTextView. Each getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached, passing that base as the owner.
 */
package kotlinx.android.synthetic.main.adapter_layout_shipping_methods

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.name_delivery_textview: AppCompatTextView
  get() {
    // This Activity must implement AndroidExtensionsBase, or the cast throws ClassCastException
    // before any lookup.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.name_delivery_textview, AppCompatTextView::class.java)
  }

val Fragment.name_delivery_textview: AppCompatTextView
  get() {
    // The Fragment has the same precondition, and it resolves the same R.id as the Activity
    // version.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.name_delivery_textview, AppCompatTextView::class.java)
  }

private val AndroidExtensionsBase.name_delivery_textview: AppCompatTextView
  get() = findViewByIdCached(this, R.id.name_delivery_textview, AppCompatTextView::class.java)

val Activity.price_textview: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.price_textview, AppCompatTextView::class.java)
  }

val Fragment.price_textview: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.price_textview, AppCompatTextView::class.java)
  }

private val AndroidExtensionsBase.price_textview: AppCompatTextView
  get() = findViewByIdCached(this, R.id.price_textview, AppCompatTextView::class.java)
