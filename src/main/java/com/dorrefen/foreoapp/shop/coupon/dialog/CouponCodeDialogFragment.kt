/*
 * Shows a one-time coupon pop-up with themed colours, localized texts, a background image, the
 * coupon code and its expiry date. The caller uses show(), which checks a per-coupon preference
 * flag; the dialog's show listener then sets that flag and logs a display event. The close and
 * save buttons both dismiss the dialog and log their own analytics events, and save also opens the
 * coupon screen. Every dismissal runs the optional callback passed to the constructor.
 */
package com.dorrefen.foreoapp.shop.coupon.dialog

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.productcoupon.displayPopUp
import com.dorrefen.common.model.productcoupon.isShowCouponCode
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.coupon.CouponCodeActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CouponCodeDialogFragment @JvmOverloads constructor(
    val data: ProductCouponListData? = null,
    private val onDismissCallback: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * Returns true only when it actually called show, so the caller knows whether a pop-up is now
     * pending, e.g. a coupon with id 7 is skipped once "coupon_id_7" is true.
     */
    fun show(manager: FragmentManager) : Boolean{
        // The pop-up is shown only once per coupon
        val isDisplayed = PreferencesUtil.getBoolean("coupon_id_${data?.id}", false)
        // Checking isDestroyed first avoids showing a fragment on a manager that can no longer
        // commit transactions.
        if (!manager.isDestroyed && data.displayPopUp && !isDisplayed) {
            show(manager, "CouponCodeDialogFragment")
            return true
        }
        return false
    }

    fun isShowing(): Boolean {
        // The dialog is null before it is created or after it is destroyed, which counts as not
        // showing.
        return dialog?.isShowing == true
    }

    fun close() {
        // The guard stops a second dismiss when close runs while the dialog is not showing;
        // dismissAllowingStateLoss permits dismissal after state has been saved.
        if (isShowing()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from either button or from the recreated-instance path,
        // where the callback is null.
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            attributes?.apply {
                dimAmount = 0.6f
                windowAnimations = R.style.ShopDialogAlphaAnimation
            }
            // Writing the attributes back to the window applies the dim amount and animation
            // changes.
            attributes = attributes
            setGravity(Gravity.CENTER)
        }
        // Back presses and outside taps do not close the dialog, so only the two buttons dismiss
        // it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.shop_dialog_coupon_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coupon and dismiss callback live only in the constructor, so a recreated instance
        // closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        requireView().findViewById<Group>(R.id.couponCodeGroup).visibility = if (data.isShowCouponCode()) View.VISIBLE else View.GONE
        // Without the coupon code block the dialog keeps a fixed aspect ratio
        if (requireView().findViewById<Group>(R.id.couponCodeGroup).visibility != View.VISIBLE) {
            val constraintLayout =  requireView().findViewById<ConstraintLayout>(R.id.dialogRoot)
            val layoutParams = constraintLayout.layoutParams as ConstraintLayout.LayoutParams
            // With "h," the height follows the width, e.g. a 325-pixel-wide root becomes 437
            // pixels tall.
            layoutParams.dimensionRatio = "h,325:437"
            constraintLayout.layoutParams = layoutParams
        }
        render()
        setListener()
    }

    private fun setListener() {
        requireView().findViewById<ImageView>(R.id.close_button).setSafeOnClickListener {
            close()
            reportClose()

        }
        requireView().findViewById<TextView>(R.id.save_button).setSafeOnClickListener {
            close()
            reportClick()
            GlobalEventValue.secondentry = "coupon pop up"
            CouponCodeActivity.start(data,requireContext(), source = "homepage pop up")
        }

        // Set before the dialog appears in onStart, so the flag is saved only once the pop-up is
        // really on screen.
        dialog?.setOnShowListener {
            PreferencesUtil.saveValue("coupon_id_${data?.id}", true)
            reportDisplay()
        }
    }

    private fun reportDisplay(){
        FbAnalyzeUtils.logEvent("coupon_hmPopUp_display", bundleOf(
            "promotion_name" to data?.showName,
            "code" to data?.code,
        ))
    }

    private fun reportClick(){
        FbAnalyzeUtils.logEvent("coupon_hmPopUp_click", bundleOf(
            "promotion_name" to data?.showName,
            "code" to data?.code,
        ))
    }

    private fun reportClose(){
        FbAnalyzeUtils.logEvent("coupon_hmPopUp_close", bundleOf(
            "promotion_name" to data?.showName,
            "code" to data?.code,
        ))
    }

    private fun render() {
        data?.theme?.let {theme ->
            val highlightColor = Color.parseColor(theme.highlightColor ?: "#FF257F")
            val textColor = Color.parseColor(theme.popupTitleColor ?: "#FFFFFF")
            val closeColor = Color.parseColor(theme.popupCloseButtonColor ?: "#FFFFFF")

            requireView().findViewById<TextView>(R.id.title_text)?.setTextColor(textColor)
            requireView().findViewById<TextView>(R.id.subtitle_text)?.setTextColor(textColor)

            requireView().findViewById<ImageView>(R.id.close_button).imageTintList = ColorStateList.valueOf(closeColor)

            requireView().findViewById<View>(R.id.viewLine1).setBackgroundColor(highlightColor)
            requireView().findViewById<View>(R.id.viewLine2).setBackgroundColor(highlightColor)
            requireView().findViewById<TextView>(R.id.code_text).setTextColor(highlightColor)
            requireView().findViewById<TextView>(R.id.code_value_text).setTextColor(highlightColor)
            requireView().findViewById<TextView>(R.id.expires_time_text).setTextColor(highlightColor)

            requireView().findViewById<TextView>(R.id.save_button).backgroundTintList = ColorStateList.valueOf(highlightColor)
        }
        // These texts are set whether or not a theme exists; a null key is passed on as is.
        requireView().findViewById<TextView>(R.id.title_text)?.text = getTextByKey(data?.titleKey)
        requireView().findViewById<TextView>(R.id.subtitle_text)?.text = getTextByKey(data?.subtitleKey)
        requireView().findViewById<TextView>(R.id.save_button)?.text = getTextByKey(data?.popupButtonTextKey)

       // Binding Glide to the image view ties the request to that view's lifecycle;
       // DiskCacheStrategy.ALL caches both the source and the transformed image.
       Glide.with(requireView().findViewById<AppCompatImageView>(R.id.ivBackground))
                 .load(data?.popupImage)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(requireView().findViewById<AppCompatImageView>(R.id.ivBackground))

        requireView().findViewById<TextView>(R.id.code_value_text).text = data?.code
        // Without an end date the expiry text keeps its layout default.
        data?.endDate?.let {
            requireView().findViewById<TextView>(R.id.expires_time_text).text = String.format("%s %s",getString(R.string.coupon_homepage_popup_expires_on), convertTimestampToDate(it))
        }
    }

    private fun getTextByKey(textKey: String?, language: String? = null): String? {
        return AppResourcePhilologyUtils.getTextByKey(textKey, language)
    }

    /**
     * The timestamp is in epoch milliseconds and is formatted in the device's default time zone,
     * e.g. 0 in UTC gives "January 01, 1970".
     */
    private fun convertTimestampToDate(timestamp: Long): String {
        val date = Date(timestamp)
        // Locale.ENGLISH keeps English month names whatever the device language.
        val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH)
        return sdf.format(date)
    }

    companion object {
        const val KEY_COUPON_ID = "coupon_id"
    }
}
