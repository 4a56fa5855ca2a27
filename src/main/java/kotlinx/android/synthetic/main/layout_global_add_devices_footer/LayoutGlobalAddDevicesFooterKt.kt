/*
 * Gives Activity and Fragment receivers typed access to the add-device footer views, resolving ids
 * from the commonresourcelib R class rather than the faqcare one. Each public getter casts its
 * receiver to AndroidExtensionsBase and calls findViewByIdCached with that base as owner, so the
 * receiver must implement that type or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_global_add_devices_footer

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private helper form that needs no cast, because its receiver is already AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.iv_add_device: ImageView
  inline get() = findViewByIdCached(this, R.id.iv_add_device, ImageView::class.java)

public val Activity.iv_add_device: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_add_device, ImageView::class.java)
  }

public val Fragment.iv_add_device: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_add_device, ImageView::class.java)
  }

private val AndroidExtensionsBase.tv_add_device: TextView
  inline get() = findViewByIdCached(this, R.id.tv_add_device, TextView::class.java)

public val Activity.tv_add_device: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_add_device, TextView::class.java)
  }

public val Fragment.tv_add_device: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_add_device, TextView::class.java)
  }

/**
 * The result is typed ImageView, so the layout view with this id is expected to be an ImageView
 * even though it serves as a bottom line.
 */
private val AndroidExtensionsBase.device_layout_bottom_line: ImageView
  inline get() = findViewByIdCached(this, R.id.device_layout_bottom_line, ImageView::class.java)

public val Activity.device_layout_bottom_line: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.device_layout_bottom_line, ImageView::class.java)
  }

public val Fragment.device_layout_bottom_line: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.device_layout_bottom_line, ImageView::class.java)
  }
