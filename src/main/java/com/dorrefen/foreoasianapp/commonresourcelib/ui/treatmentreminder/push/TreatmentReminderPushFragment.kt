/*
 * Turns a treatment-reminder push into navigation to the matching device treatment screen.
 * onViewCreated copies the reminder payload out of the navigation arguments into fields, then
 * starts a coroutine on the view lifecycle that chooses a destination by targetIndex: a Luna
 * treatment page, the bear graph, a shared advanced graph for a fixed set of page keys, or the UFO
 * graph. Every branch packs the fields into a Bundle with fromPush set to true. When nothing
 * matches, or the UFO route cannot go ahead, the fragment closes its activity or pops itself off
 * the back stack.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.push

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.BearNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.CommonNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.LunaNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.UfoNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils.navigateTreatmentOrFalse
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.deliverTreatmentDevice
import kotlinx.coroutines.launch

/**
 * Works as a dispatch screen. Apart from its layout it shows nothing of its own, and it leaves as
 * soon as actionOnTreatmentPage has run.
 */
class TreatmentReminderPushFragment :BaseFragment() {

    private val args: TreatmentReminderPushFragmentArgs by navArgs()

    override fun initLayoutResId(): Int = R.layout.fragment_treatment_reminder_push

    /**
     * These fields are set only in onViewCreated, before the coroutine starts, so every navigation
     * branch reads values that are already filled in. Each one may still be null.
     */
    private var actionData: String? = null
    private var actionDataToken: String? = null
    private var targetIndex: String? = null
    private var targetResourceKey: String? = null
    private var functionNameKey: String? = null
    private var device: Device? = null
    private var treatmentId: String? = null
    private var treatmentTitleKey: String? = null
    private var productTypeName: String? = null
    private var deviceList: List<Device>? = null
    /**
     * The common and Luna branches pass source on as received, while the bear and UFO branches
     * hard-code "push" instead.
     */
    private var source: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The token comes from its own argument, not from reminderPush. Only the non-Telink Luna
        // branch reads it.
        actionDataToken = args.treatmentActionDataToken
        targetIndex = args.reminderPush.targetIndex
        targetResourceKey = args.reminderPush.targetResourceKey
        functionNameKey = args.reminderPush.functionNameKey
        device = args.reminderPush.device
        treatmentId = args.reminderPush.treatmentId
        treatmentTitleKey = args.reminderPush.treatmentTitleKey
        productTypeName = args.reminderPush.productTypeName
        deviceList = args.reminderPush.deviceList
        source = args.reminderPush.source
        // targetResourceValue ends up in actionData, which only the bear branch sends on.
        actionData = args.reminderPush.targetResourceValue
        // The coroutine uses the view lifecycle scope, so it is cancelled if the view is destroyed
        // before a suspending step finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            actionOnTreatmentPage()
        }
    }


    /**
     * Checks run top to bottom and the first match wins. Any key that isLunaTreatmentPage accepts
     * therefore never reaches the lists below. A null targetIndex fails every equality test and
     * ends in navigateBack unless the Luna check accepts it.
     */
    private suspend fun actionOnTreatmentPage() {
        if (DeviceNavigateUtils.isLunaTreatmentPage(targetIndex)) {
            navigateToLunaTreatment()
        } else if (targetIndex == DeviceNavigateUtils.PAGE_BEAR_TREATMENTS) {
            // The bear destination gets device and actionData at the top level even when they are
            // null, and targetIndex goes in as actionType.
            navigate(
                R.id.action_treatmentReminderPushFragment_to_bear_graph,
                bundleOf(
                    "device" to device ,
                    "actionData" to actionData,
                    "actionType" to targetIndex,
                    "bearArgs" to BearNavArgs(
                        targetResourceKey = targetResourceKey,
                        fromPush = true,
                        treatmentId = treatmentId,
                        treatmentTitleKey = treatmentTitleKey,
                        functionNameKey = functionNameKey,
                        devicesList = deviceList,
                        productTypeName = productTypeName,
                        source = "push"
                    )
                )
            )
        } else if (targetIndex == DeviceNavigateUtils.PAGE_BEAR2_TREATMENTS
            || targetIndex == DeviceNavigateUtils.PAGE_BEAR2_TREATMENTS_V2
            || targetIndex == DeviceNavigateUtils.PAGE_TREATMENTS_BEAR3
            || targetIndex == DeviceNavigateUtils.PAGE_BEAR2_TREATMENTS_AI
            || targetIndex == DeviceNavigateUtils.PAGE_FAQ_TREATMENTS_AI
            || targetIndex == DeviceNavigateUtils.PAGE_FAQ500_TREATMENTS_AI
            || targetIndex == "page_treatments_faq100"
            || targetIndex == "page_treatments_faq300"
            || targetIndex == "page_treatments_faq301"
            || targetIndex == "page_treatments_faq302"
            || targetIndex == DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_ADVANCE_SETTING
            || targetIndex == "page_treatments_luna5"
            || targetIndex == "page_treatments_luna4hair"
            || targetIndex == "page_treatments_UFOLedPanel"
            || targetIndex == "page_treatments_faqLedPanel") {
            // All of these page keys share one graph. The destination tells them apart through
            // targetIndex inside CommonNavArgs. This branch sends neither targetResourceKey nor
            // treatmentId.
            navigate(
                R.id.action_treatmentReminderPushFragment_to_common_advanced_graph,
                bundleOf(
                    "device" to device,
                    "commonArgs" to CommonNavArgs(
                        fromPush = true,
                        treatmentTitleKey = treatmentTitleKey,
                        functionNameKey = functionNameKey,
                        devicesList = deviceList,
                        productTypeName = productTypeName,
                        targetIndex = targetIndex,
                        source = source
                    )
                )
            )
        }
        else if (
            targetIndex == DeviceNavigateUtils.PAGE_UFO_MASK_TREATMENT ||
            targetIndex == DeviceNavigateUtils.PAGE_SHEET_TREATMENTS ||
            targetIndex == DeviceNavigateUtils.PAGE_CN_UFO_MASK_TREATMENT
        ) {
            // The UFO route cannot run without a device. The return leaves actionOnTreatmentPage
            // entirely, so nothing below runs after navigateBack.
            val pushTargetDevice = device ?: run {
                navigateBack()
                return
            }

            // from_push, function_name_key and treatment_id appear both as top-level keys and
            // inside UfoNavArgs, so the destination can read either form.
            val ufoArgs = bundleOf(
                "from_push" to true,
                "function_name_key" to functionNameKey,
                "actionType" to targetIndex,
                "treatment_id" to treatmentId,
                "ufoArgs" to UfoNavArgs(
                    targetResourceKey = targetResourceKey,
                    fromPush = true,
                    treatmentId = treatmentId,
                    treatmentTitleKey = treatmentTitleKey,
                    functionNameKey = functionNameKey,
                    devicesList = deviceList,
                    productTypeName = productTypeName,
                    source = "push"
                )
            )
            // deliverTreatmentDevice gets the device and a source tag. It calls the lambda with a
            // Bundle, and the lambda's Boolean from navigateTreatmentOrFalse becomes navigated.
            val navigated = ufoArgs.deliverTreatmentDevice(
                device = pushTargetDevice,
                sourceTag = "ufo_push_treatment_device",
            ) {
                navigateTreatmentOrFalse(
                    this@TreatmentReminderPushFragment,
                    R.id.action_treatmentReminderPushFragment_to_ufo_treatment_graph,
                    it
                )
            }
            // If navigation returned false, the screen is closed rather than left blank.
            if (!navigated) navigateBack()
        } else {
            // Any other targetIndex, including null, closes the screen.
            navigateBack()
        }
    }

    /**
     * Two Luna destinations are chosen by device. The Telink page takes targetIndex inside
     * LunaNavArgs and gets no targetResourceKey or token. The other page takes targetIndex as the
     * top-level actionType and also gets targetResourceKey and the token.
     */
    private fun navigateToLunaTreatment() {
        if (DeviceNavigateUtils.usesTelinkLuna3PlusTreatmentPage(device)) {
            navigate(
                R.id.action_treatmentReminderPushFragment_to_globalTelinkLuna3PlusTreatmentFragment,
                bundleOf(
                    "device" to device,
                    "lunaArgs" to LunaNavArgs(
                        fromPush = true,
                        treatmentId = treatmentId,
                        treatmentTitleKey = treatmentTitleKey,
                        functionNameKey = functionNameKey,
                        devicesList = deviceList,
                        productTypeName = productTypeName,
                        targetIndex = targetIndex,
                        source = source
                    )
                )
            )
        } else {
            val lunaArgs = bundleOf(
                "device" to device,
                "actionType" to targetIndex,
                "lunaArgs" to LunaNavArgs(
                    targetResourceKey = targetResourceKey,
                    fromPush = true,
                    treatmentId = treatmentId,
                    treatmentTitleKey = treatmentTitleKey,
                    functionNameKey = functionNameKey,
                    devicesList = deviceList,
                    productTypeName = productTypeName,
                    source = source
                )
            ).apply {
                // The key is added only when a token exists, so the destination sees no key at all
                // rather than a null value.
                actionDataToken?.let { putString("treatment_action_data_token", it) }
            }
            navigate(
                R.id.action_treatmentReminderPushFragment_to_luna3TreatmentFragment,
                lunaArgs
            )
        }
    }

    /**
     * finish() returns a non-null Unit, so popBackStack runs only when activity is null. For
     * example, a fragment that is no longer attached falls back to popping the back stack.
     */
    private fun navigateBack() {
        activity?.finish() ?: popBackStack()
    }
}
