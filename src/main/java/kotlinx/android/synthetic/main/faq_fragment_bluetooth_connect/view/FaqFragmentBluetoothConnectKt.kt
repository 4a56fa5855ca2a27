/*
 * Exposes views of the bluetooth connect layout as extension properties on any View. Each getter
 * passes its R.id and expected class to KaceViewUtils.findViewById. Nothing is stored in this
 * file, so every read repeats the lookup against the receiver View.
 */
package kotlinx.android.synthetic.main.faq_fragment_bluetooth_connect.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.root_content_view: ConstraintLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.root_content_view, androidx.constraintlayout.widget.ConstraintLayout::class.java)
  }

public val View.toolbar: GlobalToolbar
  get() {
    // GlobalToolbar is the common resource library's own toolbar view, and the class token passed
    // here is what gives the property that type.
    return KaceViewUtils.findViewById(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)
  }

public val View.ll_center_layout: LinearLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.ll_center_layout, android.widget.LinearLayout::class.java)
  }

public val View.ble_search: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.ble_search, android.widget.ImageView::class.java)
  }

public val View.tv_bottom_content: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_bottom_content, android.widget.TextView::class.java)
  }
