/*
 * Resolves which registered device a treatment reminder push belongs to and then opens the
 * reminder-push navigation graph for it. doWork turns Params into navigation args and hands them
 * to launch, which runs on an IO coroutine. It takes the given device or searches the locally
 * cached device list for one whose product functions contain the treatment, with a synthetic
 * device built from the product id as a fallback. Matching writes target and function fields onto
 * the shared args and records membership per title key in isMembershipMap. jumpToReminderPush then
 * clears subscription data from the args and starts NavHostActivity on the main thread.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.core.os.bundleOf

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.isFaqType
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.DeviceUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.deliverTreatmentActionData
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.push.ReminderPushNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DevicePreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductGroupList
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductIdByProductTypeNameFromLocal

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartTreatmentUseCase @Inject constructor(
    private val context: Context,
    private val contentRepository: ContentRepository,
    private val devicesRepository: DevicesRepository,
    val commonEventDisposeUtils: CommonEventDisposeUtils
) : UseCase<StartTreatmentUseCase.Params, Unit>() {
    /**
     * Filled only by the non-UFO branch of findProductFunction and cleared at the start of each
     * launch, so a title key never reached there reads as not membership.
     */
    private val isMembershipMap: MutableMap<String?, Boolean> = mutableMapOf()

    override fun doWork(params: Params) {
        Log.d(TAG, "[Push Args] \n$params")
        with(params) {

            val args = ReminderPushNavArgs(
                treatmentId = treatmentId,
                productTypeName = productTypeName,
                productTypeKey = productTypeKey,
                treatmentTitleKey = treatmentTitleKey,
                device = device,
                source = source
            )
            // Returns right away; device lookup and navigation happen in the coroutine that launch
            // starts.
            launch(args)
        }
    }

    private fun launch(args: ReminderPushNavArgs) {
        // A new MainScope is created per call and not kept, so nothing here cancels this work.
        MainScope().launch(Dispatchers.IO) {
            // Stays "\nNULL" in the final log when no device qualifies.
            var deviceOutput = "\nNULL"
            isMembershipMap.clear()

            var findDevice: Device? = args.device
            // A caller-supplied device is only added if its type and functions match; if not,
            // deviceList stays empty and no navigation happens.
            if (findDevice != null) {
                if (findProductFunction(args, findDevice) != null) {
                    args.deviceList.add(findDevice)
                }
            } else {
                val devices = getDevicesFromLocalCache()
                val filterDevices = filterDevices(devices, args)

                Log.d(
                    TAG,
                    "[Device Size]\nlocal cache size: ${devices.size}" +
                            "    \nfilter size: ${filterDevices?.size ?: 0}"
                )

                // Re-sorting by registrationDate over the whole filtered list drops the
                // Bluetooth-first grouping from sortedDevices, and the stable sort keeps that
                // earlier order only among equal dates.
                findDevice = findDevice(
                    args, filterDevices?.sortedByDescending { it.registrationDate }
                )
            }

            // Receives the collected list before the two picks below read it.
            GetNorverexListUseCase.loadCacheRecerlyList(args.deviceList)
            // A device can start the treatment if it is a UFO model, if the treatment is not
            // membership, or if it supports subscription. Without such a device nothing navigates,
            // even if one has an active subscription.
            val firsDeviceStartAnal: Device? =
                args.deviceList.firstOrNull { isUfo(it) || !isMembership(args.treatmentTitleKey) || it.isSupportSubscription() }
            val firsDeviceSubscription: Device? =
                args.deviceList.firstOrNull { it.isSubscriptionActive() }
            if (firsDeviceStartAnal != null) {
                // A device with an active subscription is preferred over the first startable one,
                // even if it failed the startable check itself.
                args.device = firsDeviceSubscription ?: firsDeviceStartAnal
                findDevice = args.device
                if (findDevice != null) {

                    ReminderUtils.checkUfoInitTreatments(device = findDevice, contentRepository)
                    withContext(Dispatchers.Main) {
                        // Navigation must run on the main dispatcher; the device text is built
                        // after it, so it reads fields after jumpToReminderPush has nulled the
                        // subscription ones and removed the chosen device from deviceList.
                        jumpToReminderPush(args)
                    }

                    with(findDevice) {
                        deviceOutput = """
                                |
                                |productId: $osProductId
                                |name: ${deviceType.names}
                                |mac: ${mac ?: ""}
                                |macList: ${args.deviceList.map { it.mac }}
                                |isSubscription: $isSubscription
                                |subscriptionState: ${subscription?.state}
                                |plansSize: ${plans?.size}
                                |isSupportSubscription: ${isSupportSubscription()}
                            """.trimMargin()
                    }
                }
            }
            Log.e(TAG, "[Find Device Info]$deviceOutput")
        }
    }

    private fun isMembership(titleKey: String?): Boolean {
        // Missing keys, including a null title key that was never stored, give false.
        return isMembershipMap[titleKey] ?: false
    }

    private fun isUfo(device: Device): Boolean {
        return with(device) {
            isUFO1Series() || isUFO2Series() || isUFO3Series()
        }
    }

    private fun filterDevices(
        devices: List<Device>?,
        args: ReminderPushNavArgs
    ): List<Device>? {
        return devices?.filter {
            // The type is derived from productTypeName for every element; a device matches only
            // when its deviceType equals that result.
            it.deviceType == DeviceType.fromProductTypeName(args.productTypeName, "")
        }
    }

    private suspend fun findDevice(
        args: ReminderPushNavArgs,
        devices: List<Device>?
    ): Device? {
        // Every matching device is added and each match rewrites args fields in
        // findProductFunction, so those fields end up reflecting the last matching device, not the
        // first.
        devices?.forEach {
            if (findProductFunction(args, it) != null) {
                args.deviceList.add(it)
            }
        }

        val firstDevice = args.deviceList.firstOrNull()
        if (firstDevice != null) {
            return firstDevice
        }

        Log.d(TAG, "[Find Device By] \nproduct type name: ${args.productTypeName}")
        // Reached only when no cached device matched; falls back to a device built from the
        // product id.
        val findProductFunction = findProductFunction(args)
        if (findProductFunction != null) {
            args.deviceList.add(findProductFunction)
            return findProductFunction
        }

        return null
    }

    private suspend fun findProductFunction(
        args: ReminderPushNavArgs
    ): Device? {
        val productId = context.readProductIdByProductTypeNameFromLocal(
            args.productTypeName
        )

        // No product id for this type name means no fallback device.
        if (productId.isNullOrEmpty()) {
            return null
        }

        // Carries only the product id and type key, so later device-specific checks see defaults
        // for everything else.
        val device = Device(osProductId = productId, productTypeKey = args.productTypeKey)

        return if (findProductFunction(args, device) != null) {
            device
        } else {
            null
        }
    }

    private suspend fun findProductFunction(
        args: ReminderPushNavArgs,
        device: Device
    ): NewProductFunctions? {
        // Guards against devices of another type, so a function list is never matched for the
        // wrong product.
        if (device.deviceType != DeviceType.fromProductTypeName(args.productTypeName, "")) {
            return null
        }

        val local = context.readProductFunctionsListFromLocal(
            device.osProductId
        )
        // The first function that matches wins; UFO and sheet treatment pages match by treatment
        // id in the UFO list, any other page matches by title key against the function's resource
        // value.
        return GlobalAllDevicesFragment.filterFunctions(local).find {
            when (it.targetPageIndexAndroid) {
                DeviceNavigateUtils.PAGE_UFO_MASK_TREATMENT,
                DeviceNavigateUtils.PAGE_SHEET_TREATMENTS,
                DeviceNavigateUtils.PAGE_CN_UFO_MASK_TREATMENT -> findUfoTreatment(
                    args, device, it.targetPageIndexAndroid
                )

                else -> {
                    val key = it.findTargetResourceValue()
                    val treatment = ReminderUtils.findTreatment(
                        treatmentTitleKey = args.treatmentTitleKey,
                        targetResourceValue = key, filterEnable = args.filterEnable
                    )
                    if (treatment != null) {
                        args.apply {
                            targetResourceValue = key
                            // Marks the resource as a treatment so the destination can resolve
                            // targetResourceValue.
                            targetResourceKey = "treatments"
                        }
                        isMembershipMap[args.treatmentTitleKey] = treatment.isMembership()
                    }
                    treatment != null
                }
            }
        }?.also {
            // Set only on a match; a failed lookup leaves earlier values in args untouched.
            args.functionNameKey = it.functionNameKey
            args.targetIndex = it.targetPageIndexAndroid
        }
    }

    private suspend fun findUfoTreatment(
        args: ReminderPushNavArgs,
        device: Device,
        targetIndex: String? = null
    ): Boolean {
        val list = ReminderUtils.readUfoTreatmentDataInfoList(
            context, device, contentRepository, targetIndex
        )

        // Compares ids exactly; a null treatmentId matches an entry whose id is also null.
        return list.any { it.id == args.treatmentId }
    }

    internal suspend fun jumpToReminderPush(
        args: ReminderPushNavArgs
    ) {
        val productGroupList = context.readProductGroupList()
        // A group counts as questionnaire when its first product type matching the name (ignoring
        // case) is an FAQ type; that flag selects mode 1 and a black color instead of 0 and white.
        val productGroup = productGroupList?.find { group ->
            group.productTypeList.find {
                it.productTypeName.equals(args.productTypeName, true)
            }.isFaqType()
        }
        val isQuestionnaire = productGroup != null
        val targetResourceValue = args.targetResourceValue

        // Subscription state is cleared from every device before the args are bundled, so none of
        // it travels into the navigation bundle.
        args.deviceList.forEach {
            it.isSubscription = null
            it.plans = null
            it.subscription = null
        }
        
        args.device?.apply {
            isSubscription = null
            plans = null
            subscription = null
        }
        
        if (args.device != null && args.deviceList.isNotEmpty()) {
            // The chosen device travels separately in args.device, so it is removed from the list
            // to avoid listing it twice.
            args.deviceList.remove(args.device)
        }

        val navigateFun: (bundle: Bundle) -> Unit = { data ->
            with(context) {
                NavHostActivity.start(
                    this,
                    R.id.jump_to_reminder_push_graph,
                    if (isQuestionnaire) 1 else 0,
                    data,
                    if (isQuestionnaire) R.color.black else R.color.white
                )
            }
        }

        // For Luna treatment pages the resource value is taken off args first, so it is never
        // bundled under reminder_push; it is passed only as action data or dropped.
        if (DeviceNavigateUtils.isLunaTreatmentPage(args.targetIndex) && targetResourceValue != null) {
            args.targetResourceValue = null
            val isLaunchTreatmentActionData =
                DeviceNavigateUtils.usesLunaTreatmentActionDataPayload(args.targetIndex, args.device)

            if (isLaunchTreatmentActionData) {
                bundleOf(
                    "reminder_push" to args
                ).deliverTreatmentActionData(
                    actionData = targetResourceValue,
                    sourceTag = "reminder_treatment_action_data"
                ) { bundle ->
                    navigateFun(bundle)
                    // Reports to deliverTreatmentActionData that the bundle was handled.
                    true
                }
            } else {
                navigateFun(
                    bundleOf(
                        "reminder_push" to args
                    )
                )
            }
        } else {
            navigateFun(
                bundleOf(
                    "reminder_push" to args
                )
            )
        }
    }

    private suspend fun getDevicesFromLocalCache(): List<Device> {
        // The storage key depends on the app variant: user id for global and FAQ builds, login
        // token for the China build. Any other variant has no JSON to read.
        val json: String? = when (CommonLibConfig.groupVersion.value) {
            "dorrefen_app_global", "faq_app_global" -> {
                val uuid = commonEventDisposeUtils.commonUserInterface?.userid
                Log.d(TAG, "[globalApp | faqApp] uuid: $uuid")
                PreferencesUtil.getString("USER_LIST_JSON_STRING" + uuid, "")
            }

            "dorrefen_app_china" -> {
                val token = DevicePreferencesUtil.getString("token")
                // Logs only whether the token is empty, never its value.
                Log.e(TAG, "[cnApp] token: ${if (token.isNullOrEmpty()) "empty" else "***"}")
                DevicePreferencesUtil.getString("USER_LIST_JSON_STRING" + token, "")
            }

            else -> null
        }
        // Every result passes through sortedDevices, including an empty or missing JSON string.
        val regainData = GsonUtil.jsonToList(json, Device::class.java)
        return sortedDevices(regainData)
    }

    private suspend fun sortedDevices(data: List<Device>): List<Device> {
        val bluetoothList = mutableListOf<Device>()
        val wifList = mutableListOf<Device>()
        val sortedList = mutableListOf<Device>()
        data.forEach {
            if (CommonLibConfig.groupVersion.value == "dorrefen_app_global" || CommonLibConfig.groupVersion.value == "faq_app_global") {
                // Global and FAQ builds keep only devices with status 2; the China build keeps
                // all.
                if (it.status != 2) return@forEach
                if (it.isBluetoothDevice) bluetoothList.add(it) else wifList.add(it)
            } else {
                if (it.isBluetoothDevice) bluetoothList.add(it) else wifList.add(it)
            }
        }
        // Newest registration first within each group, with Bluetooth devices placed before Wi-Fi
        // ones.
        val bluetoothListSorting = bluetoothList.sortedByDescending { it.registrationDate }
        val wifiListSorting = wifList.sortedByDescending { it.registrationDate }
        sortedList.addAll(bluetoothListSorting)
        sortedList.addAll(wifiListSorting)
        val testDeviceList = devicesRepository.getTestDeviceList().toMutableList()
        val sortedBySn = sortedList.map { it.serialNumber }
        // Test devices that are also in the user's own list are replaced by the user's entries
        sortedBySn.forEach {
            val index = testDeviceList.indexOfFirst { device -> device.serialNumber == it }
            // Removes only the first test entry with that serial; a user device with a null serial
            // removes a test device whose serial is also null.
            if (index != -1) testDeviceList.removeAt(index)
        }
        // Test devices come first, followed by the user's sorted devices.
        testDeviceList.addAll(sortedList)
        DeviceUtils.transform4Result(context, testDeviceList)
        return testDeviceList
    }

    /**
     * device is a var so a caller can preset the device and skip the cache search.
     */
    data class Params(
        val treatmentId: String? = null,
        val treatmentTitleKey: String? = null,
        val productTypeName: String? = null,
        val productTypeKey: String? = null,
        var device: Device? = null,
        val source: String? = null
    )

    companion object {
        const val TAG = "treatment.start"
    }
}
