/*
 * Shows two plan cards, normal and plus, from one inflated layout, and all three methods reach
 * them by fixed ids through findViewById. setPlanData copies the first two plans into the cards.
 * setCardBackground styles one card as chosen. setPlanClickListener reports taps as position 0 or
 * 1. The same index means the same card in every method, so callers can pass a list index straight
 * through.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.dorrefen.common.model.PlanItem
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.R as AppResourceR
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

/**
 *列表中的第一个item对应normal，第二个item对应plus
 */
class ChoosePlanCardView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Replaced or cleared only through setPlanClickListener; card clicks read it when they happen.
     */
    private var listener: ((position: Int) -> Unit)? = null

    init {
        // The layout is attached to this view, so every findViewById below resolves inside it.
        LayoutInflater.from(context).inflate(R.layout.cardview_choose_plan, this, true)
    }

    @SuppressLint("SetTextI18n")
    fun setPlanData(plans: List<PlanItem>?) {
        // Null or empty input returns without touching the cards.
        if (plans.isNullOrEmpty()) {
            return
        }
        // Index 0 fills the normal card and index 1 the plus card; items from index 2 on are
        // ignored. Example: a one-item list fills only the normal card, and the plus card keeps
        // whatever it showed before.
        plans.forEachIndexed { index, plan ->
            when (index) {
                0 -> {
                    findViewById<TextView>(R.id.tvFaqCareNormalTitle).text = plan.showName
                    findViewById<TextView>(R.id.tvFaqCareNormalPrice).text = "${plan.showPrice}"
                    // The unit is a slash plus the localised month word, shown after the price.
                    findViewById<TextView>(R.id.tvFaqCareNormalPriceUnit).text = "/${resources.getString(R.string.month)}"
                    Glide.with(findViewById<ImageView>(R.id.iv_faq_care_normal)).load(plan.icon).into(findViewById(R.id.iv_faq_care_normal))
                }
                1 -> {
                    findViewById<TextView>(R.id.tvFaqCarePlusTitle).text = plan.showName
                    findViewById<TextView>(R.id.tvFaqCarePlusPrice).text = "${plan.showPrice}"
                    findViewById<TextView>(R.id.tvFaqCarePlusPriceUnit).text = "/${resources.getString(R.string.month)}"
                    Glide.with(findViewById<ImageView>(R.id.iv_faq_care_plus)).load(plan.icon).into(findViewById(R.id.iv_faq_care_plus))
                }
            }
        }
    }

    /**
     * Index 0 gives the normal card background colour 5 and the type-5 border, while the plus card
     * gets colour 4 and the type-4 border. Any other index, including negative values or values
     * above 1, swaps the two. themeResId is passed to every colour lookup.
     */
    fun setCardBackground(index: Int,themeResId: Int? = null) {
        if (index == 0) {
            findViewById<CardView>(R.id.cvFaqCareNormal).run {
                setCardBackgroundColor(this@ChoosePlanCardView.context.getThemeAttrColor(AppResourceR.attr.faqCareNormalCardBackgroundColor5,themeResId))
            }
            findViewById<ConstraintLayout>(R.id.llFaqCareNormal).run {
                setBackgroundResource(R.drawable.shape_gray_line_bg_color_type5_line_radius)
            }
            findViewById<CardView>(R.id.cvFaqCarePlus).run {
                setCardBackgroundColor(this@ChoosePlanCardView.context.getThemeAttrColor(AppResourceR.attr.faqCareNormalCardBackgroundColor4,themeResId))
            }
            findViewById<ConstraintLayout>(R.id.llFaqCarePlus).run {
                setBackgroundResource(R.drawable.shape_gray_line_bg_color_type4_line_radius)
            }
        } else {
            findViewById<CardView>(R.id.cvFaqCareNormal).run {
                setCardBackgroundColor(this@ChoosePlanCardView.context.getThemeAttrColor(AppResourceR.attr.faqCareNormalCardBackgroundColor4,themeResId))
            }
            findViewById<ConstraintLayout>(R.id.llFaqCareNormal).run {
                setBackgroundResource(R.drawable.shape_gray_line_bg_color_type4_line_radius)
            }
            findViewById<CardView>(R.id.cvFaqCarePlus).run {
                setCardBackgroundColor(this@ChoosePlanCardView.context.getThemeAttrColor(AppResourceR.attr.faqCareNormalCardBackgroundColor5,themeResId))
            }
            findViewById<ConstraintLayout>(R.id.llFaqCarePlus).run {
                setBackgroundResource(R.drawable.shape_gray_line_bg_color_type5_line_radius)
            }
        }
    }

    /**
     * A non-null listener is wired to both cards, reporting 0 for the normal card and 1 for the
     * plus card. Null clears the click listeners on this view and on both cards.
     */
    fun setPlanClickListener(listener: ((position: Int) -> Unit)? = null) {
        this.listener = listener
        if (listener != null) {
            // The handler reads the stored field at click time, so a later call that replaces the
            // listener changes what an existing click invokes.
            findViewById<CardView>(R.id.cvFaqCareNormal).setSafeOnClickListener {
                this.listener?.invoke(0)
            }
            findViewById<CardView>(R.id.cvFaqCarePlus).setSafeOnClickListener {
                this.listener?.invoke(1)
            }
        } else {
            setOnClickListener(null)
            findViewById<CardView>(R.id.cvFaqCareNormal).setOnClickListener(null)
            findViewById<CardView>(R.id.cvFaqCarePlus).setOnClickListener(null)
        }
        // Clickability is set explicitly because setOnClickListener(null) does not reset a view's
        // clickable flag. With a listener, the root also becomes clickable even though it has no
        // click handler of its own.
        isClickable = listener?.let { true } ?: false
        findViewById<CardView>(R.id.cvFaqCareNormal).isClickable = listener?.let { true } ?: false
        findViewById<CardView>(R.id.cvFaqCarePlus).isClickable = listener?.let { true } ?: false
    }

}
