/*
 * A ConstraintLayout that shows treatment steps in a horizontal ViewPager2, with tap areas and
 * Lottie arrows for moving to the previous or next step. setDatas builds the adapter, the click
 * handlers, the pager padding and a page-change callback; the getters return null until it has
 * run. mCurrentItem is the selected index this view has accepted, and both the step setters and
 * the callback read and write it. Each page selection goes to a TreatmentStepSelectionGate; if the
 * gate refuses it, the pager is scrolled back to mCurrentItem, and if it accepts, the caller's
 * callback, the adapter and the arrows are updated.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.stepview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.PreventFastClickUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.utils.StepPageTransformer
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class TreatmentStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Reset to 0 by setDatas; trySetCurrentStepItem writes it before moving the pager, so the
     * onPageSelected that follows finds position equal to it.
     */
    var mCurrentItem = 0
    /**
     * Kept so a repeated setDatas can unregister the previous callback instead of stacking a
     * second one.
     */
    var mOnPageChangeCallback: OnPageChangeCallback? = null
    /**
     * Replaced on each setDatas so it carries that call's throttle-bypass flag.
     */
    private var selectionGate = TreatmentStepSelectionGate()
    private val icStepPrevArrow: LottieAnimationView
    private val icStepNextArrow: LottieAnimationView

    val stepViewPager: ViewPager2

    private val prevStepView: View
    private val nextStepView: View

    var treatmentStepAdapter: AITreatmentStepAdapter? = null
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_treatment_step_group_layout, this, true)
        icStepPrevArrow = findViewById(R.id.icStepPrevArrow)
        icStepNextArrow = findViewById(R.id.icStepNextArrow)
        stepViewPager = findViewById(R.id.stepViewPager)
        prevStepView = findViewById(R.id.prevStepView)
        nextStepView = findViewById(R.id.nextStepView)
    }


    /**
     * Same as trySetCurrentStepItem, with the result dropped.
     */
    fun setCurrentStepItem(position: Int, smoothScroll: Boolean) {
        trySetCurrentStepItem(position, smoothScroll)
    }

    /**
     * Returns false without moving when position is already current or outside 0 until itemCount;
     * with 4 steps, 4 and -1 are refused, so next on the last page and prev on the first do
     * nothing.
     */
    fun trySetCurrentStepItem(position: Int, smoothScroll: Boolean): Boolean {
        if (mCurrentItem == position) return false
        Log.d("onStepChange", "setCurrentStepItem:$position")
        // With no adapter the count is 0, so every position is refused.
        val count = stepViewPager.adapter?.itemCount ?: 0
        if (position !in 0 until count) return false
        mCurrentItem = position
        stepViewPager.setCurrentItem(position, smoothScroll)
        return true
    }

    /**
     * Uses the default of no throttle bypass for programmatic selection.
     */
    fun setDatas(
        device: Device?,
        treatment: Treatment?,
        datas: List<StepX>,
        callBack: OnPageChangeCallback,
    ) {
        setDatas(
            device = device,
            treatment = treatment,
            datas = datas,
            callBack = callBack,
            programmaticSelectionBypassesThrottle = false,
        )
    }

    @Suppress("LongParameterList")
    fun setDatas(
        device: Device?,
        treatment: Treatment?,
        datas: List<StepX>,
        callBack: OnPageChangeCallback,
        programmaticSelectionBypassesThrottle: Boolean,
    ) {
        selectionGate = TreatmentStepSelectionGate(
            programmaticSelectionBypassesThrottle,
        )
        // Reads laid-out positions, which are 0 before layout. For example, an arrow at left 20px
        // plus 10dp at density 3 (30px) gives 50px of pager padding, so the neighbouring pages
        // show at the edges.
        val margin = icStepPrevArrow.left + DensityUtils.dp2px(10)
        // With the 50px margin and a 40px wide tap area, each tap area gets 10px margins on both
        // sides.
        val rlMarginRightL = margin - prevStepView.width
        prevStepView.setMargin(rlMarginRightL, 0, rlMarginRightL, 0)
        nextStepView.setMargin(rlMarginRightL, 0, rlMarginRightL, 0)
        prevStepView.setSafeOnClickListener {
            if (stepViewPager.currentItem == 0) return@setSafeOnClickListener
            onPrevStepViewClick()
            // The analytics event is logged 500 ms later and reads the pager's current item at
            // that moment, indexing the datas list passed to this call.
            postDelayed({
                FbAnalyzeUtils.logEvent(
                    "treatment_phaseClick", bundleOf(
                        "device_name" to device?.showName,
                        "treatment_name" to treatment?.titleKey,
                        "phase" to datas[stepViewPager.currentItem].subTitleKey
                    )
                )
            }, 500)
        }
        nextStepView.setSafeOnClickListener {
            // The tap is ignored only when the adapter's data exists and the pager is on its last
            // index; null data lets the click through to the range check.
            if (treatmentStepAdapter?.data?.let { datas ->
                    return@let (stepViewPager.currentItem + 1) == datas.size
                } == true) return@setSafeOnClickListener
            onNextStepViewClick()
            postDelayed({
                FbAnalyzeUtils.logEvent(
                    "treatment_phaseClick", bundleOf(
                        "device_name" to device?.showName,
                        "treatment_name" to treatment?.titleKey,
                        "phase" to datas[stepViewPager.currentItem].subTitleKey
                    )
                )
            }, 500)

        }
        stepViewPager?.apply {
            setPadding(margin, 0, margin, 0)

            isUserInputEnabled = true
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps every step page attached. ViewPager2 refuses a limit of 0, so datas needs at
            // least one step here.
            offscreenPageLimit = datas.size
            // The step list is copied, so later changes to the caller's list do not reach the
            // adapter.
            treatmentStepAdapter = AITreatmentStepAdapter(datas.toMutableList()).also {
                adapter = it
            }
            // A new adapter puts the pager back on the first page.
            this@TreatmentStepView.mCurrentItem = 0
            setPageTransformer(StepPageTransformer())
            mOnPageChangeCallback?.let {
                unregisterOnPageChangeCallback(it)
            }
            object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The gate is told whether this selection matches mCurrentItem. That is true
                    // after trySetCurrentStepItem and false after a user swipe.
                    val allow = selectionGate.shouldAccept(
                        mCurrentItem == position,
                    )
                    if (!allow) {
                        // Scrolling back fires onPageSelected(mCurrentItem), and that call reaches
                        // the gate with true.
                        setCurrentItem(mCurrentItem, true)
                        return
                    }
                    mCurrentItem = position
                    Log.d("onStepChange", "onPageSelected:$position")
                    callBack.onPageSelected(position)
                    treatmentStepAdapter?.updateStepData(position)
                    // Only the arrows change here. With 3 steps, position 2 hides the next arrow.
                    // With one step, position 0 takes the first branch, so the next arrow stays
                    // visible.
                    if (position == 0) {
                        icStepPrevArrow.visibility = View.INVISIBLE
                        icStepNextArrow.visibility = View.VISIBLE
                    } else if (position == datas.size - 1) {
                        icStepPrevArrow.visibility = View.VISIBLE
                        icStepNextArrow.visibility = View.INVISIBLE
                    } else {
                        icStepPrevArrow.visibility = View.VISIBLE
                        icStepNextArrow.visibility = View.VISIBLE
                    }
                }
            }.also {
                registerOnPageChangeCallback(it)
                mOnPageChangeCallback = it
            }
            // Nudge the pager once it has been measured so the side pages get transformed
            (this.getChildAt(0) as? RecyclerView)?.let {
                // Each setDatas adds one listener. It removes itself at the first layout with a
                // non-zero size, so the 10px scroll forward and back runs only once.
                it.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (it.measuredWidth > 0 && it.measuredHeight > 0) {
                            it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            it.smoothScrollBy(10, 0)
                            it.smoothScrollBy(-10, 0)
                        }
                    }
                })
            }
        }
    }

    fun getDatas(): List<StepX>? {
        return treatmentStepAdapter?.data
    }

    /**
     * Indexes the adapter's data with mCurrentItem; null before setDatas.
     */
    fun getCurrentStep(): StepX? {
        return treatmentStepAdapter?.data?.get(mCurrentItem)
    }

    /**
     * A fast repeat tap is dropped. From step 0 the target -1 is refused by trySetCurrentStepItem.
     */
    fun onPrevStepViewClick() {
        if (PreventFastClickUtil.isFastDoubleClick()) return
        Log.d("onStepChange", "prevStepView.setSafeOnClickListener")
        setCurrentStepItem(mCurrentItem - 1, true)
    }

    /**
     * A fast repeat tap is dropped. On the last step the target index equals itemCount and is
     * refused.
     */
    fun onNextStepViewClick() {
        if (PreventFastClickUtil.isFastDoubleClick()) return
        Log.d("onStepChange", "nextStepView.setSafeOnClickListener")
        setCurrentStepItem(mCurrentItem + 1, true)
    }

}
