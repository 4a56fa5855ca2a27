/*
 * Gives Activity and Fragment code typed, property-style access to the views of one layout, with
 * one property name per view id. Each id has three declarations. A private inline getter on
 * AndroidExtensionsBase passes the receiver, the R.id constant and the expected view class to
 * findViewByIdCached. Two public getters, one on Activity and one on Fragment, cast their receiver
 * to AndroidExtensionsBase and read that private getter. No property has a backing field, so every
 * read repeats the cast and the lookup call. A host that does not implement AndroidExtensionsBase
 * fails with ClassCastException on any access.
 */
package kotlinx.android.synthetic.main.global_device_faq_care_order_fragment

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.ChoosePlanCardView
import com.dorrefen.foreoapp.faqcare.customview.FaqCareNestedScrollView
import com.dorrefen.foreoapp.faqcare.customview.FaqCareToolbar
import com.dorrefen.foreoapp.faqcare.customview.PlanWelcomeLayout
import com.dorrefen.foreoapp.faqcare.customview.ProModeCardView
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanLedLightsLayout
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into the two public getters below
 * and cannot be reached from outside this file. The receiver, the id and
 * ConstraintLayout::class.java all go to findViewByIdCached, and its result is returned unchanged.
 */
private inline val AndroidExtensionsBase.faqCareRootView: ConstraintLayout
  get() {
    // The class argument and the declared property type are the same here, as they are for every
    // id in this file. A view of another class under this id cannot be used as the
    // ConstraintLayout this property promises.
    return findViewByIdCached(this,
        R.id.faqCareRootView,
        ConstraintLayout::class.java)
  }

/**
 * Extension properties are chosen by the static type, so an expression typed as Activity picks
 * this overload. The as-cast is checked only at run time and throws ClassCastException when the
 * Activity does not implement AndroidExtensionsBase.
 */
public val Activity.faqCareRootView: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).faqCareRootView
  }

/**
 * Both public casts reach the same private getter, so Activity and Fragment hosts resolve
 * faqCareRootView through identical code with the same id and class.
 */
public val Fragment.faqCareRootView: ConstraintLayout
  get() {
    // The cast applies to the Fragment object itself, not to its root view. A Fragment subclass
    // that does not implement AndroidExtensionsBase fails at this line whatever state its views
    // are in.
    return (this as AndroidExtensionsBase).faqCareRootView
  }

/**
 * View::class.java is the widest class that can be requested, so callers see only View members
 * here. A narrower type would need a cast at the call site.
 */
private inline val AndroidExtensionsBase.touch_outside: View
  get() {
    return findViewByIdCached(this,
        R.id.touch_outside,
        View::class.java)
  }

public val Activity.touch_outside: View
  get() {
    return (this as AndroidExtensionsBase).touch_outside
  }

public val Fragment.touch_outside: View
  get() {
    return (this as AndroidExtensionsBase).touch_outside
  }

/**
 * The declared type is androidx.appcompat LinearLayoutCompat, not the android.widget.LinearLayout
 * used by llTreatmentAIAssistantLayout and bottomLayout. A view inflated as one of these classes
 * is not an instance of the other, so the two types are not interchangeable.
 */
private inline val AndroidExtensionsBase.faqCareContainerView: LinearLayoutCompat
  get() {
    return findViewByIdCached(this,
        R.id.faqCareContainerView,
        LinearLayoutCompat::class.java)
  }

public val Activity.faqCareContainerView: LinearLayoutCompat
  get() {
    return (this as AndroidExtensionsBase).faqCareContainerView
  }

public val Fragment.faqCareContainerView: LinearLayoutCompat
  get() {
    return (this as AndroidExtensionsBase).faqCareContainerView
  }

/**
 * fc_toolbar, appToobar and toolbar are three separate ids with three different toolbar types.
 * Each getter asks for its own class, so using one property where another's type is expected does
 * not compile.
 */
private inline val AndroidExtensionsBase.fc_toolbar: FaqCareToolbar
  get() {
    return findViewByIdCached(this,
        R.id.fc_toolbar,
        FaqCareToolbar::class.java)
  }

public val Activity.fc_toolbar: FaqCareToolbar
  get() {
    return (this as AndroidExtensionsBase).fc_toolbar
  }

public val Fragment.fc_toolbar: FaqCareToolbar
  get() {
    return (this as AndroidExtensionsBase).fc_toolbar
  }

/**
 * AppBarLayout and CollapsingToolbarLayout come from the Material Components library. These
 * getters only return the views and attach no scroll behaviour, offset listener or flags.
 */
private inline val AndroidExtensionsBase.appbar_layout: AppBarLayout
  get() {
    return findViewByIdCached(this,
        R.id.appbar_layout,
        AppBarLayout::class.java)
  }

public val Activity.appbar_layout: AppBarLayout
  get() {
    return (this as AndroidExtensionsBase).appbar_layout
  }

public val Fragment.appbar_layout: AppBarLayout
  get() {
    return (this as AndroidExtensionsBase).appbar_layout
  }

private inline val AndroidExtensionsBase.collapsing_toolbar_layout: CollapsingToolbarLayout
  get() {
    return findViewByIdCached(this,
        R.id.collapsing_toolbar_layout,
        CollapsingToolbarLayout::class.java)
  }

public val Activity.collapsing_toolbar_layout: CollapsingToolbarLayout
  get() {
    return (this as AndroidExtensionsBase).collapsing_toolbar_layout
  }

public val Fragment.collapsing_toolbar_layout: CollapsingToolbarLayout
  get() {
    return (this as AndroidExtensionsBase).collapsing_toolbar_layout
  }

/**
 * PlanWelcomeLayout is returned with its own type, so callers can use its members without casting,
 * unlike a lookup typed as plain View.
 */
private inline val AndroidExtensionsBase.planWelcome: PlanWelcomeLayout
  get() {
    return findViewByIdCached(this,
        R.id.planWelcome,
        PlanWelcomeLayout::class.java)
  }

public val Activity.planWelcome: PlanWelcomeLayout
  get() {
    return (this as AndroidExtensionsBase).planWelcome
  }

public val Fragment.planWelcome: PlanWelcomeLayout
  get() {
    return (this as AndroidExtensionsBase).planWelcome
  }

private inline val AndroidExtensionsBase.ivFaqCareIcon: ImageView
  get() {
    return findViewByIdCached(this,
        R.id.ivFaqCareIcon,
        ImageView::class.java)
  }

public val Activity.ivFaqCareIcon: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivFaqCareIcon
  }

public val Fragment.ivFaqCareIcon: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivFaqCareIcon
  }

/**
 * The Toolbar type here is androidx.appcompat.widget.Toolbar, as the import fixes, not the
 * platform android.widget.Toolbar. A method expecting the platform class will not accept this
 * value.
 */
private inline val AndroidExtensionsBase.appToobar: Toolbar
  get() {
    return findViewByIdCached(this,
        R.id.appToobar,
        Toolbar::class.java)
  }

public val Activity.appToobar: Toolbar
  get() {
    return (this as AndroidExtensionsBase).appToobar
  }

public val Fragment.appToobar: Toolbar
  get() {
    return (this as AndroidExtensionsBase).appToobar
  }

/**
 * R.id.toolbar is read from the single R class imported at the top, even though AppResourceToolbar
 * itself comes from a different package.
 */
private inline val AndroidExtensionsBase.toolbar: AppResourceToolbar
  get() {
    return findViewByIdCached(this,
        R.id.toolbar,
        AppResourceToolbar::class.java)
  }

public val Activity.toolbar: AppResourceToolbar
  get() {
    return (this as AndroidExtensionsBase).toolbar
  }

public val Fragment.toolbar: AppResourceToolbar
  get() {
    return (this as AndroidExtensionsBase).toolbar
  }

/**
 * Returned as FaqCareNestedScrollView so that callers reach that class's own members.
 * scrollContainerView below has a separate id and is looked up independently, not derived from
 * this view.
 */
private inline val AndroidExtensionsBase.scrollView: FaqCareNestedScrollView
  get() {
    return findViewByIdCached(this,
        R.id.scrollView,
        FaqCareNestedScrollView::class.java)
  }

public val Activity.scrollView: FaqCareNestedScrollView
  get() {
    return (this as AndroidExtensionsBase).scrollView
  }

public val Fragment.scrollView: FaqCareNestedScrollView
  get() {
    return (this as AndroidExtensionsBase).scrollView
  }

private inline val AndroidExtensionsBase.scrollContainerView: ConstraintLayout
  get() {
    return findViewByIdCached(this,
        R.id.scrollContainerView,
        ConstraintLayout::class.java)
  }

public val Activity.scrollContainerView: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).scrollContainerView
  }

public val Fragment.scrollContainerView: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).scrollContainerView
  }

/**
 * android.widget.Space draws nothing. The getter returns it like any other view, and topSpace,
 * space1 and bottomSpace are three distinct ids of that class.
 */
private inline val AndroidExtensionsBase.topSpace: Space
  get() {
    return findViewByIdCached(this,
        R.id.topSpace,
        Space::class.java)
  }

public val Activity.topSpace: Space
  get() {
    return (this as AndroidExtensionsBase).topSpace
  }

public val Fragment.topSpace: Space
  get() {
    return (this as AndroidExtensionsBase).topSpace
  }

/**
 * choosePlanIconView and choosePlanTitleView are plain ImageView and TextView lookups.
 * choosePlanTitleGroup, declared next, is a separate id and is not resolved from either of them.
 */
private inline val AndroidExtensionsBase.choosePlanIconView: ImageView
  get() {
    return findViewByIdCached(this,
        R.id.choosePlanIconView,
        ImageView::class.java)
  }

public val Activity.choosePlanIconView: ImageView
  get() {
    return (this as AndroidExtensionsBase).choosePlanIconView
  }

public val Fragment.choosePlanIconView: ImageView
  get() {
    return (this as AndroidExtensionsBase).choosePlanIconView
  }

private inline val AndroidExtensionsBase.choosePlanTitleView: TextView
  get() {
    return findViewByIdCached(this,
        R.id.choosePlanTitleView,
        TextView::class.java)
  }

public val Activity.choosePlanTitleView: TextView
  get() {
    return (this as AndroidExtensionsBase).choosePlanTitleView
  }

public val Fragment.choosePlanTitleView: TextView
  get() {
    return (this as AndroidExtensionsBase).choosePlanTitleView
  }

/**
 * Group is a ConstraintLayout helper that is itself a View subclass, so it is fetched by id
 * exactly like the widgets. ConstraintLayout applies a Group's visibility to the views it
 * references.
 */
private inline val AndroidExtensionsBase.choosePlanTitleGroup: Group
  get() {
    return findViewByIdCached(this,
        R.id.choosePlanTitleGroup,
        Group::class.java)
  }

public val Activity.choosePlanTitleGroup: Group
  get() {
    return (this as AndroidExtensionsBase).choosePlanTitleGroup
  }

public val Fragment.choosePlanTitleGroup: Group
  get() {
    return (this as AndroidExtensionsBase).choosePlanTitleGroup
  }

/**
 * previewTreatmentSettingsContainer, treatmentAIAssistantContainer and treatmentSettingsContainer
 * are three FrameLayouts with their own ids. Each getter returns a different container, so
 * children added to one do not appear in another.
 */
private inline val AndroidExtensionsBase.previewTreatmentSettingsContainer: FrameLayout
  get() {
    return findViewByIdCached(this,
        R.id.previewTreatmentSettingsContainer,
        FrameLayout::class.java)
  }

public val Activity.previewTreatmentSettingsContainer: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).previewTreatmentSettingsContainer
  }

public val Fragment.previewTreatmentSettingsContainer: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).previewTreatmentSettingsContainer
  }

/**
 * Five ids in this file share the ConstraintLayout type: faqCareRootView, scrollContainerView,
 * faqCareView, previewCardView and button_hint_view. The type cannot tell them apart and only the
 * id does, so the compiler will not catch a mix-up between these properties.
 */
private inline val AndroidExtensionsBase.faqCareView: ConstraintLayout
  get() {
    return findViewByIdCached(this,
        R.id.faqCareView,
        ConstraintLayout::class.java)
  }

public val Activity.faqCareView: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).faqCareView
  }

public val Fragment.faqCareView: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).faqCareView
  }

/**
 * choosePlanCardView and previewChoosePlanCardView have the same class but separate ids. Each
 * getter returns its own instance, and a change made through one property is not seen through the
 * other.
 */
private inline val AndroidExtensionsBase.choosePlanCardView: ChoosePlanCardView
  get() {
    return findViewByIdCached(this,
        R.id.choosePlanCardView,
        ChoosePlanCardView::class.java)
  }

public val Activity.choosePlanCardView: ChoosePlanCardView
  get() {
    return (this as AndroidExtensionsBase).choosePlanCardView
  }

public val Fragment.choosePlanCardView: ChoosePlanCardView
  get() {
    return (this as AndroidExtensionsBase).choosePlanCardView
  }

private inline val AndroidExtensionsBase.tvSelectLayoutHint: TextView
  get() {
    return findViewByIdCached(this,
        R.id.tvSelectLayoutHint,
        TextView::class.java)
  }

public val Activity.tvSelectLayoutHint: TextView
  get() {
    return (this as AndroidExtensionsBase).tvSelectLayoutHint
  }

public val Fragment.tvSelectLayoutHint: TextView
  get() {
    return (this as AndroidExtensionsBase).tvSelectLayoutHint
  }

/**
 * Typed as androidx.cardview CardView. plusTreatmentTitleRecyclerView, declared next, is the
 * RecyclerView and is a separate lookup by its own id.
 */
private inline val AndroidExtensionsBase.cvPlusTreatmentTitleRecyclerView: CardView
  get() {
    return findViewByIdCached(this,
        R.id.cvPlusTreatmentTitleRecyclerView,
        CardView::class.java)
  }

public val Activity.cvPlusTreatmentTitleRecyclerView: CardView
  get() {
    return (this as AndroidExtensionsBase).cvPlusTreatmentTitleRecyclerView
  }

public val Fragment.cvPlusTreatmentTitleRecyclerView: CardView
  get() {
    return (this as AndroidExtensionsBase).cvPlusTreatmentTitleRecyclerView
  }

/**
 * The three RecyclerView getters (plusTreatmentTitleRecyclerView, treatmentRecyclerView,
 * benefitsRecycleview) only return the view. No adapter or layout manager is set here, so an
 * adapter must be attached elsewhere before any item is shown.
 */
private inline val AndroidExtensionsBase.plusTreatmentTitleRecyclerView: RecyclerView
  get() {
    return findViewByIdCached(this,
        R.id.plusTreatmentTitleRecyclerView,
        RecyclerView::class.java)
  }

public val Activity.plusTreatmentTitleRecyclerView: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).plusTreatmentTitleRecyclerView
  }

public val Fragment.plusTreatmentTitleRecyclerView: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).plusTreatmentTitleRecyclerView
  }

/**
 * tvTreatmentRecyclerViewHead, tvTreatmentRecyclerViewSubHead and tvTreatmentRecyclerViewFoot are
 * independent TextView lookups. Nothing in these getters ties them to treatmentRecyclerView or to
 * each other.
 */
private inline val AndroidExtensionsBase.tvTreatmentRecyclerViewHead: TextView
  get() {
    return findViewByIdCached(this,
        R.id.tvTreatmentRecyclerViewHead,
        TextView::class.java)
  }

public val Activity.tvTreatmentRecyclerViewHead: TextView
  get() {
    return (this as AndroidExtensionsBase).tvTreatmentRecyclerViewHead
  }

public val Fragment.tvTreatmentRecyclerViewHead: TextView
  get() {
    return (this as AndroidExtensionsBase).tvTreatmentRecyclerViewHead
  }

private inline val AndroidExtensionsBase.tvTreatmentRecyclerViewSubHead: TextView
  get() {
    return findViewByIdCached(this,
        R.id.tvTreatmentRecyclerViewSubHead,
        TextView::class.java)
  }

public val Activity.tvTreatmentRecyclerViewSubHead: TextView
  get() {
    return (this as AndroidExtensionsBase).tvTreatmentRecyclerViewSubHead
  }

public val Fragment.tvTreatmentRecyclerViewSubHead: TextView
  get() {
    return (this as AndroidExtensionsBase).tvTreatmentRecyclerViewSubHead
  }

/**
 * The lookup happens again on every read because there is no backing field. Callers that use the
 * view many times can hold the returned reference in a local instead.
 */
private inline val AndroidExtensionsBase.treatmentRecyclerView: RecyclerView
  get() {
    return findViewByIdCached(this,
        R.id.treatmentRecyclerView,
        RecyclerView::class.java)
  }

public val Activity.treatmentRecyclerView: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).treatmentRecyclerView
  }

public val Fragment.treatmentRecyclerView: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).treatmentRecyclerView
  }

private inline val AndroidExtensionsBase.tvTreatmentRecyclerViewFoot: TextView
  get() {
    return findViewByIdCached(this,
        R.id.tvTreatmentRecyclerViewFoot,
        TextView::class.java)
  }

public val Activity.tvTreatmentRecyclerViewFoot: TextView
  get() {
    return (this as AndroidExtensionsBase).tvTreatmentRecyclerViewFoot
  }

public val Fragment.tvTreatmentRecyclerViewFoot: TextView
  get() {
    return (this as AndroidExtensionsBase).tvTreatmentRecyclerViewFoot
  }

private inline val AndroidExtensionsBase.space1: Space
  get() {
    return findViewByIdCached(this,
        R.id.space1,
        Space::class.java)
  }

public val Activity.space1: Space
  get() {
    return (this as AndroidExtensionsBase).space1
  }

public val Fragment.space1: Space
  get() {
    return (this as AndroidExtensionsBase).space1
  }

/**
 * llTreatmentAIAssistantLayout is an android.widget.LinearLayout, and
 * treatmentAIAssistantContainer, declared next, is a separate FrameLayout id. Neither getter finds
 * its view through the other.
 */
private inline val AndroidExtensionsBase.llTreatmentAIAssistantLayout: LinearLayout
  get() {
    return findViewByIdCached(this,
        R.id.llTreatmentAIAssistantLayout,
        LinearLayout::class.java)
  }

public val Activity.llTreatmentAIAssistantLayout: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).llTreatmentAIAssistantLayout
  }

public val Fragment.llTreatmentAIAssistantLayout: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).llTreatmentAIAssistantLayout
  }

private inline val AndroidExtensionsBase.treatmentAIAssistantContainer: FrameLayout
  get() {
    return findViewByIdCached(this,
        R.id.treatmentAIAssistantContainer,
        FrameLayout::class.java)
  }

public val Activity.treatmentAIAssistantContainer: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).treatmentAIAssistantContainer
  }

public val Fragment.treatmentAIAssistantContainer: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).treatmentAIAssistantContainer
  }

/**
 * treatmentSettingsContainer and previewTreatmentSettingsContainer are distinct ids of the same
 * class. Choosing the wrong property compiles without error and silently targets the other
 * container.
 */
private inline val AndroidExtensionsBase.treatmentSettingsContainer: FrameLayout
  get() {
    return findViewByIdCached(this,
        R.id.treatmentSettingsContainer,
        FrameLayout::class.java)
  }

public val Activity.treatmentSettingsContainer: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).treatmentSettingsContainer
  }

public val Fragment.treatmentSettingsContainer: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).treatmentSettingsContainer
  }

/**
 * proModeCardView and previewProModeCardView both return ProModeCardView. As with the plan cards,
 * only the id decides which of the two instances comes back.
 */
private inline val AndroidExtensionsBase.proModeCardView: ProModeCardView
  get() {
    return findViewByIdCached(this,
        R.id.proModeCardView,
        ProModeCardView::class.java)
  }

public val Activity.proModeCardView: ProModeCardView
  get() {
    return (this as AndroidExtensionsBase).proModeCardView
  }

public val Fragment.proModeCardView: ProModeCardView
  get() {
    return (this as AndroidExtensionsBase).proModeCardView
  }

/**
 * PlanLedLightsLayout is imported from a presentation widget package rather than the customview
 * package used by the other project views. Apart from that class, the getter is built like all the
 * others.
 */
private inline val AndroidExtensionsBase.ledLightsLayout: PlanLedLightsLayout
  get() {
    return findViewByIdCached(this,
        R.id.ledLightsLayout,
        PlanLedLightsLayout::class.java)
  }

public val Activity.ledLightsLayout: PlanLedLightsLayout
  get() {
    return (this as AndroidExtensionsBase).ledLightsLayout
  }

public val Fragment.ledLightsLayout: PlanLedLightsLayout
  get() {
    return (this as AndroidExtensionsBase).ledLightsLayout
  }

private inline val AndroidExtensionsBase.tvRecyclerViewHead: TextView
  get() {
    return findViewByIdCached(this,
        R.id.tvRecyclerViewHead,
        TextView::class.java)
  }

public val Activity.tvRecyclerViewHead: TextView
  get() {
    return (this as AndroidExtensionsBase).tvRecyclerViewHead
  }

public val Fragment.tvRecyclerViewHead: TextView
  get() {
    return (this as AndroidExtensionsBase).tvRecyclerViewHead
  }

/**
 * The property name and the R.id constant are tied together. If the id is removed or renamed in
 * the layout, R.id.benefitsRecycleview no longer resolves and this file stops compiling.
 */
private inline val AndroidExtensionsBase.benefitsRecycleview: RecyclerView
  get() {
    return findViewByIdCached(this,
        R.id.benefitsRecycleview,
        RecyclerView::class.java)
  }

public val Activity.benefitsRecycleview: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).benefitsRecycleview
  }

public val Fragment.benefitsRecycleview: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).benefitsRecycleview
  }

/**
 * bottomLayout is a LinearLayout. The ivDeviceTitle, ivDevice and ivDeviceDesc lookups after it
 * are separate ids and are not found by searching inside bottomLayout.
 */
private inline val AndroidExtensionsBase.bottomLayout: LinearLayout
  get() {
    return findViewByIdCached(this,
        R.id.bottomLayout,
        LinearLayout::class.java)
  }

public val Activity.bottomLayout: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).bottomLayout
  }

public val Fragment.bottomLayout: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).bottomLayout
  }

/**
 * Declared as TextView, as ivDeviceDesc also is. In this run of declarations only ivDevice is an
 * ImageView.
 */
private inline val AndroidExtensionsBase.ivDeviceTitle: TextView
  get() {
    return findViewByIdCached(this,
        R.id.ivDeviceTitle,
        TextView::class.java)
  }

public val Activity.ivDeviceTitle: TextView
  get() {
    return (this as AndroidExtensionsBase).ivDeviceTitle
  }

public val Fragment.ivDeviceTitle: TextView
  get() {
    return (this as AndroidExtensionsBase).ivDeviceTitle
  }

private inline val AndroidExtensionsBase.ivDevice: ImageView
  get() {
    return findViewByIdCached(this,
        R.id.ivDevice,
        ImageView::class.java)
  }

public val Activity.ivDevice: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivDevice
  }

public val Fragment.ivDevice: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivDevice
  }

private inline val AndroidExtensionsBase.ivDeviceDesc: TextView
  get() {
    return findViewByIdCached(this,
        R.id.ivDeviceDesc,
        TextView::class.java)
  }

public val Activity.ivDeviceDesc: TextView
  get() {
    return (this as AndroidExtensionsBase).ivDeviceDesc
  }

public val Fragment.ivDeviceDesc: TextView
  get() {
    return (this as AndroidExtensionsBase).ivDeviceDesc
  }

/**
 * Hint2 is declared before Hint1. Declaration order has no effect, because each getter looks up
 * its own id only when it is read.
 */
private inline val AndroidExtensionsBase.tvFaqCareIcontvFaqCareHint2: TextView
  get() {
    return findViewByIdCached(this,
        R.id.tvFaqCareIcontvFaqCareHint2,
        TextView::class.java)
  }

public val Activity.tvFaqCareIcontvFaqCareHint2: TextView
  get() {
    return (this as AndroidExtensionsBase).tvFaqCareIcontvFaqCareHint2
  }

public val Fragment.tvFaqCareIcontvFaqCareHint2: TextView
  get() {
    return (this as AndroidExtensionsBase).tvFaqCareIcontvFaqCareHint2
  }

private inline val AndroidExtensionsBase.tvFaqCareIcontvFaqCareHint1: TextView
  get() {
    return findViewByIdCached(this,
        R.id.tvFaqCareIcontvFaqCareHint1,
        TextView::class.java)
  }

public val Activity.tvFaqCareIcontvFaqCareHint1: TextView
  get() {
    return (this as AndroidExtensionsBase).tvFaqCareIcontvFaqCareHint1
  }

public val Fragment.tvFaqCareIcontvFaqCareHint1: TextView
  get() {
    return (this as AndroidExtensionsBase).tvFaqCareIcontvFaqCareHint1
  }

/**
 * tvContactUs is returned as a TextView. A TextView takes click listeners through View, so no
 * Button type is needed to attach one.
 */
private inline val AndroidExtensionsBase.tvContactUs: TextView
  get() {
    return findViewByIdCached(this,
        R.id.tvContactUs,
        TextView::class.java)
  }

public val Activity.tvContactUs: TextView
  get() {
    return (this as AndroidExtensionsBase).tvContactUs
  }

public val Fragment.tvContactUs: TextView
  get() {
    return (this as AndroidExtensionsBase).tvContactUs
  }

private inline val AndroidExtensionsBase.bottomSpace: Space
  get() {
    return findViewByIdCached(this,
        R.id.bottomSpace,
        Space::class.java)
  }

public val Activity.bottomSpace: Space
  get() {
    return (this as AndroidExtensionsBase).bottomSpace
  }

public val Fragment.bottomSpace: Space
  get() {
    return (this as AndroidExtensionsBase).bottomSpace
  }

/**
 * previewCardView, previewChoosePlanCardView and previewProModeCardView are looked up
 * independently. Nothing here checks whether the two cards are children of previewCardView.
 */
private inline val AndroidExtensionsBase.previewCardView: ConstraintLayout
  get() {
    return findViewByIdCached(this,
        R.id.previewCardView,
        ConstraintLayout::class.java)
  }

public val Activity.previewCardView: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).previewCardView
  }

public val Fragment.previewCardView: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).previewCardView
  }

private inline val AndroidExtensionsBase.previewChoosePlanCardView: ChoosePlanCardView
  get() {
    return findViewByIdCached(this,
        R.id.previewChoosePlanCardView,
        ChoosePlanCardView::class.java)
  }

public val Activity.previewChoosePlanCardView: ChoosePlanCardView
  get() {
    return (this as AndroidExtensionsBase).previewChoosePlanCardView
  }

public val Fragment.previewChoosePlanCardView: ChoosePlanCardView
  get() {
    return (this as AndroidExtensionsBase).previewChoosePlanCardView
  }

private inline val AndroidExtensionsBase.previewProModeCardView: ProModeCardView
  get() {
    return findViewByIdCached(this,
        R.id.previewProModeCardView,
        ProModeCardView::class.java)
  }

public val Activity.previewProModeCardView: ProModeCardView
  get() {
    return (this as AndroidExtensionsBase).previewProModeCardView
  }

public val Fragment.previewProModeCardView: ProModeCardView
  get() {
    return (this as AndroidExtensionsBase).previewProModeCardView
  }

/**
 * button_hint_view is one more ConstraintLayout, set apart from the others only by its id.
 * tvFaqCareHint0 and button_continue follow as separate TextView lookups.
 */
private inline val AndroidExtensionsBase.button_hint_view: ConstraintLayout
  get() {
    return findViewByIdCached(this,
        R.id.button_hint_view,
        ConstraintLayout::class.java)
  }

public val Activity.button_hint_view: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).button_hint_view
  }

public val Fragment.button_hint_view: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).button_hint_view
  }

private inline val AndroidExtensionsBase.tvFaqCareHint0: TextView
  get() {
    return findViewByIdCached(this,
        R.id.tvFaqCareHint0,
        TextView::class.java)
  }

public val Activity.tvFaqCareHint0: TextView
  get() {
    return (this as AndroidExtensionsBase).tvFaqCareHint0
  }

public val Fragment.tvFaqCareHint0: TextView
  get() {
    return (this as AndroidExtensionsBase).tvFaqCareHint0
  }

/**
 * Typed as TextView. The declared type sets which members callers can use without a cast, whatever
 * subclass the layout places under this id.
 */
private inline val AndroidExtensionsBase.button_continue: TextView
  get() {
    return findViewByIdCached(this,
        R.id.button_continue,
        TextView::class.java)
  }

public val Activity.button_continue: TextView
  get() {
    return (this as AndroidExtensionsBase).button_continue
  }

/**
 * Like every Fragment getter in this file, this one compiles for any Fragment. The requirement to
 * implement AndroidExtensionsBase is enforced only by the cast at run time.
 */
public val Fragment.button_continue: TextView
  get() {
    return (this as AndroidExtensionsBase).button_continue
  }
