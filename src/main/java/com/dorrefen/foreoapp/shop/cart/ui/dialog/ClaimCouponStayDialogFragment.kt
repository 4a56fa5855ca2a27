/*
 * A full-screen, non-cancelable dialog that prompts the user to claim a coupon, with the savings
 * price highlighted in its title. Each of its three buttons closes the dialog and logs a
 * cart-promotion event. The cancel and stay buttons also call onCancelCallback or onClaimCallback,
 * which the caller sets after creating the dialog. The window's look is set in onStart, while the
 * click handlers, events and title are set up in onViewCreated.
 */
package com.dorrefen.foreoapp.shop.cart.ui.dialog

import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.baseui.ShopBaseViewBindingDialogFragment
import com.dorrefen.foreoapp.shop.databinding.ClaimCouponStayDialogFragmentBinding
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.reportevent.reportCartPromotionClose
import com.dorrefen.foreoapp.shop.reportevent.reportCartPromotionDisplay
import com.dorrefen.foreoapp.shop.reportevent.reportCartPromotionNo
import com.dorrefen.foreoapp.shop.reportevent.reportCouponClaim
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar

class ClaimCouponStayDialogFragment @JvmOverloads constructor(
    private val savingsPrice: String? = null,
    override var appTheme: ThemeStyle? = null,
) : ShopBaseViewBindingDialogFragment<ClaimCouponStayDialogFragmentBinding>() {

    companion object {

        fun newInstance(savingsPrice: String? = null, appTheme: ThemeStyle? = null): ClaimCouponStayDialogFragment {
            return ClaimCouponStayDialogFragment(savingsPrice, appTheme)
        }
    }

    var onCancelCallback: (() -> Unit)? = null
    var onClaimCallback: (() -> Unit)? = null

    /**
     * Read from the shared AppResourceCouponHelper on every access, so it always matches the
     * helper's current value.
     */
    val coupon: ProductCouponListData?
        get() = AppResourceCouponHelper.coupon

    override fun onStart() {
        super.onStart()

        // With no dialog or window none of this setup runs, though isCancelable is still set
        // below.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            attributes = attributes?.apply {
                // Dark themes get a heavier dim, 0.7 against 0.5.
                dimAmount = if (isDark()) 0.7f else 0.5f
            }
            setWindowAnimations(R.style.ShopDialogAlphaAnimation)
            setBackgroundDrawableResource(android.R.color.transparent)
            // Status-bar text and navigation-bar icons turn dark only when the theme is light, so
            // they stay readable.
            StatusBarUtils.setTextDark(this, !isDark())
            immersive(0, null)
            navigationBar().light(!isDark())
        }
        // Back presses and outside taps no longer close the dialog, so only the three buttons do.
        isCancelable = false
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ClaimCouponStayDialogFragmentBinding {
        return ClaimCouponStayDialogFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The savings price, theme and callbacks live only in this instance, so a recreated
        // instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Reported only on a first creation, since the restored case returns above.
        this.reportCartPromotionDisplay()

        // Underlining is applied through the text paint flags, and anti-aliasing is set again
        // because the assignment replaces all flags.
        binding.cancelButton.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        binding.cancelButton.onClickDebounced {
            reportCartPromotionNo()
            dismissDialog()
            onCancelCallback?.invoke()
        }

        // Closes without calling either callback.
        binding.dismissButton.onClickDebounced {
            this.reportCartPromotionClose()
            dismissDialog()
        }

        binding.stayButton.onClickDebounced {
            dismissDialog()
            this.reportCouponClaim("cart promotion")
            onClaimCallback?.invoke()
        }

        // savings price text color
        val text = resources.getString(R.string.cart_use_coupon_window_title, savingsPrice)
        binding.stayTitle.text = SpannableString(text).apply {
            // indexOf finds the first match, so with savingsPrice "$10" in "Save $10 now" the span
            // runs from 5 up to 8. A null or blank price gets no span.
            val indexOf = if (savingsPrice.isNullOrBlank()) -1 else text.indexOf(string = savingsPrice)
            if (indexOf != -1) {
                setSpan(
                    ForegroundColorSpan(getThemeAttrColor(R.attr.shopDiscountValueTextColor)),
                    indexOf,
                    indexOf + (savingsPrice?.length ?: 0),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }
}
