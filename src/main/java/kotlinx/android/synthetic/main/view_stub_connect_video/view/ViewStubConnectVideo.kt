/*
 * Gives any View typed properties for the same five connect-video ids, for code that holds the
 * inflated layout rather than its Activity or Fragment. Each read passes the receiver, id and
 * class to KaceViewUtils.findViewById, and nothing is cached in this file.
 */
package kotlinx.android.synthetic.main.view_stub_connect_video.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.connectPlayerView: AutoVideoPlayer
  get() = KaceViewUtils.findViewById(this, R.id.connectPlayerView, AutoVideoPlayer::class.java)

val View.titleTextView: TextView
  get() = KaceViewUtils.findViewById(this, R.id.titleTextView, TextView::class.java)

val View.bottomLine: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.bottomLine, ImageView::class.java)

val View.messageTextView: TextView
  get() = KaceViewUtils.findViewById(this, R.id.messageTextView, TextView::class.java)

val View.view_group_text: Group
  get() = KaceViewUtils.findViewById(this, R.id.view_group_text, Group::class.java)
