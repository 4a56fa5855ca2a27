/*
 * Exposes five views of the connect-video layout (player, title, bottom line, message and a text
 * group) as typed properties on any Activity or Fragment. Each public property casts its receiver
 * to AndroidExtensionsBase and reads a private inline property. That inline property passes the
 * receiver, an id from the common resource module's R and the expected view class to
 * findViewByIdCached. The cast is a precondition: an Activity or Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.view_stub_connect_video

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Shared by the Activity and Fragment properties below, so each id and class pair is written once;
 * being inline, its body is copied into each caller.
 */
private inline val AndroidExtensionsBase.connectPlayerView: AutoVideoPlayer
    get() = findViewByIdCached(this, R.id.connectPlayerView, AutoVideoPlayer::class.java)

val Activity.connectPlayerView: AutoVideoPlayer
    get() = (this as AndroidExtensionsBase).connectPlayerView

val Fragment.connectPlayerView: AutoVideoPlayer
    get() = (this as AndroidExtensionsBase).connectPlayerView

private inline val AndroidExtensionsBase.titleTextView: TextView
    get() = findViewByIdCached(this, R.id.titleTextView, TextView::class.java)

val Activity.titleTextView: TextView
    get() = (this as AndroidExtensionsBase).titleTextView

val Fragment.titleTextView: TextView
    get() = (this as AndroidExtensionsBase).titleTextView

private inline val AndroidExtensionsBase.bottomLine: ImageView
    get() = findViewByIdCached(this, R.id.bottomLine, ImageView::class.java)

val Activity.bottomLine: ImageView
    get() = (this as AndroidExtensionsBase).bottomLine

val Fragment.bottomLine: ImageView
    get() = (this as AndroidExtensionsBase).bottomLine

private inline val AndroidExtensionsBase.messageTextView: TextView
    get() = findViewByIdCached(this, R.id.messageTextView, TextView::class.java)

val Activity.messageTextView: TextView
    get() = (this as AndroidExtensionsBase).messageTextView

val Fragment.messageTextView: TextView
    get() = (this as AndroidExtensionsBase).messageTextView

/**
 * Group is a ConstraintLayout helper, so this returns the helper that controls its member views
 * rather than a drawn view.
 */
private inline val AndroidExtensionsBase.view_group_text: Group
    get() = findViewByIdCached(this, R.id.view_group_text, Group::class.java)

val Activity.view_group_text: Group
    get() = (this as AndroidExtensionsBase).view_group_text

val Fragment.view_group_text: Group
    get() = (this as AndroidExtensionsBase).view_group_text
