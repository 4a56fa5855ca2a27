/*
 * Adds read-only extension properties on any View that find children of the certifications layout
 * by resource id from the appresourcelib R class. Each getter passes the receiver, the id and the
 * expected widget class to KaceViewUtils.findViewById. Nothing here stores the result, so the
 * lookup runs again on every read. The receiver must be a view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.certifications_japan_malaysia.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Replacing Kotlin Android Extensions
 * */
val View.first_line: View
        get() = KaceViewUtils.findViewById(this, R.id.first_line, View::class.java)
val View.device_icon_view: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.device_icon_view, ImageView::class.java)
val View.device_name_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.device_name_text, TextView::class.java)
val View.certificate_details_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.certificate_details_layout, ConstraintLayout::class.java)
/**
 * Guideline and Group are ConstraintLayout helpers, but they are still reached by id like ordinary
 * widgets.
 */
val View.middle_guideline: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.middle_guideline, Guideline::class.java)
val View.second_line: View
    get() = KaceViewUtils.findViewById(this, R.id.second_line, View::class.java)
val View.japan_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.japan_image, ImageView::class.java)
val View.third_line: View
    get() = KaceViewUtils.findViewById(this, R.id.third_line, View::class.java)
val View.tv_malaysia_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_malaysia_title, TextView::class.java)
val View.iv_malaysia_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_malaysia_icon, ImageView::class.java)
/**
 * A Group applies visibility to all the views it references, so hiding this one hides its members
 * as a unit.
 */
val View.gp_malaysia: Group
    get() = KaceViewUtils.findViewById(this, R.id.gp_malaysia, Group::class.java)
