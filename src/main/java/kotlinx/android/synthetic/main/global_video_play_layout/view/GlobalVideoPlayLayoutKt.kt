/*
 * Gives any View typed, property-style access to the children of the video play layout. Each
 * getter passes an id from the shared R class, along with the class it expects, to
 * KaceViewUtils.findViewById. The getters hold no state, so every read repeats the lookup from the
 * receiver, and a caller that reads one view often can keep the result in a local.
 */
package kotlinx.android.synthetic.main.global_video_play_layout.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The lookup starts from this view rather than from an Activity or Fragment, so the receiver must
 * be a view whose subtree contains the layout's children.
 */
public val View.player_view: AutoVideoPlayer
    get() = KaceViewUtils.findViewById(this, R.id.player_view, AutoVideoPlayer::class.java)

public val View.fl_play: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_play, FrameLayout::class.java)

public val View.iv_play: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_play, ImageView::class.java)

public val View.close_button: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.close_button, ImageButton::class.java)

public val View.volume_toggle_button: ToggleButton
    get() = KaceViewUtils.findViewById(this, R.id.volume_toggle_button, ToggleButton::class.java)

public val View.view_action_skip: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_skip, AppCompatTextView::class.java)

public val View.video_progress_view: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.video_progress_view, ProgressBar::class.java)

public val View.const_subtitle: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_subtitle, ConstraintLayout::class.java)

/**
 * v_1 and v_2 are typed as plain View, so callers can reach only View members through them.
 */
public val View.v_1: View
    get() = KaceViewUtils.findViewById(this, R.id.v_1, View::class.java)

public val View.tv_subtitle_play: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_subtitle_play, TextView::class.java)

public val View.v_2: View
    get() = KaceViewUtils.findViewById(this, R.id.v_2, View::class.java)
