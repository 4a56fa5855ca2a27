/*
 * Exposes each view of a treatment screen layout as a typed extension property on View, so code
 * holding an inflated root can write root.rv_step instead of a manual lookup. Every getter passes
 * its receiver, an id from the commonresourcelib R class and the expected view class to
 * KaceViewUtils.findViewById. The receiver must therefore be the root of that layout or an
 * ancestor of the wanted views.
 */
package kotlinx.android.synthetic.main.faq_common_treatment_fragment.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.progress.ColorsArcProgressBar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
  /**
   * Because the getter is inline, the lookup call is copied into every call site and runs on every
   * read. Nothing here stores the result, so repeated reads repeat the search through the view
   * tree.
   */
  inline get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.layout_treatment: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.layout_treatment, ConstraintLayout::class.java)

public val View.step_view: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.step_view, ConstraintLayout::class.java)

public val View.rv_step: RecyclerView
  inline get() = KaceViewUtils.findViewById(this, R.id.rv_step, RecyclerView::class.java)

/**
 * The class passed here is the custom ColorsArcProgressBar, so the element with this id must be
 * declared as that type in the layout for the typed result to hold.
 */
public val View.proparcProgressBar: ColorsArcProgressBar
  inline get() = KaceViewUtils.findViewById(this, R.id.proparcProgressBar, ColorsArcProgressBar::class.java)

/**
 * Typed as LottieAnimationView rather than an ImageView, even though the id suggests an image, so
 * callers get the animation API.
 */
public val View.ivImageView: LottieAnimationView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivImageView, LottieAnimationView::class.java)

public val View.ivTextImageView: AppCompatImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivTextImageView, AppCompatImageView::class.java)

public val View.currentTitle: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.currentTitle, TextView::class.java)

public val View.currentTime: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.currentTime, TextView::class.java)

public val View.rl_tips: RelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rl_tips, RelativeLayout::class.java)

public val View.noticeViewPager2: ViewPager2
  inline get() = KaceViewUtils.findViewById(this, R.id.noticeViewPager2, ViewPager2::class.java)

public val View.button_statu_treatment: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.button_statu_treatment, TextView::class.java)
