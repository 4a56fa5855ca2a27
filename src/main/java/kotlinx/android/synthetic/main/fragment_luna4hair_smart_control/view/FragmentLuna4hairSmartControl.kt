/*
 * Adds read-only extension properties to any View, each returning one child of the Luna 4 hair
 * smart-control layout. Each getter passes the receiver, an id from the common resource library's
 * R class and the expected class to KaceViewUtils.findViewById. No state is kept: the getters have
 * no backing field and are inline, so every read repeats the lookup at the call site. The receiver
 * should be a view whose hierarchy holds these ids, such as the fragment's inflated root.
 */
package kotlinx.android.synthetic.main.fragment_luna4hair_smart_control.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonMinusPlusValueLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

import io.fotoapparat.view.CameraView

public inline val View.root_view: CoordinatorLayout
    get() = KaceViewUtils.findViewById(this, R.id.root_view, CoordinatorLayout::class.java)

/**
 * The expected class is the CameraView from the Fotoapparat library, so callers get its camera API
 * without a cast of their own.
 */
public inline val View.camera_view: CameraView
    get() = KaceViewUtils.findViewById(this, R.id.camera_view, CameraView::class.java)

public inline val View.scroll_view: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scroll_view, NestedScrollView::class.java)

public inline val View.image_center_line_view: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_center_line_view, ImageView::class.java)

public inline val View.text_pull_up_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_pull_up_view, TextView::class.java)

public inline val View.image_product_icon_view: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_product_icon_view, AppCompatImageView::class.java)

public inline val View.text_description_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_description_view, TextView::class.java)

/**
 * Both intensity controls share the CommonMinusPlusValueLayout type and differ only in id, so a
 * swapped id still compiles and passes the class check; only the id decides which control the
 * caller gets.
 */
public inline val View.led_intensity_minusplus: CommonMinusPlusValueLayout
    get() = KaceViewUtils.findViewById(this, R.id.led_intensity_minusplus, CommonMinusPlusValueLayout::class.java)

public inline val View.tsonic_intensity_minusplus: CommonMinusPlusValueLayout
    get() = KaceViewUtils.findViewById(this, R.id.tsonic_intensity_minusplus, CommonMinusPlusValueLayout::class.java)

public inline val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The mirror and start buttons are both plain TextViews looked up the same way, so here too only
 * the id tells them apart.
 */
public inline val View.mirror_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.mirror_button, TextView::class.java)

public inline val View.start_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.start_button, TextView::class.java)
