/*
 * Exposes the five views of one layout, among them a custom AutoVideoPlayer, as typed properties
 * on Activity and Fragment. Each id has one private AndroidExtensionsBase getter, which calls
 * findViewByIdCached with the receiver, the id from the common resource R class and the expected
 * class. The public Activity and Fragment getters cast their receiver to AndroidExtensionsBase and
 * delegate to that getter. A host that does not implement AndroidExtensionsBase throws
 * ClassCastException when any of these properties is read.
 */
package kotlinx.android.synthetic.main.faq_local_video_fragment

import android.app.Activity
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Its class argument is AutoVideoPlayer from the app resource library, while the id still comes
 * from the common resource library's R.
 */
private val AndroidExtensionsBase.player_view: AutoVideoPlayer
    get() = findViewByIdCached(this, R.id.player_view, AutoVideoPlayer::class.java)

public val Activity.player_view: AutoVideoPlayer
    get() = (this as AndroidExtensionsBase).player_view

public val Fragment.player_view: AutoVideoPlayer
    get() = (this as AndroidExtensionsBase).player_view

private val AndroidExtensionsBase.close_button: ImageButton
    get() = findViewByIdCached(this, R.id.close_button, ImageButton::class.java)

public val Activity.close_button: ImageButton
    get() = (this as AndroidExtensionsBase).close_button

public val Fragment.close_button: ImageButton
    get() = (this as AndroidExtensionsBase).close_button

/**
 * Returned as ToggleButton, so callers can read or set its checked state directly without casting.
 */
private val AndroidExtensionsBase.volume_toggle_button: ToggleButton
    get() = findViewByIdCached(this, R.id.volume_toggle_button, ToggleButton::class.java)

public val Activity.volume_toggle_button: ToggleButton
    get() = (this as AndroidExtensionsBase).volume_toggle_button

public val Fragment.volume_toggle_button: ToggleButton
    get() = (this as AndroidExtensionsBase).volume_toggle_button

private val AndroidExtensionsBase.view_action_skip: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_action_skip, AppCompatTextView::class.java)

public val Activity.view_action_skip: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_skip

public val Fragment.view_action_skip: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_skip

private val AndroidExtensionsBase.video_progress_view: ProgressBar
    get() = findViewByIdCached(this, R.id.video_progress_view, ProgressBar::class.java)

public val Activity.video_progress_view: ProgressBar
    get() = (this as AndroidExtensionsBase).video_progress_view

public val Fragment.video_progress_view: ProgressBar
    get() = (this as AndroidExtensionsBase).video_progress_view
