/*
 * Exposes the view_lottie_animation LottieAnimationView from the shop module's resources to
 * Activity and Fragment code; each getter casts its receiver to AndroidExtensionsBase and asks
 * findViewByIdCached for that id and class.
 */
@file:JvmName("LoadingKt")

package kotlinx.android.synthetic.main.loading

import android.app.Activity

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.view_lottie_animation: LottieAnimationView
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.view_lottie_animation, LottieAnimationView::class.java)
  }

public val Fragment.view_lottie_animation: LottieAnimationView
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.view_lottie_animation, LottieAnimationView::class.java)
  }

/**
 * File-private form for receivers already typed as AndroidExtensionsBase, so it needs no cast.
 */
private val AndroidExtensionsBase.view_lottie_animation: LottieAnimationView
  get() = this.findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)
