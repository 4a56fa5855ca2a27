/*
 * Gives typed access to the child views of one layout through extension properties on View, so
 * code holding an inflated view can reach each child by resource id. Every getter passes the
 * receiver, an id from the shared resource library's R class and the expected class to
 * KaceViewUtils.findViewById. No property has a backing field, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.global_bear_2_family_smart_control_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

import io.fotoapparat.view.CameraView

public val View.cl_root_view: CoordinatorLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_root_view, CoordinatorLayout::class.java)

/**
 * The camera preview type comes from the Fotoapparat library, so callers use its API directly.
 */
public val View.cameraView_bear2: CameraView
    get() = KaceViewUtils.findViewById(this, R.id.cameraView_bear2, CameraView::class.java)

public val View.bottom_sheet_bear_2: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.bottom_sheet_bear_2, NestedScrollView::class.java)

public val View.iv_center_line: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_center_line, ImageView::class.java)

public val View.tv_pull_up: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_pull_up, TextView::class.java)

/**
 * This property is typed only as View, so callers reach just the base View members. The same holds
 * for view_divider_line and layout_ems below.
 */
public val View.layout_tsonic: View
    get() = KaceViewUtils.findViewById(this, R.id.layout_tsonic, View::class.java)

public val View.view_divider_line: View
    get() = KaceViewUtils.findViewById(this, R.id.view_divider_line, View::class.java)

public val View.layout_ems: View
    get() = KaceViewUtils.findViewById(this, R.id.layout_ems, View::class.java)

/**
 * The view package of the advanced layout also declares View.toolbar with R.id.toolbar. A file
 * importing both packages has to use an explicit import or an alias to choose one.
 */
public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.mirror_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.mirror_button, TextView::class.java)

public val View.start_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.start_button, TextView::class.java)
