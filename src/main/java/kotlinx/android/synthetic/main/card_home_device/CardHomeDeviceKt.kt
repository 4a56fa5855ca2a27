/*
 * Gives an Activity or Fragment direct access to the home device card's five child views: the root
 * layout, the device image, the battery info view, the test icon and the device name text. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private inline property,
 * which calls findViewByIdCached with the view's id and class. So the Activity and Fragment
 * getters for one view share a single lookup path. Adding a view means adding one private property
 * plus both getters.
 */
package kotlinx.android.synthetic.main.card_home_device

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast is unchecked, so a receiver that does not implement AndroidExtensionsBase throws
 * ClassCastException before any lookup happens.
 */
public fun Activity.getCl_root(): ConstraintLayout {
  return (this as AndroidExtensionsBase).cl_root
}

public fun Fragment.getCl_root(): ConstraintLayout {
  return (this as AndroidExtensionsBase).cl_root
}

// Activity and Fragment are expected to implement AndroidExtensionsBase, which caches the lookups
private inline val AndroidExtensionsBase.cl_root: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

public fun Activity.getImage_home_device(): ImageView {
  return (this as AndroidExtensionsBase).image_home_device
}

public fun Fragment.getImage_home_device(): ImageView {
  return (this as AndroidExtensionsBase).image_home_device
}

private inline val AndroidExtensionsBase.image_home_device: ImageView
  get() = findViewByIdCached(this, R.id.image_home_device, ImageView::class.java)

public fun Activity.getIv_battery_info(): BatteryInfoView {
  return (this as AndroidExtensionsBase).iv_battery_info
}

public fun Fragment.getIv_battery_info(): BatteryInfoView {
  return (this as AndroidExtensionsBase).iv_battery_info
}

/**
 * Typed as the app's BatteryInfoView, so callers get its own API without a further cast.
 */
private inline val AndroidExtensionsBase.iv_battery_info: BatteryInfoView
  get() = findViewByIdCached(this, R.id.iv_battery_info, BatteryInfoView::class.java)

public fun Activity.getIv_test_icon(): ImageView {
  return (this as AndroidExtensionsBase).iv_test_icon
}

public fun Fragment.getIv_test_icon(): ImageView {
  return (this as AndroidExtensionsBase).iv_test_icon
}

private inline val AndroidExtensionsBase.iv_test_icon: ImageView
  get() = findViewByIdCached(this, R.id.iv_test_icon, ImageView::class.java)

public fun Activity.getText_home_device_name(): TextView {
  return (this as AndroidExtensionsBase).text_home_device_name
}

public fun Fragment.getText_home_device_name(): TextView {
  return (this as AndroidExtensionsBase).text_home_device_name
}

private inline val AndroidExtensionsBase.text_home_device_name: TextView
  get() = findViewByIdCached(this, R.id.text_home_device_name, TextView::class.java)
