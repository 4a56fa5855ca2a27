/*
 * Gives any View five read-only extension properties, each of which looks up a fixed id from the
 * shared resource R class through KaceViewUtils.findViewById and returns it as a specific widget
 * type. None has a backing field, so every read repeats the lookup, and a caller that reads one
 * often can keep it in a local.
 */
package kotlinx.android.synthetic.main.common_blog_dialog_view_group_root.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.RequestErrorView
import com.kanyun.kace.KaceViewUtils

import pl.droidsonroids.gif.GifImageView

/**
 * The class argument fixes the result type, so the view under this id is expected to be a
 * ViewStub.
 */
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
