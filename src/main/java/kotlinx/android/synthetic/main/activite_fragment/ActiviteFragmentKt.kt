/*
 * Gives Activity and Fragment typed properties for the views of the activite_fragment layout. Each
 * view has a private getter on AndroidExtensionsBase that calls findViewByIdCached with its id and
 * class. Public Activity and Fragment getters cast the receiver to AndroidExtensionsBase and
 * delegate to that getter. Because of the cast, reading one of these properties on an Activity or
 * Fragment that is not an AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activite_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only the Activity and Fragment properties of the same name reach this lookup.
 */
private val AndroidExtensionsBase.animation_view: com.airbnb.lottie.LottieAnimationView
	get() = findViewByIdCached(this, R.id.animation_view, com.airbnb.lottie.LottieAnimationView::class.java)

/**
 * Same name as the private extension, but the receiver type differs, so the cast picks the
 * AndroidExtensionsBase getter.
 */
val Activity.animation_view: com.airbnb.lottie.LottieAnimationView
	get() = (this as AndroidExtensionsBase).animation_view

val Fragment.animation_view: com.airbnb.lottie.LottieAnimationView
	get() = (this as AndroidExtensionsBase).animation_view

private val AndroidExtensionsBase.ll_active_success: android.widget.LinearLayout
	get() = findViewByIdCached(this, R.id.ll_active_success, android.widget.LinearLayout::class.java)

val Activity.ll_active_success: android.widget.LinearLayout
	get() = (this as AndroidExtensionsBase).ll_active_success

val Fragment.ll_active_success: android.widget.LinearLayout
	get() = (this as AndroidExtensionsBase).ll_active_success

/**
 * The view class here is the GlobalToolbar from the common resource module, so the layout's
 * toolbar id must name that class.
 */
private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.tv_status: android.widget.TextView
	get() = findViewByIdCached(this, R.id.tv_status, android.widget.TextView::class.java)

val Activity.tv_status: android.widget.TextView
	get() = (this as AndroidExtensionsBase).tv_status

val Fragment.tv_status: android.widget.TextView
	get() = (this as AndroidExtensionsBase).tv_status

/**
 * tv_status2 is looked up by its own id, separate from tv_status.
 */
private val AndroidExtensionsBase.tv_status2: android.widget.TextView
	get() = findViewByIdCached(this, R.id.tv_status2, android.widget.TextView::class.java)

val Activity.tv_status2: android.widget.TextView
	get() = (this as AndroidExtensionsBase).tv_status2

val Fragment.tv_status2: android.widget.TextView
	get() = (this as AndroidExtensionsBase).tv_status2
