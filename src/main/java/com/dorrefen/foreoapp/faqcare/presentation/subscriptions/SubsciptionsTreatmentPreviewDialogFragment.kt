/*
 * Shows a bottom-sheet dialog that previews one subscription treatment, built only from
 * constructor values: a price hint, the treatment images, a title with the plan icon, a formatted
 * duration and a description. The theme comes from themeStyle, and onStart turns the window into a
 * full-width sheet at the bottom. onViewCreated fills the views once and then wires the two
 * buttons. The pay button closes the dialog and then runs the caller's callback; the close icon
 * only closes it.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.SubscriptionTreatment
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.utils.glide.CornerTransform
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import java.text.DecimalFormatSymbols

/**
 * Treatment 预览弹窗
 * @property planIconUrl 被预览treatment适用plan的icon的url链接
 * @property showPrice 预览场景需要动态显示价格
 */
class SubsciptionsTreatmentPreviewDialogFragment(
    val planType: String? = null,
    val planIconUrl: String? = null,
    private val showPrice: String = "",
    private val treatment: SubscriptionTreatment? = null,
    private val themeStyle: ThemeStyle? = null,
    private val subscribeClickCallback: () -> Unit = {}
) : BaseDialogFragment() {

    override fun onStart() {
        super.onStart()
        // Full width, wrapped height and bottom gravity make the window sit like a sheet; the
        // transparent window background leaves only the layout's own background visible.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        isCancelable = true
    }

    // A null style falls back to the app-wide configured sheet style; FAQ and LELO share one
    // style, and every other value gets the global one.
    override fun getTheme(): Int {
        return when (themeStyle) {
            null -> AppResourceConfig.appResourceBottomSheetDialogStyle
            ThemeStyle.FAQ, ThemeStyle.LELO -> com.dorrefen.foreoasianapp.appresourcelib.R.style.Theme_AppResource_Faq_BottomSheetDialog
            else -> com.dorrefen.foreoasianapp.appresourcelib.R.style.Theme_AppResource_Global_BottomSheetDialog
        }
    }

    override fun getThemeStyle(): ThemeStyle? {
        return themeStyle
    }

    override fun initLayoutResId(): Int {
        return R.layout.dialog_fragment_subscriptions_treatment_preview
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Texts and callbacks live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        initView()
        setListener()
    }

    private fun initView() {
        // showPrice fills the payment-instructions format string; with the default empty string
        // the placeholder is filled with nothing.
        requireView().findViewById<TextView>(R.id.tvFaqCareHint0).text =
            getString(R.string.faqcare_payment_instructions, showPrice)
        requireView().findViewById<ImageView>(R.id.ivBgImage).let {
            // The corner radius is 20dp converted to pixels, and the four flags passed to
            // setExceptCorner choose which corners stay square; the memory cache is skipped for
            // this load.
            val cornerTransform = CornerTransform(requireContext(), requireContext().dip2px(20))
            cornerTransform.setExceptCorner(false, false, true, true)
            Glide.with(it)
                .asBitmap().skipMemoryCache(true)
                .transform(cornerTransform)
                .load(treatment?.bgImage).into(it)
        }

        requireView().findViewById<ImageView>(R.id.ivImage).apply {
            // imageType 2 drops the white rounded frame; any other value, including a null
            // treatment, keeps it.
            if (treatment?.imageType == 2) {
                background = null
            } else {
                background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.shape_faqcare_white_bg_all_corner_10
                )
            }
            Glide.with(this).load(treatment?.image).into(this)
        }
        val title = FaqCareConfig.getTextByKey(this.treatment?.titleKey)
        // The title text and the plan icon, resolved from planType or planIconUrl, are combined in
        // one view with a 15 by 15 icon size.
        requireView().findViewById<TextView>(R.id.tvTitle).textAppendImage(
            title, FaqCareConfig.getPlanIconResId(planType), planIconUrl,
            drawableWidth = 15, drawableHeight = 15
        )
        requireView().findViewById<AppCompatTextView>(R.id.view_text_time_describe).let {
            // A missing treatment or duration is shown as 0 seconds.
            it.text = parseSecTimeToMinuteStr(treatment?.duration ?: 0)
        }
        requireView().findViewById<TextView>(R.id.tvDesc).text =
            FaqCareConfig.getTextByKey(this.treatment?.description)
    }

    //加粗显示数值
    private fun parseSecTimeToMinuteStr(totalTime: Int): SpannableString {
        // Seconds become minutes with two decimals and are then cut to one decimal, or to none
        // when that decimal is zero, by truncation: 90 gives "1.50" then "1.5", 120 gives "2.00"
        // then "2", and 135 gives "2.25" then "2.2". Both the format and the separator lookup use
        // the default locale, so the search finds the separator.
        var min: String = String.format("%.2f", totalTime / 60.0)
        val index: Int = min.indexOf(DecimalFormatSymbols.getInstance().decimalSeparator)
        if (index != -1) {
            val str = min.substring(index + 1, index + 2)
            if ("0".equals(str, ignoreCase = true))
                min = min.substring(0, index)
            else
                min = min.substring(0, index + 2)
        }
        val durationStr = getString(R.string.bear_treatments_duration_android, min)
        val ss = SpannableString(durationStr)
        // Bold covers the first place the minute text appears in the formatted duration string.
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            durationStr.indexOf(min),
            durationStr.indexOf(min) + min.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return ss
    }

    private fun setListener() {
        requireView().findViewById<AppCompatButton>(R.id.payButton).setSafeOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback starts with the
            // dialog already closing.
            dismissAllowingStateLoss()
            subscribeClickCallback.invoke()
        }

        requireView().findViewById<ImageView>(R.id.tvClose).setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
