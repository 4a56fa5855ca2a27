/*
 * Exposes the root RelativeLayout, the two ImageViews and the title TextView of the device list
 * item as properties on any View. Every read searches that View by R.id and expected class through
 * KaceViewUtils.findViewById. Nothing is kept between reads, since these properties have no
 * backing field.
 */
package kotlinx.android.synthetic.main.faq_item_device_list.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.rl_root: RelativeLayout get() {
    return KaceViewUtils.findViewById(this, R.id.rl_root, RelativeLayout::class.java)
}

val View.bluetooth_icon: ImageView get() {
    return KaceViewUtils.findViewById(this, R.id.bluetooth_icon, ImageView::class.java)
}

val View.iv_device_img: ImageView get() {
    return KaceViewUtils.findViewById(this, R.id.iv_device_img, ImageView::class.java)
}

val View.tv_device_title: TextView get() {
    return KaceViewUtils.findViewById(this, R.id.tv_device_title, TextView::class.java)
}
