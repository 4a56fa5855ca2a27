/*
 * Covers the same three ids as the Activity and Fragment variants of this layout, but as View
 * extensions. Each getter calls KaceViewUtils.findViewById on the receiver, so it works on any
 * inflated item view with no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_device_care_step_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.kanyun.kace.KaceViewUtils

val View.cl_item_root: ConstraintLayout
  get() = KaceViewUtils.findViewById(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_item_root, ConstraintLayout::class.java)

val View.item_image: ImageView
  get() = KaceViewUtils.findViewById(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.item_image, ImageView::class.java)

val View.item_text: TextView
  get() = KaceViewUtils.findViewById(this,com.dorrefen.foreoasianapp.commonresourcelib.R.id.item_text, TextView::class.java)
