/*
 * View-scoped forms of the video layout accessors: each read looks up toolbar or view_play_video
 * under the receiver View through KaceViewUtils.findViewById, with no cast and no
 * AndroidExtensionsBase requirement.
 */
package kotlinx.android.synthetic.main.video_fragment.view

import android.view.View

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.view_play_video: AutoVideoPlayer
    get() = KaceViewUtils.findViewById(this, R.id.view_play_video, AutoVideoPlayer::class.java)
