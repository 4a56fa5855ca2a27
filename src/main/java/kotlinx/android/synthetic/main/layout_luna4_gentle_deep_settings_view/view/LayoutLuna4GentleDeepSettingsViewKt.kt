/*
 * Exposes six views of one settings layout as extension properties on any View, so code holding an
 * inflated root or ancestor can read them by id. Each getter passes the receiver, an R.id constant
 * and the expected class to KaceViewUtils.findViewById and returns the result as a non-null type.
 */
package kotlinx.android.synthetic.main.layout_luna4_gentle_deep_settings_view.view

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.SettingChildView
import com.kanyun.kace.KaceViewUtils

public val View.cl_gentle_setting: ConstraintLayout get() = KaceViewUtils.findViewById(this,
    R.id.cl_gentle_setting, ConstraintLayout::class.java)

public val View.iv_gentle_setting: ImageView get() = KaceViewUtils.findViewById(this,
    R.id.iv_gentle_setting, ImageView::class.java)

/**
 * This id is read here as SettingChildView, while the regular variant's layout reads the same id
 * as SettingMassageChildView.
 */
public val View.chv_gentle_setting: SettingChildView get() = KaceViewUtils.findViewById(this,
    R.id.chv_gentle_setting, SettingChildView::class.java)

public val View.cl_deep_setting: ConstraintLayout get() = KaceViewUtils.findViewById(this,
    R.id.cl_deep_setting, ConstraintLayout::class.java)

public val View.iv_deep_setting: ImageView get() = KaceViewUtils.findViewById(this,
    R.id.iv_deep_setting, ImageView::class.java)

public val View.chv_deep_setting: SettingChildView get() = KaceViewUtils.findViewById(this,
    R.id.chv_deep_setting, SettingChildView::class.java)
