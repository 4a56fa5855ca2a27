/*
 * Gives Activities and Fragments typed access to the shared dialog root views: a content stub, a
 * full-screen loading frame, GIF and Lottie animation views, and an error view. Each public
 * property casts its receiver to AndroidExtensionsBase and reads a private inline property. That
 * inline property calls findViewByIdCached with the id and the class. The receiver must therefore
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.global_dialog_view_group_root

import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.RequestErrorView
import com.kanyun.kace.AndroidExtensionsBase
import pl.droidsonroids.gif.GifImageView

/**
 * This is private and inline so the lookup for each id is written once and copied into both the
 * Activity and the Fragment getter.
 */
private inline val AndroidExtensionsBase.view_stub_content: ViewStub
  get() = findViewByIdCached(this, R.id.view_stub_content, ViewStub::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.view_stub_content: ViewStub
  get() = (this as AndroidExtensionsBase).view_stub_content

/**
 * Here the cast and lookup use the Fragment instance itself, not its host Activity, so any cached
 * state is the Fragment's own.
 */
public val Fragment.view_stub_content: ViewStub
  get() = (this as AndroidExtensionsBase).view_stub_content

private inline val AndroidExtensionsBase.view_group_full_screen_loading: FrameLayout
  get() = findViewByIdCached(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

public val Activity.view_group_full_screen_loading: FrameLayout
  get() = (this as AndroidExtensionsBase).view_group_full_screen_loading

public val Fragment.view_group_full_screen_loading: FrameLayout
  get()
      = (this as AndroidExtensionsBase).view_group_full_screen_loading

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

/**
 * RequestErrorView is the app's own class, so the layout must bind view_group_pager_error to that
 * class or a subclass of it.
 */
private inline val AndroidExtensionsBase.view_group_pager_error: RequestErrorView
  get() = findViewByIdCached(this, R.id.view_group_pager_error, RequestErrorView::class.java)

public val Activity.view_group_pager_error: RequestErrorView
  get() = (this as AndroidExtensionsBase).view_group_pager_error

public val Fragment.view_group_pager_error: RequestErrorView
  get() = (this as AndroidExtensionsBase).view_group_pager_error
