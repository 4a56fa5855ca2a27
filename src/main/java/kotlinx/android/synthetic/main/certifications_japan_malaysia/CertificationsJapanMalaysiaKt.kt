/*
 * Gives an Activity or Fragment showing the certifications_japan_malaysia layout typed access to
 * its views: separator lines, a device icon and name, a details container, a guideline, a Japan
 * image and the Malaysia title, icon and group. Each public getter casts the receiver to
 * AndroidExtensionsBase and passes that object, an R.id value and the expected class to its
 * findViewByIdCached. No state lives in this file, so every read repeats the call. IDs come from
 * the appresourcelib R class, not the shop module's. The suppression lets these inlined public
 * getters reach members that are not public.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.certifications_japan_malaysia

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

private inline val AndroidExtensionsBase.first_line: View
    get() = findViewByIdCached(this, R.id.first_line, View::class.java)

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.first_line]
 * View Type: [android.view.View]
 */
public inline val Activity.first_line: View
    get() {
        // Precondition: the Activity must implement AndroidExtensionsBase, otherwise the cast
        // throws ClassCastException on the first read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.first_line, View::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.first_line]
 * View Type: [android.view.View]
 */
public inline val Fragment.first_line: View
    get() {
        // Same cast for a Fragment; the property has no backing field, so each access calls
        // findViewByIdCached again.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.first_line, View::class.java)
    }

private inline val AndroidExtensionsBase.device_icon_view: ImageView
    get() = findViewByIdCached(this, R.id.device_icon_view, ImageView::class.java)

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.device_icon_view]
 * View Type: [android.widget.ImageView]
 */
public inline val Activity.device_icon_view: ImageView
    get() {
        // The ImageView class argument sets the return type; base serves as both the receiver and
        // the first argument.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.device_icon_view, ImageView::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.device_icon_view]
 * View Type: [android.widget.ImageView]
 */
public inline val Fragment.device_icon_view: ImageView
    get() {
        // The Fragment form follows the same steps, so it also needs the AndroidExtensionsBase
        // cast to succeed.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.device_icon_view, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.device_name_text: TextView
    get() = findViewByIdCached(this, R.id.device_name_text, TextView::class.java)

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.device_name_text]
 * View Type: [android.widget.TextView]
 */
public inline val Activity.device_name_text: TextView
    get() {
        // Typed as a plain TextView, so callers can set the device name text without casting.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.device_name_text, TextView::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.device_name_text]
 * View Type: [android.widget.TextView]
 */
public inline val Fragment.device_name_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.device_name_text, TextView::class.java)
    }

private inline val AndroidExtensionsBase.certificate_details_layout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.certificate_details_layout, ConstraintLayout::class.java)

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.certificate_details_layout]
 * View Type: [androidx.constraintlayout.widget.ConstraintLayout]
 */
public inline val Activity.certificate_details_layout: ConstraintLayout
    get() {
        // Typed as ConstraintLayout, so a ConstraintSet can be applied to it without a cast.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.certificate_details_layout, ConstraintLayout::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.certificate_details_layout]
 * View Type: [androidx.constraintlayout.widget.ConstraintLayout]
 */
public inline val Fragment.certificate_details_layout: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.certificate_details_layout, ConstraintLayout::class.java)
    }

private inline val AndroidExtensionsBase.middle_guideline: Guideline
    get() = findViewByIdCached(this, R.id.middle_guideline, Guideline::class.java)

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.middle_guideline]
 * View Type: [androidx.constraintlayout.widget.Guideline]
 */
public inline val Activity.middle_guideline: Guideline
    get() {
        // A Guideline draws nothing and only positions constrained views; the usual reason to read
        // it is to move it, for example with setGuidelinePercent.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.middle_guideline, Guideline::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.middle_guideline]
 * View Type: [androidx.constraintlayout.widget.Guideline]
 */
public inline val Fragment.middle_guideline: Guideline
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.middle_guideline, Guideline::class.java)
    }

private inline val AndroidExtensionsBase.second_line: View
    get() = findViewByIdCached(this, R.id.second_line, View::class.java)

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.second_line]
 * View Type: [android.view.View]
 */
public inline val Activity.second_line: View
    get() {
        // Typed as the base View class, like first_line and third_line, so only general View
        // operations are offered.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.second_line, View::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.second_line]
 * View Type: [android.view.View]
 */
public inline val Fragment.second_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.second_line, View::class.java)
    }

private inline val AndroidExtensionsBase.japan_image: ImageView
    get() = findViewByIdCached(this, R.id.japan_image, ImageView::class.java)

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.japan_image]
 * View Type: [android.widget.ImageView]
 */
public inline val Activity.japan_image: ImageView
    get() {
        // Returns an ImageView for the Japan image under the same cast precondition as the other
        // Activity getters.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.japan_image, ImageView::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.japan_image]
 * View Type: [android.widget.ImageView]
 */
public inline val Fragment.japan_image: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.japan_image, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.third_line: View
    get() = findViewByIdCached(this, R.id.third_line, View::class.java)

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.third_line]
 * View Type: [android.view.View]
 */
public inline val Activity.third_line: View
    get() {
        // Follows the same cast-then-lookup steps as first_line and second_line, differing only in
        // the R.id passed.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.third_line, View::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.third_line]
 * View Type: [android.view.View]
 */
public inline val Fragment.third_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.third_line, View::class.java)
    }

private inline val AndroidExtensionsBase.tv_malaysia_title: TextView
    get() = findViewByIdCached(this, R.id.tv_malaysia_title, TextView::class.java)

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.tv_malaysia_title]
 * View Type: [android.widget.TextView]
 */
public inline val Activity.tv_malaysia_title: TextView
    get() {
        // A plain TextView, so text and visibility can be changed directly on the result.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_malaysia_title, TextView::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.tv_malaysia_title]
 * View Type: [android.widget.TextView]
 */
public inline val Fragment.tv_malaysia_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_malaysia_title, TextView::class.java)
    }

private inline val AndroidExtensionsBase.iv_malaysia_icon: ImageView
    get() = findViewByIdCached(this, R.id.iv_malaysia_icon, ImageView::class.java)

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.iv_malaysia_icon]
 * View Type: [android.widget.ImageView]
 */
public inline val Activity.iv_malaysia_icon: ImageView
    get() {
        // Typed as ImageView, matching the class passed to findViewByIdCached, so the caller
        // receives that type without casting.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_malaysia_icon, ImageView::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.iv_malaysia_icon]
 * View Type: [android.widget.ImageView]
 */
public inline val Fragment.iv_malaysia_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_malaysia_icon, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.gp_malaysia: Group
    get() = findViewByIdCached(this, R.id.gp_malaysia, Group::class.java)

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.gp_malaysia]
 * View Type: [androidx.constraintlayout.widget.Group]
 */
public inline val Activity.gp_malaysia: Group
    get() {
        // Group is a ConstraintLayout helper that applies its visibility to every view it
        // references, so setting it here shows or hides those views together.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.gp_malaysia, Group::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoasianapp.appresourcelib.R.id.gp_malaysia]
 * View Type: [androidx.constraintlayout.widget.Group]
 */
public inline val Fragment.gp_malaysia: Group
    get() {
        // Fragment counterpart of the group getter; it fails with ClassCastException if the
        // Fragment does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.gp_malaysia, Group::class.java)
    }
