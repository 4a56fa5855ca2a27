/*
 * Gives any View typed, read-only properties for the children of one layout. Each getter passes
 * the receiver, an id from the shared R class and the expected widget class to
 * KaceViewUtils.findViewById, and returns the result as that class. No getter stores what it
 * finds, so every read runs the lookup again, and reading a property inside a loop repeats it on
 * each pass. The receiver is the view the search starts from, so read these on the inflated root
 * of this layout or on a view that contains it.
 */
package kotlinx.android.synthetic.main.global_circular_settings_view.view

import android.view.View

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

//
// Main symbols
//
public val View.con: androidx.constraintlayout.widget.ConstraintLayout get() =
        KaceViewUtils.findViewById(this, R.id.con, androidx.constraintlayout.widget.ConstraintLayout::class.java)
public val View.duration_text_value: android.widget.TextView get() =
        KaceViewUtils.findViewById(this, R.id.duration_text_value, android.widget.TextView::class.java)
/**
 * All four *_phase properties share the DurationIntensityView class and differ only in their id.
 * The declared type holds only if the layout inflates that class at that id, so changing the
 * widget in the layout means changing both class references on this line pair.
 */
public val View.fourth_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView get() =
        KaceViewUtils.findViewById(this, R.id.fourth_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView::class.java)
public val View.image_face_phase: android.widget.ImageView get() =
        KaceViewUtils.findViewById(this, R.id.image_face_phase, android.widget.ImageView::class.java)
public val View.image_phase: android.widget.ImageView get() =
        KaceViewUtils.findViewById(this, R.id.image_phase, android.widget.ImageView::class.java)
public val View.image_rectangle: android.widget.ImageView get() =
        KaceViewUtils.findViewById(this, R.id.image_rectangle, android.widget.ImageView::class.java)
public val View.first_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView get() =
        KaceViewUtils.findViewById(this, R.id.first_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView::class.java)
public val View.ll: android.widget.LinearLayout get() =
        KaceViewUtils.findViewById(this, R.id.ll, android.widget.LinearLayout::class.java)
public val View.second_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView get() =
        KaceViewUtils.findViewById(this, R.id.second_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView::class.java)
/**
 * The four space_* properties return Space widgets. A Space draws nothing and only takes up room,
 * so callers would read or change its size or visibility, not its content.
 */
public val View.space_bottom: android.widget.Space get() =
        KaceViewUtils.findViewById(this, R.id.space_bottom, android.widget.Space::class.java)
public val View.space_left: android.widget.Space get() =
        KaceViewUtils.findViewById(this, R.id.space_left, android.widget.Space::class.java)
public val View.space_right: android.widget.Space get() =
        KaceViewUtils.findViewById(this, R.id.space_right, android.widget.Space::class.java)
public val View.space_top: android.widget.Space get() =
        KaceViewUtils.findViewById(this, R.id.space_top, android.widget.Space::class.java)
public val View.third_phase: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView get() =
        KaceViewUtils.findViewById(this, R.id.third_phase, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView::class.java)
/**
 * tv_total_duration is a separate TextView from duration_text_value. Nothing in these getters
 * links its text to the phase views.
 */
public val View.tv_total_duration: android.widget.TextView get() =
        KaceViewUtils.findViewById(this, R.id.tv_total_duration, android.widget.TextView::class.java)
