/*
 * Offers the same seven ids as properties on any View, for code that holds a view rather than an
 * Activity or Fragment. Each getter passes the receiver view, an id from the common resource R
 * class and the expected class to KaceViewUtils.findViewById. No AndroidExtensionsBase cast is
 * involved, so any View can be the receiver, and each read repeats the call.
 */
package kotlinx.android.synthetic.main.global_activite_fragment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.cl_anim_view: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_anim_view, ConstraintLayout::class.java)

public val View.animation_view: LottieAnimationView
  get() = KaceViewUtils.findViewById(this, R.id.animation_view, LottieAnimationView::class.java)

public val View.faq_anim_view: LottieAnimationView
  get() = KaceViewUtils.findViewById(this, R.id.faq_anim_view, LottieAnimationView::class.java)

public val View.ll_active_success: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_active_success, LinearLayout::class.java)

public val View.tv_status: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_status, TextView::class.java)

public val View.tv_status2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_status2, TextView::class.java)
