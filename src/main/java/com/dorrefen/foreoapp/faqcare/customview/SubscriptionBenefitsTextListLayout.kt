/*
 * Shows a subscription's benefits as a titled vertical list that does not scroll by itself, inside
 * a ConstraintLayout. The constructor inflates the layout and finds the title and list views, then
 * init sets up the list's layout manager once. After that, render can be called any number of
 * times with a SubscriptionInfo and an optional theme resource. Each render call sets the title
 * text and colour, replaces the divider decoration and installs a fresh adapter whose rows read
 * the plan status from that same info.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.subscription.SubscriptionBenefit
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.subscription.toSubscriptionStatus
import com.dorrefen.common.model.subscription.isEssentialsPlan
import com.dorrefen.common.model.subscription.isExpiredStatus
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.flexibledivider.HorizontalDividerItemDecoration
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrColor

class SubscriptionBenefitsTextListLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var benefitsTitleView: TextView? = null
    private var benefitsRecyclerView: RecyclerView? = null
    /**
     * Kept so the next render call can remove the divider it added before it adds a new one.
     */
    private var dividerDecoration: RecyclerView.ItemDecoration? = null

    init {
        // Passing true attaches the inflated views as children of this layout, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_subscription_benefits_list_text_style, this, true)
        benefitsTitleView = findViewById(R.id.benefits_Title_View)
        benefitsRecyclerView = findViewById(R.id.benefits_RecyclerView)
        // Runs after the lookups because it configures benefitsRecyclerView; if that id is
        // missing, the safe call skips the setup.
        init()
    }

    private fun init() {
        benefitsRecyclerView?.apply {
            // Leaves scroll handling to the enclosing scrolling parent instead of nesting with it.
            isNestedScrollingEnabled = false
            // Vertical list that never scrolls on its own; the parent handles scrolling
            layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
    }

    /**
     * Rebuilds the whole view from info; themeResId is passed unchanged to every colour lookup.
     */
    fun render(info: SubscriptionInfo, themeResId: Int? = null) {
        // A null or empty benefits list hides this view, but the steps below still run, so the
        // title and an empty adapter are still set.
        isVisible = !info.benefits.isNullOrEmpty()

        benefitsTitleView?.run {
            // Essentials plans get one title string; every other plan gets the premium protection
            // title.
            text = if (info.isEssentialsPlan) {
                resources.getString(R.string.faq_care_benefits_low)
            } else {
                resources.getString(R.string.premium_protection_plan_low)
            }

            // Only the Expired status switches the title to the expired colour; the rows below
            // make the same choice through isExpiredStatus.
            if (info.toSubscriptionStatus == SubscriptionStatus.Expired) {
                setTextColor(
                    this@SubscriptionBenefitsTextListLayout.getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareSubscriptionExpiredTextColor1, themeResId)
                )
            } else {
                setTextColor(
                    this@SubscriptionBenefitsTextListLayout.getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareNormalSubTitleColor2, themeResId)
                )
            }
        }

        benefitsRecyclerView?.run {
            // Removing the previous decoration first stops repeated render calls from stacking one
            // extra divider per call.
            dividerDecoration?.let {
                removeItemDecoration(it)
            }

            // The new divider has margins of 15dp and 0, size 1, and is coloured from the theme's
            // divider attribute.
            dividerDecoration =
                HorizontalDividerItemDecoration.Builder(context).margin(context.dip2px(15), 0).size(1)
                    .color(this@SubscriptionBenefitsTextListLayout.getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareSubscriptionDividerColor1, themeResId)).build()
            dividerDecoration?.let { addItemDecoration(it) }

            // A new adapter is built on every render, seeded with a mutable copy of benefits (null
            // stays null); the rows capture info and themeResId from this call.
            val benefitsAdapter = object : BaseQuickAdapter<SubscriptionBenefit, BaseViewHolder>(
                R.layout.adapter_layout_subscription_benefits_text, info.benefits?.toMutableList()
            ) {
                override fun convert(
                    holder: BaseViewHolder, item: SubscriptionBenefit
                ) {
                    val tvTitle = FaqCareConfig.getTextByKey(item.titleKey)
                    holder.getViewOrNull<TextView>(R.id.tvTitle)?.apply {
                        // An isSpecial value of 1 appends the plan-only note, formatted with
                        // showName, in parentheses, so a title T becomes "T (" + note + ")". Any
                        // other value shows the title alone.
                        if (item.isSpecial == 1) {
                            text = tvTitle + " (" + this@SubscriptionBenefitsTextListLayout.resources.getString(R.string.faq_plus_only, info.showName) + ")"
                        } else {
                            text = tvTitle
                        }

                        // Expired plans grey out both the row title and its coverage text.
                        if (info.isExpiredStatus) {
                            setTextColor(
                                this@SubscriptionBenefitsTextListLayout.getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareSubscriptionExpiredTextColor1, themeResId)
                            )
                        } else {
                            setTextColor(
                                this@SubscriptionBenefitsTextListLayout.getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareTabSubTitleColor, themeResId)
                            )
                        }
                    }
                    holder.getViewOrNull<TextView>(R.id.tvDesc)?.apply {
                        // Renewing, Cancelled and Pending count as covered; every other status,
                        // including Expired, shows the uncovered text.
                        text = if (info.toSubscriptionStatus == SubscriptionStatus.Renewing || info.toSubscriptionStatus == SubscriptionStatus.Cancelled || info.toSubscriptionStatus == SubscriptionStatus.Pending) {
                            context.getString(R.string.covered)
                        } else {
                            context.getString(R.string.uncovered)
                        }

                        if (info.isExpiredStatus) {
                            setTextColor(this@SubscriptionBenefitsTextListLayout.getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareSubscriptionExpiredTextColor1, themeResId))
                        } else {
                            setTextColor(this@SubscriptionBenefitsTextListLayout.getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareSubscriptionTextColor3, themeResId))
                        }

                    }
                }
            }
            adapter = benefitsAdapter
        }
    }
}
