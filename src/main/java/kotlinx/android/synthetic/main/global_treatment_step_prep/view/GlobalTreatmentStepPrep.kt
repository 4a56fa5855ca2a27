/*
 * Lets code holding an inflated View read views of this layout as extension properties, such as
 * root.tv_phase, instead of calling findViewById itself. Each getter is inline and passes three
 * things to KaceViewUtils.findViewById: the receiver, an id from the shared resource R class and
 * the expected view class. It returns what that call returns, and the file keeps no state of its
 * own.
 */
package kotlinx.android.synthetic.main.global_treatment_step_prep.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public inline val View.const_prep: ConstraintLayout @JvmName(
    "getConst_prep") get() =
        KaceViewUtils.findViewById(this, R.id.const_prep, ConstraintLayout::class.java)

public inline val View.view_dash_line_top: View @JvmName(
    "getView_dash_line_top") get() =
        KaceViewUtils.findViewById(this, R.id.view_dash_line_top, View::class.java)

public inline val View.iv_icon: ImageView @JvmName(
    "getIv_icon") get() =
        KaceViewUtils.findViewById(this, R.id.iv_icon, ImageView::class.java)

public inline val View.tv_phase: TextView @JvmName(
    "getTv_phase") get() =
        KaceViewUtils.findViewById(this, R.id.tv_phase, TextView::class.java)

public inline val View.tv_step_name: TextView @JvmName(
    "getTv_step_name") get() =
        KaceViewUtils.findViewById(this, R.id.tv_step_name, TextView::class.java)

public inline val View.tv_step_time: TextView @JvmName(
    "getTv_step_time") get() =
        KaceViewUtils.findViewById(this, R.id.tv_step_time, TextView::class.java)

public inline val View.view_dash_line: View @JvmName(
    "getView_dash_line") get() =
        KaceViewUtils.findViewById(this, R.id.view_dash_line, View::class.java)

public inline val View.layout_controller: ConstraintLayout @JvmName(
    "getLayout_controller") get() =
        KaceViewUtils.findViewById(this, R.id.layout_controller, ConstraintLayout::class.java)

/**
 * ShadowLayout is the only type here taken from a third-party library; the class literal tells the
 * helper which type to hand back.
 */
public inline val View.layout_shadow: ShadowLayout @JvmName(
    "getLayout_shadow") get() =
        KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)

public inline val View.const_content: ConstraintLayout @JvmName(
    "getConst_content") get() =
        KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)

public inline val View.tv_content: TextView @JvmName(
    "getTv_content") get() =
        KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)

public inline val View.iv_shop: ImageView @JvmName(
    "getIv_shop") get() =
        KaceViewUtils.findViewById(this, R.id.iv_shop, ImageView::class.java)

/**
 * Each read runs the helper call again at the call site, so code that touches a view often can
 * hold it in a local.
 */
public inline val View.tv_current_phase: TextView @JvmName(
    "getTv_current_phase") get() =
        KaceViewUtils.findViewById(this, R.id.tv_current_phase, TextView::class.java)
