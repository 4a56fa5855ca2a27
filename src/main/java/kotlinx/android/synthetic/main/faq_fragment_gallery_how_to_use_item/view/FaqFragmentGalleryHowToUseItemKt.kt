/*
 * Gives any View a typed LottieAnimationView property for the how-to-use item, looked up afresh on
 * every read.
 */
package kotlinx.android.synthetic.main.faq_fragment_gallery_how_to_use_item.view

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.findViewById

public val View.lottieAnimationView: LottieAnimationView
    get() = findViewById(R.id.lottieAnimationView, LottieAnimationView::class.java)
