/*
 * Reaches the same five home device card views as the Activity and Fragment getters, but from any
 * View. Each inline function passes the receiver, the id and the expected class to
 * KaceViewUtils.findViewById, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.card_home_device.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.kanyun.kace.KaceViewUtils

/**
 * Use this form when holding an inflated card view rather than an Activity or Fragment.
 */
public inline fun View.getCl_root(): ConstraintLayout {
  return KaceViewUtils.findViewById(this, R.id.cl_root, ConstraintLayout::class.java)
}

public inline fun View.getImage_home_device(): ImageView {
  return KaceViewUtils.findViewById(this, R.id.image_home_device, ImageView::class.java)
}

public inline fun View.getIv_battery_info(): BatteryInfoView {
  return KaceViewUtils.findViewById(this, R.id.iv_battery_info, BatteryInfoView::class.java)
}

public inline fun View.getIv_test_icon(): ImageView {
  return KaceViewUtils.findViewById(this, R.id.iv_test_icon, ImageView::class.java)
}

public inline fun View.getText_home_device_name(): TextView {
  return KaceViewUtils.findViewById(this, R.id.text_home_device_name, TextView::class.java)
}
