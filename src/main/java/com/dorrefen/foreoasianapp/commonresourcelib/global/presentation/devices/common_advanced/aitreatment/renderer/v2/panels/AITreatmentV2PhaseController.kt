/*
 * Builds and maintains the row of step items in the V2 phases panel. rebuild reads the view
 * model's state, maps it to steps and inflates one binding per step into the container. It keeps
 * those bindings in items, which updateSelection and onDestroy then work on. A selection change
 * never re-inflates anything: it only swaps the size and isSelected of the existing items, then
 * centres the chosen one in the scroll view. Indices are positions in the mapped step list, so
 * rebuild must run before updateSelection has anything to act on.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.panels

import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.dorrefen.common.model.StepX
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TreatmentV2PhaseItemBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentDisplayContentPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.AITreatmentV2UiConfig

/**
 * The phase list of the V2 phases panel: one item a step of the current treatment, the current
 * one larger and selected; a tap reports the step's index.
 */
internal class AITreatmentV2PhaseController(
    private val fragment: GlobalAICommonTreatmentFragment,
    private val container: LinearLayout,
    private val scrollView: HorizontalScrollView,
    private val titleView: AppCompatTextView,
    private val config: AITreatmentV2UiConfig,
    private val dp: (Int) -> Int,
    private val phaseTitle: (StepX) -> String,
    private val onPhaseSelected: (actualIndex: Int) -> Unit
) {
    /**
     * Kept in the same order as the container's children, so a binding's position here is the step
     * index that updateSelection compares against.
     */
    private val items = mutableListOf<TreatmentV2PhaseItemBinding>()

    /** Builds the items from the treatment's steps and selects [currentIndex]. */
    fun rebuild(currentIndex: Int) {
        // Clearing comes before the state check, so a rebuild without state leaves an empty panel
        // rather than stale items.
        container.removeAllViews()
        items.clear()
        val state = fragment.mViewModelGlobal.state.value ?: return
        val steps = fragment.mViewModelGlobal.getMappedStepList(state)
        val inflater = LayoutInflater.from(container.context)
        // index is the position in the mapped list, and it is the value both the click callback
        // and updateSelection receive.
        steps.forEachIndexed { index, step ->
            val item = TreatmentV2PhaseItemBinding.inflate(inflater, container, false)
            item.phaseName.text = phaseTitle(step)
            // A step with no time shows as zero seconds.
            item.phaseDuration.text = AITreatmentDisplayContentPolicy.formatSeconds(
                (step.time ?: 0).toLong(),
                fragment.getString(R.string.seconds_unit_final)
            )
            if (step.icon.isNullOrBlank()) {
                item.phaseIcon.visibility = View.GONE
            } else {
                Glide.with(item.phaseIcon).load(step.icon).into(item.phaseIcon)
            }
            item.root.setOnClickListener { onPhaseSelected(index) }
            container.addView(item.root)
            items += item
        }
        // Title and selection take the same index. An index past the steps still sets the title:
        // index 5 with 3 steps passes 6 and 3 to the format string, while updateSelection selects
        // nothing.
        updateTitle(currentIndex, steps.size)
        updateSelection(currentIndex)
    }

    /** The panel title counts the phases from 1. */
    fun updateTitle(index: Int, count: Int) {
        titleView.text = fragment.getString(R.string.treatment_phases_format, index + 1, count)
    }

    fun updateSelection(index: Int) {
        items.forEachIndexed { itemIndex, item ->
            val selected = itemIndex == index
            item.root.isSelected = selected
            // New params are made on each call, with sizes from the config converted by dp. The
            // selected item uses its own width and height.
            item.root.layoutParams = LinearLayout.LayoutParams(
                dp(if (selected) config.phaseItemSelectedWidthDp else config.phaseItemWidthDp),
                dp(if (selected) config.phaseItemSelectedHeightDp else config.phaseItemHeightDp)
            )
        }
        // An index outside items leaves every item unselected and skips the scroll.
        val selectedView = items.getOrNull(index)?.root ?: return
        // Scrolled after layout, so the selected item's position is known.
        scrollView.post {
            // The target x puts the item's centre at the view's centre. For example, left 800,
            // view width 1000 and item width 200 give 800 - 400 = 400.
            scrollView.smoothScrollTo(selectedView.left - (scrollView.width - selectedView.width) / 2, 0)
        }
    }

    fun onDestroy() {
        container.removeAllViews()
        items.clear()
    }
}
