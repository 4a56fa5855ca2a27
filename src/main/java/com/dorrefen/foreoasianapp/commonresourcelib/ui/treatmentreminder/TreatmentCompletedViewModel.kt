/*
 * Supports a treatment-completed screen: it checks whether reminders exist for a treatment, reads
 * the battery level of a UFO-series device once over BLE, switches all device functions off, and
 * builds display-ready step lists. Call init before the battery methods, because they read the
 * lateinit device. Results reach observers only through hasReminderLiveData, errorMsg and
 * batteryLevelState. In the battery flow, readBatteryLevel registers a callback that feeds
 * refreshBatteryLevel. refreshBatteryLevel stops the notifications through
 * stopBatteryLevelNotifications once a known level arrives.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.Result
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderListRequestEntity
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ReminderRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class TreatmentCompletedViewModel @Inject constructor(
    private val reminderRepository: ReminderRepository,
    private val ufoDeviceRepository: UFORepository,
    private val ufo2DeviceRepository: UFO2Repository,
    private val ufo3DeviceRepository: UFO3Repository,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase,
    private val findTreatmentUseCase: FindTreatmentUseCase,
) : BaseViewModel() {
    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    /**
     * Copies the subscription state and plans of the matching device in the user's device list
     * onto the given device, then keeps it as the current device.
     */
    fun init(device: Device) {
        // The passed object itself is changed, so any caller holding it sees the copied fields; if
        // no serial number matches, the device is kept as given.
        CommonLibConfig.userDeviceList.value?.firstOrNull {
            it.serialNumber == device.serialNumber
        }?.let {
            device.isSubscription = it.isSubscription
            device.subscription = it.subscription
            device.plans = it.plans
        }
        this.device = device
    }

    /**
     * Stays Unknown until a notification decodes to a known level.
     */
    val batteryLevelState = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    /**
     * Has no initial value and is posted only when the request succeeds with a true success flag.
     */
    val hasReminderLiveData = MyMutableLiveData<Boolean>()

    // 紀錄error msg toast
    val errorMsg = MyMutableLiveData<String>()

    /**
     * Posts true when the returned reminder list has at least one entry and false when it is empty
     * or null; a failed call or a false success flag posts "Failed" to errorMsg instead.
     */
    fun checkHasReminder(productTypeId: String, treatmentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(200)
            // A missing user interface or user id sends an empty id rather than skipping the
            // request.
            val useId = commonEventDisposeUtils.commonUserInterface?.userid ?: ""
            val requestEntity =
                ReminderListRequestEntity(
                    null,
                    1,
                    30,
                    productTypeId,
                    treatmentId,
                    useId,
                    null
                )
            when (val result = reminderRepository.getReminderListByTreatmentId(requestEntity)) {
                is Result.Failure -> {
                    errorMsg.postValue("Failed")
                }

                is Result.Success -> {
                    if (result.data.success) {
                        val reminderList = result.data.data
                        val list = reminderList?.data?.toMutableList()

                        // A null response body or list counts as size 0, so observers get false
                        // rather than nothing.
                        val hasReminder = (list?.size ?: 0) > 0
                        hasReminderLiveData.postValue(hasReminder)
                    } else {
                        errorMsg.postValue("Failed")
                    }
                }

            }
        }
    }

    /**
     * Starts battery level notifications for UFO series devices.
     */
    fun readBatteryLevel(fromIndex: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // The success and failure callbacks are empty, so a failed subscription leaves
            // batteryLevelState unchanged.
            val callback = object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                }

                override fun onNotifyFailure(exception: BleException?) {
                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    refreshBatteryLevel(data, fromIndex)
                }
            }

            // Only "ufo" starts notifications; the default null, any other string, or a device in
            // none of the three series does nothing.
            when (fromIndex) {
                "ufo" -> {
                    when {
                        device.isUFO1Series() ->
                            ufoDeviceRepository.batteryLevelNotifications(
                                device,
                                callback
                            )
                        device.isUFO2Series() ->
                            ufo2DeviceRepository.batteryLevelNotifications(
                                device,
                                callback
                            )
                        device.isUFO3Series() ->
                            ufo3DeviceRepository.batteryLevelNotifications(
                                device,
                                callback
                            )
                    }

                }

            }
        }
    }

    fun refreshBatteryLevel(data: ByteArray, fromIndex: String? = null) {
        // The first known reading is published and notifications are stopped, so each
        // readBatteryLevel call yields at most one value; an unknown reading resets the state to
        // Unknown and keeps listening.
        val type = BatteryLevel.from(data)
        if (type != BatteryLevel.Unknown) {

            batteryLevelState.mutatePost { type as BatteryLevel.Value }


            // 获取电量，该停止监听该特征了
            stopBatteryLevelNotifications(fromIndex)
            // Returning here prevents the Unknown post below from overwriting the value just
            // published.
            return
        }
        batteryLevelState.mutatePost { BatteryLevel.Unknown }
    }

    /**
     * Uses the same series dispatch as readBatteryLevel, so it must receive the same fromIndex to
     * stop the subscription that was started.
     */
    fun stopBatteryLevelNotifications(fromIndex: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            when (fromIndex) {
                "ufo" -> {
                    when {
                        device.isUFO1Series() ->
                            ufoDeviceRepository.stopBatteryLevelNotifications(device)
                        device.isUFO2Series() ->
                            ufo2DeviceRepository.stopBatteryLevelNotifications(device)
                        device.isUFO3Series() ->
                            ufo3DeviceRepository.stopBatteryLevelNotifications(device)
                    }
                }
            }
        }
    }

    /**
     * GlobalScope is not cancelled when this ViewModel is cleared, so the off command can run
     * after the screen closes; the returned Job lets callers wait on or cancel it.
     */
    fun allFunctions(device: Device): Job = GlobalScope.launch {
        allFunctionsOffUseCase.invoke(
            AllFunctionsOffUseCase.Params(
                device
            )
        )
    }

    /**
     * Returns copies of the treatment's steps, with the original subtitle kept as the subtitle key
     * and the subtitle replaced by its localized text.
     */
    fun getMappedStepList(
        device: Device,
        actionType: String?,
        titleKey: String?,
    ): List<StepX> {
        // Steps are copied before they are changed, so the Treatment held by the use case keeps
        // its raw subtitles; a null treatment or null steps gives an empty list.
        return findTreatment(
            device,
            actionType,
            titleKey,
        )?.steps?.map { it.copy() }?.toMutableList()?.apply {
            forEach { step ->
                step.subTitleKey = step.subTitle

                // subTitleKey must be set first, since this line overwrites the only other copy of
                // the original subtitle.
                step.subTitle = getUiStringText(step.subTitle)
            }
        } ?: mutableListOf()
    }

    /**
     * Returns null when the use case finds no treatment for this device, action type and title
     * key; getMappedStepList turns that null into an empty list.
     */
    fun findTreatment(
        device: Device,
        actionType: String?,
        titleKey: String?,
    ): Treatment? = findTreatmentUseCase.invoke(
        FindTreatmentUseCase.Params(
            device,
            actionType,
            titleKey
        )
    )
}
