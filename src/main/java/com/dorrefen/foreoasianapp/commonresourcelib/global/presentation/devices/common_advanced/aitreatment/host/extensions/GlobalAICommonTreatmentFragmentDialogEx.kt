package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions

import android.Manifest
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.GlobalCommonAdvancedViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state.AITreatmentStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.ButtonClickState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalCommonTreatmentSettingsDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.PermissionsHelperUtils

fun GlobalAICommonTreatmentFragment.showSettingDialog(isClickPause: Boolean = false) {
    // Skip if the settings dialog is already open
    if (treatmentSettingsDialog?.isShowing() == true){
        return
    }
    // The treatment is paused before the connection check, so it stays paused in the disconnected
    // branch too, where the popup only leads back out.
    pauseTreatmentTask()
    if (mViewModelGlobal.isDeviceConnectedAndReady()) {
        // -1 is sent when no massage phase has been reported yet.
        val dialog = GlobalCommonTreatmentSettingsDialog(
            deviceItem = args.device,
            deviceList = commonArgs?.devicesList,
            actionType = args.actionType,
            treatmentTitleKey = args.treatmentKey,
            massagePhaseDeviceRawData = mViewModelGlobal.massagePhaseEvent.value?.phaseNumber ?: -1,
            source = "treatment in process page"
        ) { _, buttonClickState ->
            when (buttonClickState) {
                is ButtonClickState.Start -> {
                    buttonClickState.treatment?.let { it ->
                        mViewModelGlobal.applyTreatmentSettings(it)
                        // The new settings' step list is indexed with the step position currently
                        // shown, so the info panel stays on the same step.
                        binding.stepInfoViewGroup.updateTreatmentStep(it.steps?.get(binding.stepView.mCurrentItem))
                        // Steps are collapsed so the list shows unexpanded the next time it opens.
                        it.steps?.forEach { it.isExpand = false }
                        renderer.onTreatmentChanged()
                    }
                    // The run resumes after Start even when no treatment came back with it.
                    mViewModelGlobal.runState.postValue(AITreatmentStatus.STATE_RUN)
                }

                is ButtonClickState.Close -> {
                    // Expansion flags live on the shared companion list, so the entry for this
                    // treatment key is reset there too.
                    val commonTreatment =
                        GlobalCommonAdvancedViewModel.commonTreatments?.find { it.titleKey == args.treatmentKey }
                    commonTreatment?.steps?.forEach { it.isExpand = false }
                    if (buttonClickState.isStopButtonClick) {
                        navigateBack()
                    } else if (isClickPause.not() && mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN)
                        mViewModelGlobal.runState.postValue(AITreatmentStatus.STATE_RUN)
                }
            }
        }
        // The live treatment is handed over only to renderers that draw their own step info.
        if (renderer.capabilities.ownsIndependentStepInfoUi){
            dialog.runtimeTreatmentSnapshot = (mViewModelGlobal.state.value)?.treatment
        }
        // The dialog is kept so the isShowing check above can stop a second one opening.
        treatmentSettingsDialog = dialog
        treatmentSettingsDialog?.show(childFragmentManager)
    } else {
        showDisconnectedMessage(
            getString(R.string.error_device_disconnected),
            getString(R.string.connection_losst)
        )
    }
}


fun GlobalAICommonTreatmentFragment.showVideoError() {
    // Any popup already shown is dismissed first so only one is on screen. State loss is allowed
    // so this still works after the state has been saved.
    clearResources()
    if (popUpFragment.isAdded) {
        popUpFragment.dismissAllowingStateLoss()
    }

    popUpFragment = PopUpFragment.newInstance { dialog, tag ->
        when (tag) {
            "ok" -> navigateBack()
        }
    }
    popUpFragment.dialogBasic(
        getString(R.string.popup_error),
        getString(R.string.error_app_problem)
    )
    // The popup can't be cancelled, so "ok" is the only way out and it always navigates back.
    popUpFragment.isCancelable = false
    popUpFragment.show(childFragmentManager, "videoErrorFragment")
}

fun GlobalAICommonTreatmentFragment.showDisconnectedMessage(title: String, message: String) {
    clearResources()
    if (popUpFragment.isAdded) {
        popUpFragment.dismissAllowingStateLoss()
    }
    popUpFragment = PopUpFragment.newInstance(this::onDialogDisconnectedButtonClick)
    popUpFragment.dialogBasic(title, message)
    popUpFragment.isCancelable = false
    popUpFragment.show(childFragmentManager, "PopUpFragment")
}

fun GlobalAICommonTreatmentFragment.showMessage(title: String, message: String) {
    clearResources()
    if (popUpFragment.isAdded) {
        popUpFragment.dismissAllowingStateLoss()
    }
    popUpFragment = PopUpFragment.newInstance(this::onDialogDisconnectedButtonClick)
    popUpFragment.dialogBasic(title, message)
    popUpFragment.isCancelable = false
    popUpFragment.show(childFragmentManager, "PopUpFragment")
}

fun GlobalAICommonTreatmentFragment.onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
    // Any tag other than "ok" is ignored and the dialog stays open.
    if (tag != "ok") return

    dialog.dismissAllowingStateLoss()

    // The target is kept on the stack (inclusive false). Opened from a push, the user returns to
    // the advanced page, otherwise to the all-devices list.
    findNavController().popBackStack(
        if (commonArgs?.fromPush == true) R.id.globalCommonAdvancedFragment else R.id.globalAllDevicesFragment,
        false
    )
}


fun GlobalAICommonTreatmentFragment.showPermissionRationaleDiaglog(callback : () -> Unit){
    FbAnalyzeUtils.logEvent(
        "AIT_enableCamera_popUp",
        bundleOf(
            "source" to "treatment in process",
            "device_name" to args.device.showName
        )
    )

    // A single denial does nothing. A second denial opens the app's settings page.
    PermissionsHelperUtils.createPermissionsDialog(
        drawableResId = R.drawable.icon_camera_permissions,
        title = resources.getString(R.string.permission_enable_camera_title),
        contentStr = htmlFromSafe(getString(R.string.ai_activating_camera_content)).toString(),
        allowButton = resources.getString(R.string.ai_activating_turn_on),
        allowButtonClickCallback = {
            FbAnalyzeUtils.logEvent(
                "AIT_enableCamera_turnOn",
                bundleOf(
                    "source" to "treatment in process",
                    "device_name" to args.device.showName
                )
            )
        },
        deniedButtonStr = resources.getString(R.string.ai_activating_not_allow),
        deniedButtonClickCallback = {
            FbAnalyzeUtils.logEvent(
                "AIT_enableCamera_refuse",
                bundleOf(
                    "source" to "treatment in process",
                    "device_name" to args.device.showName
                )
            )
        },
        closeCallback = {
            FbAnalyzeUtils.logEvent(
                "AIT_enableCamera_close",
                bundleOf(
                    "source" to "treatment in process",
                    "device_name" to args.device.showName
                )
            )
        },
        permission = Manifest.permission.CAMERA,
        manager = childFragmentManager,
        launcher = requestPermissionLauncher,
        allowBlock = {
            callback()
        },
        deniedCallback = {},
        deniedTwiceCallback = {
            PermissionsHelperUtils.goToApplicationSettings(requireActivity())
        },
        dismissCallback = {}
    )
}
