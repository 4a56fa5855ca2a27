/*
 * Offers the same five blog-root views as typed properties on any View. Each one calls
 * KaceViewUtils.findViewById from that view with the appresourcelib id and the expected class. No
 * AndroidExtensionsBase cast is needed here, and each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.lelo_blog_view_group_root.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.kanyun.kace.KaceViewUtils

import pl.droidsonroids.gif.GifImageView

/**
 * Android removes a ViewStub from the hierarchy when it inflates, so reading this from a parent
 * view after inflation may not reach the stub.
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
