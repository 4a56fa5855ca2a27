/*
 * Exposes the child views of the FAQ message screen layout as read-only extension properties on
 * any View, so code holding a parent view can reach each child by its resource id. Every getter
 * has no backing field, so each read calls KaceViewUtils.findViewById again with the receiver, the
 * id from the common resource library's R class and the expected class. Nothing is stored between
 * reads. The receiver should be a view whose hierarchy contains the requested id, such as the
 * inflated fragment root.
 */
package kotlinx.android.synthetic.main.common_faq202_message_fragment.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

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
 * The class argument fixes the returned type, here GlobalToolbar, so callers get the custom
 * toolbar's own members without casting the result themselves.
 */
val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.step_view: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.step_view, ConstraintLayout::class.java)

val View.rv_step: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_step, RecyclerView::class.java)

val View.proparcProgressBar: ColorsArcProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.proparcProgressBar, ColorsArcProgressBar::class.java)

val View.ivImageView: LottieAnimationView
    get() = KaceViewUtils.findViewById(this, R.id.ivImageView, LottieAnimationView::class.java)

/**
 * Typed as AutoVideoPlayer, so callers can use the player's own API directly on the result.
 */
val View.player_view: AutoVideoPlayer
    get() = KaceViewUtils.findViewById(this, R.id.player_view, AutoVideoPlayer::class.java)

val View.ll_subtitle: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_subtitle, ConstraintLayout::class.java)

val View.tv_subtitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_subtitle, TextView::class.java)

val View.currentTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.currentTitle, TextView::class.java)

val View.currentTime: TextView
    get() = KaceViewUtils.findViewById(this, R.id.currentTime, TextView::class.java)

val View.currentColorText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.currentColorText, TextView::class.java)

val View.tv_benefit: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_benefit, TextView::class.java)

val View.rl_tips: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_tips, RelativeLayout::class.java)

val View.noticeViewPager2: ViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.noticeViewPager2, ViewPager2::class.java)

val View.btnStatue: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btnStatue, TextView::class.java)

/**
 * This getter is typed as plain View, while the Activity and Fragment properties for the same id
 * in the common_faq202_message_fragment_complete_layout package return LinearLayout, so callers
 * here must cast to use LinearLayout members.
 */
val View.llCompleteTopLayout: View
    get() = KaceViewUtils.findViewById(this, R.id.llCompleteTopLayout, View::class.java)
