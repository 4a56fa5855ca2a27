/*
 * Exposes the views of one treatment screen layout as typed properties on Activity and Fragment.
 * Each view has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with an id from the shared R class and the expected class. Each view also has two public
 * wrappers, one per receiver type, that cast the receiver and delegate to that getter. Several
 * property names and ids also appear in the View-receiver play layout package, so the import at a
 * call site decides which one is bound. The two sets differ in receiver type and in whether
 * lookups are cached.
 */
package kotlinx.android.synthetic.main.global_video_ufo_treatment_fragment

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CountdownTextView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

private inline val AndroidExtensionsBase.view_group_root: ConstraintLayout
    get() = findViewByIdCached(this, R.id.view_group_root, ConstraintLayout::class.java)

/**
 * This is a plain as-cast, not as?, so an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on access instead of yielding null.
 */
public val Activity.view_group_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).view_group_root

/**
 * The Fragment wrapper goes through the same private getter, so Activity and Fragment callers
 * resolve the id the same way and only the receiver type differs.
 */
public val Fragment.view_group_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).view_group_root

/**
 * The class argument mirrors the property type, so if the view's type changes in the layout, both
 * must be changed together.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * This shares its name and R.id.player_view with the View-receiver property in the play layout
 * package, but it reads through the cached lookup on the Activity or Fragment.
 */
private inline val AndroidExtensionsBase.player_view: AutoVideoPlayer
    get() = findViewByIdCached(this, R.id.player_view, AutoVideoPlayer::class.java)

public val Activity.player_view: AutoVideoPlayer
    get() = (this as AndroidExtensionsBase).player_view

public val Fragment.player_view: AutoVideoPlayer
    get() = (this as AndroidExtensionsBase).player_view

/**
 * finish_img1 and finish_img2 follow the same pattern with separate ids, so each keeps its own
 * lookup.
 */
private inline val AndroidExtensionsBase.finish_img1: ImageView
    get() = findViewByIdCached(this, R.id.finish_img1, ImageView::class.java)

public val Activity.finish_img1: ImageView
    get() = (this as AndroidExtensionsBase).finish_img1

public val Fragment.finish_img1: ImageView
    get() = (this as AndroidExtensionsBase).finish_img1

private inline val AndroidExtensionsBase.finish_img2: ImageView
    get() = findViewByIdCached(this, R.id.finish_img2, ImageView::class.java)

public val Activity.finish_img2: ImageView
    get() = (this as AndroidExtensionsBase).finish_img2

public val Fragment.finish_img2: ImageView
    get() = (this as AndroidExtensionsBase).finish_img2

/**
 * The class argument is the custom CountdownTextView, so callers get its members without casting.
 */
private inline val AndroidExtensionsBase.tvCountdown: CountdownTextView
    get() = findViewByIdCached(this, R.id.tvCountdown, CountdownTextView::class.java)

public val Activity.tvCountdown: CountdownTextView
    get() = (this as AndroidExtensionsBase).tvCountdown

public val Fragment.tvCountdown: CountdownTextView
    get() = (this as AndroidExtensionsBase).tvCountdown

/**
 * The lookup is typed as Guideline, ConstraintLayout's helper class, rather than plain View.
 */
private inline val AndroidExtensionsBase.guideline_bottom: Guideline
    get() = findViewByIdCached(this, R.id.guideline_bottom, Guideline::class.java)

public val Activity.guideline_bottom: Guideline
    get() = (this as AndroidExtensionsBase).guideline_bottom

public val Fragment.guideline_bottom: Guideline
    get() = (this as AndroidExtensionsBase).guideline_bottom

/**
 * tvStepsDesc and tvStepHead are both plain TextView lookups with distinct ids.
 */
private inline val AndroidExtensionsBase.tvStepsDesc: TextView
    get() = findViewByIdCached(this, R.id.tvStepsDesc, TextView::class.java)

public val Activity.tvStepsDesc: TextView
    get() = (this as AndroidExtensionsBase).tvStepsDesc

public val Fragment.tvStepsDesc: TextView
    get() = (this as AndroidExtensionsBase).tvStepsDesc

private inline val AndroidExtensionsBase.tvStepHead: TextView
    get() = findViewByIdCached(this, R.id.tvStepHead, TextView::class.java)

public val Activity.tvStepHead: TextView
    get() = (this as AndroidExtensionsBase).tvStepHead

public val Fragment.tvStepHead: TextView
    get() = (this as AndroidExtensionsBase).tvStepHead

/**
 * Despite the btn prefix, this is typed TextView, so only TextView members are available without a
 * further cast.
 */
private inline val AndroidExtensionsBase.btn_treatment_status: TextView
    get() = findViewByIdCached(this, R.id.btn_treatment_status, TextView::class.java)

public val Activity.btn_treatment_status: TextView
    get() = (this as AndroidExtensionsBase).btn_treatment_status

public val Fragment.btn_treatment_status: TextView
    get() = (this as AndroidExtensionsBase).btn_treatment_status

/**
 * This uses the same R.id.close_button as the play layout's View-receiver property, but resolves
 * it from the Activity or Fragment receiver.
 */
private inline val AndroidExtensionsBase.close_button: ImageButton
    get() = findViewByIdCached(this, R.id.close_button, ImageButton::class.java)

public val Activity.close_button: ImageButton
    get() = (this as AndroidExtensionsBase).close_button

public val Fragment.close_button: ImageButton
    get() = (this as AndroidExtensionsBase).close_button

/**
 * This uses the same id as the play layout's video_progress_view, and the lookup here goes through
 * findViewByIdCached.
 */
private inline val AndroidExtensionsBase.video_progress_view: ProgressBar
    get() = findViewByIdCached(this, R.id.video_progress_view, ProgressBar::class.java)

public val Activity.video_progress_view: ProgressBar
    get() = (this as AndroidExtensionsBase).video_progress_view

public val Fragment.video_progress_view: ProgressBar
    get() = (this as AndroidExtensionsBase).video_progress_view
