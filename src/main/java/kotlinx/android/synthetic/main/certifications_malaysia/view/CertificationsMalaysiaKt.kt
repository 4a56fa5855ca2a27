/*
 * Exposes the Malaysia certification layout's views as typed properties on any View. Each getter
 * passes the receiver, a resource id from the appresourcelib R class and the expected class to
 * KaceViewUtils.findViewById. Nothing is stored, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.certifications_malaysia.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.first_line: View
    get() = KaceViewUtils.findViewById(this, R.id.first_line, View::class.java)

public val View.device_name_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.device_name_text, TextView::class.java)

public val View.certificate_details_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.certificate_details_layout, ConstraintLayout::class.java)

/**
 * A ConstraintLayout Guideline only anchors other views' constraints and draws nothing itself.
 */
public val View.middle_guideline: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.middle_guideline, Guideline::class.java)

public val View.second_line: View
    get() = KaceViewUtils.findViewById(this, R.id.second_line, View::class.java)

public val View.tv_malaysia_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_malaysia_title, TextView::class.java)

public val View.iv_malaysia_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_malaysia_icon, ImageView::class.java)

/**
 * Changing this Group's visibility also applies to every view listed in its
 * constraint_referenced_ids, so hiding it hides all the referenced views together.
 */
public val View.gp_malaysia: Group
    get() = KaceViewUtils.findViewById(this, R.id.gp_malaysia, Group::class.java)

public val View.device_icon_view: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.device_icon_view, ImageView::class.java)
