/*
 * Gives any View typed, nullable shortcuts to the child views of the treatment-step layout, one
 * extension property per resource id. Every getter runs the same lookup through
 * KaceViewUtils.findViewById, with the receiver view as the root. The result therefore depends on
 * which view the caller starts from, and nothing is stored between calls in this code.
 */
package kotlinx.android.synthetic.main.faqcare_treatment_step_tsonic_ems_rf.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Ids come from the shared commonresourcelib R class, so the receiver must be the inflated step
 * layout or one of its ancestors for the lookup to reach this view.
 */
public val View.view_dash_line_top: View?
    get() = KaceViewUtils.findViewById(this, R.id.view_dash_line_top, View::class.java)

public val View.iv_icon: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon, ImageView::class.java)

public val View.tv_phase: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_phase, TextView::class.java)

public val View.tv_step_name: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_step_name, TextView::class.java)

public val View.tv_step_time: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_step_time, TextView::class.java)

public val View.view_dash_line: View?
    get() = KaceViewUtils.findViewById(this, R.id.view_dash_line, View::class.java)

public val View.tv_current_phase: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_current_phase, TextView::class.java)

public val View.layout_controller: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.layout_controller, ConstraintLayout::class.java)

public val View.layout_shadow: ShadowLayout?
    get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)

public val View.const_content: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)

public val View.tv_led_title: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_led_title, TextView::class.java)

public val View.led_color_view: View?
    get() = KaceViewUtils.findViewById(this, R.id.led_color_view, View::class.java)

/**
 * This accessor is typed FrameLayout, while the Activity and Fragment accessors for the same id
 * use LinearLayout. The class passed must match the widget in whichever layout the receiver holds.
 */
public val View.const_content_intensity: FrameLayout?
    get() = KaceViewUtils.findViewById(this, R.id.const_content_intensity, FrameLayout::class.java)

public val View.const_step_intensity1: View?
    get() = KaceViewUtils.findViewById(this, R.id.const_step_intensity1, View::class.java)

public val View.const_step_intensity2: View?
    get() = KaceViewUtils.findViewById(this, R.id.const_step_intensity2, View::class.java)
