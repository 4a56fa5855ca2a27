/*
 * Gives any View typed access, by property name, to the children of one cleansing layout, so code
 * holding the inflated root or an ancestor need not call findViewById itself. Each getter passes
 * the receiver, an id from the shared R class and the expected widget class to
 * KaceViewUtils.findViewById, and returns the result as that class. Nothing is stored here, so
 * every read of a property runs a new lookup through that helper.
 */
package kotlinx.android.synthetic.main.global_circular_cleansing_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CleansingDIView
import com.kanyun.kace.KaceViewUtils

/**
 * The search starts at the receiver, so it must be the layout root or a view that contains
 * R.id.con.
 */
public val View.con: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.con, ConstraintLayout::class.java)

public val View.tv_mode_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_mode_title, TextView::class.java)

public val View.image_rectangle: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_rectangle, ImageView::class.java)

/**
 * The four numbered phases and gentle_deep_phase are all typed CleansingDIView. The getter's type
 * comes only from this class token, so if the layout swaps the widget, the token here has to
 * change with it.
 */
public val View.first_phase: CleansingDIView
    get() = KaceViewUtils.findViewById(this, R.id.first_phase, CleansingDIView::class.java)

public val View.fourth_phase: CleansingDIView
    get() = KaceViewUtils.findViewById(this, R.id.fourth_phase, CleansingDIView::class.java)

public val View.second_phase: CleansingDIView
    get() = KaceViewUtils.findViewById(this, R.id.second_phase, CleansingDIView::class.java)

public val View.third_phase: CleansingDIView
    get() = KaceViewUtils.findViewById(this, R.id.third_phase, CleansingDIView::class.java)

public val View.gentle_deep_phase: CleansingDIView
    get() = KaceViewUtils.findViewById(this, R.id.gentle_deep_phase, CleansingDIView::class.java)

public val View.image_phase: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java)

public val View.image_face_phase: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_face_phase, ImageView::class.java)

public val View.image_phase_all_face: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_phase_all_face, ImageView::class.java)

public val View.ll_glow_boost_show: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_glow_boost_show, LinearLayout::class.java)

public val View.tv_glow_boost_intensity: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_glow_boost_intensity, TextView::class.java)

public val View.tv_glow_boost_pattern: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_glow_boost_pattern, TextView::class.java)

/**
 * These spacer ids carry the view_space_ prefix, unlike the space_top style ids read by the
 * settings layout getters, so the two sets of names cannot be swapped.
 */
public val View.view_space_top: Space
    get() = KaceViewUtils.findViewById(this, R.id.view_space_top, Space::class.java)

public val View.view_space_right: Space
    get() = KaceViewUtils.findViewById(this, R.id.view_space_right, Space::class.java)

public val View.view_space_left: Space
    get() = KaceViewUtils.findViewById(this, R.id.view_space_left, Space::class.java)

public val View.view_space_bottom: Space
    get() = KaceViewUtils.findViewById(this, R.id.view_space_bottom, Space::class.java)

public val View.ll_total_time: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_total_time, LinearLayout::class.java)

public val View.tv_total_duration: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_total_duration, TextView::class.java)

public val View.duration_text_value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.duration_text_value, TextView::class.java)

/**
 * tv_count_time has no getter in the settings layout file, so code shared between both screens
 * cannot read it through an Activity or Fragment there.
 */
public val View.tv_count_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_count_time, TextView::class.java)
