/*
 * Offers the same root group views to code holding a View rather than an Activity or Fragment.
 * Each getter looks its id up beneath that view with KaceViewUtils.findViewById on every read,
 * with no cast and no AndroidExtensionsBase requirement.
 */
package kotlinx.android.synthetic.main.view_group_root.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.RequestErrorView
import com.kanyun.kace.KaceViewUtils

public val View.view_stub_content: ViewStub
    get() = KaceViewUtils.findViewById(this, R.id.view_stub_content, ViewStub::class.java)

public val View.view_group_full_screen_loading: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

public val View.view_lottie_animation: LottieAnimationView
    get() = KaceViewUtils.findViewById(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

public val View.view_group_pager_error: RequestErrorView
    get() = KaceViewUtils.findViewById(this, R.id.view_group_pager_error, RequestErrorView::class.java)
