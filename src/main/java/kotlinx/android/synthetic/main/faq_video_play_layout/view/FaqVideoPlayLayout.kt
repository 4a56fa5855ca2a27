/*
 * Gives any View the same widget names as the Activity and Fragment properties for the video play
 * layout, for code that holds a root view instead. Each getter passes the receiver view, the id
 * and the class to KaceViewUtils.findViewById on every read. These getters store nothing, so
 * repeated access repeats the lookup.
 */
package kotlinx.android.synthetic.main.faq_video_play_layout.view

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * These names match the same-named properties in the sibling package. Which one applies depends on
 * the import and on the receiver type.
 */
val android.view.View.player_view: com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
    get() = KaceViewUtils.findViewById(this, R.id.player_view, com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer::class.java)

val android.view.View.close_button: android.widget.ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.close_button, android.widget.ImageButton::class.java)

val android.view.View.volume_toggle_button: android.widget.ToggleButton
    get() = KaceViewUtils.findViewById(this, R.id.volume_toggle_button, android.widget.ToggleButton::class.java)

val android.view.View.view_action_skip: androidx.appcompat.widget.AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_skip, androidx.appcompat.widget.AppCompatTextView::class.java)

val android.view.View.video_progress_view: android.widget.ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.video_progress_view, android.widget.ProgressBar::class.java)

val android.view.View.ll_subtitle: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_subtitle, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val android.view.View.v_1: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.v_1, android.view.View::class.java)

val android.view.View.tv_subtitle: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_subtitle, android.widget.TextView::class.java)

val android.view.View.v_2: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.v_2, android.view.View::class.java)
