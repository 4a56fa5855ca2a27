/*
 * Shows a bottom-sheet preview of one plan treatment and lets the user start a subscription from
 * it. All displayed data and the subscribe callback come from constructor arguments, which fill
 * the views once on first creation. onViewCreated runs initView before initListener. initView
 * loads the background and device images with Glide, builds the title with the plan icon, and sets
 * the bolded duration text produced by parseSecTimeToMinuteStr. The pay button closes the dialog
 * and then runs the callback, while the close button only closes it.
 */
package com.dorrefen.foreoapp.faqcare.presentation.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorrefen.common.model.PlanItemTreatment
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.PlanTreatmentPreviewDialogBinding
import com.dorrefen.foreoapp.faqcare.utils.glide.CornerTransform
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingBottomSheetDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import java.text.DecimalFormatSymbols
import java.util.Locale

class PlanTreatmentPreviewDialog @JvmOverloads constructor(
    val planFrom: String? = null,
    private val planIconUrl: String? = null,
    val showPrice: String? = null,
    private val planItemTreatment: PlanItemTreatment? = null,
    private val themeStyle: ThemeStyle? = null,
    private val subscribeClickCallback: (() -> Unit)? = null,
) :
    AppResourceBaseViewBindingBottomSheetDialogFragment<PlanTreatmentPreviewDialogBinding>() {

    override fun getThemeStyle(): ThemeStyle? = themeStyle

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): PlanTreatmentPreviewDialogBinding {
        return PlanTreatmentPreviewDialogBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts and callbacks live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        initView()
        initListener()
    }

    private fun initView() {
        // showPrice is passed as the format argument of the payment-instruction string.
        binding.payHint.text = getString(R.string.faqcare_payment_instructions, showPrice)
        // The 20 dp corner radius is converted to pixels for the current screen density.
        val transform = CornerTransform(
            requireContext(),
            requireContext().dip2px(20).toFloat()
        )
        transform.setExceptCorner(false, false, true, true)
        Glide
            .with(binding.bgImage)
            .asBitmap()
            .skipMemoryCache(true)
            .transform(transform)
            .load(planItemTreatment?.bgImage)
            .into(binding.bgImage)
        // An imageType of 2 shows the device image without a backing. Any other value, or a null
        // treatment, gets the white rounded background.
        if (planItemTreatment?.imageType == 2) {
            binding.deviceIcon.background = null
        } else {
            binding.deviceIcon.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_faqcare_white_bg_all_corner_10
            )
        }
        Glide.with(binding.deviceIcon)
            .load(planItemTreatment?.image)
            .into(binding.deviceIcon)
        binding.name.textAppendImage(
            FaqCareConfig.getTextByKey(planItemTreatment?.titleKey),
            FaqCareConfig.getPlanIconResId(planFrom),
            planIconUrl,
            15, 15
        )
        // A missing treatment or duration counts as 0 seconds, which formats as "0.00" and is
        // trimmed to "0".
        binding.duration.text = parseSecTimeToMinuteStr(planItemTreatment?.duration ?: 0)
        binding.description.text = FaqCareConfig.getTextByKey(planItemTreatment?.description)
    }

    private fun initListener() {
        // The dialog is dismissed before the callback runs, so whatever the callback opens is not
        // shown under this sheet.
        binding.payButton.setSafeOnClickListener {
            this.dismissDialog()
            subscribeClickCallback?.invoke()
        }
        binding.closeButton.setSafeOnClickListener {
            this.dismissDialog()
        }
    }

    // Converts seconds to minutes with at most one decimal and bolds the number in the text
    private fun parseSecTimeToMinuteStr(totalTime: Int): SpannableString {
        var timeStr = String.format(
            Locale.getDefault(), "%.2f",
            (totalTime / 60.0)
        )
        // Cuts the two-decimal text to one decimal, dropping the fraction when its first digit is
        // 0. For example, 90 s gives "1.50", shown as "1.5"; 100 s gives "1.67", shown as "1.6";
        // 63 s gives "1.05", shown as "1". The locale's own decimal separator is searched for.
        val i = timeStr.indexOf(DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator)
        // If the separator is not found, the two-decimal text is used unchanged.
        if (i != -1) {
            // This takes only the first fractional digit; the second is always dropped, not
            // rounded.
            val str = timeStr.substring(i + 1, i + 2)
            timeStr = if ("0".equals(str, ignoreCase = true)) {
                timeStr.substring(0, i)
            } else {
                timeStr.substring(0, i + 2)
            }
        }
        val text = getString(
            R.string.bear_treatments_duration_android,
            timeStr
        )
        val spannableString = SpannableString(text)
        // The bold span covers the first place where the number text appears in the localized
        // sentence, with the end index exclusive.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            text.indexOf(timeStr),
            text.indexOf(timeStr) + timeStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
