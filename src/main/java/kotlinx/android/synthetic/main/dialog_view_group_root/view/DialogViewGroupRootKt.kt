/*
 * Mirrors the dialog root properties for any View receiver, so code that holds an inflated root,
 * rather than an Activity or Fragment, can reach the same appresourcelib ids. Each getter calls
 * KaceViewUtils.findViewById on the receiver every time it is read. Unlike the
 * AndroidExtensionsBase package, it needs no cast and uses no findViewByIdCached call.
 */
package kotlinx.android.synthetic.main.dialog_view_group_root.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.kanyun.kace.KaceViewUtils

import pl.droidsonroids.gif.GifImageView

public val View.view_stub_content: ViewStub
  get() = KaceViewUtils.findViewById(this, R.id.view_stub_content, ViewStub::class.java)

public val View.view_group_full_screen_loading: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

public val View.view_gif_animation: GifImageView
  get() = KaceViewUtils.findViewById(this, R.id.view_gif_animation, GifImageView::class.java)

public val View.view_lottie_animation: LottieAnimationView
  get() = KaceViewUtils.findViewById(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

public val View.view_group_pager_error: RequestErrorView
  get() = KaceViewUtils.findViewById(this, R.id.view_group_pager_error, RequestErrorView::class.java)
