/*
 * Gives Activity and Fragment hosts typed properties for four views of the device list item: a
 * RelativeLayout root, two ImageViews and a TextView title. Each public getter casts its host to
 * AndroidExtensionsBase. It then calls findViewByIdCached with the matching R.id and expected
 * class, and that class fixes the returned type. The private variants make the same call directly
 * on an AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.faq_item_device_list

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rl_root: RelativeLayout get() {
    return findViewByIdCached(this, R.id.rl_root, RelativeLayout::class.java)
}

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase for view caching
val Activity.rl_root: RelativeLayout get() {
    // The cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase, so reading this property from such a host fails before any lookup
    // happens.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_root, RelativeLayout::class.java)
}

val Fragment.rl_root: RelativeLayout get() {
    // The cast works as in the Activity variant. The base is passed both as the receiver and as
    // the first argument, so the lookup runs against this Fragment's own AndroidExtensionsBase
    // instance.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_root, RelativeLayout::class.java)
}

/**
 * Like every getter here, this one is recomputed on each read, because no backing field holds the
 * ImageView.
 */
private val AndroidExtensionsBase.bluetooth_icon: ImageView get() {
    return findViewByIdCached(this, R.id.bluetooth_icon, ImageView::class.java)
}

val Activity.bluetooth_icon: ImageView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bluetooth_icon, ImageView::class.java)
}

val Fragment.bluetooth_icon: ImageView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bluetooth_icon, ImageView::class.java)
}

private val AndroidExtensionsBase.iv_device_img: ImageView get() {
    return findViewByIdCached(this, R.id.iv_device_img, ImageView::class.java)
}

val Activity.iv_device_img: ImageView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_device_img, ImageView::class.java)
}

val Fragment.iv_device_img: ImageView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_device_img, ImageView::class.java)
}

private val AndroidExtensionsBase.tv_device_title: TextView get() {
    return findViewByIdCached(this, R.id.tv_device_title, TextView::class.java)
}

val Activity.tv_device_title: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_device_title, TextView::class.java)
}

val Fragment.tv_device_title: TextView get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_device_title, TextView::class.java)
}
