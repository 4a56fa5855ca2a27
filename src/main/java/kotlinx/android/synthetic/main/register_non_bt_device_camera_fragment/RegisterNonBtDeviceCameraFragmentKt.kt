/*
 * Lets the activity or fragment that shows the camera registration layout reach six of its views
 * by name. Each view's private AndroidExtensionsBase property does the findViewByIdCached lookup.
 * The public Activity and Fragment properties cast their receiver to AndroidExtensionsBase before
 * reading it, so the host must implement that type or the first access throws ClassCastException.
 */
package kotlinx.android.synthetic.main.register_non_bt_device_camera_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * booth_skip_hint is a LinearLayout, so the caller gets the container, not any text inside it.
 */
private val AndroidExtensionsBase.booth_skip_hint: android.widget.LinearLayout
	get() = findViewByIdCached(this, R.id.booth_skip_hint, android.widget.LinearLayout::class.java)

val Activity.booth_skip_hint: android.widget.LinearLayout
	get() = (this as AndroidExtensionsBase).booth_skip_hint

val Fragment.booth_skip_hint: android.widget.LinearLayout
	get() = (this as AndroidExtensionsBase).booth_skip_hint

private val AndroidExtensionsBase.for_ble_device: android.widget.TextView
	get() = findViewByIdCached(this, R.id.for_ble_device, android.widget.TextView::class.java)

val Activity.for_ble_device: android.widget.TextView
	get() = (this as AndroidExtensionsBase).for_ble_device

val Fragment.for_ble_device: android.widget.TextView
	get() = (this as AndroidExtensionsBase).for_ble_device

private val AndroidExtensionsBase.iv_next: android.widget.ImageView
	get() = findViewByIdCached(this, R.id.iv_next, android.widget.ImageView::class.java)

val Activity.iv_next: android.widget.ImageView
	get() = (this as AndroidExtensionsBase).iv_next

val Fragment.iv_next: android.widget.ImageView
	get() = (this as AndroidExtensionsBase).iv_next

/**
 * rim is typed FrameLayout, which stacks its children in order and draws the last one on top.
 */
private val AndroidExtensionsBase.rim: android.widget.FrameLayout
	get() = findViewByIdCached(this, R.id.rim, android.widget.FrameLayout::class.java)

val Activity.rim: android.widget.FrameLayout
	get() = (this as AndroidExtensionsBase).rim

val Fragment.rim: android.widget.FrameLayout
	get() = (this as AndroidExtensionsBase).rim

/**
 * This has the same name as the toolbar properties of the other fragment files, and the import
 * decides which one a call reaches.
 */
private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

/**
 * tv_input_sn is an EditText, so the entered value is read from its text, which may be empty.
 */
private val AndroidExtensionsBase.tv_input_sn: android.widget.EditText
	get() = findViewByIdCached(this, R.id.tv_input_sn, android.widget.EditText::class.java)

val Activity.tv_input_sn: android.widget.EditText
	get() = (this as AndroidExtensionsBase).tv_input_sn

val Fragment.tv_input_sn: android.widget.EditText
	get() = (this as AndroidExtensionsBase).tv_input_sn
