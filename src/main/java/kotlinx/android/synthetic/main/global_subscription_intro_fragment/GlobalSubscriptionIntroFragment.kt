/*
 * Exposes the views of one screen layout as typed properties on any Activity or Fragment, so
 * callers read toolbar or scrollView instead of looking views up by id themselves. Every view
 * follows the same three-part shape. A private inline extension on AndroidExtensionsBase passes a
 * resource id and an expected class to findViewByIdCached. A public Activity extension and a
 * public Fragment extension then cast their receiver to AndroidExtensionsBase and delegate to that
 * private one. Nothing here holds state, and each property does its lookup independently whenever
 * it is read.
 */
package kotlinx.android.synthetic.main.global_subscription_intro_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.FaqCareNestedScrollView
import com.dorrefen.foreoapp.faqcare.customview.HowToSubscribeLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionBenefitsCheckTextListLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionBenefitsImageTextListLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionDeviceIntroLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionProModeLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionTreatmentListLayout
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanLedLightsLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the cache of the owning Activity or Fragment.
private inline val AndroidExtensionsBase.subscriptionIntroRootView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.subscriptionIntroRootView, ConstraintLayout::class.java)

/**
 * The cast is an unchecked Kotlin cast, so an Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException rather than return null. The
 * cast expression has the static type AndroidExtensionsBase, so the call binds to the private
 * extension above. Without it, the call would bind to this same property and recurse without end.
 */
public val Activity.subscriptionIntroRootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).subscriptionIntroRootView

/**
 * It is the Fragment itself that is cast, not its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase for this getter to succeed.
 */
public val Fragment.subscriptionIntroRootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).subscriptionIntroRootView

/**
 * The declared property type and the class literal passed to findViewByIdCached must stay in step.
 * If the widget behind this id changes type in the layout, both must change together.
 */
private inline val AndroidExtensionsBase.appbar_Layout: AppBarLayout
    get() = findViewByIdCached(this, R.id.appbar_Layout, AppBarLayout::class.java)

public val Activity.appbar_Layout: AppBarLayout
    get() = (this as AndroidExtensionsBase).appbar_Layout

public val Fragment.appbar_Layout: AppBarLayout
    get() = (this as AndroidExtensionsBase).appbar_Layout

/**
 * Being private and inline, this body is expanded into each of the two public getters below, so
 * both perform the same lookup with the same id and class.
 */
private inline val AndroidExtensionsBase.collapsing_Toolbar_layout: CollapsingToolbarLayout
    get() = findViewByIdCached(this, R.id.collapsing_Toolbar_layout, CollapsingToolbarLayout::class.java)

public val Activity.collapsing_Toolbar_layout: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).collapsing_Toolbar_layout

public val Fragment.collapsing_Toolbar_layout: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).collapsing_Toolbar_layout

/**
 * Like every entry here, this exposes a non-null type, so callers receive the view without a null
 * check.
 */
private inline val AndroidExtensionsBase.example_Text_View: TextView
    get() = findViewByIdCached(this, R.id.example_Text_View, TextView::class.java)

public val Activity.example_Text_View: TextView
    get() = (this as AndroidExtensionsBase).example_Text_View

public val Fragment.example_Text_View: TextView
    get() = (this as AndroidExtensionsBase).example_Text_View

/**
 * Only the resource id tells this ImageView apart from toolbar_close_View, which shares the same
 * declared type.
 */
private inline val AndroidExtensionsBase.plan_Icon_View: ImageView
    get() = findViewByIdCached(this, R.id.plan_Icon_View, ImageView::class.java)

public val Activity.plan_Icon_View: ImageView
    get() = (this as AndroidExtensionsBase).plan_Icon_View

public val Fragment.plan_Icon_View: ImageView
    get() = (this as AndroidExtensionsBase).plan_Icon_View

/**
 * toolbar is a short, common name. If an Activity or Fragment declares its own toolbar member,
 * Kotlin resolves to that member rather than to this extension, because members win over
 * extensions.
 */
private inline val AndroidExtensionsBase.toolbar: Toolbar
    get() = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

public val Activity.toolbar: Toolbar
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: Toolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.toolbar_close_View: ImageView
    get() = findViewByIdCached(this, R.id.toolbar_close_View, ImageView::class.java)

public val Activity.toolbar_close_View: ImageView
    get() = (this as AndroidExtensionsBase).toolbar_close_View

public val Fragment.toolbar_close_View: ImageView
    get() = (this as AndroidExtensionsBase).toolbar_close_View

/**
 * The requested class is the custom FaqCareNestedScrollView, not a platform scroll view, so code
 * using this property sees that subclass's API.
 */
private inline val AndroidExtensionsBase.scrollView: FaqCareNestedScrollView
    get() = findViewByIdCached(this, R.id.scrollView, FaqCareNestedScrollView::class.java)

public val Activity.scrollView: FaqCareNestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView

public val Fragment.scrollView: FaqCareNestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView

/**
 * introView and subscriptionIntroRootView are both ConstraintLayout and differ only in the
 * resource id passed.
 */
private inline val AndroidExtensionsBase.introView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.introView, ConstraintLayout::class.java)

public val Activity.introView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).introView

public val Fragment.introView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).introView

private inline val AndroidExtensionsBase.plan_Description_View: TextView
    get() = findViewByIdCached(this, R.id.plan_Description_View, TextView::class.java)

public val Activity.plan_Description_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Description_View

public val Fragment.plan_Description_View: TextView
    get() = (this as AndroidExtensionsBase).plan_Description_View

/**
 * benefits_checkText_Layout and benefits_Layout are distinct ids with distinct custom types, so
 * swapping one for the other will not compile at call sites.
 */
private inline val AndroidExtensionsBase.benefits_checkText_Layout: SubscriptionBenefitsCheckTextListLayout
    get() = findViewByIdCached(this, R.id.benefits_checkText_Layout, SubscriptionBenefitsCheckTextListLayout::class.java)

public val Activity.benefits_checkText_Layout: SubscriptionBenefitsCheckTextListLayout
    get() = (this as AndroidExtensionsBase).benefits_checkText_Layout

public val Fragment.benefits_checkText_Layout: SubscriptionBenefitsCheckTextListLayout
    get() = (this as AndroidExtensionsBase).benefits_checkText_Layout

private inline val AndroidExtensionsBase.treatments_Layout: SubscriptionTreatmentListLayout
    get() = findViewByIdCached(this, R.id.treatments_Layout, SubscriptionTreatmentListLayout::class.java)

public val Activity.treatments_Layout: SubscriptionTreatmentListLayout
    get() = (this as AndroidExtensionsBase).treatments_Layout

public val Fragment.treatments_Layout: SubscriptionTreatmentListLayout
    get() = (this as AndroidExtensionsBase).treatments_Layout

private inline val AndroidExtensionsBase.proMode_Layout: SubscriptionProModeLayout
    get() = findViewByIdCached(this, R.id.proMode_Layout, SubscriptionProModeLayout::class.java)

public val Activity.proMode_Layout: SubscriptionProModeLayout
    get() = (this as AndroidExtensionsBase).proMode_Layout

public val Fragment.proMode_Layout: SubscriptionProModeLayout
    get() = (this as AndroidExtensionsBase).proMode_Layout

/**
 * PlanLedLightsLayout comes from the presentation.plan.widget package rather than customview. The
 * import fixes which class the literal and property type refer to.
 */
private inline val AndroidExtensionsBase.ledLightsLayout: PlanLedLightsLayout
    get() = findViewByIdCached(this, R.id.ledLightsLayout, PlanLedLightsLayout::class.java)

public val Activity.ledLightsLayout: PlanLedLightsLayout
    get() = (this as AndroidExtensionsBase).ledLightsLayout

public val Fragment.ledLightsLayout: PlanLedLightsLayout
    get() = (this as AndroidExtensionsBase).ledLightsLayout

private inline val AndroidExtensionsBase.benefits_Layout: SubscriptionBenefitsImageTextListLayout
    get() = findViewByIdCached(this, R.id.benefits_Layout, SubscriptionBenefitsImageTextListLayout::class.java)

public val Activity.benefits_Layout: SubscriptionBenefitsImageTextListLayout
    get() = (this as AndroidExtensionsBase).benefits_Layout

public val Fragment.benefits_Layout: SubscriptionBenefitsImageTextListLayout
    get() = (this as AndroidExtensionsBase).benefits_Layout

/**
 * The id and class here follow the same pairing rule. A mismatch between them shows up only when
 * the property is read, not when this code compiles.
 */
private inline val AndroidExtensionsBase.device_Intro_Layout: SubscriptionDeviceIntroLayout
    get() = findViewByIdCached(this, R.id.device_Intro_Layout, SubscriptionDeviceIntroLayout::class.java)

public val Activity.device_Intro_Layout: SubscriptionDeviceIntroLayout
    get() = (this as AndroidExtensionsBase).device_Intro_Layout

public val Fragment.device_Intro_Layout: SubscriptionDeviceIntroLayout
    get() = (this as AndroidExtensionsBase).device_Intro_Layout

private inline val AndroidExtensionsBase.how_To_Subscribe_Layout: HowToSubscribeLayout
    get() = findViewByIdCached(this, R.id.how_To_Subscribe_Layout, HowToSubscribeLayout::class.java)

public val Activity.how_To_Subscribe_Layout: HowToSubscribeLayout
    get() = (this as AndroidExtensionsBase).how_To_Subscribe_Layout

public val Fragment.how_To_Subscribe_Layout: HowToSubscribeLayout
    get() = (this as AndroidExtensionsBase).how_To_Subscribe_Layout

/**
 * Hint2 is declared before Hint1, but declaration order has no effect, since each property is
 * resolved separately on access.
 */
private inline val AndroidExtensionsBase.tvFaqCareIcontvFaqCareHint2: TextView
    get() = findViewByIdCached(this, R.id.tvFaqCareIcontvFaqCareHint2, TextView::class.java)

public val Activity.tvFaqCareIcontvFaqCareHint2: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIcontvFaqCareHint2

public val Fragment.tvFaqCareIcontvFaqCareHint2: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIcontvFaqCareHint2

/**
 * The name tvFaqCareIcontvFaqCareHint1 must match the resource id exactly, because
 * R.id.tvFaqCareIcontvFaqCareHint1 is referenced by that spelling.
 */
private inline val AndroidExtensionsBase.tvFaqCareIcontvFaqCareHint1: TextView
    get() = findViewByIdCached(this, R.id.tvFaqCareIcontvFaqCareHint1, TextView::class.java)

public val Activity.tvFaqCareIcontvFaqCareHint1: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIcontvFaqCareHint1

public val Fragment.tvFaqCareIcontvFaqCareHint1: TextView
    get() = (this as AndroidExtensionsBase).tvFaqCareIcontvFaqCareHint1

/**
 * Like the others, this reads through the receiver's AndroidExtensionsBase, so it works only after
 * the cast succeeds.
 */
private inline val AndroidExtensionsBase.tvContactUs: TextView
    get() = findViewByIdCached(this, R.id.tvContactUs, TextView::class.java)

public val Activity.tvContactUs: TextView
    get() = (this as AndroidExtensionsBase).tvContactUs

public val Fragment.tvContactUs: TextView
    get() = (this as AndroidExtensionsBase).tvContactUs

/**
 * Space is a platform widget that draws nothing. This property is typed as Space, so callers can
 * only treat it as a layout gap.
 */
private inline val AndroidExtensionsBase.bottomSpace: Space
    get() = findViewByIdCached(this, R.id.bottomSpace, Space::class.java)

public val Activity.bottomSpace: Space
    get() = (this as AndroidExtensionsBase).bottomSpace

/**
 * This is the last Fragment accessor, and it follows the same cast-and-delegate pattern as every
 * other public getter in the package.
 */
public val Fragment.bottomSpace: Space
    get() = (this as AndroidExtensionsBase).bottomSpace
