/*
 * Reads the same two views from any View receiver, such as an inflated root, by calling
 * KaceViewUtils.findViewById on that view with the id and expected class.
 */
package kotlinx.android.synthetic.main.global_find_device_connection_fragment.view

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public inline val View.toolbar: GlobalToolbar
  inline get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public inline val View.animationView: LottieAnimationView
  inline get() = KaceViewUtils.findViewById(this, R.id.animationView, LottieAnimationView::class.java)
