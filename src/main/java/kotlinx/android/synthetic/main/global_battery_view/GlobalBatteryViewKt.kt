/*
 * Gives Activity and Fragment one typed property for the battery info view, both routed through a
 * private inline getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.global_battery_view

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.battery_info_view: BatteryInfoView
    get() = findViewByIdCached(this, R.id.battery_info_view, BatteryInfoView::class.java)

/**
 * The cast throws ClassCastException unless the activity implements AndroidExtensionsBase.
 */
public val Activity.battery_info_view: BatteryInfoView
    get() = (this as AndroidExtensionsBase).battery_info_view

public val Fragment.battery_info_view: BatteryInfoView
    get() = (this as AndroidExtensionsBase).battery_info_view
