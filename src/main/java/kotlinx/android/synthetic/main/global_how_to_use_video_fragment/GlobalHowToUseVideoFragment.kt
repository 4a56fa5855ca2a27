/*
 * Exposes the toolbar, video player, content text and progress bar of the how-to video layout as
 * properties on Activity and Fragment. Each widget has one private accessor on
 * AndroidExtensionsBase that calls findViewByIdCached with the receiver, the resource id and the
 * widget class. Two public accessors, one for Activity and one for Fragment, cast their receiver
 * to AndroidExtensionsBase and pass the read to that private accessor, so both hosts share a
 * single lookup path.
 */
package kotlinx.android.synthetic.main.global_how_to_use_video_fragment

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Both host types reach the widget through this property, so any change to the id or to the type
 * changes both.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast is unchecked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase fails with ClassCastException on the first read.
 */
public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * A Fragment needs the same interface, or the cast throws.
 */
public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The declared type is the app's AutoVideoPlayer, so the view behind player_view in the layout
 * must be that class.
 */
private val AndroidExtensionsBase.player_view: AutoVideoPlayer
    get() = findViewByIdCached(this, R.id.player_view, AutoVideoPlayer::class.java)

public val Activity.player_view: AutoVideoPlayer
    get() = (this as AndroidExtensionsBase).player_view

public val Fragment.player_view: AutoVideoPlayer
    get() = (this as AndroidExtensionsBase).player_view

private val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

public val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

public val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

private val AndroidExtensionsBase.video_progress_view: ProgressBar
    get() = findViewByIdCached(this, R.id.video_progress_view, ProgressBar::class.java)

public val Activity.video_progress_view: ProgressBar
    get() = (this as AndroidExtensionsBase).video_progress_view

public val Fragment.video_progress_view: ProgressBar
    get() = (this as AndroidExtensionsBase).video_progress_view
