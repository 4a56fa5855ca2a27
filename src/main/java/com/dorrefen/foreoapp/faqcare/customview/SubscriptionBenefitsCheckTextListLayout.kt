/*
 * Shows a non-scrolling vertical list of a subscription's special benefits, one text row each. The
 * constructor inflates the layout, finds the list and sets its spacing and layout manager once.
 * Each call to render then filters the benefits, shows or hides the whole view, and installs a
 * fresh adapter whose rows are filled from the SubscriptionInfo.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.subscription.SubscriptionBenefit
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px

class SubscriptionBenefitsCheckTextListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in the constructor. If the inflated layout has no view with that id it stays null,
     * and every later step on the list is skipped.
     */
    private var benefitsRecyclerView: RecyclerView? = null

    init {
        // With attachToRoot set to true, the layout's views become children of this view, so the
        // lookup below can find the list.
        LayoutInflater.from(context).inflate(R.layout.layout_subscription_benefits_list_check_text_style, this, true)
        benefitsRecyclerView = findViewById(R.id.benefits_RecyclerView)
        init()
    }

    private fun init() {
        benefitsRecyclerView?.apply {
            // The list neither takes part in nested scrolling nor scrolls itself, since the layout
            // manager below also refuses vertical scrolling.
            isNestedScrollingEnabled = false
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // No top spacing before the first item
                    outRect.top = if ((view.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition == 0) {
                        0
                    } else {
                        // Every later row gets a 10 dp gap above it, converted to pixels; with
                        // three rows the top offsets are 0, 10 dp and 10 dp.
                        this@SubscriptionBenefitsCheckTextListLayout.context.dip2px(10)
                    }
                }
            })
            layoutManager = object : LinearLayoutManager(this@SubscriptionBenefitsCheckTextListLayout.context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
    }

    fun render(info: SubscriptionInfo) {
        // Only benefits flagged isSpecial == 1 are kept; for example, flags 1, 0, 1 give two rows.
        // A null benefits list stays null.
        val benefits = info.benefits?.filter {
            it.isSpecial == 1
        }
        // The whole layout is hidden when no special benefit remains, whether the list was null,
        // empty or had none flagged.
        isVisible = !benefits.isNullOrEmpty()

        benefitsRecyclerView?.apply {
            // A new adapter replaces the old one on every render, so the rows always reflect the
            // latest info.
            adapter = object : BaseQuickAdapter<SubscriptionBenefit, BaseViewHolder>(
                R.layout.adapter_layout_subscription_benefits_check_text,
                benefits?.toMutableList()
            ) {
                // The row text is built from info rather than from item, so each row shows the
                // same text.
                override fun convert(holder: BaseViewHolder, item: SubscriptionBenefit) {
                    val nickName = resources.getString(R.string.faq_plus_only, info.showName)
                    // A null or empty sub_description falls back to the default string; otherwise
                    // it is used as a key and resolved through FaqCareConfig.
                    val desc = if (info.sub_description.isNullOrEmpty()) {
                        context.getString(R.string.faq_care_plus_sub_desc)
                    } else {
                        FaqCareConfig.getTextByKey(info.sub_description)
                    }
                    // The title reads as the description followed by the formatted faq_plus_only
                    // string in parentheses.
                    holder.setText(R.id.tvTitle, "$desc ($nickName)")
                }
            }
        }
    }
}
