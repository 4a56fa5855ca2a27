/*
 * Exposes the progress text, progress bar, tip text and cancel icon of the
 * faq_video_downloading_layout layout on Activity and Fragment. Each id has one private
 * AndroidExtensionsBase getter that uses findViewByIdCached. The Activity and Fragment getters
 * cast their receiver to that type and delegate to it.
 */
package kotlinx.android.synthetic.main.faq_video_downloading_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_progress: TextView
    get() = findViewByIdCached(this, R.id.tv_progress, TextView::class.java)

/**
 * Throws ClassCastException if the Activity is not an AndroidExtensionsBase. The Fragment getters
 * carry the same requirement.
 */
public val Activity.tv_progress: TextView
    get() = (this as AndroidExtensionsBase).tv_progress

public val Fragment.tv_progress: TextView
    get() = (this as AndroidExtensionsBase).tv_progress

/**
 * pb_progress is a standard ProgressBar, whose setProgress clamps values outside its min to max
 * range.
 */
private val AndroidExtensionsBase.pb_progress: ProgressBar
    get() = findViewByIdCached(this, R.id.pb_progress, ProgressBar::class.java)

public val Activity.pb_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).pb_progress

public val Fragment.pb_progress: ProgressBar
    get() = (this as AndroidExtensionsBase).pb_progress

private val AndroidExtensionsBase.tv_downloading_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_downloading_tip, TextView::class.java)

public val Activity.tv_downloading_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_downloading_tip

public val Fragment.tv_downloading_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_downloading_tip

/**
 * iv_cancel is a plain ImageView, so callers must attach any click handling to it.
 */
private val AndroidExtensionsBase.iv_cancel: ImageView
    get() = findViewByIdCached(this, R.id.iv_cancel, ImageView::class.java)

public val Activity.iv_cancel: ImageView
    get() = (this as AndroidExtensionsBase).iv_cancel

public val Fragment.iv_cancel: ImageView
    get() = (this as AndroidExtensionsBase).iv_cancel
