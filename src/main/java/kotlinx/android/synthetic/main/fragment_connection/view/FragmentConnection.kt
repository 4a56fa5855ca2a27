/*
 * Exposes the views of a connection screen as extension properties on any View. Code that holds
 * the inflated root can then reach the toolbar, video frame, animation, divider images and hint
 * texts by id. None of these getters has a backing field, so every read repeats the lookup through
 * KaceViewUtils, starting from the receiver.
 */
package kotlinx.android.synthetic.main.fragment_connection.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.PlayVideoOfConnectDeviceView
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver must be a view whose subtree holds this id, usually the inflated root. The class
 * argument fixes the returned type as GlobalToolbar.
 */
val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.fl_video_frame_layout: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_video_frame_layout, FrameLayout::class.java)

val View.view_video: PlayVideoOfConnectDeviceView
    get() = KaceViewUtils.findViewById(this, R.id.view_video, PlayVideoOfConnectDeviceView::class.java)

/**
 * Group is a ConstraintLayout helper that refers to other views by id rather than holding them as
 * children.
 */
val View.view_group_json_layout: Group
    get() = KaceViewUtils.findViewById(this, R.id.view_group_json_layout, Group::class.java)

val View.animationView: LottieAnimationView
    get() = KaceViewUtils.findViewById(this, R.id.animationView, LottieAnimationView::class.java)

val View.line1: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.line1, ImageView::class.java)

val View.tv_connect_tips_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_connect_tips_title, TextView::class.java)

val View.line2: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.line2, ImageView::class.java)

val View.tv_boot_hint_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_boot_hint_text, TextView::class.java)

val View.cannot_connect_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.cannot_connect_text, TextView::class.java)
