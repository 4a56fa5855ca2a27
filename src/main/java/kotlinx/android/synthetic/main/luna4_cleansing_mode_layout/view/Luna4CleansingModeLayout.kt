/*
 * Exposes child views of a cleansing mode layout as read-only extension properties on any View.
 * Each one resolves a fixed resource id to a typed view by calling KaceViewUtils.findViewById on
 * the receiver. Nothing is stored here, so every read repeats the call.
 */
package kotlinx.android.synthetic.main.luna4_cleansing_mode_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.widget.Luna4CleansingModeValueLayout
import com.kanyun.kace.KaceViewUtils

val View.modeLayout
    get() = KaceViewUtils.findViewById(this, R.id.modeLayout, ConstraintLayout::class.java)
val View.imageRectangle
    get() = KaceViewUtils.findViewById(this, R.id.imageRectangle, ImageView::class.java)
/**
 * The four phase properties are typed as Luna4CleansingModeValueLayout rather than a platform
 * widget. The class argument passed with each id fixes the type a caller gets back.
 */
val View.firstPhase
    get() = KaceViewUtils.findViewById(this, R.id.firstPhase, Luna4CleansingModeValueLayout::class.java)
val View.fourthPhase
    get() = KaceViewUtils.findViewById(this, R.id.fourthPhase, Luna4CleansingModeValueLayout::class.java)
val View.secondPhase
    get() = KaceViewUtils.findViewById(this, R.id.secondPhase, Luna4CleansingModeValueLayout::class.java)
val View.thirdPhase
    get() = KaceViewUtils.findViewById(this, R.id.thirdPhase, Luna4CleansingModeValueLayout::class.java)
val View.face
    get() = KaceViewUtils.findViewById(this, R.id.face, ImageView::class.java)
val View.facePhase
    get() = KaceViewUtils.findViewById(this, R.id.facePhase, ImageView::class.java)
val View.totalDurationTitle
    get() = KaceViewUtils.findViewById(this, R.id.totalDurationTitle, TextView::class.java)
val View.totalDurationValue
    get() = KaceViewUtils.findViewById(this, R.id.totalDurationValue, TextView::class.java)
