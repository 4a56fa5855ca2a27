/*
 * Shows a plan's exclusive-privilege section and switches between a coupon-code child view and a
 * claim child view. Assigning data can first filter the plan by entranceSource, then hides the
 * layout, sets the subtitle, and decides visibility from show2Years, canChange, hasCoupon and
 * showExclusive. The chosen child receives the current callbacks and theme. Because those values
 * are copied only at assignment time, they must be set before data. themeStyle also selects a dark
 * or light subtitle background, and isWarn turns the subtitle into a downgrade warning or restores
 * its theme colour.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.SubscriptionCouponEntity
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.PlanExclusivePrivilegeLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.ExclusivePlan
import com.dorrefen.foreoapp.faqcare.domain.model.showExclusive
import com.dorrefen.foreoapp.faqcare.domain.model.showEntrance
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrColor

class PlanExclusivePrivilegeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: PlanExclusivePrivilegeLayoutBinding

    /**
     * Passed to claimLayout only on the show2Years, canChange == 1, no-coupon path; the
     * display-only paths set the child's callback to null.
     */
    var navigateToClaimYourOffer: ((ExclusivePlan) -> Unit)? = null

    /**
     * Copied into viewCouponCodeLayout only when a coupon exists; later changes are not seen until
     * data is assigned again.
     */
    var navigateToTermsConditions: ((SubscriptionCouponEntity?) -> Unit)? = null

    var navigateToViewOrderDetail: ((List<String?>?) -> Unit)? = null

    /**
     * When this is non-blank, an assigned plan is kept only if showEntrance accepts this source;
     * otherwise data becomes null and the layout stays hidden.
     */
    var entranceSource: String? = null

    private var isDark: Boolean = false

    var themeStyle: ThemeStyle? = null
        set(value) {
            field = value
            setDark(AppThemeUtils.isDarkTheme(value))
        }

    var subtitleBackgroundResId: Int = 0
        set(value) {
            // Non-positive ids are ignored, so the previous background stays. A positive id is
            // stored and loaded through ResourcesCompat.getDrawable with no theme.
            if (value <= 0) return
            field = value
            binding.subtitleBg.background = ResourcesCompat.getDrawable(
                resources,
                value,
                null
            )
        }

    var data: ExclusivePlan? = null
        set(value) {
            // With a null or blank entranceSource the value is stored as it is; otherwise takeIf
            // turns a rejected plan into null, which is handled like having no plan.
            field = if (entranceSource.isNullOrBlank()) {
                value
            } else {
                value.takeIf { value.showEntrance(entranceSource) }
            }
            // Hiding first means any combination below that never sets VISIBLE leaves the section
            // hidden, for example show2Years true, canChange 0 and showExclusive false.
            visibility = View.GONE
            field?.let { data ->
                binding.subtitle.text =
                    getTextByKey(data.exclusive?.titleKey, defalut = data.exclusive?.title)
                if (data.show2Years) {
                    // Example: show2Years true, canChange 1 and hasCoupon 1 show the coupon view
                    // and hide the claim view; with hasCoupon 0 the claim view is shown with the
                    // outer callback attached.
                    if (data.canChange == 1) {
                        visibility = View.VISIBLE
                        if (data.hasCoupon == 1) {
                            binding.claimLayout.visibility = View.GONE
                            binding.viewCouponCodeLayout.apply {
                                this.navigateToTermsConditions = this@PlanExclusivePrivilegeLayout.navigateToTermsConditions
                                this.navigateToViewOrderDetail = this@PlanExclusivePrivilegeLayout.navigateToViewOrderDetail
                                themeStyle = this@PlanExclusivePrivilegeLayout.themeStyle
                                // setData runs after the callbacks and theme are assigned, so the
                                // child already has them while it renders.
                                setData(data)
                            }
                        } else {
                            binding.viewCouponCodeLayout.visibility = View.GONE
                            binding.claimLayout.apply {
                                navigateToClaimYourOffer = this@PlanExclusivePrivilegeLayout.navigateToClaimYourOffer
                                this.data = data
                            }
                        }
                    } else if (data.showExclusive) {
                        visibility = View.VISIBLE
                        // Only the display-only paths (and isWarn) set the subtitle alpha; the
                        // coupon and claim paths keep whatever alpha was set before.
                        binding.subtitle.alpha = data.alpha
                        binding.viewCouponCodeLayout.visibility = View.GONE
                        binding.claimLayout.apply {
                            // A null callback makes the claim view display-only. The data it
                            // receives is the same filtered value as the local data.
                            navigateToClaimYourOffer = null
                            this.data = this@PlanExclusivePrivilegeLayout.data
                        }
                    }
                } else if (data.showExclusive) {
                    visibility = View.VISIBLE
                    binding.subtitle.alpha = data.alpha
                    binding.viewCouponCodeLayout.visibility = View.GONE
                    binding.claimLayout.apply {
                        navigateToClaimYourOffer = null
                        this.data = this@PlanExclusivePrivilegeLayout.data
                    }
                }
            }
        }

    var isWarn: Boolean = false
        set(value) {
            // Ignored without being stored unless the current data passes showExclusive, so it
            // only works when set after data.
            if (!data.showExclusive) return
            field = value
            // Turning the warning on replaces the subtitle's text, colour, alpha and left icon.
            // Turning it off removes only the icon and resets the colour, so the text and alpha
            // stay until data is set again.
            if (value) {
                binding.subtitle.text =
                    resources.getString(R.string.edit_downgrade_exclusive_lost_title)
                binding.subtitle.setTextColor(
                    resources.getColor(
                        R.color.color_f70a15,
                        context.theme
                    )
                )
                binding.subtitle.alpha = 1.0f
                // The 9 passed to dip2px sets the gap between the warning icon and the text.
                binding.subtitle.compoundDrawablePadding = context.dip2px(9)
                binding.subtitle.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_faqcare_plan_warn
                    ),
                    null,
                    null,
                    null
                )
            } else {
                binding.subtitle.compoundDrawablePadding = 0
                binding.subtitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.subtitle.setTextColor(
                    getThemeAttrColor(
                        com.dorrefen.foreoasianapp.appresourcelib.R.attr.planTextColor2,
                        themeResId
                    )
                )
            }
        }

    /**
     * Recomputed on each access, so the colour reflects the themeStyle set at the moment the
     * warning is cleared.
     */
    private val themeResId: Int get() = AppThemeUtils.getThemeResId(themeStyle)

    init {
        binding =
            PlanExclusivePrivilegeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setDark(value: Boolean) {
        this.isDark = value
        // Assigning through the subtitleBackgroundResId setter loads the chosen drawable onto
        // subtitleBg immediately.
        subtitleBackgroundResId =
            if (value) {
                R.drawable.ic_dark_plan_exclusive_top_bg
            } else {
                R.drawable.ic_light_plan_exclusive_top_bg
            }
    }

    /**
     * A thin wrapper so the setter can pass named arguments to FaqCareConfig.getTextByKey; the
     * fallback parameter is spelled defalut.
     */
    private fun getTextByKey(
        textKey: String?,
        formatArgs: Bundle? = null,
        defalut: String? = null
    ) = FaqCareConfig.getTextByKey(textKey, formatArgs, defalut)
}
