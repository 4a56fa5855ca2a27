/*
 * Mirrors the root shop layout's four widget getters for a plain View receiver, for code that
 * holds an inflated view instead of an Activity or Fragment. Each getter passes the receiver, id
 * and class to KaceViewUtils.findViewById, needs no AndroidExtensionsBase cast, and returns a
 * nullable result.
 */
package kotlinx.android.synthetic.main.shop_view_group_root.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.RequestErrorView
import com.kanyun.kace.KaceViewUtils

/**
 * Packaged read access to this view
 *
 * import kotlinx.android.synthetic.main.shop_view_group_root.view.*
 */
val View.view_stub_content: ViewStub?
  get() = KaceViewUtils.findViewById(this, R.id.view_stub_content, ViewStub::class.java)

val View.view_group_full_screen_loading: FrameLayout?
  get() = KaceViewUtils.findViewById(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

val View.view_lottie_animation: LottieAnimationView?
  get() = KaceViewUtils.findViewById(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

val View.view_group_pager_error: RequestErrorView?
  get() = KaceViewUtils.findViewById(this, R.id.view_group_pager_error, RequestErrorView::class.java)
