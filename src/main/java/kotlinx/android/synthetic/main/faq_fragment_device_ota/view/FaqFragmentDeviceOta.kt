/*
 * Gives any View typed getters for eight child views of the OTA prompt layout: a title, a notes
 * list, a battery block with its label and level indicator, a description, and two card buttons.
 * Each getter passes the receiver, an id from the shared resource library and the expected class
 * to KaceViewUtils.findViewById. The lookup searches under the receiver view, so call the getters
 * on that layout's root or one of its parents.
 */
package kotlinx.android.synthetic.main.faq_fragment_device_ota.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView
import com.kanyun.kace.KaceViewUtils

public val View.tv_device_title: TextView get() = KaceViewUtils.findViewById(this,R.id.tv_device_title,TextView::class.java)

public val View.notesRecyclerView: RecyclerView get() = KaceViewUtils.findViewById(this,R.id.notesRecyclerView,RecyclerView::class.java)

public val View.ll_battery_layout: LinearLayout get() = KaceViewUtils.findViewById(this,R.id.ll_battery_layout,LinearLayout::class.java)

public val View.tv_ota_battery_label: TextView get() = KaceViewUtils.findViewById(this,R.id.tv_ota_battery_label,TextView::class.java)

/**
 * Typed as the library's BatteryView, so the element with this id is expected to be that class.
 */
public val View.batteryLevelView: BatteryView get() = KaceViewUtils.findViewById(this,R.id.batteryLevelView,BatteryView::class.java)

public val View.tv_desc: TextView get() = KaceViewUtils.findViewById(this,R.id.tv_desc,TextView::class.java)

public val View.cv_confirm: CardView get() = KaceViewUtils.findViewById(this,R.id.cv_confirm,CardView::class.java)

public val View.cv_cancel: CardView get() = KaceViewUtils.findViewById(this,R.id.cv_cancel,CardView::class.java)
