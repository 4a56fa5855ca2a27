/*
 * Maps the ids of a layout holding a ViewStub, a FrameLayout, GIF and Lottie animation views and a
 * RequestErrorView to typed properties on Activity and Fragment receivers. The ids come from the
 * resource library's R class, not the app's. Each view has a private inline getter on
 * AndroidExtensionsBase and two public getters that cast the receiver and delegate to it. The cast
 * throws ClassCastException for any Activity or Fragment that does not implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.app_resource_viewstub_view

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
 * Typed as ViewStub. Under standard Android behaviour an inflated stub is removed from its parent,
 * so this property gives the stub itself and not the view it inflates.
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

/**
 * GifImageView and LottieAnimationView come from their own libraries, so the Class token keeps
 * those exact types rather than a plain ImageView.
 */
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
 * RequestErrorView is a custom view type from the resource library. The lookup returns it with
 * that type, so callers can use its own members directly.
 */
private inline val AndroidExtensionsBase.view_group_pager_error: RequestErrorView
    get() = findViewByIdCached(this, R.id.view_group_pager_error, RequestErrorView::class.java)

public val Activity.view_group_pager_error: RequestErrorView
    get() = (this as AndroidExtensionsBase).view_group_pager_error

public val Fragment.view_group_pager_error: RequestErrorView
    get() = (this as AndroidExtensionsBase).view_group_pager_error
