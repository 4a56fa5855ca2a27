/*
 * View-receiver lookup of R.id.battery_info_view through KaceViewUtils, starting at the given view
 * and repeated on each read.
 */
package kotlinx.android.synthetic.main.global_battery_view.view

import android.view.View
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.kanyun.kace.KaceViewUtils

public val View.battery_info_view: BatteryInfoView
    get() = KaceViewUtils.findViewById(this, R.id.battery_info_view, BatteryInfoView::class.java)
