/*
 * Runs the FAQ-device connection flow for GlobalAllDevicesFragment: it watches the connection
 * state, offers firmware upgrades, reads the usage log and offers to resume an interrupted
 * treatment before navigating. Control passes through the state LiveData. ConnectedNeedOTA runs
 * the firmware and battery check, which either shows the upgrade dialog or posts DeviceReady.
 * DeviceReady reads the usage log, and the log event leads to the default-settings check and then
 * actionFAQConnectSuccessNavigate. That step either shows the resume popup or calls
 * faqActionOnConnectSuccess. Two top-level variables hold the open OTA dialogs, and the shared
 * isConnectionOnly flag is read and reset once per navigation.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.common.model.CommonTreatmentActionData2
import com.dorrefen.common.model.FaqTreatmentStatusBean
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQ202MessageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.FaqTreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna3TreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.DeviceConnectionStateDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top-level, so one reference is shared by every fragment instance. The Disconnected branch calls
 * disconnect() on it, and startFaqOtaActionView clears it only while it still points at the dialog
 * being destroyed.
 */
var autoOtaNewInstance: FAQOtaStatusFragment? = null
/**
 * Set by showFaqOtaFragment, which dismisses a still-added earlier instance before creating a new
 * one. It is cleared on destroy only when it still refers to that same instance.
 */
var faqDeviceOtaFragment: DeviceOtaFragment? = null

/**
 * Calls clear once this dialog is destroyed, so a reference above can drop a dismissed dialog.
 */
private fun <T : DialogFragment> T.onDestroyed(clear: (T) -> Unit) {
    // The clear callback receives the dialog itself, so callers can compare identity before
    // nulling their reference.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) clear(this)
    })
}

/**
 * Both observers are bound to viewLifecycleOwner and stop when the view is destroyed. Each call
 * registers a fresh pair of lambdas, so calling it twice for one view would add duplicate
 * observers.
 */
fun GlobalAllDevicesFragment.setFaqObserver() {
    // 监听设备连接状态
    mFaqAllDevicesViewModel.deviceConnectStateLiveData.observe(viewLifecycleOwner) {
        // States not listed below are ignored by this observer.
        when (it) {
            ConnectionState.ConnectedNeedOTA -> {
                // 设备固件升级逻辑
                checkFaqFirmwareVersionAndBatteryLevel()
            }

            ConnectionState.DeviceReady -> {
                // 处理设备准备就绪状态
                mFaqAllDevicesViewModel.viewModelScope.launch {
                    // The read runs in viewModelScope rather than the view's scope. Its result
                    // arrives through readUsageLogEvent, which the second observer handles.
                    setFaqObserverDeviceReady(this)
                }
            }

            ConnectionState.Disconnected -> {
                // 设备断开连接逻辑
                disconnectedOtaDialog()
                // A safe call, so nothing happens when no auto-OTA dialog is held.
                autoOtaNewInstance?.disconnect()
                // TextUtils.isEmpty is true for null as well as "", so scanning is cancelled only
                // for a device with a MAC.
                if (!TextUtils.isEmpty(device.mac)) {
                    mFaqAllDevicesViewModel.cancelScan()
                }

            }

            ConnectionState.Charging -> {
                // Both connecting-dialog variants are updated, and each update is skipped when
                // that dialog is null.
                newConnectingDialog?.setConnectStatus("CONNECT_STATUS_CHARGING")
                connectingDialog?.setChargingStatus()
                //充电状态停止扫描。
                mFaqAllDevicesViewModel.cancelScan()
                deviceConnectionStateDialog?.connectUiState =
                    DeviceConnectionStateDialogFragment.ConnectUiState.Charging
            }

            else -> {
            }
        }
    }


    // The last step of the DeviceReady path. The connecting dialog closes first, and navigation
    // only starts from the default-settings callback.
    mFaqAllDevicesViewModel.readUsageLogEvent.observe(viewLifecycleOwner) {
        dismissConnectingDialog()
        mViewModelGlobal.checkDeviceDefaultSetings(device) {
            actionFAQConnectSuccessNavigate()
        }
    }
}

/**
 * The FAQ device is ready: its usage log is read (and uploaded), and the log event then leads on
 * to the default settings and the navigation.
 */
internal fun GlobalAllDevicesFragment.setFaqObserverDeviceReady(scope: CoroutineScope) {
    // Launches a child of the given scope and joins the read job inside it, so the caller's own
    // launch does not wait for the read.
    scope.launch {
        mFaqAllDevicesViewModel.readUsageLog(device, true).join()
    }
}

//显示FAQ设备固件升级对话框
fun GlobalAllDevicesFragment.showFAQDeviceOtaFragment() {
    // Both connection dialogs are closed so the upgrade prompt does not stack on top of them.
    dismissConnectingDialog()
    dismissConnectStateDialog()
    // Passes 0 as the first argument, whereas showFaqOtaFragment passes canUpgrade from the
    // upgrade log.
    val deviceOtaFragment = DeviceOtaFragment.newInstance(
        0, device
    )
    deviceOtaFragment.show(childFragmentManager, "DeviceOtaFragment")
    deviceOtaFragment.setOnConfirmListener(object : DeviceOtaFragment.OnConfirmListener {
        override fun onClickConfirm() {
            startFaqOtaActionView()
        }

        override fun onClickCancel() {
            // Cancelling an upgrade clears every BLE device, not just this dialog.
            faqPopBackDisConnectDevice()
        }
    })
}

/**
 * Returns the launched Job. The state dialog's dismissal (argument -1) is awaited first so the
 * resume popup never appears under it, and a null job skips the wait.
 */
fun GlobalAllDevicesFragment.actionFAQConnectSuccessNavigate() = mFaqAllDevicesViewModel.viewModelScope.launch {
    val dismissStateJob = dismissConnectStateDialog(-1)
    dismissStateJob?.join()
    // 检查是否可恢复
    val result = if (!device.canRecoverableTreatment()) null else checkRecoverableTreatmentStatus()

    if (result != null) {
        showAskContinueTreatmentDialog(result)
    } else {
        faqActionOnConnectSuccess()
    }
}

// 检查是否可恢复治疗
suspend fun GlobalAllDevicesFragment.checkRecoverableTreatmentStatus(): FaqTreatmentStatusBean? {
    // isReadTreatmenting is true only while the suspend read is in progress.
    isReadTreatmenting = true
    val result = mFaqAllDevicesViewModel.readRecoverableTreatmentCurrentStatusData(device)
    isReadTreatmenting = false

    // A non-Success result yields null, the same as having nothing to resume.
    if (result is BaseResult.Success) {
        val hexString = result.value.joinToHexadecimalString()
        Log.d("TreatmentStatus", hexString)
        // A blank reply, or one whose hex text starts with "0000", means nothing to resume. For
        // example, a reply beginning with bytes 0x00 0x00 gives "0000…", and the method returns
        // null.
        if (!hexString.startsWith("0000") && hexString.isNotBlank()) {
            val statusData =
                FaqTreatmentDataParseUtils.parsingReadcanRecoverableTreatmentData(requireContext(), device, hexString)
            // Type1 devices accept any parsed status. Type2 devices need a non-zero currentState
            // as well.
            if (statusData != null && (device.canRecoverableTreatmentType1() || (device.canRecoverableTreatmentType2() && statusData.currentState != 0))) {
                return statusData
            }
        }
    }
    return null
}

/**
 * specialMark is passed through unchanged to DeviceNavigateUtils. The Luna3 resume path passes the
 * total time, and the Type2 path passes the treatment flag.
 */
fun GlobalAllDevicesFragment.faqActionOnConnectSuccess(specialMark: String? = null) {
    hideFullScreenLoading()
    // The flag is copied and reset before the check, so a connection-only request suppresses
    // exactly one navigation and later calls navigate normally.
    val isConnectionOnlyVal = GlobalAllDevicesFragment.isConnectionOnly
    GlobalAllDevicesFragment.isConnectionOnly = false
    if (isConnectionOnlyVal) {
        return
    }

    // Only the "page_ble_url" action type goes through actionByFunctionClick with the selected
    // function. Every other type is routed by DeviceNavigateUtils.
    if (shouldNavigateByFunctionClick()) {
        actionByFunctionClick(selectFunction)
    } else {
        // untreatedBlock shows a generic error popup when DeviceNavigateUtils cannot handle the
        // action.
        DeviceNavigateUtils.actionOnConnectSuccess(
            fragment = this,
            actionType = actionType,
            actionData = actionData,
            specialMark = specialMark,
            functionName = functionName,
            device = device,
            softwareVersion = mFaqAllDevicesViewModel.readSoftwareVersion(device),
            functionNameKey = functionNameKey,
            targetResourceKey = targetResourceKey,
            untreatedBlock = {
                showMessage(getString(R.string.popup_error), "Error")
            }
        )
    }
}

private fun GlobalAllDevicesFragment.shouldNavigateByFunctionClick(): Boolean {
    return actionType == "page_ble_url"
}

/**
 * The button keys here must match the keys tested in proModeDialogClick. The treatment card is
 * added only when setupTreatmentContinueDialogView finds a match, so otherwise the popup shows
 * only text and buttons.
 */
fun GlobalAllDevicesFragment.showAskContinueTreatmentDialog(
    bean: FaqTreatmentStatusBean
) {


    // These numbers travel as strings and are parsed back to numbers when the card is built and
    // the progress is computed.
    val elapsedDuration = bean.duration.toString()
    val totalTreatmentTime = bean.totalTime.toString()
    val popupFragment = PopUpFragment.newInstance { dialog, key ->
        proModeDialogClick(totalTreatmentTime, bean, dialog, key)
    }

    popupFragment.setLine(false)
    setupTreatmentContinueDialogView(
        popupFragment,
        elapsedDuration,
        totalTreatmentTime,
        bean.treatmentFlag?.toString()
    )

    // The branches differ only in strings and colours; both use the same button keys.
    if (CommonLibConfig.isGlobalType()) {
        popupFragment.setMessage(getString(R.string.treatment_continue_title))
        popupFragment.addButton1(
            "faq202_treatment_continue_confirm",
            getString(R.string.treatment_continue_confirm),
            R.color.color_ffffff,
            R.color.color_323F49
        )
        popupFragment.addButton2(
            "faq202_treatment_continue_cancel",
            getString(R.string.treatment_continue_cancel),
            R.color.color_425563,
            com.dorrefen.foreoasianapp.appresourcelib.R.color.color_EFF2F3
        )
    } else {
        popupFragment.setMessage(getString(R.string.faq202_treatment_continue_title))
        popupFragment.addButton1(
            "faq202_treatment_continue_confirm",
            getString(R.string.faq202_treatment_continue_confirm),
            R.color.font_golden
        )
        popupFragment.addButton2(
            "faq202_treatment_continue_cancel",
            getString(R.string.faq202_treatment_continue_cancel),
            R.color.color_777777
        )
    }

    // Not cancelable, so the user must pick one of the two buttons, and both lead on to
    // navigation.
    popupFragment.isCancelable = false
    popupFragment.show(childFragmentManager, "PopUpFragment")
}

/**
 * The popup is dismissed whatever the key. Confirm goes to the Luna3 screen for FAQ2-series
 * devices and to the advanced screen for Type2 devices; otherwise it behaves like cancel. An
 * unknown key only dismisses.
 */
private fun GlobalAllDevicesFragment.proModeDialogClick(
    totalTreatmentTime: String,
    treatmentData: FaqTreatmentStatusBean,
    dialog: DialogFragment,
    key: String
) {
    dialog.dismissAllowingStateLoss()
    when (key) {
        "faq202_treatment_continue_confirm" -> {
            // Cleared so that the faqActionOnConnectSuccess reached through either navigation
            // helper goes on to navigate.
            GlobalAllDevicesFragment.isConnectionOnly = false
            if (device.isFAQ2Series()) {
                actionAllDevicesFragmentToLuna3TreatmentFragment(totalTreatmentTime)
            } else if (device.canRecoverableTreatmentType2()) {
                actionAllDevicesFragmentToGlobalCommonAdvancedFragment(treatmentData)
            } else {
                // allFunctions is suspended on before navigating, so the function list is loaded
                // when faqActionOnConnectSuccess routes.
                mFaqAllDevicesViewModel.viewModelScope.launch {
                    mFaqAllDevicesViewModel.allFunctions(device)
                    faqActionOnConnectSuccess()
                }

            }
        }

        "faq202_treatment_continue_cancel" -> {
            mFaqAllDevicesViewModel.viewModelScope.launch {
                mFaqAllDevicesViewModel.allFunctions(device)
                faqActionOnConnectSuccess()
            }

        }
    }
}


/**
 * Uses the first device index whose targetPageIndexAndroid is a progress-display function, and
 * only when its targetPageTypeNative is "1". Its resource value is parsed per device series, and a
 * matching treatment becomes a card in the popup.
 */
private fun GlobalAllDevicesFragment.setupTreatmentContinueDialogView(
    popupFragment: PopUpFragment,
    elapsedDuration: String,
    totalTreatmentTime: String,
    treatmentId: String?
) {
    val treatmentInfoFunc =
        deviceIndices?.firstOrNull { targetPageIndexAndroid -> FaqTreatmentDataParseUtils.isProgressDisplayTypeFunction(targetPageIndexAndroid.targetPageIndexAndroid) }

    if (treatmentInfoFunc != null && treatmentInfoFunc.targetPageTypeNative == "1") {
        // Every resource keyed "data" or "treatments" is processed in turn.
        treatmentInfoFunc.targetPageResources?.forEach { source ->
            if (source.key == "data" || source.key == "treatments") {
                val url = source.value
                // FAQ2 series: the treatment is matched by the title key last saved under mac plus
                // the constant key, falling back to a match on total time.
                if (device.isFAQ2Series()) {
                    val treatmentBean = Luna3TreatmentDataParseUtils.getFaq202TreatmentDataBean(
                        url,
                        mFaqAllDevicesViewModel.readSoftwareVersion(device)
                    )
                    val lastSelectTreatmentName =
                        CommonPreferencesUtil.getString(device.mac + FAQ202MessageFragment.FAQ_202_LAST_TREATMENT_NAME)

                    val faqLuna3Treatment =
                        treatmentBean?.luna3Treatments?.firstOrNull { it.titleKey == lastSelectTreatmentName }
                    if (faqLuna3Treatment != null) {
                        setViewByFaq200Treatment(
                            popupFragment,
                            elapsedDuration,
                            totalTreatmentTime,
                            faqLuna3Treatment
                        )
                    } else {
                        // Fallback match on time. For example, totalTreatmentTime "180" selects
                        // the first treatment whose time is 180.
                        val bean =
                            treatmentBean?.luna3Treatments?.firstOrNull { it.time == totalTreatmentTime.toInt() }
                        if (bean != null) {
                            setViewByFaq200Treatment(
                                popupFragment,
                                elapsedDuration,
                                totalTreatmentTime,
                                bean
                            )
                        }
                    }

                } else if (device.canRecoverableTreatmentType2()) {
                    // Type2: the treatment is matched by modeFlag against the flag read from the
                    // device, falling back to the flag saved under mac +
                    // "faq_301_last_treatment_flag".
                    val treatmentBean =
                        GsonUtil.jsonToBean<CommonTreatmentActionData2>(
                            url,
                            CommonTreatmentActionData2::class.java
                        )
                    //设置动态treatment
                    val faqLuna3Treatment1 =
                        treatmentBean?.treatments?.firstOrNull { it.modeFlag.toString() == treatmentId }
                    if (faqLuna3Treatment1 != null) {
                        setViewByFaq300Treatment(
                            popupFragment,
                            elapsedDuration,
                            totalTreatmentTime,
                            faqLuna3Treatment1
                        )
                    } else {
                        val lastSelectTreatmentName =
                            CommonPreferencesUtil.getString(device.mac + "faq_301_last_treatment_flag")
                        val faqLuna3Treatment =
                            treatmentBean?.treatments?.firstOrNull { it.modeFlag.toString() == lastSelectTreatmentName }
                        if (faqLuna3Treatment != null) {
                            setViewByFaq300Treatment(
                                popupFragment,
                                elapsedDuration,
                                totalTreatmentTime,
                                faqLuna3Treatment
                            )
                        }
                    }

                }
            }
        }
    }
}

//设置view
fun GlobalAllDevicesFragment.setViewByFaq200Treatment(
    dialog: PopUpFragment,
    duration: String,
    totalTime: String,
    treatment: Luna3Treatment
) {
    // Inflated without a parent; the popup attaches it through addCustomView.
    val view = LayoutInflater.from(context)
        .inflate(R.layout.layout_dialog_faq_treatment_continue_now_view, null)

    Glide.with(view.context)
        .load(treatment.image)
        .into(view.findViewById<ImageView>(R.id.ivImage))

    view.findViewById<AutoAdjustTextSizeByRowsTextView>(R.id.list_item_text_title)
        .text = CommonEventDisposeUtils.languageInterface?.getText(
        treatment.titleKey ?: ""
    )

    // The elapsed share, truncated to a whole percent. For example, 90 of 180 gives 50.
    view.findViewById<ProgressBar>(R.id.progressBar).progress =
        ((duration.toDouble() / totalTime.toDouble()) * 100.0).toInt()

    // time divided by 60, formatted with two decimals before trimming. For example, 150 gives
    // "2.50" and then "2.5", while 125 gives "2.08" and then "2".
    var strTime = java.lang.String.format("%.2f", (treatment.time).div(60.0))

    // 保留一位小数，小数位为0时只显示整数
    val dotIndex = strTime.indexOf(".")
    if (dotIndex != -1) {
        // Only the first decimal digit is checked, so "2.08" drops all decimals while "2.55" keeps
        // one, giving "2.5".
        if ("0".equals(strTime.substring(dotIndex + 1, dotIndex + 2), true)) {
            strTime = strTime.substring(0, dotIndex)
        } else {
            strTime = strTime.substring(0, dotIndex + 2)
        }
    }

    val content = view.context.getString(
        if (CommonLibConfig.isGlobalType()) R.string.bear_treatments_duration_android else R.string.faq_treatments_duration,
        strTime
    )
    val spannableString = SpannableString(content)

    val spanTime = StyleSpan(Typeface.BOLD)
    // Bolds the first occurrence of the time text inside the formatted sentence.
    spannableString.setSpan(
        spanTime,
        content.indexOf(strTime),
        content.indexOf(strTime) + strTime.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    view.findViewById<TextView>(R.id.list_item_text_duration).text = spannableString

    // With no colour list, the LED row is GONE and takes no space. The Faq300 variant uses
    // INVISIBLE instead.
    treatment.color?.let {
        addFaq200ColorChildViews(
            view, it
        )
    } ?: view.findViewById<LinearLayout>(R.id.llLedColor).setVisibility(View.GONE)

    dialog.addCustomView(view)
}

/**
 * Each non-null colour string becomes a 10dp square with a 10dp right margin in the placeholder
 * row, and null entries are skipped. The strings must be in a form Color.parseColor accepts, such
 * as "#RRGGBB".
 */
private fun addFaq200ColorChildViews(view: View, list: List<String?>) {
    view.findViewById<LinearLayout>(R.id.llLedColor).visibility = View.VISIBLE

    for (str in list) {
        str?.let {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            drawable.cornerRadius = 60F

            val imageView = ImageView(view.context)
            imageView.layoutParams = LinearLayout.LayoutParams(
                DensityUtils.dp2px(10), DensityUtils.dp2px(10)
            )
            imageView.setMargin(0, 0, DensityUtils.dp2px(10), 0)
            imageView.background = drawable
            // The colour is set after the drawable is assigned as background. It is the same
            // object, so the colour still shows.
            drawable.setColor(Color.parseColor(str))

            view.findViewById<LinearLayout>(R.id.llColorPlaceholder).addView(imageView)
        }
    }
}

/**
 * Builds the same card as setViewByFaq200Treatment but from a Treatment, which may carry a null
 * time.
 */
fun GlobalAllDevicesFragment.setViewByFaq300Treatment(
    dialog: PopUpFragment,
    duration: String,
    totalTime: String,
    treatment: Treatment
) {
    val view = LayoutInflater.from(context)
        .inflate(R.layout.layout_dialog_faq_treatment_continue_now_view, null)

    Glide.with(view.context)
        .load(treatment.image)
        .into(view.findViewById<ImageView>(R.id.ivImage))

    view.findViewById<AutoAdjustTextSizeByRowsTextView>(R.id.list_item_text_title)
        .text = CommonEventDisposeUtils.languageInterface?.getText(
        treatment.titleKey ?: ""
    )

    view.findViewById<ProgressBar>(R.id.progressBar).progress =
        ((duration.toDouble() / totalTime.toDouble()) * 100.0).toInt()

    // A null time counts as 0, which formats to "0.00" and trims to "0".
    var strTime = java.lang.String.format("%.2f", (treatment.time ?: 0).div(60.0))

    // 保留一位小数，小数位为0时只显示整数
    val dotIndex = strTime.indexOf(".")
    if (dotIndex != -1) {
        if ("0".equals(strTime.substring(dotIndex + 1, dotIndex + 2), true)) {
            strTime = strTime.substring(0, dotIndex)
        } else {
            strTime = strTime.substring(0, dotIndex + 2)
        }
    }

    val content = view.context.getString(
        if (CommonLibConfig.isGlobalType()) R.string.bear_treatments_duration_android else R.string.faq_treatments_duration,
        strTime
    )
    val spannableString = SpannableString(content)

    val spanTime = StyleSpan(Typeface.BOLD)
    spannableString.setSpan(
        spanTime,
        content.indexOf(strTime),
        content.indexOf(strTime) + strTime.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    view.findViewById<TextView>(R.id.list_item_text_duration).text = spannableString

    treatment.color?.let {
        addFaq300ColorChildViews(
            view, it
        )
    } ?: view.findViewById<LinearLayout>(R.id.llLedColor).setVisibility(View.INVISIBLE)

    dialog.addCustomView(view)
}

/**
 * Identical in behaviour to addFaq200ColorChildViews, adding a 10dp swatch per non-null colour.
 */
private fun addFaq300ColorChildViews(view: View, list: List<String?>) {
    view.findViewById<LinearLayout>(R.id.llLedColor).visibility = View.VISIBLE

    for (str in list) {
        str?.let {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            drawable.cornerRadius = 60F

            val imageView = ImageView(view.context)
            imageView.layoutParams = LinearLayout.LayoutParams(
                DensityUtils.dp2px(10), DensityUtils.dp2px(10)
            )
            imageView.setMargin(0, 0, DensityUtils.dp2px(10), 0)
            imageView.background = drawable
            drawable.setColor(Color.parseColor(str))

            view.findViewById<LinearLayout>(R.id.llColorPlaceholder).addView(imageView)
        }
    }
}

//处理luna3设备跳转
fun GlobalAllDevicesFragment.actionAllDevicesFragmentToLuna3TreatmentFragment(
    totalTime: String
) {
    // Any exception from lookup, parsing or navigation is logged, and navigateConnectDevicesEvent
    // is reset to null.
    try {
        val treatmentInfoFunc =
            deviceIndices?.firstOrNull { targetPageIndexAndroid -> FaqTreatmentDataParseUtils.isProgressDisplayTypeFunction(targetPageIndexAndroid.targetPageIndexAndroid) }

        // When a progress-display function exists, its action data is parsed and its target
        // becomes actionType, which faqActionOnConnectSuccess then routes on. Otherwise the
        // current actionType is kept.
        treatmentInfoFunc?.let {
            parseActionData(it)
            actionType = it.targetPageIndexAndroid
        }
        faqActionOnConnectSuccess(totalTime)
    } catch (e: Exception) {
        Log.d("totalTime", e.toString())
        mViewModelGlobal.navigateConnectDevicesEvent.value = null
    }
}

//处理可恢复治疗类型2设备跳转
fun GlobalAllDevicesFragment.actionAllDevicesFragmentToGlobalCommonAdvancedFragment(
    bean: FaqTreatmentStatusBean
) {
    try {
        val treatmentInfoFunc =
            deviceIndices?.firstOrNull { targetPageIndexAndroid -> FaqTreatmentDataParseUtils.isProgressDisplayTypeFunction(targetPageIndexAndroid.targetPageIndexAndroid) }

        treatmentInfoFunc?.let {
            parseActionData(it)
            actionType = it.targetPageIndexAndroid
        }
        // The treatment flag is passed as specialMark, or null when the bean has no flag.
        faqActionOnConnectSuccess(bean.treatmentFlag?.toString())
    } catch (e: Exception) {
        Log.d("totalTime", e.toString())
        mViewModelGlobal.navigateConnectDevicesEvent.value = null
    }
}

//只去连接设备
fun GlobalAllDevicesFragment.establishConnection()= lifecycleScope.launch {
    // Only an existing connection that reports inOta exactly false skips connecting and navigates
    // at once. A true or null answer connects again.
    val isConnected =  BleManager.getInstance().isConnected(device.mac)
    if (isConnected) {
        // 已连接时检查设备是否处于OTA状态
        val inOta = mFaqAllDevicesViewModel.isOtaStatus(device)
        if (inOta==false) {
            actionFAQConnectSuccessNavigate()
        }else{
            connectFaqDevice(functionNameKey)
        }
    } else {
        // 连接设备
        connectFaqDevice(functionNameKey)
    }
}

/**
 * The parameter shadows the fragment's property of the same name, and the only caller passes that
 * property.
 */
private fun GlobalAllDevicesFragment.connectFaqDevice(functionNameKey: String) {
    mFaqAllDevicesViewModel.connectDevice(functionNameKey,device)
}

//显示FAQ固件升级待机状态
internal fun GlobalAllDevicesFragment.startFaqOtaActionView() {
    /*** 在用户点击 ok 按钮后，执行后续操作***/
    //固件升级状态
    var actionTypes = ""
    // Maps the action type to the label given to the OTA status dialog; any other type gives "".
    if (actionType == DeviceNavigateUtils.PAGE_SETTINGS) {
        actionTypes = "Settings"
    } else if (actionType == DeviceNavigateUtils.PAGE_SMART_CONTROL) {
        actionTypes = "RemoteControl"
    }
    autoOtaNewInstance = FAQOtaStatusFragment.autoOtaNewInstance(
        actionTypes, device
    )
    // The identity check keeps a newer dialog's reference when an older instance is destroyed
    // later.
    autoOtaNewInstance?.onDestroyed { if (autoOtaNewInstance === it) autoOtaNewInstance = null }
    autoOtaNewInstance?.show(childFragmentManager, "OtaStatusFragment")
    autoOtaNewInstance?.setOtaStatusListener { _ ->
    }
}

/**
 * Runs on ConnectedNeedOTA. If activity is null the loading overlay is not shown, but the check
 * still runs.
 */
fun GlobalAllDevicesFragment.checkFaqFirmwareVersionAndBatteryLevel() {
    dismissConnectingDialog()
    dismissConnectStateDialog()
    activity?.runOnUiThread {
        showFullScreenLoading()
    }
    mFaqAllDevicesViewModel.checkDeviceFirmwareVersionAndBatteryLevel(device) {
        hideFullScreenLoading()
        // A non-null first value means an upgrade is offered. Otherwise DeviceReady is posted to
        // the same state LiveData, which sends control into the usage-log path of setFaqObserver.
        if (it?.first != null) {
            showFaqOtaFragment()
                    } else {
            mFaqAllDevicesViewModel.deviceConnectStateLiveData.mutatePost {
                ConnectionState.DeviceReady
            }
        }
    }
}

private fun GlobalAllDevicesFragment.faqPopBackDisConnectDevice() {
    //断开连接
    mFaqAllDevicesViewModel.clearAllBleDevices()
}

//显示固件升级对话框
private fun GlobalAllDevicesFragment.showFaqOtaFragment() {
    // A previous upgrade dialog still added is dismissed before the log fetch, so two never stack.
    if (faqDeviceOtaFragment?.isAdded == true) faqDeviceOtaFragment?.dismissAllowingStateLoss()
    // Dispatchers.Main, because the dialog is created and shown after the suspend log fetch.
    mFaqAllDevicesViewModel.viewModelScope.launch(Dispatchers.Main) {
        // With no upgrade log, canUpgrade falls back to 0 and the release notes to null in the
        // call below.
        val upgradeLog = mFaqAllDevicesViewModel.getDeviceFirmwareUpgradeLog(device.mac.toString())
        faqDeviceOtaFragment = DeviceOtaFragment.newInstance(
            upgradeLog?.canUpgrade ?: 0, device, upgradeLog?.releaseNotes,false
        )
        faqDeviceOtaFragment?.onDestroyed { if (faqDeviceOtaFragment === it) faqDeviceOtaFragment = null }
        faqDeviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
        faqDeviceOtaFragment?.setOnConfirmListener(object : DeviceOtaFragment.OnConfirmListener {
            override fun onClickConfirm() {
                startFaqOtaActionView()
            }

            override fun onClickCancel() {
               faqPopBackDisConnectDevice()
            }
        })
    }
}
