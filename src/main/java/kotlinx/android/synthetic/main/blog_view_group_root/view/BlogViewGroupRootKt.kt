/*
 * Gives any View typed properties for the same five ids of the blog_view_group_root layout, for
 * code that holds the layout as a View rather than an Activity or Fragment. Each getter calls
 * kace's findViewById on the receiver with the id and class, with no cast of the receiver.
 */
package kotlinx.android.synthetic.main.blog_view_group_root.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import pl.droidsonroids.gif.GifImageView

/**
 * Unlike the Activity and Fragment getters, this one is not tied to AndroidExtensionsBase, so any
 * View receiver compiles and the receiver itself never causes a ClassCastException.
 */
public val View.view_stub_content: ViewStub
  get() = com.kanyun.kace.findViewById(this, R.id.view_stub_content, ViewStub::class.java)

public val View.view_group_full_screen_loading: FrameLayout
  get() = com.kanyun.kace.findViewById(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

public val View.view_gif_animation: GifImageView
  get() = com.kanyun.kace.findViewById(this, R.id.view_gif_animation, GifImageView::class.java)

public val View.view_lottie_animation: LottieAnimationView
  get() = com.kanyun.kace.findViewById(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

public val View.view_group_pager_error: RequestErrorView
  get() = com.kanyun.kace.findViewById(this, R.id.view_group_pager_error, RequestErrorView::class.java)
