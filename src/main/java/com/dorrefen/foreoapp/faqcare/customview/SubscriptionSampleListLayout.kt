/*
 * Lists sample subscription plans as clickable rows under a title and reports the tapped plan to a
 * listener. The constructor inflates the layout, and init sets up the list once, including a
 * spacing decoration. render can then be called repeatedly with a new list, and each call replaces
 * the adapter. The click listener lives in a field that each row reads at tap time, so it can be
 * set before or after render.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px

class SubscriptionSampleListLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var sampleTitleView: TextView? = null
    private var sampleRecyclerView: RecyclerView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_subscription_sample_list, this, true)
        sampleTitleView = findViewById(R.id.sample_Plans_Title_View)
        sampleRecyclerView = findViewById(R.id.sample_Plans_RecyclerView)
        init()
    }

    private fun init() {
        sampleRecyclerView?.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Added only here, once per view, so repeated render calls add no extra spacing; every
            // row, including the first, gets a 10dp gap above it.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.top = this@SubscriptionSampleListLayout.dip2px(10)
                }
            })
        }
    }

    /**
     * Null until setOnSampleClickListener is called, so taps before then do nothing.
     */
    private var onSampleClickListener: ((SubscriptionInfo) -> Unit)? = null

    fun setOnSampleClickListener(listener: (SubscriptionInfo) -> Unit) {
        onSampleClickListener = listener
    }

    fun render(samplePlanList: List<SubscriptionInfo>?) {
        // Only the title is hidden for a null or empty list; the list view itself stays visible
        // and shows no rows.
        sampleTitleView?.isVisible = !samplePlanList.isNullOrEmpty()

        sampleRecyclerView?.run {
            val sampleAdapter = object : BaseQuickAdapter<SubscriptionInfo, BaseViewHolder>(
                R.layout.adapter_sample_plan_item_layout, samplePlanList?.sortedBy { it.tips?.order }?.toMutableList()
            ) {
                override fun convert(
                    holder: BaseViewHolder,
                    item: SubscriptionInfo
                ) {
                    holder.getViewOrNull<ImageView>(R.id.plan_Icon_View)?.apply {
                        setPlanIcon(item.icon, item.planType)
                    }

                    holder.setText(R.id.plan_Name_View, item.showName)

                    val desc = FaqCareConfig.getTextByKey(item.shortDesc)
                    holder.setText(R.id.plan_Description_View, desc)
                    // The description line is hidden when the resolved text is empty, so a plan
                    // without a short description leaves no blank gap.
                    holder.setGone(R.id.plan_Description_View, desc.isEmpty())

                    // Each bind sets a new debounced handler on the recycled row, so a tap reports
                    // the plan bound to that row most recently.
                    holder.itemView.onClickDebounced {
                        onSampleClickListener?.invoke(item)
                    }
                }
            }
            adapter = sampleAdapter
        }
    }
}
