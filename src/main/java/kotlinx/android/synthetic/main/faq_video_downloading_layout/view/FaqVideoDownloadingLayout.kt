/*
 * Gives any View typed read-only properties for the four widgets of the video downloading layout.
 * Each getter passes the receiver, the resource id and the expected class to
 * KaceViewUtils.findViewById on every read, and keeps nothing between reads.
 */
package kotlinx.android.synthetic.main.faq_video_downloading_layout.view

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val android.view.View.tv_progress: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_progress, android.widget.TextView::class.java)

val android.view.View.pb_progress: android.widget.ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.pb_progress, android.widget.ProgressBar::class.java)

val android.view.View.tv_downloading_tip: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_downloading_tip, android.widget.TextView::class.java)

val android.view.View.iv_cancel: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_cancel, android.widget.ImageView::class.java)
