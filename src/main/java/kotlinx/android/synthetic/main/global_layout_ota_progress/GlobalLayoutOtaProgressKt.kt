/*
 * Exposes seven views of a progress layout as typed properties on Activity and Fragment: a
 * ConstraintLayout container, a title, a divider, a tip text, a Lottie animation view, a
 * ProgressBar and a progress TextView. A read takes two steps. The public property casts its
 * receiver to AndroidExtensionsBase, and then an inlined private getter passes that owner, the
 * R.id and the view class to findViewByIdCached. None of these names repeats one of the
 * failed-layout properties (compare tv_progress_title with tv_title), so both sets can be imported
 * into one owner without clashing.
 */
package kotlinx.android.synthetic.main.global_layout_ota_progress

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

// Views are resolved through the owner's view cache; Activity and Fragment owners must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.top_content: ConstraintLayout
    get() = findViewByIdCached(this, R.id.top_content, ConstraintLayout::class.java)

/**
 * This throws ClassCastException on the first read if the Activity does not implement
 * AndroidExtensionsBase, even though the code compiles.
 */
public val Activity.top_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).top_content

public val Fragment.top_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).top_content

private inline val AndroidExtensionsBase.tv_progress_title: TextView
    get() = findViewByIdCached(this, R.id.tv_progress_title, TextView::class.java)

public val Activity.tv_progress_title: TextView
    get() = (this as AndroidExtensionsBase).tv_progress_title

public val Fragment.tv_progress_title: TextView
    get() = (this as AndroidExtensionsBase).tv_progress_title

private inline val AndroidExtensionsBase.iv_progress_horizontal_line: ImageView
    get() = findViewByIdCached(this, R.id.iv_progress_horizontal_line, ImageView::class.java)

public val Activity.iv_progress_horizontal_line: ImageView
    get() = (this as AndroidExtensionsBase).iv_progress_horizontal_line

public val Fragment.iv_progress_horizontal_line: ImageView
    get() = (this as AndroidExtensionsBase).iv_progress_horizontal_line

private inline val AndroidExtensionsBase.tv_upgrading_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_upgrading_tip, TextView::class.java)

public val Activity.tv_upgrading_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_upgrading_tip

public val Fragment.tv_upgrading_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_upgrading_tip

private inline val AndroidExtensionsBase.animation_view: LottieAnimationView
    get() = findViewByIdCached(this, R.id.animation_view, LottieAnimationView::class.java)

/**
 * This only returns the LottieAnimationView. Loading, starting or stopping an animation is left
 * entirely to the caller.
 */
public val Activity.animation_view: LottieAnimationView
    get() = (this as AndroidExtensionsBase).animation_view

public val Fragment.animation_view: LottieAnimationView
    get() = (this as AndroidExtensionsBase).animation_view

private inline val AndroidExtensionsBase.pb_progress: ProgressBar
    get() = findViewByIdCached(this, R.id.pb_progress, ProgressBar::class.java)

/**
 * pb_progress and tv_progress are separate views that nothing here links. A caller showing
 * progress must update both the bar and its text.
 */
public val Activity.pb_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).pb_progress

public val Fragment.pb_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).pb_progress

private inline val AndroidExtensionsBase.tv_progress: TextView
    get() = findViewByIdCached(this, R.id.tv_progress, TextView::class.java)

public val Activity.tv_progress: TextView
    get() = (this as AndroidExtensionsBase).tv_progress

public val Fragment.tv_progress: TextView
    get() = (this as AndroidExtensionsBase).tv_progress
