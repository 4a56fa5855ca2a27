/*
 * Gives Activity and Fragment receivers the same view accessors for the Malaysia certifications
 * layout. Each id has a pair of public properties that cast the receiver to AndroidExtensionsBase
 * and forward to a private extension of the same name. That private getter passes the base, the
 * resource id and the expected widget class to findViewByIdCached, so both hosts share one lookup
 * path per id. An Activity or Fragment that does not implement AndroidExtensionsBase makes the
 * cast throw ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.certifications_malaysia

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Replacing Kotlin Android Extensions
 * */
@Suppress("NOTHING_TO_INLINE")
val Activity.first_line: View
        get() = (this as AndroidExtensionsBase).first_line

/**
 * This is the Fragment twin of the Activity getter above, and it places the same cast requirement
 * on the Fragment subclass.
 */
@Suppress("NOTHING_TO_INLINE")
val Fragment.first_line: View
        get() = (this as AndroidExtensionsBase).first_line

/**
 * This getter is private, so callers reach it only through the Activity or Fragment forms. The
 * cast gives the receiver the static type AndroidExtensionsBase, so the public getters resolve to
 * this extension instead of calling themselves.
 */
private val AndroidExtensionsBase.first_line: View
        get() = findViewByIdCached(this, R.id.first_line, View::class.java)


@Suppress( "NOTHING_TO_INLINE")
val Activity.device_name_text: TextView
    get() = (this as AndroidExtensionsBase).device_name_text

@Suppress( "NOTHING_TO_INLINE")
val Fragment.device_name_text: TextView
    get() = (this as AndroidExtensionsBase).device_name_text

private val AndroidExtensionsBase.device_name_text: TextView
    get() = findViewByIdCached(this, R.id.device_name_text, TextView::class.java)

@Suppress( "NOTHING_TO_INLINE")
val Activity.certificate_details_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).certificate_details_layout

@Suppress( "NOTHING_TO_INLINE")
val Fragment.certificate_details_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).certificate_details_layout

/**
 * The container is requested with ConstraintLayout::class.java, so callers get a
 * ConstraintLayout-typed value without casting at the call site.
 */
private val AndroidExtensionsBase.certificate_details_layout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.certificate_details_layout, ConstraintLayout::class.java)


@Suppress("NOTHING_TO_INLINE")
val Activity.middle_guideline: Guideline
    get() = (this as AndroidExtensionsBase).middle_guideline

@Suppress("NOTHING_TO_INLINE")
val Fragment.middle_guideline: Guideline
    get() = (this as AndroidExtensionsBase).middle_guideline

private val AndroidExtensionsBase.middle_guideline: Guideline
    get() = findViewByIdCached(this, R.id.middle_guideline, Guideline::class.java)


@Suppress("NOTHING_TO_INLINE")
val Activity.second_line: View
    get() = (this as AndroidExtensionsBase).second_line

@Suppress("NOTHING_TO_INLINE")
val Fragment.second_line: View
    get() = (this as AndroidExtensionsBase).second_line

/**
 * This view is typed as a plain View, so callers get only View members unless they cast.
 */
private val AndroidExtensionsBase.second_line: View
    get() = findViewByIdCached(this, R.id.second_line, View::class.java)


@Suppress("NOTHING_TO_INLINE")
val Activity.tv_malaysia_title: TextView
    get() = (this as AndroidExtensionsBase).tv_malaysia_title

@Suppress("NOTHING_TO_INLINE")
val Fragment.tv_malaysia_title: TextView
    get() = (this as AndroidExtensionsBase).tv_malaysia_title

private val AndroidExtensionsBase.tv_malaysia_title: TextView
    get() = findViewByIdCached(this, R.id.tv_malaysia_title, TextView::class.java)


@Suppress("NOTHING_TO_INLINE")
val Activity.iv_malaysia_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_malaysia_icon

@Suppress("NOTHING_TO_INLINE")
val Fragment.iv_malaysia_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_malaysia_icon

private val AndroidExtensionsBase.iv_malaysia_icon: ImageView
    get() = findViewByIdCached(this, R.id.iv_malaysia_icon, ImageView::class.java)


@Suppress("NOTHING_TO_INLINE")
val Activity.gp_malaysia: Group
    get() = (this as AndroidExtensionsBase).gp_malaysia

@Suppress("NOTHING_TO_INLINE")
val Fragment.gp_malaysia: Group
    get() = (this as AndroidExtensionsBase).gp_malaysia

/**
 * A Group is looked up like any other view, and it then sets visibility for the views it
 * references.
 */
private val AndroidExtensionsBase.gp_malaysia: Group
    get() = findViewByIdCached(this, R.id.gp_malaysia, Group::class.java)


@Suppress("NOTHING_TO_INLINE")
val Activity.device_icon_view: ImageView
    get() = (this as AndroidExtensionsBase).device_icon_view

@Suppress("NOTHING_TO_INLINE")
val Fragment.device_icon_view: ImageView
    get() = (this as AndroidExtensionsBase).device_icon_view

/**
 * This id comes last, but declaration order has no effect, because each getter works from its own
 * id alone.
 */
private val AndroidExtensionsBase.device_icon_view: ImageView
    get() = findViewByIdCached(this, R.id.device_icon_view, ImageView::class.java)
