/*
 * Shows a saved payment card for a food subscription: its name, masked number, expiry date, a
 * theme-dependent card icon and an update button that calls navigateToUpdate. Assigning
 * foodBilling drives all of it, and a null value hides the view. The card name and number are
 * written into both an inline row and a stacked container, and applyCardLayoutState later picks
 * which one is visible from measured text widths using
 * FoodSubscriptionBillingInformationLayoutPolicy. The icon is chosen only inside
 * renderFoodBilling, so themeStyle must be set before foodBilling for it to take effect.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.BillingPaymentInfo
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.FoodSubscriptionBillingInformationLayoutBinding
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import kotlin.math.ceil

class FoodSubscriptionBillingInformationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = FoodSubscriptionBillingInformationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These are kept apart from the views so applyCardLayoutState can measure the same strings
     * again on every layout pass.
     */
    private var cardNameValue: String = ""
    private var cardNumberValue: String = ""

    /** Whether [themeStyle] is a dark theme. */
    private fun isDark(): Boolean {
        return AppThemeUtils.isDarkTheme(themeStyle)
    }

    var foodBilling: BillingPaymentInfo? = null
        set(value) {
            field = value
            renderFoodBilling(value)
        }

    var navigateToUpdate: (() -> Unit)? = null

    /** Theme used to pick the card icon. */
    var themeStyle: ThemeStyle? = null

    init {
        // Initialize internal state
        cardNameValue = ""
        cardNumberValue = ""

        // Center the root card vertically within the parent by constraining to parent
        val set = ConstraintSet()
        set.clone(this)
        set.centerVertically(binding.root.id, ConstraintSet.PARENT_ID)
        set.applyTo(this)

        binding.updateButton.onClickDebounced {
            navigateToUpdate?.invoke()
        }

        // After layout is available, choose one, two, or three-line display for card name/number
        binding.cardInfoColumn.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (isVisible) applyCardLayoutState()
        }
    }

    private fun renderFoodBilling(billing: BillingPaymentInfo?) {
        if (billing == null) {
            isVisible = false
            return
        }
        isVisible = true

        // Set card name and number; adapt layout based on available width
        cardNameValue = billing.payment_method_variant_name ?: ""
        // For last four digits 1234 this gives (**** 1234).
        cardNumberValue = String.format("(**** %s)", billing.card_last_four)
        bindCardTexts()
        // This is deferred until after layout because applyCardLayoutState returns early while the
        // column width is still zero.
        binding.cardInfoColumn.post { applyCardLayoutState() }

        if (isDark()) {
            binding.cardIcon.setImageResource(R.drawable.ic_dark_default_payment_card)
        } else {
            binding.cardIcon.setImageResource(R.drawable.ic_default_payment_card)
        }

        // Format expiry date
        val monthValue = billing.expiry_month?.toIntOrNull()
        // Numeric months are padded to two digits, so 7 becomes 07 and 12 stays 12; a value that
        // does not parse is passed through toString unchanged.
        val formattedMonth = if (monthValue == null) {
            billing.expiry_month.toString()
        } else {
            if (monthValue < 10) "0$monthValue" else monthValue.toString()
        }
        binding.expireDate.text =
            resources.getString(R.string.norverex_card_expire_date, formattedMonth, billing.expiry_year.toString())
    }

    private fun bindCardTexts() {
        binding.cardNameInline.text = cardNameValue
        binding.cardNameStack.text = cardNameValue
        binding.cardTextInline.text = cardNumberValue
        binding.cardTextStack.text = cardNumberValue
    }

    private fun applyCardLayoutState() {
        // A width of zero means the column has not been laid out yet; the posted call and the
        // layout-change listener run this again later.
        val columnWidth = binding.cardInfoColumn.width.takeIf { it > 0 } ?: return

        val marginStartPx = (binding.cardTextInline.layoutParams as ViewGroup.MarginLayoutParams).marginStart
        // Widths are measured with the inline views' paints and rounded up, so the fit check does
        // not underestimate the space the text needs.
        val cardNameWidth = ceil(binding.cardNameInline.paint.measureText(cardNameValue)).toInt()
        val cardNumberWidth = ceil(binding.cardTextInline.paint.measureText(cardNumberValue)).toInt()

        // 一行：名+号+间距能放下。两行：名能放下则名多行、号可单独一行。三行：名单独占满也放不下，名二行、号三行。
        val layoutState = FoodSubscriptionBillingInformationLayoutPolicy.resolveCardLayoutState(
            cardNameWidth = cardNameWidth,
            cardNumberWidth = cardNumberWidth,
            cardNumberStartMargin = marginStartPx,
            availableWidth = columnWidth
        )

        // Worked example: a 200 px name, an 8 px margin and a 90 px number total 298. In a 280 px
        // column that total does not fit but the name does, so TwoLines shows the stack with a
        // one-line name. In a 180 px column the name alone overflows, which gives ThreeLines and a
        // two-line name.
        binding.cardInlineRow.isVisible =
            layoutState == FoodSubscriptionBillingInformationLayoutPolicy.CardLayoutState.OneLine
        binding.cardStackContainer.isVisible =
            layoutState != FoodSubscriptionBillingInformationLayoutPolicy.CardLayoutState.OneLine

        binding.cardNameStack.maxLines = when (layoutState) {
            // Two-line mode: card name on one line, number on the second.
            FoodSubscriptionBillingInformationLayoutPolicy.CardLayoutState.TwoLines -> 1
            // Three-line mode: card name wraps over two lines, number on the third.
            FoodSubscriptionBillingInformationLayoutPolicy.CardLayoutState.ThreeLines -> 2
            // Single-line mode (hidden). Keep a safe default anyway.
            FoodSubscriptionBillingInformationLayoutPolicy.CardLayoutState.OneLine -> 2
        }
    }

}
