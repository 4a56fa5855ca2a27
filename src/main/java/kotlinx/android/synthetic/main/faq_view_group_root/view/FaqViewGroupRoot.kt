/*
 * Provides the same four root FAQ views as View extensions. Each getter passes its receiver, the
 * id and the expected class to KaceViewUtils.findViewById. No Activity, Fragment or
 * AndroidExtensionsBase cast is involved, so these properties can be read on any View.
 */
package kotlinx.android.synthetic.main.faq_view_group_root.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.RequestErrorView


/**
 * Each read runs a new lookup, because these getters have no backing field. Keep the result in a
 * local when it is used repeatedly.
 */
val View.view_stub_content: ViewStub
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_stub_content, ViewStub::class.java)
	}
val View.view_group_full_screen_loading: FrameLayout
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_group_full_screen_loading, FrameLayout::class.java)
	}
val View.view_lottie_animation: LottieAnimationView
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_lottie_animation, LottieAnimationView::class.java)
	}
val View.view_group_pager_error: RequestErrorView
	get() {
		return com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_group_pager_error, RequestErrorView::class.java)
	}
