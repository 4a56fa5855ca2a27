/*
 * Exposes views of one layout as nullable extension properties on any View, so code holding a view
 * from that layout can reach the child views by name. Every getter passes its receiver, an id from
 * the commonresourcelib R class and the expected class to KaceViewUtils.findViewById, then returns
 * that result without storing it. The properties share no state and need no call order, and each
 * read makes a fresh call.
 */
package kotlinx.android.synthetic.main.global_mask_setting_screen_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientCoolTempView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientHotTempView
import com.dorrefen.foreoapp.presentation.customview.ufomask.MaskMenuView
import com.kanyun.kace.KaceViewUtils

/**
 * A null result means the lookup found nothing usable under this receiver, so callers must handle
 * null.
 */
public val View.toolbar: GlobalToolbar?
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.tvMaskName: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvMaskName, TextView::class.java)

public val View.tvMaskDesc: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvMaskDesc, TextView::class.java)

public val View.ivSetting: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.ivSetting, ImageView::class.java)

/**
 * This id and ivMaskMenuViewBg are separate lookups with different requested types, so changing
 * either view's class in the layout means changing the class argument here.
 */
public val View.ivMaskMenuViewBg_rl: RelativeLayout?
    get() = KaceViewUtils.findViewById(this, R.id.ivMaskMenuViewBg_rl, RelativeLayout::class.java)

public val View.ivMaskMenuViewBg: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.ivMaskMenuViewBg, ImageView::class.java)

/**
 * MaskMenuView comes from a different package than the other custom views, but its id still comes
 * from the commonresourcelib R class.
 */
public val View.maskMenuView: MaskMenuView?
    get() = KaceViewUtils.findViewById(this, R.id.maskMenuView, MaskMenuView::class.java)

public val View.progress_view: ProgressBar?
    get() = KaceViewUtils.findViewById(this, R.id.progress_view, ProgressBar::class.java)

/**
 * The LinearLayout is requested separately from the two temperature views, which have their own
 * ids and getters.
 */
public val View.gradientHotTempView_ll: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.gradientHotTempView_ll, LinearLayout::class.java)

public val View.temp_cool_view: GradientCoolTempView?
    get() = KaceViewUtils.findViewById(this, R.id.temp_cool_view, GradientCoolTempView::class.java)

public val View.temp_hot_view: GradientHotTempView?
    get() = KaceViewUtils.findViewById(this, R.id.temp_hot_view, GradientHotTempView::class.java)

/**
 * Only the base View type is requested, so callers get no widget-specific methods from this
 * property.
 */
public val View.bottom_line: View?
    get() = KaceViewUtils.findViewById(this, R.id.bottom_line, View::class.java)
