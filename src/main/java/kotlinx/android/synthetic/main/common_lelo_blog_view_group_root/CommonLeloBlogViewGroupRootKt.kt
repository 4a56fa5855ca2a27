/*
 * Exposes the widgets of a shared root layout on Activity and Fragment receivers: a ViewStub for
 * content, a full-screen loading FrameLayout, GIF and Lottie animation views and a
 * RequestErrorView. For each id, a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the id and expected class. The internal Activity and Fragment getters
 * cast their receiver to AndroidExtensionsBase and delegate to that getter. A receiver that does
 * not implement AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.common_lelo_blog_view_group_root

import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.RequestErrorView
import com.kanyun.kace.AndroidExtensionsBase

import pl.droidsonroids.gif.GifImageView

/**
 * ViewStub.inflate() removes the stub from its parent and puts the inflated layout in its place.
 * Until then this id points at the stub; after inflation, reach the content through the view that
 * inflate() returns.
 */
private inline val AndroidExtensionsBase.`view_stub_content`: ViewStub
  get() = findViewByIdCached(this, R.id.view_stub_content, ViewStub::class.java)

internal val Activity.`view_stub_content`: ViewStub
  get() = (this as AndroidExtensionsBase).`view_stub_content`

internal val Fragment.`view_stub_content`: ViewStub
  get() = (this as AndroidExtensionsBase).`view_stub_content`

private inline val AndroidExtensionsBase.`view_group_full_screen_loading`: FrameLayout
  get() = findViewByIdCached(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

internal val Activity.`view_group_full_screen_loading`: FrameLayout
  get() = (this as AndroidExtensionsBase).`view_group_full_screen_loading`

internal val Fragment.`view_group_full_screen_loading`: FrameLayout
  get() = (this as AndroidExtensionsBase).`view_group_full_screen_loading`

private inline val AndroidExtensionsBase.`view_gif_animation`: GifImageView
  get() = findViewByIdCached(this, R.id.view_gif_animation, GifImageView::class.java)

internal val Activity.`view_gif_animation`: GifImageView
  get() = (this as AndroidExtensionsBase).`view_gif_animation`

internal val Fragment.`view_gif_animation`: GifImageView
  get() = (this as AndroidExtensionsBase).`view_gif_animation`

private inline val AndroidExtensionsBase.`view_lottie_animation`: LottieAnimationView
  get() = findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

internal val Activity.`view_lottie_animation`: LottieAnimationView
  get() = (this as AndroidExtensionsBase).`view_lottie_animation`

internal val Fragment.`view_lottie_animation`: LottieAnimationView
  get() = (this as AndroidExtensionsBase).`view_lottie_animation`

private inline val AndroidExtensionsBase.`view_group_pager_error`: RequestErrorView
  get() = findViewByIdCached(this, R.id.view_group_pager_error, RequestErrorView::class.java)

internal val Activity.`view_group_pager_error`: RequestErrorView
  get() = (this as AndroidExtensionsBase).`view_group_pager_error`

internal val Fragment.`view_group_pager_error`: RequestErrorView
  get() = (this as AndroidExtensionsBase).`view_group_pager_error`
