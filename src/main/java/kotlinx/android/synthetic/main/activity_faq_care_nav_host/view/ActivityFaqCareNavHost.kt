/*
 * Five extension properties on View, each finding a child of the receiver by an id from the
 * faqcare module's R and returning it typed as the given class. Nothing is stored here, so every
 * property read runs a new lookup through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.activity_faq_care_nav_host.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

/**
 * The Class argument matches the declared property type, and it decides the type the lookup
 * returns, so change both together if the layout's view class changes.
 */
public inline val View.faqcare_layout_root: CoordinatorLayout
  get() = KaceViewUtils.findViewById(this, R.id.faqcare_layout_root,
      CoordinatorLayout::class.java)

public inline val View.faqcare_sheet: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.faqcare_sheet, LinearLayout::class.java)

public inline val View.container_view: FragmentContainerView
  get() = KaceViewUtils.findViewById(this, R.id.container_view, FragmentContainerView::class.java)

public inline val View.faqcare_full_screen_loading: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.faqcare_full_screen_loading,
      FrameLayout::class.java)

/**
 * The Lottie animation view is found the same way as the plain containers above, with no extra
 * setup.
 */
public inline val View.faqcare_lottie_animation: LottieAnimationView
  get() = KaceViewUtils.findViewById(this, R.id.faqcare_lottie_animation,
      LottieAnimationView::class.java)
