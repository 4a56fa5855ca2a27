/*
 * Gives any View the same property names for this layout's views, so code that holds an inflated
 * copy of it can reach its children directly. Each read passes the receiver, the R.id and the
 * expected class to KaceViewUtils.findViewById. Unlike the Activity and Fragment versions, nothing
 * is cast to AndroidExtensionsBase, so any View is accepted as a receiver.
 */
package kotlinx.android.synthetic.main.global_layout_ota_failed.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is what the lookup is given, so this should be called on a view that contains
 * R.id.tv_title.
 */
public val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.iv_horizontal_line: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_horizontal_line, ImageView::class.java)

public val View.tv_error_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_error_tip, TextView::class.java)

public val View.ll_battery_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_battery_layout, LinearLayout::class.java)

public val View.tv_ota_battery_label: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ota_battery_label, TextView::class.java)

public val View.batteryLevelView: BatteryView
    get() = KaceViewUtils.findViewById(this, R.id.batteryLevelView, BatteryView::class.java)

public val View.cv_confirm: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_confirm, CardView::class.java)
