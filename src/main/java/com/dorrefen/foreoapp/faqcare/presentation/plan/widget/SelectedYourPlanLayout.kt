/*
 * Shows a row of one to three selectable plan cards built from planList, with a flag image above
 * each card and a callback that reports the chosen plan. Assigning planList clears the selection
 * through checkedIndex. renderPlanList then rebuilds the cards in planGroup and queues two
 * one-shot layout passes: one places flag images in flagGroup from the card positions, and one
 * decides whether each price unit fits beside its price or must drop below it. Clicking a card
 * writes its index to checkedIndex, whose setter toggles selection on the old and new card views
 * and fires onPlanChanged. isDark is read only when cards are inflated, so themeStyle must be set
 * before planList to affect them.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BASELINE
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.toPlanType
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.SelectedYourPlanLayoutBinding
import com.dorrefen.foreoapp.faqcare.databinding.ThreePlanSelectedLayoutBinding
import com.dorrefen.foreoapp.faqcare.databinding.TwoPlanSelectedLayoutBinding
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class SelectedYourPlanLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view in init; planGroup holds the cards in LinearLayout
     * params, and flagGroup holds the flags in FrameLayout params.
     */
    internal val binding: SelectedYourPlanLayoutBinding

    /**
     * Receives the plan at the newly checked index, or null when the selection is cleared, which
     * also happens on every planList assignment.
     */
    var onPlanChanged: ((PlanItem?) -> Unit)? = null

    var planList: List<PlanItem>? = null
        set(value) {
            field = value
            // Runs before rendering, so the old card is deselected while its view is still in
            // planGroup and onPlanChanged gets null; the rebuilt cards all start unselected.
            checkedIndex = -1
            renderPlanList()
        }

    /**
     * A null list counts as 0, which renderPlanList treats like any unsupported size.
     */
    val planSize get() = planList?.size ?: 0

    /**
     * Null while nothing is selected, since getOrNull(-1) returns null.
     */
    val checkedPlan get() = planList?.getOrNull(checkedIndex)

    private var isDark = false

    var themeStyle: ThemeStyle?=null
        set(value) {
            field=value
            // Existing cards are not repainted here; only cards inflated later use the new value.
            isDark=AppThemeUtils.isDarkTheme(value)
        }

    /**
     * -1 means no selection. Setting the same non-negative index again does nothing, so
     * re-clicking the selected card fires no callback, while assigning -1 always runs and reports
     * null. Example: from 0 to 2, card 0 is deselected, card 2 is selected, then onPlanChanged
     * gets planList[2].
     */
    var checkedIndex = -1
        set(value) {
            val old = field
            if (value == -1 || old != value) {
                if (old != -1) {
                    setChckedStateForView(old, false)
                }
                if (value != -1) {
                    setChckedStateForView(value, true)
                }
                field = value
                onPlanChanged?.invoke(planList?.getOrNull(value))
            }
        }

    private fun setChckedStateForView(index: Int, checked: Boolean) {
        // Child position equals plan index because cards are added in list order; ViewGroup
        // returns null for an index with no child, and the safe call then skips it.
        val childAt = binding.planGroup.getChildAt(index)
        childAt?.isSelected = checked
    }

    /**
     * Read from the styleable in init with a default of false; decides whether a single-plan list
     * is shown at all.
     */
    var showWhenOne = false

    init {
        binding = SelectedYourPlanLayoutBinding.inflate(LayoutInflater.from(context),this,true)
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.SelectedYourPlanLayout, 0, 0)
        try {
            showWhenOne = ta.getBoolean(R.styleable.SelectedYourPlanLayout_chooseYouPlan_showWhenOne,false)
        } finally {
            // In finally, so the TypedArray is returned even if reading the attribute throws.
            ta.recycle()
        }
    }

    private fun renderPlanList() {
        // Starts hidden and empty, so a null, empty or four-plus list leaves the view GONE with no
        // cards or flags left over.
        visibility = View.GONE
        binding.planGroup.removeAllViews()
        binding.flagGroup.removeAllViews()
        when (planSize) {
            1 -> {
                if (showWhenOne) {
                    planList?.firstOrNull()?.let {
                        visibility = View.VISIBLE
                        // The lone card gets a 10dp gap, and the equal-weight placeholder beside
                        // it takes the other half of the row.
                        addThreePlanView(0, it, 10)
                        // 添加一个等价的占位符，让选中的项铺满
                        addPlaceholder()
                        // 添加标识
                        addFlagView(0)
                        // adjust
                        adjustTwoPlanPriceUnitConstraint()
                    }
                }
            }
            2 -> {
                visibility = View.VISIBLE
                // Every card but the last gets a 10dp gap, so three cards get margins 10, 10 and
                // 0.
                planList?.forEachIndexed { index, info ->
                    addThreePlanView(index, info, if (index == planSize - 1) 0 else 10)
                }
                // 添加标识
                addFlagView(0)
                // adjust
                adjustTwoPlanPriceUnitConstraint()
            }
            3 -> {
                // Three cards use the variant with the full card width as the fit limit.
                visibility = View.VISIBLE
                planList?.forEachIndexed { index, info ->
                    addThreePlanView(index, info, if (index == planSize - 1) 0 else 10)
                }
                // 添加标识
                addFlagView(0)
                // adjust
                adjustThreePlanPriceUnitConstraint()
            }
        }
    }

    /**
     * Every caller here passes 0 for paddingStart, so flags are positioned purely from card
     * bounds.
     */
    private fun addFlagView(paddingStart: Int) {
        binding.planGroup.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Ignores passes while planGroup has no size; the first sized pass removes the
                    // listener, so flags are placed once per render.
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Posting runs after the current layout pass, when each child's left and
                        // width are final.
                        post {
                            binding.flagGroup.removeAllViews()
                            (0 until binding.planGroup.childCount).forEach {
                                val singleView = binding.planGroup.getChildAt(it)
                                ImageView(context).apply {
                                    loadImage(url =planList?.getOrNull(it)?.icon)
                                    val height = dip2px(context, 22)
                                    val params =
                                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
                                    // Example: a card at left 330 with width 300 gives leftMargin
                                    // 480, putting the flag's left edge at the card's center.
                                    params.leftMargin = paddingStart + singleView.left + singleView.width / 2
                                    binding.flagGroup.addView(this, params)
                                }
                            }
                        }
                    }
                }

            })
        }
    }

    /**
     * INVISIBLE keeps its weighted share of the row, unlike GONE; it has no click listener, so it
     * never changes checkedIndex.
     */
    private fun addPlaceholder(): TwoPlanSelectedLayoutBinding {
        return TwoPlanSelectedLayoutBinding.inflate(LayoutInflater.from(context)).apply {
            root.visibility = INVISIBLE
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            params.marginEnd = 0
            binding.planGroup.addView(root, params)
        }
    }

    private fun addTwoPlanView(index: Int, planInfo: PlanItem, endMarginDp: Int): TwoPlanSelectedLayoutBinding {
        return TwoPlanSelectedLayoutBinding.inflate(LayoutInflater.from(context)).apply {
            root.background = if (isDark) ResourcesCompat.getDrawable(resources, R.drawable.ic_shape_dark_faqcare_choose_plan_bg, null) else ResourcesCompat.getDrawable(resources, R.drawable.ic_shape_light_faqcare_choose_plan_bg, null)
            planIcon.setPlanIcon(iconUrl = planInfo.tips?.careImage, planType = planInfo.planForm)

            planName.text = planInfo.showName
            price.text = planInfo.showPrice
            priceUnit.text = String.format("/%s", resources.getString(R.string.month))
            root.isSelected = false
            root.setSafeOnClickListener {
                checkedIndex = index
            }
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            params.marginEnd = if (endMarginDp > 0) this@SelectedYourPlanLayout.dip2px(endMarginDp) else 0
            binding.planGroup.addView(root, params)
        }
    }

    /**
     * Builds one card; the click listener captures index, so each card always selects its own list
     * position.
     */
    private fun addThreePlanView(index: Int, planInfo: PlanItem, endMarginDp: Int): ThreePlanSelectedLayoutBinding {
        return ThreePlanSelectedLayoutBinding.inflate(LayoutInflater.from(context)).apply {
            // Background is picked from isDark at inflate time.
            root.background = if (isDark) ResourcesCompat.getDrawable(resources, R.drawable.ic_shape_dark_faqcare_choose_plan_bg, null) else ResourcesCompat.getDrawable(resources, R.drawable.ic_shape_light_faqcare_choose_plan_bg, null)
            planIcon.setPlanIcon(iconUrl = planInfo.tips?.careImage, planType = planInfo.toPlanType)
            planName.text = planInfo.showName
            price.text = planInfo.showPrice
            // Produces "/" followed by the localized month string.
            priceUnit.text = String.format("/%s", resources.getString(R.string.month))
            root.isSelected = false
            root.setSafeOnClickListener {
                checkedIndex = index
            }
            // Zero width with weight 1 gives every card an equal share of the row; the height
            // fills it.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            // endMarginDp is converted to pixels; 0 leaves no gap.
            params.marginEnd = if (endMarginDp > 0) this@SelectedYourPlanLayout.dip2px(endMarginDp) else 0
            binding.planGroup.addView(root, params)
        }
    }

    /**
     * if price plus unit is too long, move unit to the below.
     * make sure the layout will be attach window once
     */
    private fun adjustTwoPlanPriceUnitConstraint() {
        // Registers a one-shot listener; the layout work runs only after planGroup has a real
        // size.
        binding.planGroup.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        post {
                            // Finds the first card whose price and unit text are wider than the
                            // card minus 20dp. Example: width 300px at density 2 gives a limit of
                            // 260, so 200 + 70 = 270 overflows. Only whether such a card exists is
                            // used, so one overflow makes every card stack.
                            val index = binding.planGroup.children.mapNotNull { it as? ConstraintLayout }.indexOfFirst {
                                val tv_price = it.findViewById<TextView>(R.id.price)
                                val tv_price_unit = it.findViewById<TextView>(R.id.priceUnit)
                                val priceWidth = tv_price.paint.measureText(tv_price.text.toString())
                                val unitWidth = tv_price_unit.paint.measureText(tv_price_unit.text.toString())
                                priceWidth + unitWidth > it.width - dip2px(context, 20)
                            }
                            // Only children whose root is a ConstraintLayout are changed, since
                            // ConstraintSet needs one.
                            binding.planGroup.children.mapNotNull { it as? ConstraintLayout }.forEach {
                                val tv_price = it.findViewById<TextView>(R.id.price)
                                val tv_price_unit = it.findViewById<TextView>(R.id.priceUnit)
                                val set = ConstraintSet()
                                set.clone(it)
                                // Inline layout: the unit sits to the right of the price, sharing
                                // its text baseline.
                                if (index == -1) {
                                    set.connect(tv_price.id, START, PARENT_ID, START)
                                    set.connect(tv_price.id, END, tv_price_unit.id, START)
                                    set.connect(tv_price_unit.id, START, tv_price.id, END)
                                    set.connect(tv_price_unit.id, BASELINE, tv_price.id, BASELINE)
                                } else {
                                    set.connect(tv_price.id, START, PARENT_ID, START)
                                    set.connect(tv_price.id, END, PARENT_ID, END)
                                    // Stacked layout: bias 0 pins the price to the start edge
                                    // while it is constrained to both edges.
                                    set.setHorizontalBias(tv_price.id, 0f)

                                    // The baseline link is removed before adding the top link,
                                    // since both would set the unit's vertical position.
                                    set.clear(tv_price_unit.id, BASELINE)
                                    set.connect(tv_price_unit.id, TOP, tv_price.id, BOTTOM)
                                    set.connect(tv_price_unit.id, START, PARENT_ID, START)
                                }
                                // Writes the cloned and edited constraints back to this card.
                                set.applyTo(it)
                            }
                        }
                    }
                }

            })
        }
    }

    /**
     * adjust constraint for 3 plan
     */
    private fun adjustThreePlanPriceUnitConstraint() {
        // Same two-pass flow as the two-plan variant, but the fit limit is the full card width,
        // with no 20dp allowance.
        binding.planGroup.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        post {
                            val index = binding.planGroup.children.mapNotNull { it as? ConstraintLayout }.indexOfFirst {
                                val tv_price = it.findViewById<TextView>(R.id.price)
                                val tv_price_unit = it.findViewById<TextView>(R.id.priceUnit)
                                val priceWidth = tv_price.paint.measureText(tv_price.text.toString())
                                val unitWidth = tv_price_unit.paint.measureText(tv_price_unit.text.toString())
                                priceWidth + unitWidth > it.width
                            }
                            binding.planGroup.children.mapNotNull { it as? ConstraintLayout }.forEach {
                                val tv_price = it.findViewById<TextView>(R.id.price)
                                val tv_price_unit = it.findViewById<TextView>(R.id.priceUnit)
                                val set = ConstraintSet()
                                set.clone(it)
                                if (index == -1) {
                                    set.connect(tv_price.id, START, PARENT_ID, START)
                                    set.connect(tv_price.id, END, tv_price_unit.id, START)
                                    // A packed chain with both ends linked to the parent keeps the
                                    // price and unit together as one group between the card edges.
                                    set.setHorizontalChainStyle(tv_price.id, ConstraintSet.CHAIN_PACKED)
                                    set.connect(tv_price_unit.id, START, tv_price.id, END)
                                    set.connect(tv_price_unit.id, END, PARENT_ID, END)
                                    set.connect(tv_price_unit.id, BASELINE, tv_price.id, BASELINE)
                                } else {
                                    // Removes the price's right link so it does not conflict with
                                    // the start and end links added next.
                                    set.clear(tv_price.id, RIGHT)
                                    set.connect(tv_price.id, START, PARENT_ID, START)
                                    set.connect(tv_price.id, END, PARENT_ID, END)

                                    set.clear(tv_price_unit.id, BASELINE)
                                    set.connect(tv_price_unit.id, TOP, tv_price.id, BOTTOM)
                                    set.connect(tv_price_unit.id, START, PARENT_ID, START)
                                    // Here the unit spans both parent edges, while the two-plan
                                    // variant anchors it only to the start.
                                    set.connect(tv_price_unit.id, END, PARENT_ID, END)
                                }
                                set.applyTo(it)
                            }
                        }
                    }
                }

            })
        }
    }
}
