/*
 * Shows a plan's benefits as a vertical list that never scrolls on its own. Assigning data runs
 * renderPlan, which hides the whole layout when there are no benefits and otherwise attaches a
 * fresh PlanBenefitsImageTextAdapter built from that plan. An item decoration adds a gap above
 * every row except the first. isShow is public so callers can ask the same question renderPlan
 * uses.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.faqcare.databinding.PlanBenefitsImageTextListLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.BenefitsPlan
import com.dorrefen.foreoapp.faqcare.presentation.plan.adapter.PlanBenefitsImageTextAdapter
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px

class PlanBenefitsImageTextListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Every assignment re-renders at once, even if the value is null or unchanged; the binding
     * already exists by then because init runs before any caller can assign.
     */
    var data: BenefitsPlan? = null
        set(value) {
            field = value
            renderPlan()
        }

    private lateinit var binding: PlanBenefitsImageTextListLayoutBinding

    init {
        binding =
            PlanBenefitsImageTextListLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.recyclerView.apply {
            // Turning off nested scrolling, together with canScrollVertically returning false,
            // means the list lays out all rows and leaves vertical scrolling to whatever view
            // contains it.
            isNestedScrollingEnabled = false
            layoutManager =
                object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false  // 滚动方向不支持滚动
                    }
                }

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.apply {
                        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                        // viewLayoutPosition is the row's position at layout time. Row 0 gets no
                        // top offset and each later row gets dip2px(30), so three rows get offsets
                        // 0, 30 and 30.
                        top = if (layoutParams.viewLayoutPosition == 0) {
                            0
                        } else {
                            this@PlanBenefitsImageTextListLayout.dip2px(30)
                        }
                    }
                }
            })
        }
    }

    /**
     * True only when data is set and its benefits list is non-null with at least one element; a
     * null at either level makes the comparison with true fail.
     */
    fun isShow(): Boolean {
        return data?.benefits?.isNotEmpty() == true
    }

    private fun renderPlan() {
        if (isShow()) {
            visibility = View.VISIBLE
            // A new adapter replaces the old one on every non-empty assignment. When the layout is
            // hidden, the previous adapter stays attached.
            binding.recyclerView.adapter = PlanBenefitsImageTextAdapter(data)
        } else {
            visibility = View.GONE
        }
    }
}
