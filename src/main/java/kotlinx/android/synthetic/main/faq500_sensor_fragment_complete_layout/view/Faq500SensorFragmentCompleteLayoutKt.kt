/*
 * Offers the same two lookups on any View receiver, for code that holds an inflated view rather
 * than an Activity or Fragment, by passing the receiver, the id and the target class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.faq500_sensor_fragment_complete_layout.view

import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.view_lottie_animation: LottieAnimationView
  get() = KaceViewUtils.findViewById<LottieAnimationView>(this, R.id.view_lottie_animation,
      LottieAnimationView::class.java)

public val View.buttonComplete: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.buttonComplete, TextView::class.java)
