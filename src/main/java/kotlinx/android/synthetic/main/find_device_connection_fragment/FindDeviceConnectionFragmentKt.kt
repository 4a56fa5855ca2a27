/*
 * Exposes a LottieAnimationView and a GlobalToolbar of one screen on Activity and Fragment
 * receivers. Each public getter casts to AndroidExtensionsBase and hands off to a private getter
 * that calls findViewByIdCached with the id and the class.
 */
package kotlinx.android.synthetic.main.find_device_connection_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.animationView: com.airbnb.lottie.LottieAnimationView
	get() = findViewByIdCached(this, R.id.animationView, com.airbnb.lottie.LottieAnimationView::class.java)

val Activity.animationView: com.airbnb.lottie.LottieAnimationView
	get() = (this as AndroidExtensionsBase).animationView

val Fragment.animationView: com.airbnb.lottie.LottieAnimationView
	get() = (this as AndroidExtensionsBase).animationView

/**
 * This private toolbar is visible only in this file, so it does not clash with the same-named
 * private properties in the other accessor packages.
 */
private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar
