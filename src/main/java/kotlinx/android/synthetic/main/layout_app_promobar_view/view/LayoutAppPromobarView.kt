/*
 * Gives any View three typed properties for the promo bar's widgets, each found by its id in the
 * presentation module's R through KaceViewUtils.findViewById, with the class the result is
 * returned as.
 */
package kotlinx.android.synthetic.main.layout_app_promobar_view.view

import android.view.View
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.weight.promotionsview.cubeview.CubeRotateLayout
import com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext.RotatingTextWrapper
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * Nothing is stored here, so each read repeats the lookup under the receiver View; the id and the
 * class argument must agree with the widget's type.
 */
public val View.switchModeCubeLayout: CubeRotateLayout
    get() = KaceViewUtils.findViewById(this, R.id.switchModeCubeLayout, CubeRotateLayout::class.java)

public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.switcherTextWrapper: RotatingTextWrapper
    get() = KaceViewUtils.findViewById(this, R.id.switcherTextWrapper, RotatingTextWrapper::class.java)
