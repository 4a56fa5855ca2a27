/*
 * Gives any View typed, backtick-named extension properties for the children of the FAQ smart
 * control layout. Each getter passes the receiver, an R.id from commonresourcelib and the expected
 * class to KaceViewUtils.findViewById, so the receiver must be a view that contains those
 * children. Extension properties cannot hold fields, so each read runs the lookup again.
 */
package kotlinx.android.synthetic.main.global_faq_smart_control_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.FaqMinusPlusValueLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

import io.fotoapparat.view.CameraView

/**
 * The CoordinatorLayout class literal and the declared type must match the view in the layout;
 * change both together if the XML tag changes.
 */
public inline val View.`root_view`: CoordinatorLayout
    get() = KaceViewUtils.findViewById(this, R.id.root_view, CoordinatorLayout::class.java)

/**
 * Returns the fotoapparat CameraView, which is a library type rather than a platform widget.
 */
public inline val View.`camera_view`: CameraView
    get() = KaceViewUtils.findViewById(this, R.id.camera_view, CameraView::class.java)

/**
 * The bottom sheet container is typed as LinearLayout, so callers get only LinearLayout API from
 * it without a further cast.
 */
public inline val View.`design_bottom_sheet`: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.design_bottom_sheet, LinearLayout::class.java)

public inline val View.`image_center_line_view`: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_center_line_view, ImageView::class.java)

public inline val View.`text_pull_up_view`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_pull_up_view, TextView::class.java)

public inline val View.`scroll_view`: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scroll_view, NestedScrollView::class.java)

public inline val View.`image_product_icon_view`: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_product_icon_view, AppCompatImageView::class.java)

public inline val View.`text_description_view`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_description_view, TextView::class.java)

/**
 * This control and the one below share the FaqMinusPlusValueLayout type and differ only by id, so
 * swapping the ids swaps which setting a caller changes.
 */
public inline val View.`led_intensity_minusplus`: FaqMinusPlusValueLayout
    get() = KaceViewUtils.findViewById(this, R.id.led_intensity_minusplus, FaqMinusPlusValueLayout::class.java)

public inline val View.`tsonic_intensity_minusplus`: FaqMinusPlusValueLayout
    get() = KaceViewUtils.findViewById(this, R.id.tsonic_intensity_minusplus, FaqMinusPlusValueLayout::class.java)

public inline val View.`button_layout`: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.button_layout, ConstraintLayout::class.java)

public inline val View.`mirror_button`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.mirror_button, TextView::class.java)

public inline val View.`start_button`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.start_button, TextView::class.java)

/**
 * The name is generic, but the property comes from this layout's package, so importing it reads
 * R.id.toolbar as a GlobalToolbar.
 */
public inline val View.`toolbar`: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)
