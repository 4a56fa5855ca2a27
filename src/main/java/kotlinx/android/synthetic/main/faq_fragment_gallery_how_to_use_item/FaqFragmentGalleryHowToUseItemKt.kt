/*
 * Lets an Activity or Fragment reach the Lottie animation view of the how-to-use item through one
 * private accessor that calls findViewByIdCached on the AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.faq_fragment_gallery_how_to_use_item

import android.app.Activity
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.lottieAnimationView: LottieAnimationView
    get() = findViewByIdCached(this, R.id.lottieAnimationView, LottieAnimationView::class.java)

/**
 * The cast throws ClassCastException when this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.lottieAnimationView: LottieAnimationView
    get() = (this as AndroidExtensionsBase).lottieAnimationView

public val Fragment.lottieAnimationView: LottieAnimationView
    get() = (this as AndroidExtensionsBase).lottieAnimationView
