/*
 * Exposes the views of the smart-control layout as read-only extension properties on any View, so
 * code holding the inflated root can reach its children by name. Each getter passes the receiver,
 * a resource id from the common resource library's R class and the expected view class to
 * KaceViewUtils.findViewById, and returns what that lookup gives. The getters have no backing
 * field, so nothing is stored here and every read repeats the lookup; code that touches a view
 * often can keep the result in a local.
 */
package kotlinx.android.synthetic.main.global_kiwi_family_smart_control_fragment.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

import io.fotoapparat.view.CameraView

/**
 * The receiver is the view the lookup runs against, and the class argument fixes the type this
 * property reports, here CoordinatorLayout.
 */
val
    View.cl_root_view
    get() = KaceViewUtils.findViewById(this, R.id.cl_root_view, CoordinatorLayout::class.java)

val View.cameraView_kiwi
    get() = KaceViewUtils.findViewById(this, R.id.cameraView_kiwi, CameraView::class.java)

val View.bottom_sheet_kiwi
    get() = KaceViewUtils.findViewById(this, R.id.bottom_sheet_kiwi, NestedScrollView::class.java)

val View.iv_center_line
    get() = KaceViewUtils.findViewById(this, R.id.iv_center_line, ImageView::class.java)

val View.tv_pull_up
    get() = KaceViewUtils.findViewById(this, R.id.tv_pull_up, TextView::class.java)

val View.const_pump_tsonic_blue
    get() = KaceViewUtils.findViewById(this, R.id.const_pump_tsonic_blue, ConstraintLayout::class.java)

val View.iv_icon_pump
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon_pump, ImageView::class.java)

val View.tv_icon_pump
    get() = KaceViewUtils.findViewById(this, R.id.tv_icon_pump, TextView::class.java)

val View.tv_text_set_pump
    get() = KaceViewUtils.findViewById(this, R.id.tv_text_set_pump, TextView::class.java)

/**
 * view_pump_controller and view_tsonic_intensity both resolve to BigMinusValuePlusView, so code
 * that drives one control can drive the other through the same API.
 */
val View.view_pump_controller
    get() = KaceViewUtils.findViewById(this, R.id.view_pump_controller, BigMinusValuePlusView::class.java)

val View.view_divider_line2
    get() = KaceViewUtils.findViewById(this, R.id.view_divider_line2, View::class.java)

val View.iv_icon_tsonic
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon_tsonic, ImageView::class.java)

val View.tv_tsonic_or_blue
    get() = KaceViewUtils.findViewById(this, R.id.tv_tsonic_or_blue, TextView::class.java)

val View.tv_text_set
    get() = KaceViewUtils.findViewById(this, R.id.tv_text_set, TextView::class.java)

val View.fl_tsonic_or_blue_controller
    get() = KaceViewUtils.findViewById(this, R.id.fl_tsonic_or_blue_controller, FrameLayout::class.java)

val View.view_tsonic_intensity
    get() = KaceViewUtils.findViewById(this, R.id.view_tsonic_intensity, BigMinusValuePlusView::class.java)

/**
 * Typed as plain View, unlike view_tsonic_intensity, so only View members are reachable without a
 * cast to the widget's real class.
 */
val View.view_blue_intensity
    get() = KaceViewUtils.findViewById(this, R.id.view_blue_intensity, View::class.java)

val View.tv_text_pulse
    get() = KaceViewUtils.findViewById(this, R.id.tv_text_pulse, TextView::class.java)

/**
 * Also reported as plain View; anything beyond View members needs a cast.
 */
val View.view_pulse_mode
    get() = KaceViewUtils.findViewById(this, R.id.view_pulse_mode, View::class.java)

val View.toolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.mirror_button
    get() = KaceViewUtils.findViewById(this, R.id.mirror_button, TextView::class.java)

val View.start_button
    get() = KaceViewUtils.findViewById(this, R.id.start_button, TextView::class.java)
