/*
 * Exposes the views of the shared dialog root layout as properties of an Activity or Fragment,
 * with ids taken from the appresourcelib module's R. Each id has one private inline property on
 * AndroidExtensionsBase that calls findViewByIdCached, and two public wrappers that cast the
 * Activity or Fragment to AndroidExtensionsBase and read that property. Because the private getter
 * is inline, its lookup is copied into each wrapper at compile time. Kotlin checks the cast at run
 * time, so only hosts that implement AndroidExtensionsBase can use these properties, and any other
 * host throws ClassCastException when a property is read.
 */
package kotlinx.android.synthetic.main.dialog_view_group_root

import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.kanyun.kace.AndroidExtensionsBase

import pl.droidsonroids.gif.GifImageView

/**
 * Being private, this is reachable only through the Activity and Fragment wrappers below it. Every
 * other id in this file repeats the same three-property pattern with its own id and view class.
 */
private inline val AndroidExtensionsBase.view_stub_content: ViewStub
  get() = findViewByIdCached(this, R.id.view_stub_content, ViewStub::class.java)

public val Activity.view_stub_content: ViewStub
  get() = (this as AndroidExtensionsBase).view_stub_content

public val Fragment.view_stub_content: ViewStub
  get() = (this as AndroidExtensionsBase).view_stub_content

private inline val AndroidExtensionsBase.view_group_full_screen_loading: FrameLayout
  get() = findViewByIdCached(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

public val Activity.view_group_full_screen_loading: FrameLayout
  get() = (this as AndroidExtensionsBase).view_group_full_screen_loading

public val Fragment.view_group_full_screen_loading: FrameLayout
  get() = (this as AndroidExtensionsBase).view_group_full_screen_loading

private inline val AndroidExtensionsBase.view_gif_animation: GifImageView
  get() = findViewByIdCached(this, R.id.view_gif_animation, GifImageView::class.java)

public val Activity.view_gif_animation: GifImageView
  get() = (this as AndroidExtensionsBase).view_gif_animation

public val Fragment.view_gif_animation: GifImageView
  get() = (this as AndroidExtensionsBase).view_gif_animation

private inline val AndroidExtensionsBase.view_lottie_animation: LottieAnimationView
  get() = findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

public val Activity.view_lottie_animation: LottieAnimationView
  get() = (this as AndroidExtensionsBase).view_lottie_animation

public val Fragment.view_lottie_animation: LottieAnimationView
  get() = (this as AndroidExtensionsBase).view_lottie_animation

private inline val AndroidExtensionsBase.view_group_pager_error: RequestErrorView
  get() = findViewByIdCached(this, R.id.view_group_pager_error, RequestErrorView::class.java)

public val Activity.view_group_pager_error: RequestErrorView
  get() = (this as AndroidExtensionsBase).view_group_pager_error

public val Fragment.view_group_pager_error: RequestErrorView
  get() = (this as AndroidExtensionsBase).view_group_pager_error
