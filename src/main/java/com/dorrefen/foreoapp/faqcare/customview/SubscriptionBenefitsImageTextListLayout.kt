/*
 * Shows a subscription's benefits as a heading plus a non-scrolling vertical list of rows, each
 * with an image, a title and a description. The constructor inflates the layout, looks up the
 * heading and the list, and sets the layout manager once. Each call to render then picks the
 * heading by plan type, shows or hides the view, and installs a fresh adapter. Each row loads its
 * image with Glide, resolves its title and description keys through FaqCareConfig, and highlights
 * benefits flagged as special.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.subscription.SubscriptionBenefit
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.model.subscription.isEssentialsPlan
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.utils.SpannableUtils

class SubscriptionBenefitsImageTextListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var benefitsTitleView: TextView? = null
    private var benefitsRecyclerView: RecyclerView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_subscription_benefits_list_image_text_style, this, true)
        benefitsTitleView = findViewById(R.id.benefits_Title_View)
        benefitsRecyclerView = findViewById(R.id.benefits_RecyclerView)
        init()
    }

    private fun init() {
        benefitsRecyclerView?.apply {
            // The list neither takes part in nested scrolling nor scrolls itself, because the
            // layout manager also refuses vertical scrolling.
            isNestedScrollingEnabled = false
            layoutManager = object : LinearLayoutManager(this@SubscriptionBenefitsImageTextListLayout.context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
    }

    fun render(info: SubscriptionInfo) {
        // All benefits are listed here, not only the special ones, so the view is hidden only when
        // the list is null or empty.
        isVisible = !info.benefits.isNullOrEmpty()

        // Essentials plans get the faq_care_benefits heading, and every other plan gets
        // premium_protection_plan.
        benefitsTitleView?.text = when {
            info.isEssentialsPlan -> {
                resources.getString(R.string.faq_care_benefits)
            }
            else -> {
                resources.getString(R.string.premium_protection_plan)
            }
        }

        benefitsRecyclerView?.apply {
            // A new adapter is set on each render, replacing any rows from an earlier call.
            adapter = object : BaseQuickAdapter<SubscriptionBenefit, BaseViewHolder>(
                R.layout.adapter_layout_subscription_benefits_image_text,
                info.benefits?.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: SubscriptionBenefit) {
                    val imageView = holder.getView<ImageView>(R.id.ivLogo)
                    // Glide loads item.image asynchronously into the row's logo view.
                    Glide.with(imageView).load(item.image).into(imageView)
                    // The divider colour is set only for essentials plans. Other plans keep the
                    // colour defined in the row layout, and because the plan is fixed for the
                    // whole adapter, every row is treated alike.
                    if (info.isEssentialsPlan) {
                        holder.getView<ImageView>(R.id.ivLine).setBackgroundColor(resources.getColor(R.color.color_FFD1A861))
                    }

                    val titleText = FaqCareConfig.getTextByKey(item.titleKey)
                    // For a special benefit, the suffix in parentheses, brackets included, gets
                    // color_BE2D34 and the nickname inside it is bold. For example, title T and
                    // nickname N give "T (N)", with "(N)" coloured and "N" bold.
                    if (item.isSpecial == 1) {
                        val nickName = resources.getString(R.string.faq_plus_only, info.showName)
                        val text = SpannableUtils.builder("$titleText ($nickName)")
                            .setColor(resources.getColor(R.color.color_BE2D34), "($nickName)")
                            .setBold(nickName)
                            .build()

                        holder.setText(R.id.tvTitle, text)
                    } else {
                        holder.setText(R.id.tvTitle, titleText)
                    }

                    // Like the title, the description is stored as a key and resolved to display
                    // text before it is shown.
                    val descText = FaqCareConfig.getTextByKey(item.description)
                    holder.setText(R.id.tvDesc, descText)
                }
            }
        }
    }
}
