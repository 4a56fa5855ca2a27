/*
 * Gives any View the same five root-layout getters, for code that holds an inflated view instead
 * of an Activity or Fragment. These getters have no backing field. Each access calls
 * KaceViewUtils.findViewById on the receiver with the id and the expected class.
 */
package kotlinx.android.synthetic.main.global_view_group_root.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.RequestErrorView
import com.kanyun.kace.KaceViewUtils

public val View.`fragment_content`: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.fragment_content, LinearLayout::class.java)

public val View.`view_stub_content`: ViewStub
  get() = KaceViewUtils.findViewById(this, R.id.view_stub_content, ViewStub::class.java)

public val View.`view_group_full_screen_loading`: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.view_group_full_screen_loading, FrameLayout::class.java)

public val View.`view_lottie_animation`: LottieAnimationView
  get() = KaceViewUtils.findViewById(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

public val View.`view_group_pager_error`: RequestErrorView
  get() = KaceViewUtils.findViewById(this, R.id.view_group_pager_error,
      RequestErrorView::class.java)
