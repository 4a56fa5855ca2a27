/*
 * Exposes the views of an OTA device layout as extension properties on any View, so code holding a
 * root view can reach each child by name. Each getter calls KaceViewUtils.findViewById with the
 * receiver, an id from the shared resource library's R and the expected class. Nothing in this
 * file stores the result, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.global_fragment_device_ota.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver must be a view whose subtree holds this id. Reading the property on any other view
 * leaves the outcome to KaceViewUtils.
 */
public val View.tv_device_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_device_title, TextView::class.java);

public val View.tv_ota_current_firmware_revision_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ota_current_firmware_revision_title, TextView::class.java);

public val View.tv_ota_current_firmware_revision_label: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ota_current_firmware_revision_label, TextView::class.java);

public val View.tv_ota_latest_firmware_revision_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ota_latest_firmware_revision_title, TextView::class.java);

public val View.tv_ota_latest_firmware_revision_label: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ota_latest_firmware_revision_label, TextView::class.java);

public val View.ll_battery_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_battery_layout, LinearLayout::class.java);

public val View.tv_ota_battery_label: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ota_battery_label, TextView::class.java);

/**
 * The type is the library's BatteryView, so the id in the layout must name that custom view for
 * the class argument to match.
 */
public val View.batteryLevelView: BatteryView
    get() = KaceViewUtils.findViewById(this, R.id.batteryLevelView, BatteryView::class.java);

public val View.tv_desc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_desc, TextView::class.java);

public val View.cv_confirm: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_confirm, CardView::class.java);

public val View.cv_cancel: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_cancel, CardView::class.java);
