/*
 * Exposes the child views of a treatment screen layout as read-only extension properties on any
 * View, so code holding the inflated root can write root.rv_step instead of a lookup call. Each
 * getter passes its receiver, a resource id from the common resource library's R and the expected
 * class to KaceViewUtils.findViewById on every access. The receiver must therefore be a view whose
 * hierarchy contains that id, and no value is stored between calls.
 */
package kotlinx.android.synthetic.main.global_common_treatment_fragment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TreatmentStepRecycleView
import com.kanyun.kace.KaceViewUtils

/**
 * The declared type GlobalToolbar is passed as the class argument, so the lookup result is typed
 * without a cast at the call site.
 */
public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.layout_treatment: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_treatment, ConstraintLayout::class.java)

public val View.player_view: AutoVideoPlayer
    get() = KaceViewUtils.findViewById(this, R.id.player_view, AutoVideoPlayer::class.java)

public val View.step_view: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.step_view, ConstraintLayout::class.java)

public val View.ic_step_prev_arrow: LottieAnimationView
    get() = KaceViewUtils.findViewById(this, R.id.ic_step_prev_arrow, LottieAnimationView::class.java)

public val View.ic_step_next_arrow: LottieAnimationView
    get() = KaceViewUtils.findViewById(this, R.id.ic_step_next_arrow, LottieAnimationView::class.java)

/**
 * rv_step is typed as TreatmentStepRecycleView rather than a general list view, so that class's
 * own members are reachable directly.
 */
public val View.rv_step: TreatmentStepRecycleView
    get() = KaceViewUtils.findViewById(this, R.id.rv_step, TreatmentStepRecycleView::class.java)

public val View.button_stop_treatment: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_stop_treatment, TextView::class.java)

public val View.layout_countdown: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_countdown, LinearLayout::class.java)

public val View.countdownTitleView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.countdownTitleView, TextView::class.java)

public val View.text_countdown_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_countdown_number, TextView::class.java)

public val View.ll_subtitle: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_subtitle, ConstraintLayout::class.java)

/**
 * v_1 and v_2 are typed as plain View, so callers get only base View members unless they cast.
 */
public val View.v_1: View
    get() = KaceViewUtils.findViewById(this, R.id.v_1, View::class.java)

public val View.tv_subtitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_subtitle, TextView::class.java)

public val View.v_2: View
    get() = KaceViewUtils.findViewById(this, R.id.v_2, View::class.java)
