/*
 * Backs a multi-type step list with deep copies of a treatment's steps, so edits made in the list
 * do not reach the treatment passed in. A non-null maxShowSize switches the adapter into isFaqcare
 * mode. In that mode the list is cut to at most maxShowSize steps and setViewOnClickListener
 * attaches no listeners. startCollapsedOrExpandedAnimator can also run a main-thread loop that
 * expands and then collapses one row until stopCollapsedOrExpandedAnimator is called.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import android.os.Handler
import android.os.Looper
import android.view.View
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.utils.deepCopy

abstract class BaseTreatmentStepSettingAdapter(treatment: Treatment?, maxShowSize: Int? = null) :
    BaseDelegateMultiAdapter<StepX, BaseViewHolder>(getEditSteps(treatment, maxShowSize)) {

    /**
     * Holds the single pending loop; while it is non-null, start calls are ignored even for a
     * different index, until stop clears it.
     */
    private var collapsedOrExpandedAction: IndexRunnable? = null

    val handler: Handler = Handler(Looper.getMainLooper())
    var isFaqcare: Boolean = false

    init {
        isFaqcare = (maxShowSize != null)
    }

    fun setViewOnClickListener(view: View, onClick: (View) -> Unit) {
        if (isFaqcare) return
        view.setOnClickListener { onClick(it) }
    }

    open fun startCollapsedOrExpandedAnimator(index: Int) {
        if (isFaqcare.not()) return
        // 2秒后，自动折叠或展开
        if (collapsedOrExpandedAction == null) {
            collapsedOrExpandedAction = object : IndexRunnable(index) {
                override fun run() {
                    val item = data.getOrNull(index)
                    if (item != null) {
                        // On the first tick a collapsed row is expanded; on every later tick the
                        // row is already expanded, so collapsedStepView is set instead.
                        if (item.isExpand == false) {
                            // 去展开
                            item.isExpand = true
                        } else {
                            item.collapsedStepView = true // 在开启折叠
                        }
                        notifyItemChanged(index)
                        // Reposts itself every 3 s, so the row is updated at 2 s, 5 s, 8 s and so
                        // on until stop removes it. If the index no longer exists the loop ends,
                        // but the field stays set, so start does nothing until stop is called.
                        handler.postDelayed(this, 3_000)
                    }
                }
            }
            handler.postDelayed(collapsedOrExpandedAction!!, 2_000)
        }
    }

    fun stopCollapsedOrExpandedAnimator() {
        collapsedOrExpandedAction?.let { handler.removeCallbacks(it) }
        collapsedOrExpandedAction = null
    }

    companion object {
        /**
         * Returns null when maxShowSize is set and the treatment has no steps. For example, 5
         * steps with maxShowSize 3 give copies of steps 0 to 2, and a null maxShowSize copies all
         * 5.
         */
        fun getEditSteps(treatment: Treatment?, maxShowSize: Int? = null): MutableList<StepX>? {
            var subList: List<StepX>? = null
            if (maxShowSize != null) {
                val subSize: Int = treatment?.steps?.size ?: 0
                if (subSize == 0) {
                    return null
                }
                subList = treatment?.steps?.subList(0, subSize.coerceAtMost(maxShowSize))
            }
            // 深拷贝，避免影响原来的数据
            return subList?.map { it.deepCopy(it) }?.toMutableList()
                ?: treatment?.steps?.map { it.deepCopy(it) }?.toMutableList()
        }
    }
}
