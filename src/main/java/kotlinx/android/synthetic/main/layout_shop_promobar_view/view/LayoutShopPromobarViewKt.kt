/*
 * Lets code that holds a View reach the promo bar's views by id and class through
 * KaceViewUtils.findViewById. These getters mirror the Activity and Fragment getters of the same
 * names but need no AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.layout_shop_promobar_view.view

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.promotionsview.cubeview.CubeRotateLayout
import com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext.RotatingTextWrapper
import com.kanyun.kace.KaceViewUtils

public val View.switchModeCubeLayout: CubeRotateLayout
    get() = KaceViewUtils.findViewById(this, R.id.switchModeCubeLayout, CubeRotateLayout::class.java)

public val View.actionbarTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.actionbarTitle, TextView::class.java)

public val View.switcherTextWrapper: RotatingTextWrapper
    get() = KaceViewUtils.findViewById(this, R.id.switcherTextWrapper, RotatingTextWrapper::class.java)
