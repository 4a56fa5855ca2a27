/*
 * Gives any View typed, read-only access to the children of the OTA-v2 device layout, one
 * extension property per child id. Every getter passes the receiver, the resource id and the
 * expected class to KaceViewUtils.findViewById. Nothing is stored, so each read repeats the
 * lookup, and the receiver is the view the lookup starts from.
 */
package kotlinx.android.synthetic.main.global_fragment_device_ota_v2.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView
import com.kanyun.kace.KaceViewUtils

public val View.tv_device_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_device_title, TextView::class.java)

public val View.notesRecyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.notesRecyclerView, RecyclerView::class.java)

public val View.ll_battery_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_battery_layout, LinearLayout::class.java)

public val View.tv_ota_battery_label: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ota_battery_label, TextView::class.java)

public val View.batteryLevelView: BatteryView
    get() = KaceViewUtils.findViewById(this, R.id.batteryLevelView, BatteryView::class.java)

/**
 * tv_desc, cv_confirm and cv_cancel are also declared on View in the download_prompt view package.
 * Star-importing both packages makes these names ambiguous, so import the one you need by name.
 */
public val View.tv_desc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_desc, TextView::class.java)

public val View.cv_confirm: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_confirm, CardView::class.java)

public val View.cv_cancel: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_cancel, CardView::class.java)
