/*
 * Exposes the widgets of a treatment screen layout as extension properties on any View, so code
 * that holds the inflated view can reach the toolbar, step list, animation, progress arc, video
 * player, subtitle, tips and status views by name. Each getter passes three things to
 * KaceViewUtils.findViewById: its receiver, an id from the common resource library's R and the
 * expected widget class. It returns that result typed as the widget class. No value is kept in
 * these properties, so every read calls KaceViewUtils again.
 */
package kotlinx.android.synthetic.main.faq_penal_common_treatment_fragment.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.progress.ColorsArcProgressBar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The lookup is by id alone, so the receiver should be this screen's view. A widget carrying
 * R.id.toolbar in some other layout under that receiver could otherwise be the one that is
 * reached.
 */
public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.layoutTreatment: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layoutTreatment, ConstraintLayout::class.java)

public val View.stepView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.stepView, ConstraintLayout::class.java)

public val View.stepRecycleView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.stepRecycleView, RecyclerView::class.java)

/**
 * The class passed in each getter has to agree with the widget the layout declares under that id,
 * because the property's type is fixed to it; here that is LottieAnimationView.
 */
public val View.ivImageView: LottieAnimationView
    get() = KaceViewUtils.findViewById(this, R.id.ivImageView, LottieAnimationView::class.java)

public val View.ivTextImageView: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivTextImageView, AppCompatImageView::class.java)

public val View.proparcProgressBar: ColorsArcProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.proparcProgressBar, ColorsArcProgressBar::class.java)

/**
 * The player class comes from the app resource library, while the id comes from the common
 * resource library's R, so this getter ties both modules together.
 */
public val View.playerView: AutoVideoPlayer
    get() = KaceViewUtils.findViewById(this, R.id.playerView, AutoVideoPlayer::class.java)

public val View.llSubtitle: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.llSubtitle, ConstraintLayout::class.java)

public val View.tvSubtitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSubtitle, TextView::class.java)

public val View.currentTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.currentTitle, TextView::class.java)

public val View.currentTime: TextView
    get() = KaceViewUtils.findViewById(this, R.id.currentTime, TextView::class.java)

public val View.currentColorText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.currentColorText, TextView::class.java)

public val View.tvBenefit: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvBenefit, TextView::class.java)

public val View.rl_tips: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_tips, RelativeLayout::class.java)

public val View.noticeViewPager2: ViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.noticeViewPager2, ViewPager2::class.java)

public val View.buttonTreatmentStatus: TextView
    get() = KaceViewUtils.findViewById(this, R.id.buttonTreatmentStatus, TextView::class.java)
