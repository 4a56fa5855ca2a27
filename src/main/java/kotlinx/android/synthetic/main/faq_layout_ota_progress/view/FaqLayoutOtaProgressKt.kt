/*
 * Gives any View typed, read-only access to seven child views of one layout, using ids from the
 * common resource R class. Each getter passes the receiver, an id and the expected class to
 * KaceViewUtils.findViewById. No backing field holds the result, so every read calls the lookup
 * again.
 */
package kotlinx.android.synthetic.main.faq_layout_ota_progress.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Returned as ConstraintLayout. It is the only container among these accessors, and the rest are
 * single widgets.
 */
public val View.top_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.top_content, ConstraintLayout::class.java)

public val View.tv_progress_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_progress_title, TextView::class.java)

public val View.iv_progress_horizontal_line: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_progress_horizontal_line, ImageView::class.java)

public val View.tv_upgrading_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_upgrading_tip, TextView::class.java)

/**
 * The class argument matches the declared return type, so callers get a LottieAnimationView
 * without casting.
 */
public val View.animation_view: LottieAnimationView
    get() = KaceViewUtils.findViewById(this, R.id.animation_view, LottieAnimationView::class.java)

public val View.pb_progress: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.pb_progress, ProgressBar::class.java)

public val View.tv_progress: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_progress, TextView::class.java)
