/*
 * Exposes the lottie animation view and the complete button of the sensor completion layout on any
 * Activity or Fragment. Each public property casts its receiver to AndroidExtensionsBase and reads
 * the private extension of the same name, which calls findViewByIdCached with the receiver, the id
 * and the class. A receiver that does not implement AndroidExtensionsBase makes the cast throw
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.peach_sensor_fragment_complete_layout

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.view_lottie_animation: com.airbnb.lottie.LottieAnimationView
  get() = findViewByIdCached(this, R.id.view_lottie_animation, LottieAnimationView::class.java)

public val Activity.view_lottie_animation: com.airbnb.lottie.LottieAnimationView
  get() = (this as AndroidExtensionsBase).view_lottie_animation

public val Fragment.view_lottie_animation: com.airbnb.lottie.LottieAnimationView
  get() = (this as AndroidExtensionsBase).view_lottie_animation

private val AndroidExtensionsBase.buttonComplete: android.widget.TextView
  get() = findViewByIdCached(this, R.id.buttonComplete, TextView::class.java)

public val Activity.buttonComplete: android.widget.TextView
  get() = (this as AndroidExtensionsBase).buttonComplete

public val Fragment.buttonComplete: android.widget.TextView
  get() = (this as AndroidExtensionsBase).buttonComplete
