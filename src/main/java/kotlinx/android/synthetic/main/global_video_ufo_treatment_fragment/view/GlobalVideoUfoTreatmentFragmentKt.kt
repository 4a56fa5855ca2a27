/*
 * Gives any View typed shortcuts to the widgets of the video treatment screen layout. Each inline
 * extension property passes the receiver, one R.id and the expected class to
 * KaceViewUtils.findViewById, and returns the child it finds as that class. This file keeps no
 * reference, so every read calls the lookup again from the receiver it is invoked on. Callers
 * should therefore call it on the inflated layout root or on a view that contains these children.
 */
package kotlinx.android.synthetic.main.global_video_ufo_treatment_fragment.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CountdownTextView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument must agree with the widget declared for this id in the layout, here the root
 * ConstraintLayout; the same rule holds for every getter below.
 */
public inline val View.view_group_root: ConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.view_group_root, ConstraintLayout::class.java)
    }

public inline val View.toolbar: GlobalToolbar
    get() {
        return KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)
    }

/**
 * Typed as the custom AutoVideoPlayer, so callers can use that player's own members without a
 * cast.
 */
public inline val View.player_view: AutoVideoPlayer
    get() {
        return KaceViewUtils.findViewById(this, R.id.player_view, AutoVideoPlayer::class.java)
    }

public inline val View.finish_img1: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.finish_img1, ImageView::class.java)
    }

public inline val View.finish_img2: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.finish_img2, ImageView::class.java)
    }

/**
 * Typed as CountdownTextView rather than TextView, so its countdown members are reachable directly
 * from the returned value.
 */
public inline val View.tvCountdown: CountdownTextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvCountdown, CountdownTextView::class.java)
    }

/**
 * A ConstraintLayout Guideline draws nothing; exposing it lets code read or move the line that
 * other views are constrained to.
 */
public inline val View.guideline_bottom: Guideline
    get() {
        return KaceViewUtils.findViewById(this, R.id.guideline_bottom, Guideline::class.java)
    }

public inline val View.tvStepsDesc: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvStepsDesc, TextView::class.java)
    }

public inline val View.tvStepHead: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tvStepHead, TextView::class.java)
    }

/**
 * Though named as a button, it is looked up and typed as a TextView, so only TextView members are
 * reachable through it.
 */
public inline val View.btn_treatment_status: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.btn_treatment_status, TextView::class.java)
    }

public inline val View.close_button: ImageButton
    get() {
        return KaceViewUtils.findViewById(this, R.id.close_button, ImageButton::class.java)
    }

public inline val View.video_progress_view: ProgressBar
    get() {
        return KaceViewUtils.findViewById(this, R.id.video_progress_view, ProgressBar::class.java)
    }
