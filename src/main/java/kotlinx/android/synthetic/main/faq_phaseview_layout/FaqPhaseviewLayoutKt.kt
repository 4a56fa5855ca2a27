/*
 * Gives Activities and Fragments named access to the widgets of a phase view layout: a background
 * image, a title, two guidelines, a colored halo image, description and time texts, and one more
 * image view. For each widget, a private inline property on AndroidExtensionsBase calls
 * findViewByIdCached with the id and the expected class. Public Activity and Fragment properties
 * cast their receiver with Kotlin's as and read that private property. The receiver must implement
 * AndroidExtensionsBase, or the read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.faq_phaseview_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.phaseview.ColorHaloImageView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The owner passed here is the same object that the public getters cast. Activity and Fragment
 * reads of bgPhase therefore share one lookup path and whatever findViewByIdCached keeps for that
 * owner.
 */
private inline val AndroidExtensionsBase.bgPhase: AppCompatImageView
    get() = findViewByIdCached(this, R.id.bgPhase, AppCompatImageView::class.java)

public val Activity.bgPhase: AppCompatImageView
    get() = (this as AndroidExtensionsBase).bgPhase

public val Fragment.bgPhase: AppCompatImageView
    get() = (this as AndroidExtensionsBase).bgPhase

private inline val AndroidExtensionsBase.tvtitle: TextView
    get() = findViewByIdCached(this, R.id.tvtitle, TextView::class.java)

public val Activity.tvtitle: TextView
    get() = (this as AndroidExtensionsBase).tvtitle

public val Fragment.tvtitle: TextView
    get() = (this as AndroidExtensionsBase).tvtitle

/**
 * Guidelines are ConstraintLayout helpers that draw nothing, so this handle is for moving the
 * guideline's position at run time rather than changing any content.
 */
private inline val AndroidExtensionsBase.tvtitleGuideline: Guideline
    get() = findViewByIdCached(this, R.id.tvtitleGuideline, Guideline::class.java)

public val Activity.tvtitleGuideline: Guideline
    get() = (this as AndroidExtensionsBase).tvtitleGuideline

public val Fragment.tvtitleGuideline: Guideline
    get() = (this as AndroidExtensionsBase).tvtitleGuideline

private inline val AndroidExtensionsBase.tvtitleGuideline2: Guideline
    get() = findViewByIdCached(this, R.id.tvtitleGuideline2, Guideline::class.java)

public val Activity.tvtitleGuideline2: Guideline
    get() = (this as AndroidExtensionsBase).tvtitleGuideline2

public val Fragment.tvtitleGuideline2: Guideline
    get() = (this as AndroidExtensionsBase).tvtitleGuideline2

/**
 * The return type is fixed to ColorHaloImageView, so the layout must declare that custom type
 * under R.id.colorView for the class argument to match.
 */
private inline val AndroidExtensionsBase.colorView: ColorHaloImageView
    get() = findViewByIdCached(this, R.id.colorView, ColorHaloImageView::class.java)

public val Activity.colorView: ColorHaloImageView
    get() = (this as AndroidExtensionsBase).colorView

public val Fragment.colorView: ColorHaloImageView
    get() = (this as AndroidExtensionsBase).colorView

private inline val AndroidExtensionsBase.tvDesc: TextView
    get() = findViewByIdCached(this, R.id.tvDesc, TextView::class.java)

public val Activity.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc

public val Fragment.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).tvDesc

private inline val AndroidExtensionsBase.tvTime: TextView
    get() = findViewByIdCached(this, R.id.tvTime, TextView::class.java)

public val Activity.tvTime: TextView
    get() = (this as AndroidExtensionsBase).tvTime

public val Fragment.tvTime: TextView
    get() = (this as AndroidExtensionsBase).tvTime

private inline val AndroidExtensionsBase.ivCongtats: ImageView
    get() = findViewByIdCached(this, R.id.ivCongtats, ImageView::class.java)

public val Activity.ivCongtats: ImageView
    get() = (this as AndroidExtensionsBase).ivCongtats

public val Fragment.ivCongtats: ImageView
    get() = (this as AndroidExtensionsBase).ivCongtats
