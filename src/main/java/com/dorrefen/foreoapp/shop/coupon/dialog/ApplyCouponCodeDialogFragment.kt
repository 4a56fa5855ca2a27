/*
 * Shows a centered, non-cancelable coupon dialog. It styles the dialog from the coupon's theme
 * colors and shows the coupon code, title, subtitle and a list of usage conditions headed by an
 * expiry line. It also logs display, apply and close events to analytics. The coupon data and
 * apply callback arrive only through the constructor, and render reads them once in onViewCreated.
 * Tapping apply shows a loading overlay and invokes the callback, after which hideLoading, close
 * and reportApplyClick are left to the caller.
 */
package com.dorrefen.foreoapp.shop.coupon.dialog

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.coupon.model.UsageConditionsData
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoapp.shop.utils.getNavigationBarHeight
import com.dorrefen.foreoapp.shop.utils.getScreenHeight
import com.dorrefen.foreoapp.shop.utils.getStatusBarHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import kotlinx.android.synthetic.main.shop_dialog_apply_coupon_code.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ApplyCouponCodeDialogFragment @JvmOverloads constructor(
    val data: ProductCouponListData? = null,
    val onApplyClick: (() -> Unit)? = null,
) : DialogFragment() {

    fun show(fragmentManager: FragmentManager) {
        // A destroyed manager means the dialog is silently not shown.
        if (!fragmentManager.isDestroyed) {
            show(fragmentManager, "ApplyCouponCodeDialogFragment")
        }
    }

    private fun isShowing() = dialog?.isShowing == true

    /**
     * The loading overlay is hidden even when the dialog is not showing, and
     * dismissAllowingStateLoss lets this run after the host's state has been saved without
     * throwing.
     */
    fun close() {
        hideLoading()
        if (isShowing()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The width is 90% of the screen width, for example 1080 px gives 972 px; the height
            // fills the window.
            val dialogWidth = (resources.displayMetrics.widthPixels * 0.9).toInt()
            setLayout(dialogWidth, ConstraintLayout.LayoutParams.MATCH_PARENT)
            attributes = attributes?.apply {
                dimAmount = 0.6f
                windowAnimations = R.style.ShopDialogAlphaAnimation
            }
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back presses and outside taps do not dismiss the dialog, so only the close button or a
        // call to close ends it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.shop_dialog_apply_coupon_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coupon and apply callback live only in the constructor, so a recreated instance
        // closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        render()
        setListener()
    }

    private fun setListener() {
        close_button.setSafeOnClickListener {
            close()
            reportCloseClick()
        }
        apply_button.setSafeOnClickListener {
            showLoading()
            // Nothing here hides the overlay after the callback, so it stays until hideLoading or
            // close is called.
            onApplyClick?.invoke()
        }
        // The listener is set before onStart shows the dialog, so the display event fires when it
        // appears.
        dialog?.setOnShowListener {
            reportDisplay()
        }
    }

    private fun showLoading() {
        view_lottie_animation?.playAnimation()
        view_loading?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        view_lottie_animation?.cancelAnimation()
        view_loading?.visibility = View.GONE
    }

    private fun render() {
        // Each theme color falls back to a fixed hex value when the theme or that field is null.
        val highlightColor = Color.parseColor(data?.theme?.highlightColor ?: "#FF257F")
        val titleColor = Color.parseColor(data?.theme?.checkoutPopupTitleColor ?: "#000000")
        val conditionBackgroundColor = Color.parseColor(
            data?.theme?.checkoutPopupConditionBackgroundColor ?: "#1AFF257F"
        )

        viewLine1?.setBackgroundColor(highlightColor)
        viewLine2?.imageTintList = ColorStateList.valueOf(highlightColor)
        code_text?.setTextColor(highlightColor)
        code_value_text?.setTextColor(highlightColor)

        title_text?.setTextColor(titleColor)
        subtitle_text?.setTextColor(titleColor)
        // The apply button is tinted with the title color, not the highlight color.
        apply_button?.backgroundTintList = ColorStateList.valueOf(titleColor)

        bg_condition?.setBackgroundColor(conditionBackgroundColor)

        title_text?.text = getTextByKey(data?.titleKey)
        subtitle_text?.text = getTextByKey(data?.subtitleKey)

        code_value_text?.text = data?.code
        // Each condition key becomes an entry resolved by key, and a null key list yields an empty
        // mutable list so the expiry line can still be added.
        val usageConditionsDataList = (data?.usageConditionsKeyList
            ?.map { usageConditionsKey ->
                UsageConditionsData(textKey = usageConditionsKey)
            }
            ?.toMutableList()
            ?: mutableListOf())

        (getString(R.string.coupon_homepage_popup_expires_on)).let { prefix ->
            data?.endDate?.toLong()?.let { endDateLong ->
                val dateStr = prefix + convertTimestampToDate(endDateLong)
                // Inserting at index 0 keeps the expiry line above all key-based conditions.
                usageConditionsDataList.add(0, UsageConditionsData(text = dateStr))
            }
        }

        // For example, a 2400 px screen with 80 px status and 130 px navigation bars gives 2190
        // px, from which 385 dp in pixels is subtracted to cap the conditions area.
        context?.let { context ->
            val maxHeight =
                getScreenHeight(context) - getStatusBarHeight(context) - getNavigationBarHeight(
                    context
                )
            conditions_layout?.apply {
                layoutParams = (conditions_layout?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    matchConstraintMaxHeight = maxHeight - dip2px(context, 385)
                }
            }
        }

        conditions_layout?.render(
            list = usageConditionsDataList,
            textColor = titleColor,
            textSize = 12f
        )

        // FAQShop gets a dark background with black apply text, and every other shop type gets
        // white on white.
        if (ShopConfig.shopType == ShopType.FAQShop) {
            dialog_layout?.setBackgroundColor(
                resources.getColor(R.color.black_202020)
            )
            apply_button?.setTextColor(Color.BLACK)
        } else {
            dialog_layout?.setBackgroundColor(Color.WHITE)
            apply_button?.setTextColor(Color.WHITE)
        }
    }

    private fun getTextByKey(textKey: String?, defaultText: String? = null): String? {
        return AppResourcePhilologyUtils.getTextByKey(textKey, defaultText)
    }

    private fun reportDisplay() {
        FbAnalyzeUtils.logEvent(
            "coupon_checkoutPopUp_display",
            bundleOf(
                "promotion_name" to data?.showName,
                "code" to data?.code

            )
        )
    }

    /**
     * This method is public so the apply outcome can be logged once known, with true sent as
     * "success" and false as "failure".
     */
    fun reportApplyClick(applyResult: Boolean) {
        FbAnalyzeUtils.logEvent(
            "coupon_checkoutPopUp_ApplyClick",
            bundleOf(
                "promotion_name" to data?.showName,
                "code" to data?.code,
                "result" to if (applyResult) "success" else "failure"

            )
        )
    }

    private fun reportCloseClick() {
        FbAnalyzeUtils.logEvent(
            "coupon_checkoutPopUp_closeClick",
            bundleOf(
                "promotion_name" to data?.showName,
                "code" to data?.code

            )
        )
    }

    @SuppressLint("SimpleDateFormat")
    private fun convertTimestampToDate(timestamp: Long): String {
        // Date reads the value as milliseconds since the epoch, and the pattern fixes the
        // month/day/year order whatever the locale.
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        return sdf.format(Date(timestamp))
    }
}
