/*
 * Shows one treatment of a plan in a bottom sheet, with a rounded background image, the treatment
 * image, a title with the plan icon, the duration in minutes, a description and a price hint. All
 * content comes through the constructor, and onViewCreated fills the views, then wires the
 * buttons. The pay button dismisses the sheet and then runs the caller's callback. The close
 * button, a back press or a tap outside only dismiss it. onStart resizes the window each time the
 * dialog starts.
 */
package com.dorrefen.foreoapp.faqcare.presentation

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
import com.dorrefen.common.model.PlanItemTreatment
import com.dorrefen.common.model.ThemeStyle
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
 * Defaults let a caller omit the price, which then shows as an empty string, and the callback,
 * which then does nothing.
 */
class FaqCareTreatmentPreviewDialogFragment(val planType: String? = null, val planIconUrl: String? = null,val showPrice: String = "", val planItemTreatment: PlanItemTreatment? = null, private val themeStyle: ThemeStyle? = null, private val subscribeClickCallback: () -> Unit = {}) : BaseDialogFragment() {

    // Hands the style to BaseDialogFragment, which also drives getTheme below.
    override fun getThemeStyle(): ThemeStyle? = themeStyle

    // Leaves themeStyle null, so getTheme falls back to the app-wide bottom sheet style.
    constructor(planType: String?, planIconUrl: String?, showPrice: String, planItemTreatment: PlanItemTreatment, subscribeClickCallback: () -> Unit) : this(planType, planIconUrl, showPrice, planItemTreatment, null, subscribeClickCallback)

    // Also leaves planIconUrl null, so the title icon comes only from planType.
    constructor(planType: String?, showPrice: String, planItemTreatment: PlanItemTreatment, subscribeClickCallback: () -> Unit) : this(planType, null, showPrice, planItemTreatment, null, subscribeClickCallback)

    // Starts at 4 and is set to 3 when the view is first created.
    private var dialogInitViewState = 4

    override fun getTheme(): Int {
        // FAQ and LELO share one theme, any other non-null style gets the global theme, and null
        // uses the configured default.
        return when (themeStyle) {
            null -> {
                AppResourceConfig.appResourceBottomSheetDialogStyle
            }

            ThemeStyle.FAQ, ThemeStyle.LELO -> {
                com.dorrefen.foreoasianapp.appresourcelib.R.style.Theme_AppResource_Faq_BottomSheetDialog
            }

            else -> {
                com.dorrefen.foreoasianapp.appresourcelib.R.style.Theme_AppResource_Global_BottomSheetDialog
            }
        }
    }
    override fun onStart() {
        super.onStart()
        val win = dialog?.window
        win?.let {
            // Full width and content height, anchored to the bottom. The transparent background
            // lets the layout's own rounded shapes show instead of the window's.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back presses and outside taps close the sheet without running subscribeClickCallback.
        isCancelable = true
    }
    companion object
    public fun setInitViewState(firstViewState: Int) {
        dialogInitViewState = firstViewState
    }
    override fun initLayoutResId(): Int {
        return R.layout.fragment_faqcare_treatment_preview_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Texts and callbacks live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // The state is set first, then the views are filled, then the listeners are attached.
        setInitViewState(3)
        initView()
        setListener()
        setObServer()
    }

    private fun initView() {
        // The constructor's showPrice string is inserted into the payment instructions text.
        requireView().findViewById<TextView>(R.id.tvFaqCareHint0)
            .text =
            getString(R.string.faqcare_payment_instructions,showPrice)

        // 20 dp is converted to pixels for the corner radius.
        val topRadius = dip2px(requireContext(),20)
        val transformation = CornerTransform(
            requireContext(),
            topRadius
        )
        transformation.setExceptCorner(false, false, true, true)
        // skipMemoryCache makes Glide load this bitmap again instead of reusing its memory cache.
        // A null bgImage is passed to Glide unchanged.
        Glide.with(requireView().findViewById<ImageView>(R.id.ivBgImage)).asBitmap().skipMemoryCache(true)
            .transform(transformation).load(planItemTreatment?.bgImage).into(
                requireView().findViewById(
                    R.id.ivBgImage
                )
            )

        // Only imageType 2 drops the white rounded backing. Any other value, including null, keeps
        // it.
        if (planItemTreatment?.imageType == 2) {
            requireView().findViewById<ImageView>(R.id.ivImage).background = null
        } else {
            requireView().findViewById<ImageView>(R.id.ivImage).background = ContextCompat.getDrawable(requireContext(),
                R.drawable.shape_faqcare_white_bg_all_corner_10)
        }

        Glide.with(requireView().findViewById<ImageView>(R.id.ivImage)).
        load(planItemTreatment?.image).into(
            requireView().findViewById(
                R.id.ivImage
            )
        )
        // The title text comes from titleKey, and the icon from planType or planIconUrl, each at
        // size 15 by 15.
        requireView().findViewById<TextView>(R.id.tvTitle).textAppendImage(FaqCareConfig.getTextByKey(planItemTreatment?.titleKey)
            , FaqCareConfig.getPlanIconResId(planType = planType)
            ,planIconUrl,15,15)
        requireView().findViewById<AppCompatTextView>(R.id.view_text_time_describe)
            .text = parseSecTimeToMinuteStr(planItemTreatment?.duration ?: 0)
        requireView().findViewById<TextView>(R.id.tvDesc)
            .text =
            FaqCareConfig.getTextByKey(planItemTreatment?.description)
    }

    private fun parseSecTimeToMinuteStr(totalTime: Int): SpannableString {
        // Seconds are converted to minutes with two decimals. For example, 90 gives "1.50", shown
        // as "1.5"; 120 gives "2.00", shown as "2". 125 gives "2.08", shown as "2", because a zero
        // first decimal drops the hundredths too. The default locale's separator is searched for.
        var mins = String.format("%.2f", totalTime.toDouble() / 60)
        //小数第一位为0时不显示小数
        val indexD = mins.indexOf(DecimalFormatSymbols.getInstance().decimalSeparator)

        // If no separator is found, the formatted string is kept whole.
        if (indexD != -1) {
            // Only the first digit after the separator decides how much is kept.
            val decimal = mins.substring(indexD + 1, indexD + 2)
            mins = if ("0".equals(decimal, ignoreCase = true)) {
                mins.substring(0, indexD)
            } else {
                mins.substring(0, indexD + 2)
            }
        }

        val minsStr = getString(R.string.bear_treatments_duration_android, mins)
        val builderMins = SpannableString(minsStr)
        // Only the first place where the number appears in the template text is made bold.
        builderMins.setSpan(
            StyleSpan(Typeface.BOLD), minsStr.indexOf(mins),
            minsStr.indexOf(mins) + mins.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builderMins
    }

    private fun setListener() {
        requireView().findViewById<AppCompatButton>(R.id.payButton).setSafeOnClickListener {
            // The sheet is dismissed before the callback runs. Allowing state loss lets this work
            // even after the host has saved its state.
            dismissAllowingStateLoss()
            subscribeClickCallback.invoke()
        }
        requireView().findViewById<ImageView>(R.id.tvClose).setSafeOnClickListener {
            // Closing does not run the subscribe callback.
            dismissAllowingStateLoss()
        }
    }

    private fun setObServer() {

    }
}
