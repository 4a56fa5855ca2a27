/*
 * Shows a pro-mode plan as a RecyclerView list that never scrolls by itself. Each assignment to
 * data releases the current adapter and hides the view. Only when data is non-null and showProMode
 * holds does it show the view and attach a new PlanProModeAdapter built from the theme resource
 * id. themeStyle is read only when that adapter is created, so it has to be set before data.
 * release() is also public, so an owner can release the adapter directly.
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
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.databinding.PlanProModeLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.ProModePlan
import com.dorrefen.foreoapp.faqcare.domain.model.showProMode
import com.dorrefen.foreoapp.faqcare.presentation.plan.adapter.PlanProModeAdapter
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px

class PlanProModeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: PlanProModeLayoutBinding =
        PlanProModeLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    var themeStyle: ThemeStyle? = null

    private fun getThemeResId(): Int {
        return AppThemeUtils.getThemeResId(themeStyle)
    }

    /**
     * Reads showProMode on the possibly null data.
     */
    fun isShow() = data.showProMode

    var data: ProModePlan? = null
        set(value) {
            field = value
            renderPlan()
        }

    /**
     * RecyclerView should no scroll
     */
    init {
        binding.recyclerView.apply {
            // Together with the layout manager below that refuses vertical scrolling, this keeps
            // the list from scrolling on its own.
            isNestedScrollingEnabled = false
            itemAnimator?.apply {
                changeDuration = 0
                (this as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }
            // The animator is dropped right after its settings are changed, so item changes are
            // not animated.
            itemAnimator = null
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val params = view.layoutParams
                    val position = ((params) as RecyclerView.LayoutParams).viewLayoutPosition
                    val itemCount = parent.adapter?.itemCount ?: 0
                    // Only the first item gets a 20dp bottom gap, and only when there are at least
                    // two items; with three items, item 0 gets 20dp and items 1 and 2 get 0, while
                    // a single item gets 0.
                    if (position == 0 && itemCount > 1) {
                        outRect.bottom = this@PlanProModeLayout.dip2px(20)
                    } else {
                        outRect.bottom = 0
                    }
                }
            })
            // Layout requests on the list stay suppressed from here on, because nothing in this
            // class turns the suppression off.
            suppressLayout(true)
        }
    }

    private fun renderPlan() {
        visibility = View.GONE
        // The previous adapter is released on every assignment, including null or hidden data.
        release()
        // Copied to a local so it can be smart-cast, since the property is mutable.
        val data = data
        if (data != null && isShow()) {
            visibility = View.VISIBLE
            binding.recyclerView.adapter = PlanProModeAdapter(getThemeResId(), data)
        }
    }

    fun release() {
        ((binding.recyclerView.adapter) as? PlanProModeAdapter)?.release()
    }
}
