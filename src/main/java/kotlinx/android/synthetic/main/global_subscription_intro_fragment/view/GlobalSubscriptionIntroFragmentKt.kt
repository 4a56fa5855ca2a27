/*
 * Gives any View typed, nullable access to the child views of the subscription intro layout: the
 * app bar and toolbar, the scroll view, the benefit, treatment, LED and device sections, and the
 * footer texts. Each property hands its receiver, a resource id and the expected class to
 * KaceViewUtils.findViewById and returns that call's result. No state is kept in this file. Every
 * property is declared nullable, so callers must handle a null result.
 */
package kotlinx.android.synthetic.main.global_subscription_intro_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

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
import com.kanyun.kace.KaceViewUtils

/**
 * Ids are taken from the imported faqcare R class, so each id used in this file must exist in that
 * module's resources or the file does not compile.
 */
public val View.subscriptionIntroRootView: ConstraintLayout?
  get() = KaceViewUtils.findViewById(this, R.id.subscriptionIntroRootView, ConstraintLayout::class.java)

public val View.appbar_Layout: AppBarLayout?
  get() = KaceViewUtils.findViewById(this, R.id.appbar_Layout, AppBarLayout::class.java)

/**
 * The class literal passed as the last argument matches the declared property type, so the result
 * needs no cast at the call site. If a view's class changes in the layout, the property type and
 * this literal must change together.
 */
public val View.collapsing_Toolbar_layout: CollapsingToolbarLayout?
  get() = KaceViewUtils.findViewById(this, R.id.collapsing_Toolbar_layout,
      CollapsingToolbarLayout::class.java)

public val View.example_Text_View: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.example_Text_View, TextView::class.java)

public val View.plan_Icon_View: ImageView?
  get() = KaceViewUtils.findViewById(this, R.id.plan_Icon_View, ImageView::class.java)

public val View.toolbar: Toolbar?
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, Toolbar::class.java)

public val View.toolbar_close_View: ImageView?
  get() = KaceViewUtils.findViewById(this, R.id.toolbar_close_View, ImageView::class.java)

public val View.scrollView: FaqCareNestedScrollView?
  get() = KaceViewUtils.findViewById(this, R.id.scrollView, FaqCareNestedScrollView::class.java)

public val View.introView: ConstraintLayout?
  get() = KaceViewUtils.findViewById(this, R.id.introView, ConstraintLayout::class.java)

public val View.plan_Description_View: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.plan_Description_View, TextView::class.java)

/**
 * Each section layout from here down to the how-to-subscribe section is typed to its own custom
 * class. Their section-specific methods are therefore reachable straight from the returned value,
 * after a null check, without casting.
 */
public val View.benefits_checkText_Layout: SubscriptionBenefitsCheckTextListLayout?
  get() = KaceViewUtils.findViewById(this, R.id.benefits_checkText_Layout,
      SubscriptionBenefitsCheckTextListLayout::class.java)

public val View.treatments_Layout: SubscriptionTreatmentListLayout?
  get() = KaceViewUtils.findViewById(this, R.id.treatments_Layout,
      SubscriptionTreatmentListLayout::class.java)

public val View.proMode_Layout: SubscriptionProModeLayout?
  get() = KaceViewUtils.findViewById(this, R.id.proMode_Layout, SubscriptionProModeLayout::class.java)

public val View.ledLightsLayout: PlanLedLightsLayout?
  get() = KaceViewUtils.findViewById(this, R.id.ledLightsLayout, PlanLedLightsLayout::class.java)

public val View.benefits_Layout: SubscriptionBenefitsImageTextListLayout?
  get() = KaceViewUtils.findViewById(this, R.id.benefits_Layout,
      SubscriptionBenefitsImageTextListLayout::class.java)

public val View.device_Intro_Layout: SubscriptionDeviceIntroLayout?
  get() = KaceViewUtils.findViewById(this, R.id.device_Intro_Layout,
      SubscriptionDeviceIntroLayout::class.java)

public val View.how_To_Subscribe_Layout: HowToSubscribeLayout?
  get() = KaceViewUtils.findViewById(this, R.id.how_To_Subscribe_Layout,
      HowToSubscribeLayout::class.java)

/**
 * Property names match their resource ids character for character. Renaming an id in the layout
 * therefore means renaming the property and every caller.
 */
public val View.tvFaqCareIcontvFaqCareHint2: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareIcontvFaqCareHint2, TextView::class.java)

public val View.tvFaqCareIcontvFaqCareHint1: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.tvFaqCareIcontvFaqCareHint1, TextView::class.java)

public val View.tvContactUs: TextView?
  get() = KaceViewUtils.findViewById(this, R.id.tvContactUs, TextView::class.java)

public val View.bottomSpace: Space?
  get() = KaceViewUtils.findViewById(this, R.id.bottomSpace, Space::class.java)
