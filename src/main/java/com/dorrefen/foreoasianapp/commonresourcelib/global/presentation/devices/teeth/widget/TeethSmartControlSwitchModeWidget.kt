/*
 * A ConstraintLayout that inflates its own layout and fills binding.modeGroup with one child mode
 * widget per entry of targetResourceList. Each child's position matches its index in that list and
 * the value held in checkedIndex. A debounced tap on a child goes to onModeClick. There
 * onModeIntercept may stop the change; otherwise checkedIndex is set. Its setter re-renders the
 * old and new children, stores the index and then reports the change through onModeChanged.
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
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TeethSmartControlModeChildrenWidgetBinding
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TeethSmartControlSwitchModeWidgetBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.TeethModeTargetResource

class TeethSmartControlSwitchModeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context,attrs,defStyleAttr){

    val binding:TeethSmartControlSwitchModeWidgetBinding
    init {
        val rootView = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this widget rather than
        // being returned detached.
        binding = TeethSmartControlSwitchModeWidgetBinding.inflate(rootView, this, true)
    }

    var targetResourceList: List<TeethModeTargetResource>? = null
        set(value) {
            field = value
            // Every assignment, even of the same list or null, removes and recreates all children.
            // checkedIndex keeps its old value and is not rendered onto the new children.
            addWidget()
        }

    /**
     * Null when there is no list or the index is out of range, which includes the unchecked value
     * -1.
     */
    val checkedTargetResource get() = targetResourceList?.getOrNull(checkedIndex)

    var onModeChanged: ((checkedIndex: Int, targetResource: TeethModeTargetResource?) -> Unit)? =
        null
    var onModeIntercept: ((checkedIndex: Int) -> Boolean)? =
        null

    var checkedIndex: Int = -1
        set(value) {
            val oldValue = field
            // A value of -1 always passes this check, so clearing when already cleared still fires
            // onModeChanged with (-1, null). Any other value passes only if it differs. For
            // example, going from 1 to 2 unchecks child 1, checks child 2 and reports (2,
            // list[2]).
            if (value == -1 || oldValue != value) {
                if (oldValue != -1) {
                    // getChildAt yields null for an index with no child, and the safe cast then
                    // skips rendering.
                    setChckedStateForView(oldValue, false)
                }
                if (value != -1) {
                    setChckedStateForView(value, true)
                }
                field = value
                // The field is stored before the callback, so checkedTargetResource read inside it
                // already returns the new resource.
                onModeChanged?.invoke(value, targetResourceList?.getOrNull(value))
            }

        }

    private fun setChckedStateForView(index: Int, checked: Boolean) {
        (binding.modeGroup.getChildAt(index) as? TeethSmartControlModeWidget)?.renderWidget(checked)
    }

    /**
     * left is relative to modeGroup, so this is the child's horizontal centre in the group's
     * coordinates. For example, left 100 and width 80 give 140. It returns 0f when there is no
     * such child, and children not yet laid out give 0f as well.
     */
    fun getCheckedWidgetOffset(index: Int): Float {
        return ((binding.modeGroup.getChildAt(index) as? TeethSmartControlModeWidget)?.let {
            it.left + it.width / 2f
        } ?: 0f)
    }

    private fun addWidget() {
        binding.modeGroup.removeAllViews()
        targetResourceList?.forEachIndexed { index, targetResource ->
            val childWidget = createChildWidget(index, targetResource)
            // Zero width with weight 1 on every child makes them share the group's free space
            // equally.
            val params = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
            binding.modeGroup.addView(childWidget, params)
        }
    }

    // Gives every mode child the height of the tallest one once the group has been measured
    private fun adjustMaxChildHeight() {
        binding.modeGroup.apply {
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            binding.modeGroup.post {
                                val maxHeight =
                                    binding.modeGroup.children.map { it.measuredHeight }.maxOrNull()
                                        ?: 0
                                if (maxHeight > 0) {
                                    binding.modeGroup.children.forEach {
                                        val childLayoutParams = it.layoutParams as ViewGroup.LayoutParams
                                        childLayoutParams.height = maxHeight
                                        it.layoutParams = childLayoutParams
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }
    }


    private fun createChildWidget(index: Int, targetResource: TeethModeTargetResource) =
        TeethSmartControlModeChildrenWidgetBinding.inflate(
            LayoutInflater.from(context)
        ).let { childBinding ->
            childBinding.modeWidget.initWidget(index, targetResource)
            // Each listener captures its own index, so a tap reports that child's position.
            childBinding.modeWidget.onClickDebounced {
                onModeClick(index)
            }
            childBinding.modeWidget
        }

    private fun onModeClick(index: Int){
        // The intercept callback can veto the mode change by returning true
        if(onModeIntercept?.invoke(index) == true) {
            return
        }
        // Going through the setter triggers rendering and onModeChanged. Tapping the already
        // checked child changes nothing.
        checkedIndex = index
    }

}
