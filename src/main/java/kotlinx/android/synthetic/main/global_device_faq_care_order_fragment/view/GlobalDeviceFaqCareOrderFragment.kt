/*
 * Offers the views of a second, larger screen layout as View extension properties, each resolved
 * by passing the receiver, an id from the same faqcare R class and the declared type's class to
 * KaceViewUtils.findViewById. Several names, such as toolbar, ivFaqCareIcon, benefitsRecycleview,
 * treatmentRecyclerView and button_continue, also exist in the manage-fragment package with the
 * same id and type. Because they differ only by package, a file that star-imports both packages
 * gets an ambiguous reference and must import one of them explicitly. Nothing is cached here: each
 * property read performs a new lookup, so callers that read a view repeatedly may keep it in a
 * local.
 */
package kotlinx.android.synthetic.main.global_device_faq_care_order_fragment.view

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
import com.kanyun.kace.KaceViewUtils

public val View.faqCareRootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.faqCareRootView, ConstraintLayout::class.java)

/**
 * touch_outside is declared as plain View, so the lookup accepts any widget type under that id,
 * and callers get only View members such as click listeners and visibility.
 */
public val View.touch_outside: View
    get() = KaceViewUtils.findViewById(this, R.id.touch_outside, View::class.java)

public val View.faqCareContainerView: LinearLayoutCompat
    get() = KaceViewUtils.findViewById(this, R.id.faqCareContainerView, LinearLayoutCompat::class.java)

/**
 * Three toolbar properties, fc_toolbar, appToobar and toolbar, point at distinct ids with distinct
 * types; picking the wrong one still compiles but acts on another view.
 */
public val View.fc_toolbar: FaqCareToolbar
    get() = KaceViewUtils.findViewById(this, R.id.fc_toolbar, FaqCareToolbar::class.java)

public val View.appbar_layout: AppBarLayout
    get() = KaceViewUtils.findViewById(this, R.id.appbar_layout, AppBarLayout::class.java)

public val View.collapsing_toolbar_layout: CollapsingToolbarLayout
    get() = KaceViewUtils.findViewById(this, R.id.collapsing_toolbar_layout, CollapsingToolbarLayout::class.java)

public val View.planWelcome: PlanWelcomeLayout
    get() = KaceViewUtils.findViewById(this, R.id.planWelcome, PlanWelcomeLayout::class.java)

public val View.ivFaqCareIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivFaqCareIcon, ImageView::class.java)

public val View.appToobar: Toolbar
    get() = KaceViewUtils.findViewById(this, R.id.appToobar, Toolbar::class.java)

public val View.toolbar: AppResourceToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)

/**
 * scrollView here is a FaqCareNestedScrollView spelled with a capital V, unlike scrollview in the
 * manage package, so the two names are separate properties.
 */
public val View.scrollView: FaqCareNestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scrollView, FaqCareNestedScrollView::class.java)

public val View.scrollContainerView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.scrollContainerView, ConstraintLayout::class.java)

/**
 * Space draws nothing, so topSpace, space1 and bottomSpace matter only through their size and
 * layout params.
 */
public val View.topSpace: Space
    get() = KaceViewUtils.findViewById(this, R.id.topSpace, Space::class.java)

public val View.choosePlanIconView: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.choosePlanIconView, ImageView::class.java)

public val View.choosePlanTitleView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.choosePlanTitleView, TextView::class.java)

/**
 * Group is a ConstraintLayout helper rather than a container: setting its visibility changes the
 * visibility of the views it references, not of any children.
 */
public val View.choosePlanTitleGroup: Group
    get() = KaceViewUtils.findViewById(this, R.id.choosePlanTitleGroup, Group::class.java)

public val View.previewTreatmentSettingsContainer: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.previewTreatmentSettingsContainer, FrameLayout::class.java)

public val View.faqCareView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.faqCareView, ConstraintLayout::class.java)

/**
 * choosePlanCardView and previewChoosePlanCardView share a type but use separate ids, so each
 * returns its own instance, and state set on one is not mirrored to the other.
 */
public val View.choosePlanCardView: ChoosePlanCardView
    get() = KaceViewUtils.findViewById(this, R.id.choosePlanCardView, ChoosePlanCardView::class.java)

public val View.tvSelectLayoutHint: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSelectLayoutHint, TextView::class.java)

public val View.cvPlusTreatmentTitleRecyclerView: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cvPlusTreatmentTitleRecyclerView, CardView::class.java)

/**
 * No adapter or layout manager is set by this code; whoever reads a recycler view property must
 * attach those.
 */
public val View.plusTreatmentTitleRecyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.plusTreatmentTitleRecyclerView, RecyclerView::class.java)

public val View.tvTreatmentRecyclerViewHead: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTreatmentRecyclerViewHead, TextView::class.java)

public val View.tvTreatmentRecyclerViewSubHead: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTreatmentRecyclerViewSubHead, TextView::class.java)

public val View.treatmentRecyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.treatmentRecyclerView, RecyclerView::class.java)

public val View.tvTreatmentRecyclerViewFoot: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTreatmentRecyclerViewFoot, TextView::class.java)

public val View.space1: Space
    get() = KaceViewUtils.findViewById(this, R.id.space1, Space::class.java)

public val View.llTreatmentAIAssistantLayout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llTreatmentAIAssistantLayout, LinearLayout::class.java)

public val View.treatmentAIAssistantContainer: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.treatmentAIAssistantContainer, FrameLayout::class.java)

public val View.treatmentSettingsContainer: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.treatmentSettingsContainer, FrameLayout::class.java)

public val View.proModeCardView: ProModeCardView
    get() = KaceViewUtils.findViewById(this, R.id.proModeCardView, ProModeCardView::class.java)

public val View.ledLightsLayout: PlanLedLightsLayout
    get() = KaceViewUtils.findViewById(this, R.id.ledLightsLayout, PlanLedLightsLayout::class.java)

public val View.tvRecyclerViewHead: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvRecyclerViewHead, TextView::class.java)

/**
 * benefitsRecycleview keeps the spelling of its id and matches the manage package's property of
 * the same name and type.
 */
public val View.benefitsRecycleview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.benefitsRecycleview, RecyclerView::class.java)

public val View.bottomLayout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.bottomLayout, LinearLayout::class.java)

public val View.ivDeviceTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.ivDeviceTitle, TextView::class.java)

public val View.ivDevice: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivDevice, ImageView::class.java)

public val View.ivDeviceDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.ivDeviceDesc, TextView::class.java)

/**
 * Hint2 is declared before Hint1; declaration order has no effect, since each property resolves
 * only its own id.
 */
public val View.tvFaqCareIcontvFaqCareHint2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareIcontvFaqCareHint2, TextView::class.java)

public val View.tvFaqCareIcontvFaqCareHint1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareIcontvFaqCareHint1, TextView::class.java)

public val View.tvContactUs: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvContactUs, TextView::class.java)

public val View.bottomSpace: Space
    get() = KaceViewUtils.findViewById(this, R.id.bottomSpace, Space::class.java)

/**
 * previewCardView is declared as ConstraintLayout, not CardView, so only ConstraintLayout members
 * are reachable without a cast.
 */
public val View.previewCardView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.previewCardView, ConstraintLayout::class.java)

public val View.previewChoosePlanCardView: ChoosePlanCardView
    get() = KaceViewUtils.findViewById(this, R.id.previewChoosePlanCardView, ChoosePlanCardView::class.java)

public val View.previewProModeCardView: ProModeCardView
    get() = KaceViewUtils.findViewById(this, R.id.previewProModeCardView, ProModeCardView::class.java)

public val View.button_hint_view: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.button_hint_view, ConstraintLayout::class.java)

public val View.tvFaqCareHint0: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareHint0, TextView::class.java)

/**
 * Same id and type as button_continue in the manage package; which property is used depends only
 * on the imported package, and either one returns the TextView under R.id.button_continue found
 * from the receiver.
 */
public val View.button_continue: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_continue, TextView::class.java)
