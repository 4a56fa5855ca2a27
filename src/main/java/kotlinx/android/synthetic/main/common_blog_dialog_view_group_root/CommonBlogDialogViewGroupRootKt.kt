/*
 * Gives Activities and Fragments typed access to the shared dialog root's content stub,
 * full-screen loading container, GIF and Lottie animation views and error view. Each public getter
 * casts its receiver to AndroidExtensionsBase, which throws ClassCastException if the host does
 * not implement it. It then calls a private inline getter that resolves the id from the
 * commonresourcelib R class with findViewByIdCached.
 */
package kotlinx.android.synthetic.main.common_blog_dialog_view_group_root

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
 * ViewStub removes itself from its parent when inflated, so this id names the stub only until
 * inflate() is called. The inflated content then carries the stub's inflatedId if one is set, or
 * otherwise its own id.
 */
private inline val AndroidExtensionsBase.view_stub_content: ViewStub
    get() = findViewByIdCached(this, R.id.view_stub_content, ViewStub::class.java)

public val Activity.view_stub_content: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_content

public val Fragment.view_stub_content: ViewStub
    get() = (this as AndroidExtensionsBase).view_stub_content

/**
 * Every getter here returns a non-null type, so the Kotlin signature gives callers no null check
 * for a view that is missing.
 */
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
