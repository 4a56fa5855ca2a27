/*
 * Provides Activity and Fragment accessors for the BLE connect-failed dialog layout: a background,
 * a title, a line, a connecting container, four image and text item pairs, and a button. Each
 * public property casts its receiver to AndroidExtensionsBase and delegates to a private inline
 * getter. That getter passes the receiver, a commonresourcelib id and the widget class to
 * findViewByIdCached. Both variants of a view go through the same getter, so they resolve the same
 * id. A host that does not implement AndroidExtensionsBase gets a ClassCastException on first use.
 */
package kotlinx.android.synthetic.main.global_dialog_ble_connect_failed

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.blurry_background: ConstraintLayout
    get() = (this as AndroidExtensionsBase).blurry_background_cached

val Fragment.blurry_background: ConstraintLayout
    get() = (this as AndroidExtensionsBase).blurry_background_cached

private inline val AndroidExtensionsBase.blurry_background_cached: ConstraintLayout
    get() = findViewByIdCached(this, R.id.blurry_background, ConstraintLayout::class.java)

/**
 * The backing getter is named tv_title_cached but looks up R.id.title, so search by the id rather
 * than by the helper name when renaming.
 */
val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).tv_title_cached

val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).tv_title_cached

private inline val AndroidExtensionsBase.tv_title_cached: TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

val Activity.line: LinearLayout
    get() = (this as AndroidExtensionsBase).line_cached

val Fragment.line: LinearLayout
    get() = (this as AndroidExtensionsBase).line_cached

private inline val AndroidExtensionsBase.line_cached: LinearLayout
    get() = findViewByIdCached(this, R.id.line, LinearLayout::class.java)

val Activity.connectingDevice: ConstraintLayout
    get() = (this as AndroidExtensionsBase).connectingDevice_cached

val Fragment.connectingDevice: ConstraintLayout
    get() = (this as AndroidExtensionsBase).connectingDevice_cached

private inline val AndroidExtensionsBase.connectingDevice_cached: ConstraintLayout
    get() = findViewByIdCached(this, R.id.connectingDevice, ConstraintLayout::class.java)

/**
 * The four items follow one pattern: itemN_image reads R.id.itemN_image through a helper named
 * iv_itemN_cached, and tv_itemN reads R.id.tv_itemN through tv_itemN_cached. Adding a fifth item
 * means adding both public pairs and both helpers with matching ids.
 */
val Activity.item1_image: ImageView
    get() = (this as AndroidExtensionsBase).iv_item1_cached

val Fragment.item1_image: ImageView
    get() = (this as AndroidExtensionsBase).iv_item1_cached

/**
 * Like every helper here, this one is private inline, so its body is copied into the Activity and
 * Fragment getters; changing the id or class here changes both.
 */
private inline val AndroidExtensionsBase.iv_item1_cached: ImageView
    get() = findViewByIdCached(this, R.id.item1_image, ImageView::class.java)

val Activity.tv_item1: TextView
    get() = (this as AndroidExtensionsBase).tv_item1_cached

val Fragment.tv_item1: TextView
    get() = (this as AndroidExtensionsBase).tv_item1_cached

private inline val AndroidExtensionsBase.tv_item1_cached: TextView
    get() = findViewByIdCached(this, R.id.tv_item1, TextView::class.java)

val Activity.item2_image: ImageView
    get() = (this as AndroidExtensionsBase).iv_item2_cached

val Fragment.item2_image: ImageView
    get() = (this as AndroidExtensionsBase).iv_item2_cached

private inline val AndroidExtensionsBase.iv_item2_cached: ImageView
    get() = findViewByIdCached(this, R.id.item2_image, ImageView::class.java)

val Activity.tv_item2: TextView
    get() = (this as AndroidExtensionsBase).tv_item2_cached

val Fragment.tv_item2: TextView
    get() = (this as AndroidExtensionsBase).tv_item2_cached

private inline val AndroidExtensionsBase.tv_item2_cached: TextView
    get() = findViewByIdCached(this, R.id.tv_item2, TextView::class.java)

val Activity.item3_image: ImageView
    get() = (this as AndroidExtensionsBase).iv_item3_cached

val Fragment.item3_image: ImageView
    get() = (this as AndroidExtensionsBase).iv_item3_cached

private inline val AndroidExtensionsBase.iv_item3_cached: ImageView
    get() = findViewByIdCached(this, R.id.item3_image, ImageView::class.java)

val Activity.tv_item3: TextView
    get() = (this as AndroidExtensionsBase).tv_item3_cached

val Fragment.tv_item3: TextView
    get() = (this as AndroidExtensionsBase).tv_item3_cached

private inline val AndroidExtensionsBase.tv_item3_cached: TextView
    get() = findViewByIdCached(this, R.id.tv_item3, TextView::class.java)

/**
 * Last of the four items; item4_image and tv_item4 use the same id-to-helper naming as items 1 to
 * 3.
 */
val Activity.item4_image: ImageView
    get() = (this as AndroidExtensionsBase).iv_item4_cached

val Fragment.item4_image: ImageView
    get() = (this as AndroidExtensionsBase).iv_item4_cached

private inline val AndroidExtensionsBase.iv_item4_cached: ImageView
    get() = findViewByIdCached(this, R.id.item4_image, ImageView::class.java)

val Activity.tv_item4: TextView
    get() = (this as AndroidExtensionsBase).tv_item4_cached

val Fragment.tv_item4: TextView
    get() = (this as AndroidExtensionsBase).tv_item4_cached

private inline val AndroidExtensionsBase.tv_item4_cached: TextView
    get() = findViewByIdCached(this, R.id.tv_item4, TextView::class.java)

/**
 * The button is typed as android.widget.Button, the only Button among these accessors, while the
 * items use ImageView and TextView.
 */
val Activity.button: Button
    get() = (this as AndroidExtensionsBase).button_cached

val Fragment.button: Button
    get() = (this as AndroidExtensionsBase).button_cached

/**
 * Like the other helpers, this one passes the widget class (Button::class.java), so the lookup
 * returns a typed Button without a cast at the call site.
 */
private inline val AndroidExtensionsBase.button_cached: Button
    get() = findViewByIdCached(this, R.id.button, Button::class.java)
