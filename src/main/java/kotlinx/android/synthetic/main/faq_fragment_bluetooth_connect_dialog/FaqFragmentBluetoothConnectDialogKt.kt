/*
 * Gives Activity and Fragment receivers typed access to the toolbar, search image and bottom text
 * of the bluetooth connect dialog layout. Each name has a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the id and class. Two public getters
 * cast the Activity or Fragment to AndroidExtensionsBase and delegate to that getter, so both
 * receiver kinds share one lookup path.
 */
package kotlinx.android.synthetic.main.faq_fragment_bluetooth_connect_dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() {
    return findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)
  }

public val Activity.toolbar: GlobalToolbar
  get() {
    // The cast requires the Activity to implement AndroidExtensionsBase; any other Activity fails
    // here with a ClassCastException.
    return (this as AndroidExtensionsBase).toolbar
  }

public val Fragment.toolbar: GlobalToolbar
  get() {
    return (this as AndroidExtensionsBase).toolbar
  }

private inline val AndroidExtensionsBase.ble_search: ImageView
  get() {
    return findViewByIdCached(this, R.id.ble_search, android.widget.ImageView::class.java)
  }

public val Activity.ble_search: ImageView
  get() {
    return (this as AndroidExtensionsBase).ble_search
  }

public val Fragment.ble_search: ImageView
  get() {
    return (this as AndroidExtensionsBase).ble_search
  }

private inline val AndroidExtensionsBase.tv_bottom_content: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_bottom_content, android.widget.TextView::class.java)
  }

public val Activity.tv_bottom_content: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_bottom_content
  }

public val Fragment.tv_bottom_content: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_bottom_content
  }
