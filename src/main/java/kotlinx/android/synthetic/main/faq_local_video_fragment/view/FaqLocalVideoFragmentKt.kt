/*
 * Exposes views of the local-video layout as read-only properties on any View. None of the getters
 * has a backing field, so each read calls KaceViewUtils.findViewById again, passing the receiver,
 * an id from the commonresourcelib R class and the class that the property is typed as.
 */
package kotlinx.android.synthetic.main.faq_local_video_fragment.view

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Each property name matches its layout id one to one, so renaming an id in the layout means
 * renaming the property here and in every caller.
 */
public val View.player_view: AutoVideoPlayer
    get() = KaceViewUtils.findViewById(this, R.id.player_view, AutoVideoPlayer::class.java)

public val View.close_button: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.close_button, ImageButton::class.java)

public val View.volume_toggle_button: ToggleButton
    get() = KaceViewUtils.findViewById(this, R.id.volume_toggle_button,
            ToggleButton::class.java)

public val View.view_action_skip: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_skip, AppCompatTextView::class.java)

public val View.video_progress_view: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.video_progress_view, ProgressBar::class.java)
