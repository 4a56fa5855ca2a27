/*
 * Typed accessors for the views of a subscription detail screen, readable from either an Activity
 * or a Fragment. Each view id has a private extension on AndroidExtensionsBase that calls
 * findViewByIdCached with the owner, the R.id constant and the expected view class. Each id also
 * has two public extensions, one for Activity and one for Fragment, which cast the receiver to
 * AndroidExtensionsBase and delegate to that private getter. A read such as fragment.toolbar
 * therefore goes through the cast, then the private getter, then the cached lookup. No state is
 * kept in this file; every read repeats the lookup call.
 */
package kotlinx.android.synthetic.main.global_subscription_detail_fragment

import android.app.Activity
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.BillingInformationCardLayout
import com.dorrefen.foreoapp.faqcare.customview.DeviceSummaryInfoLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionBenefitsTextListLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionProModeLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionSummaryInfoLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionTreatmentListLayout
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the owner's view cache; the owner must implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.toolbar
    get() = findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

/**
 * The `as` cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase, before any lookup happens. After the cast, the static type is
 * AndroidExtensionsBase, so `.toolbar` resolves to the private extension rather than calling
 * itself again.
 */
public val Activity.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * This mirrors the Activity variant and reaches the same private getter, so a given id is looked
 * up the same way from either owner type.
 */
public val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The property type comes from the findViewByIdCached call, which receives
 * NestedScrollView::class.java along with the id. Changing the class literal changes what callers
 * see.
 */
private inline val AndroidExtensionsBase.scrollview
    get() = findViewByIdCached(this, R.id.scrollview, NestedScrollView::class.java)

public val Activity.scrollview
    get() = (this as AndroidExtensionsBase).scrollview

public val Fragment.scrollview
    get() = (this as AndroidExtensionsBase).scrollview

/**
 * The custom layout types here and below come from the app's customview package. Callers get their
 * own members, not just the generic View API.
 */
private inline val AndroidExtensionsBase.device_Summary_Info_Layout
    get() = findViewByIdCached(this, R.id.device_Summary_Info_Layout, DeviceSummaryInfoLayout::class.java)

public val Activity.device_Summary_Info_Layout
    get() = (this as AndroidExtensionsBase).device_Summary_Info_Layout

public val Fragment.device_Summary_Info_Layout
    get() = (this as AndroidExtensionsBase).device_Summary_Info_Layout

private inline val AndroidExtensionsBase.subscription_Summary_Info_Layout
    get() = findViewByIdCached(this, R.id.subscription_Summary_Info_Layout, SubscriptionSummaryInfoLayout::class.java)

public val Activity.subscription_Summary_Info_Layout
    get() = (this as AndroidExtensionsBase).subscription_Summary_Info_Layout

public val Fragment.subscription_Summary_Info_Layout
    get() = (this as AndroidExtensionsBase).subscription_Summary_Info_Layout

private inline val AndroidExtensionsBase.billing_Information_Card_Layout
    get() = findViewByIdCached(this, R.id.billing_Information_Card_Layout, BillingInformationCardLayout::class.java)

public val Activity.billing_Information_Card_Layout
    get() = (this as AndroidExtensionsBase).billing_Information_Card_Layout

public val Fragment.billing_Information_Card_Layout
    get() = (this as AndroidExtensionsBase).billing_Information_Card_Layout

private inline val AndroidExtensionsBase.plan_Includes_Title_View
    get() = findViewByIdCached(this, R.id.plan_Includes_Title_View, TextView::class.java)

public val Activity.plan_Includes_Title_View
    get() = (this as AndroidExtensionsBase).plan_Includes_Title_View

public val Fragment.plan_Includes_Title_View
    get() = (this as AndroidExtensionsBase).plan_Includes_Title_View

/**
 * Despite its name, this accessor is typed ConstraintLayout, not CardView. Callers only get
 * ConstraintLayout members, and the class literal must match that.
 */
private inline val AndroidExtensionsBase.plan_Includes_CardView
    get() = findViewByIdCached(this, R.id.plan_Includes_CardView, ConstraintLayout::class.java)

public val Activity.plan_Includes_CardView
    get() = (this as AndroidExtensionsBase).plan_Includes_CardView

public val Fragment.plan_Includes_CardView
    get() = (this as AndroidExtensionsBase).plan_Includes_CardView

private inline val AndroidExtensionsBase.benefits_Layout
    get() = findViewByIdCached(this, R.id.benefits_Layout, SubscriptionBenefitsTextListLayout::class.java)

public val Activity.benefits_Layout
    get() = (this as AndroidExtensionsBase).benefits_Layout

public val Fragment.benefits_Layout
    get() = (this as AndroidExtensionsBase).benefits_Layout

/**
 * This follows the same three-part pattern as the others. Adding a view means adding a private
 * getter plus the Activity and Fragment wrappers with a matching id and class.
 */
private inline val AndroidExtensionsBase.proMode_Layout
    get() = findViewByIdCached(this, R.id.proMode_Layout, SubscriptionProModeLayout::class.java)

public val Activity.proMode_Layout
    get() = (this as AndroidExtensionsBase).proMode_Layout

public val Fragment.proMode_Layout
    get() = (this as AndroidExtensionsBase).proMode_Layout

private inline val AndroidExtensionsBase.treatments_Layout
    get() = findViewByIdCached(this, R.id.treatments_Layout, SubscriptionTreatmentListLayout::class.java)

public val Activity.treatments_Layout
    get() = (this as AndroidExtensionsBase).treatments_Layout

public val Fragment.treatments_Layout
    get() = (this as AndroidExtensionsBase).treatments_Layout

private inline val AndroidExtensionsBase.terms_Conditions_View
    get() = findViewByIdCached(this, R.id.terms_Conditions_View, TextView::class.java)

public val Activity.terms_Conditions_View
    get() = (this as AndroidExtensionsBase).terms_Conditions_View

public val Fragment.terms_Conditions_View
    get() = (this as AndroidExtensionsBase).terms_Conditions_View

/**
 * This one is typed as androidx CardView, unlike plan_Includes_CardView above.
 */
private inline val AndroidExtensionsBase.order_Placeholder_CardView
    get() = findViewByIdCached(this, R.id.order_Placeholder_CardView, CardView::class.java)

public val Activity.order_Placeholder_CardView
    get() = (this as AndroidExtensionsBase).order_Placeholder_CardView

public val Fragment.order_Placeholder_CardView
    get() = (this as AndroidExtensionsBase).order_Placeholder_CardView

/**
 * The continue control is typed TextView, not Button. Callers use the TextView and View API, for
 * example to set a click listener.
 */
private inline val AndroidExtensionsBase.button_continue
    get() = findViewByIdCached(this, R.id.button_continue, TextView::class.java)

public val Activity.button_continue
    get() = (this as AndroidExtensionsBase).button_continue

/**
 * The Fragment route has the same cast requirement as the Activity one: the Fragment itself must
 * implement AndroidExtensionsBase, or this read throws.
 */
public val Fragment.button_continue
    get() = (this as AndroidExtensionsBase).button_continue
