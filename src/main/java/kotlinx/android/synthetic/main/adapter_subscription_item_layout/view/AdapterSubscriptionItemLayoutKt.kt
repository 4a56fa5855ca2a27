/*
 * Gives any View typed properties for the same five ids, searching from that view rather than from
 * an Activity or Fragment. A caller can then read the children of one inflated item without
 * casting the receiver.
 */
package kotlinx.android.synthetic.main.adapter_subscription_item_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.DeviceSummaryInfoLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionStatusLayout
import com.kanyun.kace.KaceViewUtils

/**
 * Unlike the Activity and Fragment getters, this one makes no receiver cast, so any View works.
 * The Class argument fixes the returned type.
 */
public val View.device_Summary_Info_Layout: DeviceSummaryInfoLayout
    get() = KaceViewUtils.findViewById(this, R.id.device_Summary_Info_Layout, DeviceSummaryInfoLayout::class.java)

public val View.plan_Icon_View: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Icon_View, ImageView::class.java)

public val View.plan_Name_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Name_View, TextView::class.java)

public val View.plan_Create_Date_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Create_Date_View, TextView::class.java)

public val View.subscription_Status_Layout: SubscriptionStatusLayout
    get() = KaceViewUtils.findViewById(this, R.id.subscription_Status_Layout, SubscriptionStatusLayout::class.java)
