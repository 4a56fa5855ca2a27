/*
 * Exposes the views of one layout as typed properties on Activity and Fragment receivers, each
 * property reading one resource id. Each view has a private inline getter on AndroidExtensionsBase
 * that does the typed lookup. Two public getters cast their receiver to that type and reuse it, so
 * the lookup code exists once per view. An Activity or Fragment that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.adapter_subscription_item_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.DeviceSummaryInfoLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionStatusLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Inlined into both public getters below. Passing the Class lets the lookup return the declared
 * DeviceSummaryInfoLayout type with no cast at the call site.
 */
private inline val AndroidExtensionsBase.device_Summary_Info_Layout: DeviceSummaryInfoLayout
    get() = findViewByIdCached(this, R.id.device_Summary_Info_Layout, DeviceSummaryInfoLayout::class.java)

public val Activity.device_Summary_Info_Layout: DeviceSummaryInfoLayout
    get() = (this as AndroidExtensionsBase).device_Summary_Info_Layout

/**
 * The same cast applies here, so the fragment class itself must implement AndroidExtensionsBase
 * for this getter to work.
 */
public val Fragment.device_Summary_Info_Layout: DeviceSummaryInfoLayout
    get() = (this as AndroidExtensionsBase).device_Summary_Info_Layout

private inline val AndroidExtensionsBase.plan_Icon_View: ImageView
    get() = findViewByIdCached(this, R.id.plan_Icon_View, ImageView::class.java)

public val Activity.plan_Icon_View: ImageView
    get() = (this as AndroidExtensionsBase).plan_Icon_View

public val Fragment.plan_Icon_View: ImageView
    get() = (this as AndroidExtensionsBase).plan_Icon_View

private inline val AndroidExtensionsBase.plan_Name_View: TextView
    get() = findViewByIdCached(this, R.id.plan_Name_View, TextView::class.java)

public val Activity.plan_Name_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Name_View

public val Fragment.plan_Name_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Name_View

private inline val AndroidExtensionsBase.plan_Create_Date_View: TextView
    get() = findViewByIdCached(this, R.id.plan_Create_Date_View, TextView::class.java)

public val Activity.plan_Create_Date_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Create_Date_View

public val Fragment.plan_Create_Date_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Create_Date_View

private inline val AndroidExtensionsBase.subscription_Status_Layout: SubscriptionStatusLayout
    get() = findViewByIdCached(this, R.id.subscription_Status_Layout, SubscriptionStatusLayout::class.java)

public val Activity.subscription_Status_Layout: SubscriptionStatusLayout
    get() = (this as AndroidExtensionsBase).subscription_Status_Layout

public val Fragment.subscription_Status_Layout: SubscriptionStatusLayout
    get() = (this as AndroidExtensionsBase).subscription_Status_Layout
