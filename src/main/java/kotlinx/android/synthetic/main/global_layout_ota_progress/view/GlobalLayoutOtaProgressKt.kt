/*
 * Gives any View typed extension properties for the OTA progress layout's children: a container,
 * title and tip text, a divider image, a Lottie animation, a progress bar and a progress text.
 * Each getter is inline, so every read expands at the call site into a KaceViewUtils.findViewById
 * call. That call starts from the receiver and passes the resource id along with the expected view
 * class.
 */
package kotlinx.android.synthetic.main.global_layout_ota_progress.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public inline val View.top_content: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.top_content, ConstraintLayout::class.java)

public inline val View.tv_progress_title: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_progress_title, TextView::class.java)

public inline val View.iv_progress_horizontal_line: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.iv_progress_horizontal_line, ImageView::class.java)

public inline val View.tv_upgrading_tip: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_upgrading_tip, TextView::class.java)

/**
 * Typed as LottieAnimationView, so callers reach the animation API without casting.
 */
public inline val View.animation_view: LottieAnimationView
	get() = KaceViewUtils.findViewById(this, R.id.animation_view, LottieAnimationView::class.java)

/**
 * This is the bar itself; the text shown with the progress is looked up separately under
 * tv_progress.
 */
public inline val View.pb_progress: ProgressBar
	get() = KaceViewUtils.findViewById(this, R.id.pb_progress, ProgressBar::class.java)

public inline val View.tv_progress: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_progress, TextView::class.java)
