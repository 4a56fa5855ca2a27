/*
 * Lets any View reach the toolbar, video player, content text and progress bar of the how-to video
 * layout. Each property hands the receiver, the id and the expected class to
 * KaceViewUtils.findViewById and returns the result under the declared type.
 */
package kotlinx.android.synthetic.main.global_how_to_use_video_fragment.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
    get() {
        return KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)
    }

public val View.player_view: AutoVideoPlayer
    get() {
        // Callers get AutoVideoPlayer members directly, with no cast at the call site.
        return KaceViewUtils.findViewById(this, R.id.player_view, AutoVideoPlayer::class.java)
    }

public val View.tv_content: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)
    }

public val View.video_progress_view: ProgressBar
    get() {
        return KaceViewUtils.findViewById(this, R.id.video_progress_view, ProgressBar::class.java)
    }
