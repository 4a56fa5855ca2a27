/*
 * Gives any View typed access to five children of a loading and error container: a ViewStub, a
 * full-screen loading FrameLayout, a GIF view, a Lottie animation view and a RequestErrorView.
 * Each property has a getter and no backing field, so every read repeats the id lookup through
 * KaceViewUtils, starting from the receiver view.
 */
package kotlinx.android.synthetic.main.app_resource_viewstub_view.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.kanyun.kace.KaceViewUtils

import pl.droidsonroids.gif.GifImageView

val View.view_stub_content: ViewStub get() = KaceViewUtils.findViewById(this, R.id.view_stub_content, ViewStub::class.java)
val View.view_group_full_screen_loading: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)
val View.view_gif_animation: GifImageView get() = KaceViewUtils.findViewById(this, R.id.view_gif_animation, GifImageView::class.java)
val View.view_lottie_animation: LottieAnimationView get() = KaceViewUtils.findViewById(this, R.id.view_lottie_animation, LottieAnimationView::class.java)
val View.view_group_pager_error: RequestErrorView get() = KaceViewUtils.findViewById(this, R.id.view_group_pager_error, RequestErrorView::class.java)
