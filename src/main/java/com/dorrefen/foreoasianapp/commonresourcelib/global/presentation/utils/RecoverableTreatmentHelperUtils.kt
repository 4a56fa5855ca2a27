/*
 * Builds and shows a non-cancelable pop-up for a treatment still running on a device, with buttons
 * to stop it, continue it in the background or cancel. showTreatmentBackHintDialog creates the
 * PopUpFragment and sets its message. It then calls setupTreatmentContinueDialogView, which reads
 * the device's locally stored product functions, takes the first progress-display function and
 * parses its "data" or "treatments" JSON to find the running treatment. A matched treatment is
 * drawn by setViewByFaq200Treatment or setViewByFaq300Treatment: an inflated layout with image,
 * title, progress, duration and LED color dots, added as the dialog's custom view. The three
 * buttons are added after that view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dorrefen.common.model.CommonTreatmentActionData2
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FaqTreatmentStatusBean
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQ202MessageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.FaqTreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna3TreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin

/**
 * 公共显示treatment恢复弹窗，获取指定treatment数据
 */

fun Fragment.showTreatmentBackHintDialog(
    device: Device,
    softwareVersion: String,
    bean: FaqTreatmentStatusBean,//当前操作的设备中正在进行的treatment状态数据
    stopClick: () -> Unit,
    continueClick: () -> Unit,
    cancelClick: () -> Unit,
): PopUpFragment {
    val duration = bean.duration.toString()
    val totalTime = bean.totalTime.toString()
    // The dialog is dismissed before any callback runs. Any tag other than the stop and continue
    // tags, including "treatment_back_alert_cancel", goes to cancelClick.
    val dialog = PopUpFragment.newInstance { fragment: DialogFragment, btnTag ->
        fragment.dismissAllowingStateLoss()
        when (btnTag) {
            "treatment_back_alert_stop_now" -> {
                stopClick()
            }

            "treatment_back_alert_continue_background" -> {
                continueClick()
            }

            else -> {
                cancelClick()
            }
        }
    }
    dialog.setLine(false)
    dialog.setMessage(getString(R.string.treatment_back_alert_message))
    // If no function or treatment matches, no custom view is added and the dialog shows only the
    // message and buttons.
    setupTreatmentContinueDialogView(
        device, softwareVersion, dialog, duration, totalTime, bean.treatmentFlag?.toString()
    )//添加提供的treatment自定义布局view
    if (CommonLibConfig.isGlobalType()) {
        // In the global build each button gets two color resources; the other branch passes only
        // one.
        dialog.addButton1(
            "treatment_back_alert_stop_now",
            getString(R.string.treatment_back_alert_stop_now),
            R.color.color_ffffff,
            R.color.color_323F49
        )
        dialog.addButton2(
            "treatment_back_alert_continue_background",
            getString(R.string.treatment_back_alert_continue_background),
            R.color.color_ffffff,
            com.dorrefen.foreoasianapp.appresourcelib.R.color.color_323F49
        )
        dialog.addButton3(
            "treatment_back_alert_cancel",
            getString(R.string.treatment_back_alert_cancel),
            R.color.color_425563,
            com.dorrefen.foreoasianapp.appresourcelib.R.color.color_EFF2F3
        )
    } else {
        dialog.addButton1(
            "treatment_back_alert_stop_now",
            getString(R.string.treatment_back_alert_stop_now),
            R.color.font_golden
        )
        dialog.addButton2(
            "treatment_back_alert_continue_background",
            getString(R.string.treatment_back_alert_continue_background),
            R.color.font_golden
        )
        dialog.addButton3(
            "treatment_back_alert_cancel",
            getString(R.string.treatment_back_alert_cancel),
            R.color.color_777777
        )
    }
    // Back presses and outside taps cannot close the dialog, so the user leaves it through a
    // button and its callback.
    dialog.isCancelable = false
    // Shown in childFragmentManager, so the dialog's lifetime is tied to this fragment; the
    // instance is returned so the caller can keep a reference.
    dialog.show(childFragmentManager, "PopUpFragment")
    return dialog
}

/**
 * FAQ 2.0设备，中断恢复原状态弹窗，TreatmentView布局
 */
private fun Fragment.setupTreatmentContinueDialogView(
    device: Device,
    softwareVersion: String,
    dialog: PopUpFragment,
    duration: String,
    totalTime: String,
    treatmentFlag: String?
) {
    // Returns without adding a view when the fragment has no context. The stored list is passed
    // through GlobalAllDevicesFragment.filterFunctions before the search.
    val productFunctionsList = (context ?: return).readProductFunctionsListFromLocal(device.osProductId)
        ?.let { GlobalAllDevicesFragment.filterFunctions(it) }
    // Only the first function whose Android target page index is a progress-display type is used;
    // the rest are ignored.
    productFunctionsList?.firstOrNull { FaqTreatmentDataParseUtils.isProgressDisplayTypeFunction(it.targetPageIndexAndroid) }
        ?.let { function ->
            if (function.targetPageTypeNative == "1") {
                // Every resource entry keyed "data" or "treatments" is parsed and can add a view.
                function.targetPageResources?.forEach { res ->
                    if (res.key == "data" || res.key == "treatments") {
                        val jsonResponse = res.value
                        // Type-1 devices use the Luna3 parser, which also takes softwareVersion.
                        // Example: with no saved name match and totalTime "300", a treatment with
                        // time 300 is chosen.
                        if (device.canRecoverableTreatmentType1()) {
                            //parse data source
                            val faq202TreatmentDataBean = Luna3TreatmentDataParseUtils.getFaq202TreatmentDataBean(jsonResponse, softwareVersion)
                            //先按本地保存的上次treatment名称匹配，找不到再按总时长匹配
                            val oldName =
                                CommonPreferencesUtil.getString(device.mac + FAQ202MessageFragment.FAQ_202_LAST_TREATMENT_NAME)
                            // The saved name is stored under the device MAC plus the FAQ 202 key.
                            // It is compared with titleKey.
                            faq202TreatmentDataBean?.luna3Treatments?.find { it.titleKey == oldName }
                                ?.let {
                                    setViewByFaq200Treatment(context, dialog, duration, totalTime, it)
                                } ?: faq202TreatmentDataBean?.luna3Treatments?.find { it.time == totalTime.toInt() }?.let {
                                setViewByFaq200Treatment(context, dialog, duration, totalTime, it)
                            }
                        } else if (device.canRecoverableTreatmentType2()) {
                            // Type-2 devices parse the JSON straight into
                            // CommonTreatmentActionData2. A null treatmentFlag never equals a
                            // modeFlag string, so that case goes to the saved-flag lookup.
                            val faq300Bean = GsonUtil.jsonToBean<CommonTreatmentActionData2>(
                                jsonResponse, CommonTreatmentActionData2::class.java
                            )
                            //先按当前treatmentFlag匹配
                            faq300Bean?.treatments?.find { it.modeFlag.toString() == treatmentFlag }
                                ?.let {
                                    setViewByFaq300Treatment(context, dialog, duration, totalTime, it)
                                } ?: run {
                                //找不到再按本地保存的上次treatmentFlag匹配
                                val oldFlag = CommonPreferencesUtil.getString(device.mac + "faq_301_last_treatment_flag")
                                // The saved flag is read from the device MAC plus
                                // "faq_301_last_treatment_flag". If this also finds nothing, no
                                // view is added.
                                faq300Bean?.treatments?.find { it.modeFlag.toString() == oldFlag }
                                    ?.let {
                                        setViewByFaq300Treatment(context, dialog, duration, totalTime, it)
                                    }
                            }
                        }
                    }
                }
            }
        }

}

/**
 * Fills the shared continue-treatment layout from a Luna3Treatment and adds it to the dialog.
 * duration and totalTime are numeric strings that are parsed here.
 */
fun setViewByFaq200Treatment(
    context: Context?,
    dialog: PopUpFragment,
    duration: String,
    totalTime: String,
    treatment: Luna3Treatment
) {
    // Inflated with no parent, so the dialog takes ownership when addCustomView attaches it.
    val view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_faq_treatment_continue_now_view, null)
    view.findViewById<ImageView>(R.id.ivImage).let { iv ->
        Glide.with(view.context).load(treatment.image).into(iv)
    }
    // The title is looked up through languageInterface by titleKey. If that interface is null, the
    // title text is set to null.
    view.findViewById<AutoAdjustTextSizeByRowsTextView>(R.id.list_item_text_title).let { title ->
        title.text = CommonEventDisposeUtils.languageInterface?.getText(treatment.titleKey ?: "")
    }
    view.findViewById<ProgressBar>(R.id.progressBar).let { progress ->
        progress.progress = (duration.toDouble() / totalTime.toDouble() * 100).toInt()
    }

    // Divides time by 60 and formats with two decimals using the default locale. Where the locale
    // uses a comma separator, indexOf(".") finds nothing and the two-decimal text stays as it is.
    var timeText = String.format("%.2f", treatment.time / 60.0)
    // 小数点后第一位为0时只保留整数，否则保留一位小数
    val index = timeText.indexOf(".")
    if (index != -1) {
        // Only the first decimal digit is checked, so the second digit is dropped without
        // rounding. Examples: 120 gives "2.00" then "2"; 125 gives "2.08" then "2"; 150 gives
        // "2.50" then "2.5"; 177 gives "2.95" then "2.9".
        val afterDecimalPoint = timeText.substring(index + 1, index + 2)
        if ("0".equals(afterDecimalPoint, ignoreCase = true)) {
            timeText = timeText.substring(0, index)
        } else {
            timeText = timeText.substring(0, index + 2)
        }
    }
    view.findViewById<TextView>(R.id.list_item_text_duration).let { praiseCount ->
        val str = view.context.getString(
            if (CommonLibConfig.isGlobalType()) R.string.bear_treatments_duration_android else R.string.faq_treatments_duration,
            timeText
        )
        val spanStr = SpannableString(str)
        // The bold span covers the first place timeText appears in the formatted string. If the
        // template text holds the same characters earlier, that earlier part is bolded instead.
        spanStr.setSpan(
            StyleSpan(Typeface.BOLD),
            str.indexOf(timeText),
            str.indexOf(timeText) + timeText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        praiseCount.text = spanStr
    }
    // A null or empty color list hides the LED color row; otherwise one dot is drawn per color.
    treatment.color?.let { colors ->
        if (colors.isNotEmpty()) {
            addColorChildViewFaq200(view, colors)
        } else {
            view.findViewById<LinearLayout>(R.id.llLedColor).visibility = View.GONE
        }
    } ?: view.findViewById<LinearLayout>(R.id.llLedColor).apply {
        visibility = View.GONE
    }

    // Called last, so the dialog gets a view that is already filled in.
    dialog.addCustomView(view)
}

/**
 * Makes the LED row visible and adds one 10dp rounded swatch per color string to
 * llColorPlaceholder, in list order. Each swatch has a 10dp right margin that separates it from
 * the next.
 */
private fun addColorChildViewFaq200(view: View, list: List<String>) {
    view.findViewById<LinearLayout>(R.id.llLedColor).visibility = View.VISIBLE
    for (c in list) {
        c?.let { color ->
            val colors = GradientDrawable()
            colors.shape = GradientDrawable.RECTANGLE
            colors.gradientType = GradientDrawable.LINEAR_GRADIENT
            // A 60px corner radius on a 10dp square makes the swatch look round at common
            // densities.
            colors.cornerRadius = 60f
            val p = LinearLayout.LayoutParams(
                DensityUtils.dp2px(10), DensityUtils.dp2px(10)
            )
            val sizeView = ImageView(view.context)
            sizeView.layoutParams = p
            sizeView.setMargin(0, 0, DensityUtils.dp2px(10), 0)
            sizeView.background = colors
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it cannot parse, which would stop the dialog
            // setup.
            colors.setColor(Color.parseColor(color))
            view.findViewById<LinearLayout>(
                R.id.llColorPlaceholder
            ).addView(sizeView)
        }
    }
}

/**
 * Same steps as setViewByFaq200Treatment, but for a Treatment, whose time may be null.
 */
fun setViewByFaq300Treatment(
    context: Context?,
    dialog: PopUpFragment,
    duration: String,
    totalTime: String,
    treatment: Treatment
) {
    val view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_faq_treatment_continue_now_view, null)
    view.findViewById<ImageView>(R.id.ivImage).let { iv ->
        Glide.with(view.context).load(treatment.image).into(iv)
    }
    view.findViewById<AutoAdjustTextSizeByRowsTextView>(R.id.list_item_text_title).let { title ->
        title.text = CommonEventDisposeUtils.languageInterface?.getText(treatment.titleKey ?: "")
    }
    view.findViewById<ProgressBar>(R.id.progressBar).let { progress ->
        progress.progress = (duration.toDouble() / totalTime.toDouble() * 100).toInt()
    }

    // A null time counts as 0, which gives "0.00" and then "0".
    var timeText = String.format("%.2f", (treatment.time ?: 0) / 60.0)
    // 小数点后第一位为0时只保留整数，否则保留一位小数
    val index = timeText.indexOf(".")
    if (index != -1) {
        val afterDecimalPoint = timeText.substring(index + 1, index + 2)
        if ("0".equals(afterDecimalPoint, ignoreCase = true)) {
            timeText = timeText.substring(0, index)
        } else {
            timeText = timeText.substring(0, index + 2)
        }
    }
    view.findViewById<TextView>(R.id.list_item_text_duration).let { praiseCount ->
        val str = view.context.getString(
            if (CommonLibConfig.isGlobalType()) R.string.bear_treatments_duration_android else R.string.faq_treatments_duration,
            timeText
        )
        val spanStr = SpannableString(str)
        spanStr.setSpan(
            StyleSpan(Typeface.BOLD),
            str.indexOf(timeText),
            str.indexOf(timeText) + timeText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        praiseCount.text = spanStr
    }
    // Same rule as the Luna3 path: a null or empty list hides the row.
    treatment.color?.let { colors ->
        if (colors.isNotEmpty()) {
            addColorChildViewFaq300(view, colors)
        } else {
            view.findViewById<LinearLayout>(R.id.llLedColor).visibility = View.GONE
        }
    } ?: view.findViewById<LinearLayout>(R.id.llLedColor).apply {
        visibility = View.GONE
    }

    dialog.addCustomView(view)
}

/**
 * Same swatch building as addColorChildViewFaq200, so a change to one usually needs the same
 * change in the other.
 */
private fun addColorChildViewFaq300(view: View, list: List<String>) {
    view.findViewById<LinearLayout>(R.id.llLedColor).visibility = View.VISIBLE
    for (c in list) {
        c?.let { color ->
            val colors = GradientDrawable()
            colors.shape = GradientDrawable.RECTANGLE
            colors.gradientType = GradientDrawable.LINEAR_GRADIENT
            colors.cornerRadius = 60f
            val p = LinearLayout.LayoutParams(
                DensityUtils.dp2px(10), DensityUtils.dp2px(10)
            )
            val sizeView = ImageView(view.context)
            sizeView.layoutParams = p
            sizeView.setMargin(0, 0, DensityUtils.dp2px(10), 0)
            sizeView.background = colors
            colors.setColor(Color.parseColor(color))
            view.findViewById<LinearLayout>(
                R.id.llColorPlaceholder
            ).addView(sizeView)
        }
    }
}
