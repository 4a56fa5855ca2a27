/*
 * Exposes the views of the OTA-progress FAQ layout, including a ProgressBar and a
 * LottieAnimationView, as typed properties on Activity and Fragment. It uses the same pattern as
 * the OTA-failed layout: a private inline property on AndroidExtensionsBase calls
 * findViewByIdCached with an id from the common resource R class. Public Activity and Fragment
 * wrappers cast their receiver to that base and read the private property. The cast throws
 * ClassCastException for a host that lacks the base, and the lookup repeats on each access because
 * no field stands behind it.
 */
package kotlinx.android.synthetic.main.faq_layout_ota_progress

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment hosts implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.top_content: ConstraintLayout
    get() = findViewByIdCached(this, R.id.top_content, ConstraintLayout::class.java)

public val Activity.top_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).top_content

/**
 * The Fragment wrapper performs the identical cast, so a Fragment host needs the same base as an
 * Activity host.
 */
public val Fragment.top_content: ConstraintLayout
    get()
            = (this as AndroidExtensionsBase).top_content

private inline val AndroidExtensionsBase.tv_progress_title: TextView
    get()
            = findViewByIdCached(this, R.id.tv_progress_title, TextView::class.java)

public val Activity.tv_progress_title: TextView
    get()
            = (this as AndroidExtensionsBase).tv_progress_title

public val Fragment.tv_progress_title: TextView
    get()
            = (this as AndroidExtensionsBase).tv_progress_title

private inline val AndroidExtensionsBase.iv_progress_horizontal_line: ImageView
    get()
            =
            findViewByIdCached(this, R.id.iv_progress_horizontal_line, ImageView::class.java)

public val Activity.iv_progress_horizontal_line: ImageView
    get()
            =
            (this as AndroidExtensionsBase).iv_progress_horizontal_line

public val Fragment.iv_progress_horizontal_line: ImageView
    get()
            =
            (this as AndroidExtensionsBase).iv_progress_horizontal_line

private inline val AndroidExtensionsBase.tv_upgrading_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_upgrading_tip, TextView::class.java)

public val Activity.tv_upgrading_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_upgrading_tip

public val Fragment.tv_upgrading_tip: TextView
    get()
            = (this as AndroidExtensionsBase).tv_upgrading_tip

/**
 * Typed as LottieAnimationView from the Lottie library, so callers get its animation API directly
 * with no cast at the use site.
 */
private inline val AndroidExtensionsBase.animation_view: LottieAnimationView
    get() = findViewByIdCached(this, R.id.animation_view, LottieAnimationView::class.java)

public val Activity.animation_view: LottieAnimationView
    get() = (this as AndroidExtensionsBase).animation_view

public val Fragment.animation_view: LottieAnimationView
    get()
            = (this as AndroidExtensionsBase).animation_view

/**
 * pb_progress and tv_progress are separate lookups, so code that shows progress must set both the
 * bar and the text itself; neither getter updates the other.
 */
private inline val AndroidExtensionsBase.pb_progress: ProgressBar
    get() = findViewByIdCached(this, R.id.pb_progress, ProgressBar::class.java)

public val Activity.pb_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).pb_progress

public val Fragment.pb_progress: ProgressBar
    get()
            = (this as AndroidExtensionsBase).pb_progress

private inline val AndroidExtensionsBase.tv_progress: TextView
    get() = findViewByIdCached(this, R.id.tv_progress, TextView::class.java)

public val Activity.tv_progress: TextView
    get() = (this as AndroidExtensionsBase).tv_progress

public val Fragment.tv_progress: TextView
    get()
            = (this as AndroidExtensionsBase).tv_progress
