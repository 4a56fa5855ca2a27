/*
 * Shows a row of plan treatments that scrolls sideways, inside a section that hides itself when
 * the plan has none. Assigning data copies the plan and fills a blank product type key from the
 * device. renderPlan then rebuilds the icon, the description and a new list adapter. device and
 * themeStyle are read only during that assignment, so they must be set before data to take effect.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.PlanItemTreatment
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.PlanTreatmentListLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.TreatmentListPlan
import com.dorrefen.foreoapp.faqcare.domain.model.isEssentials
import com.dorrefen.foreoapp.faqcare.presentation.plan.adapter.PlanTreatmentListAdapter
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px

/**
 * Treatment list plan section.
 */
class PlanTreatmentListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PlanTreatmentListLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var themeStyle: ThemeStyle? = null
    var device: Device? = null

    var onTreatmentClick: ((PlanItemTreatment, isCustomSettingsCard: Boolean) -> Unit)? =
        null

    var data: TreatmentListPlan? = null
        set(value) {
            // When productTypeKey is null or blank it is replaced by device?.showName, which is
            // still null if device has not been set; a non-blank key is kept as it is.
            field = value?.copy(productTypeKey = if (value.productTypeKey.isNullOrBlank()) device?.showName else value.productTypeKey)
            renderPlan()
        }

    val isEmpty: Boolean get() = data?.treatments.isNullOrEmpty()

    init {
        binding.recyclerView.isNestedScrollingEnabled = false
        // The list runs horizontally and reports that it cannot scroll vertically, and nested
        // scrolling is off, so vertical gestures go to the enclosing scroll container.
        binding.recyclerView.layoutManager =
            object :
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.recyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val params = view.layoutParams as? RecyclerView.LayoutParams
                    // Position falls back to 0 when the params are not RecyclerView.LayoutParams.
                    // itemCount includes the trailing null entry. With three treatments there are
                    // four items (size 3): the first item gets 20 left and 10 right, the middle
                    // items 0 and 10, and the last 0 and 20.
                    val position = params?.viewLayoutPosition ?: 0
                    val size = state.itemCount - 1
                    outRect.left = if (position == 0) dip2px(20) else 0
                    outRect.right = when (position) {
                        size -> dip2px(20)
                        else -> dip2px(10)
                    }
                }
            }
        )
    }

    private fun renderPlan() {
        this.isVisible = false
        // The section is hidden first and stays hidden when there is nothing to show.
        if (isEmpty) return
        this.isVisible = true

        binding.planIcon.setPlanIcon(data?.tips?.careImage, planType = data?.planType)
        binding.planDesc.text = if (data.isEssentials()) resources.getString(R.string.unlock_exclusive_treatments_desc_2) else resources.getString(R.string.unlock_exclusive_treatments_desc)
        binding.recyclerView.adapter = PlanTreatmentListAdapter(
            plan = data,
            treatments = data?.treatments?.toMutableList<PlanItemTreatment?>()
                ?.apply {
                    // A null is appended after the real treatments, giving the adapter one extra
                    // trailing entry; the click callback below drops null entries.
                    add(null)
                },
            themeStyle = themeStyle,
            onTreatmentClick = { treatment, isLocked -> treatment?.let { onTreatmentClick?.invoke(it, isLocked) } }
        )
    }
}
