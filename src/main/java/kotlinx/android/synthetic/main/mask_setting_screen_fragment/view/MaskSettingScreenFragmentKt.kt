/*
 * Exposes the views of the mask setting screen as extensions on any View, so code holding the
 * inflated root reaches them by name. Every getter passes the receiver, an R.id and the expected
 * class to KaceViewUtils.findViewById. The call repeats on each read, and nothing here stores the
 * result.
 */
package kotlinx.android.synthetic.main.mask_setting_screen_fragment.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.progress_view: android.widget.ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.progress_view, android.widget.ProgressBar::class.java)

/**
 * Other packages here also declare a toolbar property bound to R.id.toolbar. Which one a call
 * resolves to depends on the package imported, and this one takes a View receiver.
 */
public val View.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

public val View.tvMaskName: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMaskName, android.widget.TextView::class.java)

public val View.tvMaskDesc: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMaskDesc, android.widget.TextView::class.java)

public val View.ivSetting: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivSetting, android.widget.ImageView::class.java)

public val View.ivMaskMenuViewBg: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivMaskMenuViewBg, android.widget.ImageView::class.java)

/**
 * The class argument must match the declared type. When a layout changes a view's class, both
 * parts of the line change together.
 */
public val View.maskMenuView: com.dorrefen.foreoapp.presentation.customview.ufomask.MaskMenuView
    get() = KaceViewUtils.findViewById(this, R.id.maskMenuView, com.dorrefen.foreoapp.presentation.customview.ufomask.MaskMenuView::class.java)

public val View.gradientHotTempView_ll: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.gradientHotTempView_ll, android.widget.LinearLayout::class.java)

public val View.temp_hot_view: com.dorrefen.foreoapp.presentation.customview.temperature.GradientHotTempView
    get() = KaceViewUtils.findViewById(this, R.id.temp_hot_view, com.dorrefen.foreoapp.presentation.customview.temperature.GradientHotTempView::class.java)

public val View.temp_cool_view: com.dorrefen.foreoapp.presentation.customview.temperature.GradientCoolTempView
    get() = KaceViewUtils.findViewById(this, R.id.temp_cool_view, com.dorrefen.foreoapp.presentation.customview.temperature.GradientCoolTempView::class.java)
