/*
 * Adds toolbar and view_play_video properties to Activity and Fragment. Each public accessor casts
 * its receiver to AndroidExtensionsBase and delegates to a private inline getter that calls
 * findViewByIdCached. A receiver that does not implement AndroidExtensionsBase makes that cast
 * throw ClassCastException.
 */
package kotlinx.android.synthetic.main.video_fragment

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because it is inline, this body is copied into both public toolbar accessors below, so the id
 * and class are written once.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.view_play_video: AutoVideoPlayer
    get() = findViewByIdCached(this, R.id.view_play_video, AutoVideoPlayer::class.java)

val Activity.view_play_video: AutoVideoPlayer
    get() = (this as AndroidExtensionsBase).view_play_video

val Fragment.view_play_video: AutoVideoPlayer
    get() = (this as AndroidExtensionsBase).view_play_video
