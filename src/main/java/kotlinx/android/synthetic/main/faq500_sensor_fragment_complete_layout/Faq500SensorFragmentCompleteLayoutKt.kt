/*
 * Exposes an animation view and a complete button of one layout as typed extension properties on
 * Activity, Fragment and AndroidExtensionsBase receivers. Each getter hands an id from the common
 * resource library's R and the expected class to findViewByIdCached, so every read goes through
 * that call rather than a stored field.
 */
package kotlinx.android.synthetic.main.faq500_sensor_fragment_complete_layout

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private form for a receiver already typed as AndroidExtensionsBase, so it needs no cast.
 */
private val AndroidExtensionsBase.view_lottie_animation: LottieAnimationView
  get() = this.findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

/**
 * The Activity must implement AndroidExtensionsBase, otherwise the cast throws ClassCastException
 * before any lookup runs.
 */
public val Activity.view_lottie_animation: LottieAnimationView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_lottie_animation,
      LottieAnimationView::class.java)

public val Fragment.view_lottie_animation: LottieAnimationView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_lottie_animation,
      LottieAnimationView::class.java)

private val AndroidExtensionsBase.buttonComplete: TextView
  get() = this.findViewByIdCached(this, R.id.buttonComplete, TextView::class.java)

public val Activity.buttonComplete: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buttonComplete, TextView::class.java)

public val Fragment.buttonComplete: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buttonComplete, TextView::class.java)
