/*
 * Gives any View the same dialog ids as properties, looking each one up with
 * KaceViewUtils.findViewById on that View. This suits code that holds an inflated view rather than
 * an Activity or Fragment. No cast to AndroidExtensionsBase is made, so any View can be the
 * receiver.
 */
package kotlinx.android.synthetic.main.global_dialog_ble_connecting.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.blurry_background: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.blurry_background, ConstraintLayout::class.java)

public val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.top_animation_guideline: Guideline
  get() = KaceViewUtils.findViewById(this, R.id.top_animation_guideline, Guideline::class.java)

public val View.bottom_animation_guideline: Guideline
  get() = KaceViewUtils.findViewById(this, R.id.bottom_animation_guideline, Guideline::class.java)

public val View.connecting_animation_view: LottieAnimationView
  get() = KaceViewUtils.findViewById(this, R.id.connecting_animation_view, LottieAnimationView::class.java)

public val View.tv_connect_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_connect_text, TextView::class.java)

/**
 * Every read calls findViewById again, so callers that use a view often can keep the returned
 * reference.
 */
public val View.cannot_connect_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.cannot_connect_text, TextView::class.java)
