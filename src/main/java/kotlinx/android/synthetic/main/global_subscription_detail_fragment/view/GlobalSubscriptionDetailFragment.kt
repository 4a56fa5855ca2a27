/*
 * Gives any View typed shortcuts to the children of the subscription detail screen. On every read,
 * each property calls KaceViewUtils.findViewById with the receiver, one R.id from this app's
 * resources and the expected class, and that class sets the property's return type. Nothing is
 * stored in this file, and it imposes no order on reads.
 */
package kotlinx.android.synthetic.main.global_subscription_detail_fragment.view

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.BillingInformationCardLayout
import com.dorrefen.foreoapp.faqcare.customview.DeviceSummaryInfoLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionBenefitsTextListLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionProModeLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionSummaryInfoLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionTreatmentListLayout
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is passed as the first argument, so which tree is searched depends on the View this
 * property is read on.
 */
val View.toolbar: AppResourceToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)

val View.scrollview: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scrollview, NestedScrollView::class.java)

/**
 * The property names repeat the layout ids exactly, including their mixed case. Renaming an id in
 * the XML therefore needs the same rename here.
 */
val View.device_Summary_Info_Layout: DeviceSummaryInfoLayout
    get() = KaceViewUtils.findViewById(this, R.id.device_Summary_Info_Layout, DeviceSummaryInfoLayout::class.java)

val View.subscription_Summary_Info_Layout: SubscriptionSummaryInfoLayout
    get() = KaceViewUtils.findViewById(this, R.id.subscription_Summary_Info_Layout, SubscriptionSummaryInfoLayout::class.java)

val View.billing_Information_Card_Layout: BillingInformationCardLayout
    get() = KaceViewUtils.findViewById(this, R.id.billing_Information_Card_Layout, BillingInformationCardLayout::class.java)

val View.plan_Includes_Title_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Includes_Title_View, TextView::class.java)

/**
 * The class argument fixes the return type, so despite the name a caller gets a ConstraintLayout
 * here, not a CardView.
 */
val View.plan_Includes_CardView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.plan_Includes_CardView, ConstraintLayout::class.java)

val View.benefits_Layout: SubscriptionBenefitsTextListLayout
    get() = KaceViewUtils.findViewById(this, R.id.benefits_Layout, SubscriptionBenefitsTextListLayout::class.java)

val View.proMode_Layout: SubscriptionProModeLayout
    get() = KaceViewUtils.findViewById(this, R.id.proMode_Layout, SubscriptionProModeLayout::class.java)

val View.treatments_Layout: SubscriptionTreatmentListLayout
    get() = KaceViewUtils.findViewById(this, R.id.treatments_Layout, SubscriptionTreatmentListLayout::class.java)

val View.terms_Conditions_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.terms_Conditions_View, TextView::class.java)

/**
 * Unlike plan_Includes_CardView above, this id is requested as androidx CardView.
 */
val View.order_Placeholder_CardView: CardView
    get() = KaceViewUtils.findViewById(this, R.id.order_Placeholder_CardView, CardView::class.java)

/**
 * Requested as TextView, so callers see only the TextView API for the continue button.
 */
val View.button_continue: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_continue, TextView::class.java)
