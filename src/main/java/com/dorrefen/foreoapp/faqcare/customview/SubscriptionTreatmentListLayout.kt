/*
 * Builds a subscription section with three parts: a horizontal list of treatments, an optional
 * AI-assistant preview fragment and an optional treatment step settings view, all filled from one
 * SubscriptionInfo. A caller sets the click listener first and then calls render, which stores the
 * FragmentManager and fills the settings part. It then fills the title, description and list for
 * either the Detail or the Introduction page. The whole view hides itself when neither the
 * treatment list nor the settings container ends up visible. An outer NestedScrollView reports its
 * scroll to onScrollChange, which tells the settings view whether it is on screen.
 */
package com.dorrefen.foreoapp.faqcare.customview

import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.subscription.SubscriptionTreatment
import com.dorrefen.common.model.subscription.toSubscriptionStatus
import com.dorrefen.common.model.subscription.isCarePlan
import com.dorrefen.common.model.subscription.isEssentialsPlan
import com.dorrefen.common.model.subscription.isExpiredStatus
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.domain.model.SubscriptionPageType
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children.PremiumAIAssistantPreviewFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children.PremiumPreviewBean
import com.dorrefen.foreoapp.faqcare.utils.FragmentUtils
import com.dorrefen.foreoapp.faqcare.utils.visible
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrColor

class SubscriptionTreatmentListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var treatmentTitleView: TextView? = null
    private var treatmentSubtitleView: TextView? = null
    private var treatmentDescriptionView: TextView? = null

    private var treatmentLayout: LinearLayout? = null
    private var treatmentRecyclerView: RecyclerView? = null

    private var llTreatmentAIAssistantLayout: LinearLayout? = null
    private var treatmentSettingsLayout: FrameLayout? = null

    /**
     * Replaced on every render and left null unless showTreatmentSettings is 1; onScrollChange
     * reports visibility to whatever instance is held here.
     */
    var treatmentStepSettingsView: FaqCareTreatmentStepSettingsView? = null

    /**
     * Written by render before renderSetting reads it, so the preview fragment can only be
     * attached after render has been called.
     */
    var fragmentManager: FragmentManager? = null
    /**
     * Read only when render builds an adapter, so a listener set after render does not reach the
     * adapter already shown.
     */
    private var onTreatmentClickListener: ((SubscriptionInfo, SubscriptionTreatment) -> Unit)? =
        null

    init {
        // Inflating with attachToRoot true adds the layout's views as children of this view. Any
        // id that is not found leaves its field null, and every later use of that field is then
        // skipped through the safe calls.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_subscription_treatment_list, this, true)
        treatmentTitleView = findViewById(R.id.title_View)
        treatmentSubtitleView = findViewById(R.id.subtitle_View)
        treatmentDescriptionView = findViewById(R.id.desc_View)
        treatmentLayout = findViewById(R.id.treatment_Layout)
        treatmentRecyclerView = findViewById(R.id.treatment_RecyclerView)

        llTreatmentAIAssistantLayout = findViewById(R.id.llTreatmentAIAssistantLayout)
        treatmentSettingsLayout = findViewById(R.id.setting_Layout)

        init()
    }

    private fun init() {
        treatmentRecyclerView?.run {
            // The list scrolls sideways only and passes no nested scroll to its parent, so
            // vertical scrolling stays with the outer scroll view.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    fun setOnTreatmentClickListener(listener: ((subInfo: SubscriptionInfo, subTreatment: SubscriptionTreatment) -> Unit)) {
        this.onTreatmentClickListener = listener
    }

    fun onScrollChange(scrollview: NestedScrollView?, scrollY: Int, oldScrollY: Int) {
        val scrollBounds = Rect()
        // getLocalVisibleRect below overwrites this rect with the part of the settings container
        // that is visible, measured in the container's own coordinates.
        scrollview?.getHitRect(scrollBounds)
        treatmentSettingsLayout?.let {
            // Reported as visible only once three quarters of the settings view are on screen;
            // a partly shown view leaves the last state unchanged.
            if (it.visibility == View.VISIBLE && it.getLocalVisibleRect(scrollBounds)) {
                // With a container 400 px tall, a visible bottom of 300 passes, because 300 >= 400
                // * 3 / 4. A bottom of 250 sends nothing.
                if (scrollBounds.bottom >= it.height * 3 / 4) {
                    treatmentStepSettingsView?.onViewVisible(true)
                }
            } else {
                // Reached when the container is hidden or wholly off screen.
                treatmentStepSettingsView?.onViewVisible(false)
            }
        }
    }

    fun render(
        fragmentManager: FragmentManager,
        info: SubscriptionInfo,
        pageType: SubscriptionPageType = SubscriptionPageType.Detail,
        themeResId: Int? = null,
        themeStyle: ThemeStyle? = null,
    ) {
        this.fragmentManager = fragmentManager

        // Settings go first because renderIntroduction reads the settings container's visibility
        // to decide whether to show the title, and the last line of render reads it as well.
        renderSetting(info, pageType.index, themeResId, themeStyle)
        if (pageType == SubscriptionPageType.Detail) {
            renderDetail(info, themeResId, themeStyle)
        } else if (pageType == SubscriptionPageType.Introduction) {
            renderIntroduction(info, themeResId, themeStyle)
        }

        // With no treatments and no settings view, the whole section is GONE rather than leaving
        // an empty header.
        visibility = if (treatmentLayout?.visibility == View.VISIBLE ||
            treatmentSettingsLayout?.visibility == View.VISIBLE
        ) VISIBLE else GONE
    }

    private fun renderDetail(info: SubscriptionInfo, themeResId: Int? = null, themeStyle: ThemeStyle? = null) {
        // A single treatment is padded with a null entry, so the adapter always receives at least
        // two items once any exist. For example, [A] becomes [A, null], [A, B] stays unchanged,
        // and a null or empty list stays empty, which hides the list.
        val treatmentsList = info.treatments?.toMutableList<SubscriptionTreatment?>() ?: mutableListOf()
        if (treatmentsList.size == 1) {
            treatmentsList.add(null)
        }
        treatmentTitleView?.visibility = View.GONE
        treatmentDescriptionView?.visibility = View.GONE

        treatmentLayout?.visibility = if (treatmentsList.isNotEmpty()) VISIBLE else GONE
        treatmentSubtitleView?.text = resources.getString(R.string.exclusive_treatments_title)
        treatmentSubtitleView?.typeface =
            ResourcesCompat.getFont(context, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_nexttltpro_regular)
        // The subtitle uses the expired text colour only when the status maps to Expired; every
        // other status uses the normal subtitle colour.
        treatmentSubtitleView?.setTextColor(
            if (info.toSubscriptionStatus == SubscriptionStatus.Expired) {
                getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareSubscriptionExpiredTextColor1, themeResId)
            } else {
                getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareNormalSubTitleColor2, themeResId)
            }
        )

        // A new adapter is created on every render, capturing the current list, theme style and
        // listener.
        treatmentRecyclerView?.adapter =
            SubscriptionTreatmentAdapter(info, treatmentsList, themeStyle, onTreatmentClickListener)
    }

    private fun renderIntroduction(info: SubscriptionInfo, themeResId: Int? = null, themeStyle: ThemeStyle? = null) {
        val treatmentsList = info.treatments?.toMutableList<SubscriptionTreatment?>() ?: mutableListOf()
        if (treatmentsList.size == 1) {
            treatmentsList.add(null)
        }
        // The title stays visible even with no treatments as long as renderSetting has shown a
        // settings view.
        treatmentTitleView?.visibility =
            if (treatmentsList.isNotEmpty() || treatmentSettingsLayout?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        treatmentDescriptionView?.visibility = View.VISIBLE

        treatmentLayout?.visibility = if (treatmentsList.isNotEmpty()) VISIBLE else GONE
        treatmentSubtitleView?.text = resources.getString(R.string.exclusive_treatments_title)
        treatmentSubtitleView?.typeface =
            ResourcesCompat.getFont(context, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_heavy)
        treatmentSubtitleView?.setTextColor(
            getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareNormalSubTitleColor2, themeResId)
        )

        // Plans that are neither Care nor Essentials get empty text, but the description view is
        // still set to VISIBLE above.
        treatmentDescriptionView?.text = when {
            info.isCarePlan -> resources.getString(R.string.unlock_exclusive_treatments_desc)
            info.isEssentialsPlan -> resources.getString(R.string.unlock_exclusive_treatments_desc_2)
            else -> ""
        }

        treatmentRecyclerView?.adapter =
            SubscriptionTreatmentAdapter(info, treatmentsList, themeStyle, onTreatmentClickListener)
    }

    private fun renderSetting(info: SubscriptionInfo, pageIndex: Int = 0, themeResId: Int? = null, themeStyle: ThemeStyle? = null) {
        context?.run {
            // A preview fragment is built only when isAiAssistant is exactly 1; any other value,
            // including null, gives none.
            val fragment = when (info.isAiAssistant) {
                1 -> {
                    val bean = PremiumPreviewBean(
                        showName = info.showName,
                        careImage = info.tips?.careImage,
                        planType = info.planType,
                        aiAssistantImage = info.aiAssistant?.image,
                        title = info.aiAssistant?.subTitle,
                        content = info.aiAssistant?.content,
                    )
                    PremiumAIAssistantPreviewFragment.newInstance(themeStyle, bean)
                }
                else -> null
            }
            // The container is shown only when there is both a fragment and a manager. When no
            // fragment is built, nothing is removed from the container; it is only hidden.
            llTreatmentAIAssistantLayout?.visible(fragment != null && fragmentManager != null)
            fragmentManager?.let { fm ->
                fragment?.let { f ->
                    FragmentUtils.replace(fm, f, R.id.treatmentAIAssistantContainer)
                }
            }
        }
        treatmentSettingsLayout?.run {
            // Clearing the container first keeps repeated render calls from stacking several
            // settings views.
            removeAllViews()
            treatmentStepSettingsView = when (info.showTreatmentSettings) {
                // The factory may return null, in which case the field is null and the container
                // is hidden below.
                1 -> FaqCareConfig.createFaqCareTreatmentStepSettingsView(
                    context = this@SubscriptionTreatmentListLayout.context,
                    productTypeId = info.productTypeId,
                    themeStyle = themeStyle ?: AppResourceConfig.handle.themeStyle
                )?.also {
                    // A view that comes without layout params is given full width and wrap-content
                    // height before it is added.
                    if (it.layoutParams == null) {
                        it.layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    val expiredColor = this@SubscriptionTreatmentListLayout.getThemeAttrColor(
                        com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareSubscriptionExpiredTextColor1,
                        themeResId
                    )
                    // A subtitle colour is passed only for an expired status; in all other cases
                    // null is passed.
                    it.setFaqCarePage(
                        faqCarePage = FaqCarePage.Subscription(
                            subscriptionInfo = info,
                            subtitleColor = if (info.isExpiredStatus) expiredColor else null,
                        )
                    )
                }

                else -> null
            }
            // This visibility has to be set here, before render goes on to the Detail or
            // Introduction step, because those steps and render's final check read it.
            visibility = if (treatmentStepSettingsView != null) View.VISIBLE else View.GONE
            treatmentStepSettingsView?.let {
                addView(it)
            }
        }
    }
}
