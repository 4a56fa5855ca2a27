/*
 * Finds view_lottie_animation under any View through KaceViewUtils.findViewById, using the shop
 * module's R id.
 */
@file:JvmName("LoadingKt")

package kotlinx.android.synthetic.main.loading.view

import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.view_lottie_animation: LottieAnimationView
  get() = KaceViewUtils.findViewById(this, R.id.view_lottie_animation, LottieAnimationView::class.java)
