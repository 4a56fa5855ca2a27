/*
 * Does the same two lookups as the Activity and Fragment variant, but on any View receiver through
 * KaceViewUtils.findViewById. This serves a completion layout inflated outside those hosts, and
 * each read repeats the search.
 */
package kotlinx.android.synthetic.main.peach_sensor_fragment_complete_layout.view

import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public inline val View.view_lottie_animation: com.airbnb.lottie.LottieAnimationView
  get() = KaceViewUtils.findViewById(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

public inline val View.buttonComplete: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.buttonComplete, TextView::class.java)
