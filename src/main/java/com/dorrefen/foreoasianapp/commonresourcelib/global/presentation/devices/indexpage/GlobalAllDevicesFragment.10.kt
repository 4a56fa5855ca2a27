package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.text.TextUtils
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.How2UseVideoModel
import com.dorrefen.common.model.KeyValueModel
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.authentication.terms.GlobalWebViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.FaqTreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.DeviceConnectionStateDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.BleWebViewActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {

    private var actionData: Any? = null

    lateinit var device: Device

    private var functionNameKey: String = ""
    private var selectFunction: NewProductFunctions? = null

    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    lateinit var mViewModelGlobal: GlobalAllDevicesViewModel

    private fun openWebFragment() {
        val url = actionData as? String
        url?.let {
            val list = GsonUtil.jsonToList(it, KeyValueModel::class.java)
            // Only the first entry is used, and only when its key equals "key", ignoring case. Its
            // value is a language key, not a link.
            if (list != null && list.size > 0) {
                val model = list[0]
                if ("key".equals(model.key, ignoreCase = true)) {
                    var webLink: String? = CommonEventDisposeUtils.languageInterface?.getText(model.value)
                    if (TextUtils.isEmpty(webLink)) {
                        // Falls back to a string resource looked up by name. An id of 0 means no
                        // such resource exists, and if both sources are empty nothing opens.
                        val id = resources.getIdentifier(
                            "video_or_pdf_or_web_url",
                            "string",
                            context?.packageName
                        )
                        if (id != 0) {
                            webLink = getString(id)
                        }
                    }
                    if (TextUtils.isEmpty(webLink).not()) {
                        val bundle = GlobalWebViewFragment.createBundle(functionNameKey, webLink.toString())
                        navigate(
                            R.id.action_allDevicesFragment_to_webViewFragment,
                            bundle
                        )
                    }
                }
            }
        }
    }

    private fun openBleWebFragment() {
        mViewModelGlobal.unregisterMonitor()
        mFaqAllDevicesViewModel.unregisterMonitor()
        val title = AppResourcePhilologyUtils.getTextByKey(functionNameKey)
        requireContext().let {
            BleWebViewActivity.start(it, title, actionData.toString(), device, themeStyle)
        }
    }

    private fun openVideoFragment() {
        // Non-string action data is ignored and nothing opens.
        val videoLink = actionData as? String
        videoLink?.let {
            navigate(
                GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToHowtousevideofragment(
                    How2UseVideoModel(videoUrl = videoLink),
              functionNameKey
                )
            )
        }
    }

    /* ---------------------------------处理不同弹窗开始---------------------------------------------------*/
    private fun showErrorDialog() {
        // error dialog
        val dialog1 = PopUpFragment.newInstance(::onDialog1ButtonClick)
        dialog1.setTitle(getString(R.string.popup_error))
        dialog1.setLine(true)
        dialog1.setMessage(getString(R.string.error_an_issue_with_device))
        dialog1.addButton1(
            DIALOG_POSITIVE,
            getString(R.string.popup_ok)
        )
        dialog1.addButton3(DIALOG_CANCEL, getString(R.string.popup_cancel))

        // The dialog cannot be cancelled, so the user must choose a button.
        dialog1.setCancelable(false)
        dialog1.show(childFragmentManager, TAG_POPUP_DIALOG)
    }

    private fun showFaqErrorDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setBackground(
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.background_shape_loading,
                    null
                )
            )
            .setCancelable(false)
            .setTitle(getString(R.string.popup_error))
            .setMessage(getString(R.string.error_an_issue_with_device))
            .setPositiveButton(getString(R.string.popup_ok)) { _, _ ->
                activity?.finish()
            }
            .setCancelable(false)
            .show()

    }

    private fun onDialog1ButtonClick(dialog: DialogFragment, tag: String) {
        // Only the positive button closes the activity. Every button dismisses the dialog.
        if (DIALOG_POSITIVE.compareTo(tag) == 0) {
            activity?.finish()
        }
        dialog.dismissAllowingStateLoss()
    }

    private fun onDeviceInfoButtonClicked() {
        val action = GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToGlobalRegistrationDetailsFragment(device, functionNameKey)
        navigate(action)
    }

    fun showMessage(title: String, message: String) {
        // A new instance is made on each call, so no earlier dialog fragment is reused.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, TAG_POPUP_DIALOG)
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag dismisses. Other tags leave the dialog open.
        if (DIALOG_OK.compareTo(tag) == 0) {
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun connectDevice() {
        val bleManager = BleManager.getInstance()
        // An already connected device is checked for OTA first, so a running update takes priority
        // over the selected function. Otherwise the connecting dialog starts a connection.
        if (bleManager.isConnected(device.mac)) {
            mViewModelGlobal.viewModelScope.launch {
                val isRunning = mViewModelGlobal.inOTAStatus(device)
                // inOTAStatus may return null, which is handled as not running.
                if (isRunning == true) {
                    //正在OTA中
                    showDeviceOtaFragment()
                } else {
                    navigateToTargetIndex()
                }
            }
        } else {
            showConnectingDialog()
        }
    }

    private fun navigateToTargetIndex() {
        with(device.deviceType) {
            // These four device types must have their treatment state read before a function
            // opens. All other types open the selected function straight away.
            if (this == DeviceType.LUNA4hair || this == DeviceType.UfoLedPanel || this == DeviceType.UfoAdvancedLedPanel || this == DeviceType.UfoPanelPalm) {
                //对应的功能灯关闭
                checkTreatmentStatus()
            } else {
                actionByFunctionClick((selectFunction))
            }
        }
    }

    /***
     * 若是露娜护发仪,需要在进入设备之前先获取一次当前的状态,因为露娜护发仪需要捕获状态了之后再询问用户
     */
    private fun checkTreatmentStatus() = mViewModelGlobal.viewModelScope.launch {
        // The flag is true only while readTreatment is suspended. It is cleared before any branch
        // runs, so a failed read leaves it false too.
        readTreatmenting = true
        val result = mViewModelGlobal.readTreatment(device)
        readTreatmenting = false
        when (result) {
            is BaseResult.Success -> {
                val value = result.value.joinToHexadecimalString()
                Log.d("TreatmentStatus", value)
                // An empty reply, or one whose hex starts with "0000", counts as no treatment
                // running. Functions are switched off and the chosen function opens.
                if (value.startsWith("0000") || value.isBlank()) {
                    functionsOffAfterActionByFunctionClick()
                    return@launch
                }

                // If the reply cannot be parsed, the chain yields null and control falls through
                // to the off-and-continue call below.
                FaqTreatmentDataParseUtils
                    .parsingReadcanRecoverableTreatmentData(requireContext(), device, value)?.let {
                        // The continue prompt is offered only to type-2 recoverable devices with a
                        // non-zero current state. A zero or null state, or any other device, takes
                        // the off-and-continue path.
                        if (device.canRecoverableTreatmentType2()) {
                            if (it.currentState?.toInt() == 0) {
                                functionsOffAfterActionByFunctionClick()
                            } else {
                                showAskContinueTreatmentDialog(this@GlobalAllDevicesFragment,
                                    it)
                            }
                        } else {
                            functionsOffAfterActionByFunctionClick()
                        }
                        return@launch
                    }
                functionsOffAfterActionByFunctionClick()
            }
            else -> {
                // A failed read is not reported to the user. It takes the same path as a device
                // that is idle.
                functionsOffAfterActionByFunctionClick()
            }
        }
    }

    private suspend fun functionsOffAfterActionByFunctionClick() {
        // Only UFO LED panel devices receive the all-functions-off command. The selected function
        // opens for every device either way.
        if (device.isUfoLedPanelSeries) {
            mViewModelGlobal.writeAllFunctionsOffCmd(
                device
            )
        }
        actionByFunctionClick(selectFunction)
    }

    private fun showConnectingDialog() {
        // doConnect runs only when the state dialog reports it was shown.
        if (showDeviceConnectStateDialogFragment(DeviceConnectionStateDialogFragment.ConnectUiState.Connecting)) {
            doConnect()
        }
    }

    companion object {
        private const val TAG_POPUP_DIALOG = "PopUpFragment"
        private const val DIALOG_OK = "ok"
        private const val DIALOG_POSITIVE = "positive"
        private const val DIALOG_CANCEL = "cancel"
    }
}
