/*
 * Activity and Fragment accessors for the device_imageview ImageView. Each casts its receiver to
 * AndroidExtensionsBase and resolves the id through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.adapter_layout_product_detail_history_viewed

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.device_imageview: ImageView
  get() {
    // The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.device_imageview, ImageView::class.java)
  }

val Fragment.device_imageview: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.device_imageview, ImageView::class.java)
  }

private val AndroidExtensionsBase.device_imageview: ImageView
  get() = findViewByIdCached(this, R.id.device_imageview, ImageView::class.java)
