/*
 * Mirrors the dialog layout's three views as View extensions, for code that holds an inflated view
 * rather than an Activity or Fragment. Each read calls KaceViewUtils.findViewById on the receiver.
 * Because the names match the sibling package, the import decides which variant is used.
 */
package kotlinx.android.synthetic.main.faq_fragment_bluetooth_connect_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
  get() {
    return KaceViewUtils.findViewById(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)
  }

public val View.ble_search: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.ble_search, android.widget.ImageView::class.java)
  }

public val View.tv_bottom_content: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_bottom_content, android.widget.TextView::class.java)
  }
