/*
 * Shows one equal-width card for each entry of targetResourceList. Assigning the list clears the
 * group and inflates one child per resource, in list order. After the next layout that gives the
 * group a size, it stretches every child's modeHeader to the tallest one. Clicks on a child are
 * debounced and passed to onAdjustClick with that child's index and resource. renderWidget(index)
 * re-renders one child, found by its position in the group.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TeethOfflineSettingsModeChildrenWidgetBinding
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TeethOfflineSettingsSwitchModeWidgetBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.TeethModeTargetResource

class TeethOfflineSettingsSwitchModeWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: TeethOfflineSettingsSwitchModeWidgetBinding

    /**
     * Each assignment rebuilds every child, even when the same list is set again; null leaves the
     * group empty.
     */
    var targetResourceList: List<TeethModeTargetResource>? = null
        set(value) {
            field = value
            addWidget()
        }

    /**
     * The index and resource are the values captured when the child was built, not read again at
     * click time.
     */
    var onAdjustClick: ((index: Int, targetResource: TeethModeTargetResource) -> Unit)? = null

    init {
        binding = TeethOfflineSettingsSwitchModeWidgetBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Children are added in list order, so the group position equals the list index; an
     * out-of-range index or a view of another type makes the call a no-op.
     */
    fun renderWidget(index: Int) {
        (binding.modeGroup.getChildAt(index) as? TeethOfflineSettingsModeWidget)?.renderWidget()
    }

    private fun addWidget() {
        binding.modeGroup.removeAllViews()
        targetResourceList?.forEachIndexed { index, targetResource ->
            val child = createChildWidget(index, targetResource)
            // A width of 0 with weight 1 splits the row evenly: three modes each get a third of
            // what is left after the two 7dp start margins.
            binding.modeGroup.addView(child, LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
            ).apply {
                marginStart = if (index > 0) this@TeethOfflineSettingsSwitchModeWidget.dip2px(7) else 0
            })
        }
        // A new listener is registered on every rebuild; each one stays until the group has a
        // non-zero size.
        adjustMaxChildHeight()
    }

    // Once the group is measured, give every mode header the height of the tallest one
    private fun adjustMaxChildHeight() {
        val group = binding.modeGroup
        group.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Passes that run before the group has a size are ignored so the listener waits
                // for a real measurement.
                if (group.measuredWidth > 0 && group.measuredHeight > 0) {
                    // Removing the listener inside its own callback makes the height adjustment
                    // run once per rebuild.
                    group.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Posting defers the work until after the current layout pass, when the
                    // headers' measured heights have been set.
                    binding.modeGroup.post {
                        binding.modeGroup.children.mapNotNull {
                            (it as? TeethOfflineSettingsModeWidget)?.modeHeader
                        }.apply {
                            // Headers measuring 40, 56 and 48 px all become 56; when there are no
                            // headers or all measure 0, nothing changes.
                            val maxHeight = maxOfOrNull { it.measuredHeight } ?: 0
                            if (maxHeight > 0) {
                                forEach {
                                    it.updateLayoutParams {
                                        this.height = maxHeight
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The child is inflated without a parent; addWidget attaches it with its own layout params.
     */
    private fun createChildWidget(
        index: Int,
        targetResource: TeethModeTargetResource
    ) = TeethOfflineSettingsModeChildrenWidgetBinding.inflate(LayoutInflater.from(context)).apply {
        modeWidget.initWidget(index, targetResource)
        modeWidget.onClickDebounced {
            onAdjustClick?.invoke(index, targetResource)
        }
    }.modeWidget
}
