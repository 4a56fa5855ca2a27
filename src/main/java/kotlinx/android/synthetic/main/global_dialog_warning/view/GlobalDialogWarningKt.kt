/*
 * Repeats the warning dialog's properties for a View receiver, with the same ids and types,
 * searched beneath that view through KaceViewUtils.findViewById with no AndroidExtensionsBase
 * cast. Which `line` or `guideline` a caller gets depends on the package it imports.
 */
package kotlinx.android.synthetic.main.global_dialog_warning.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.line
    get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)

public val View.guideline
    get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

public val View.warningImage
    get() = KaceViewUtils.findViewById(this, R.id.warningImage, ImageView::class.java)

public val View.warningText
    get() = KaceViewUtils.findViewById(this, R.id.warningText, TextView::class.java)
