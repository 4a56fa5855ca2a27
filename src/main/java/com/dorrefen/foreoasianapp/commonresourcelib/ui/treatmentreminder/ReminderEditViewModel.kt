/*
 * Backs the reminder add/edit screen: it builds the list of devices and the treatments a reminder
 * can pick from, and it sends add, edit and delete requests to the reminder repository. initData
 * must run before getTreatmentDataInfo in edit mode, because the edit path matches devices against
 * the stored reminder's product type. The treatment list is built on the IO dispatcher and then
 * delivered to reminderDeviceTypeInfoListLiveData on the main thread. Membership treatments are
 * dropped unless the device is a testing device or has an active subscription. Each repository
 * call reports its outcome as a Boolean through its own LiveData.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.treatment.NewTreatment
import com.dorrefen.common.model.treatment.isMembership
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.bean.DeviceReminderTreatmentBean
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderTreatmentDataInfo
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ReminderRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductAllTreatmentFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class ReminderEditViewModel @Inject constructor(
    private val context: Context,
    private val reminderRepository: ReminderRepository,
    private val contentRepository: ContentRepository,
) : BaseViewModel() {

    private var deviceType: Int = 0
    /**
     * The reminder being edited. It is read only in the edit branch of getTreatmentDataInfoList;
     * when it is null, its product type comparisons are made against null.
     */
    private var reminderDetailBean: ReminderDetailBean? = null

    /**
     * Holds at most one entry per product type, because filterReminderTreatmentDataInfo merges
     * devices that share a type.
     */
    val reminderDeviceTypeInfoListLiveData = MyMutableLiveData<List<DeviceReminderTreatmentBean>>()
    val addReminderResultLiveData = MyMutableLiveData<Boolean>()
    val editReminderResultLiveData = MyMutableLiveData<Boolean>()
    val deleteReminderResultLiveData = MyMutableLiveData<Boolean>()

    fun initData(reminderDetailBean: ReminderDetailBean?, deviceType: Int) {
        this.reminderDetailBean = reminderDetailBean
        this.deviceType = deviceType
    }

    /**
     * With addReminder true, the result has one entry for each product type across the devices.
     * With it false, the owned devices are used if one matches the reminder's product type, and
     * otherwise the reminder's own product data is used; the result is then narrowed to that type.
     * For example, devices of types A and B and a reminder of type B produce [A, B], which narrows
     * to [B].
     */
    fun getTreatmentDataInfoList(addReminder: Boolean, devices: List<Device>? = null) {
        viewModelScope.launch {
            flow {
                emit(devices)
            }.transform { deviceList ->
                val reminderList = mutableListOf<DeviceReminderTreatmentBean>()
                // Read once and passed to every lookup, so local storage is not read again for
                // each device.
                val allTreatmentList = context.readProductAllTreatmentFromLocal()
                if (addReminder) {
                    filterReminderTreatmentDataInfo(deviceList, allTreatmentList, reminderList)
                } else {
                    // Look for an owned device of the reminder's product type
                    deviceList?.find {
                        val pp = context.readProductPropertyFromLocal(it.osProductId)
                        // A device whose product type id is null or empty never matches.
                        pp?.productTypeId?.isNotEmpty() == true && pp.productTypeId == reminderDetailBean?.productTypeId
                    }.let {
                        if (it == null) {
                            // No matching device: build the treatment info from the reminder itself
                            val reminderDeviceTreatmentBean =
                                ReminderUtils.readTreatmentDataInfo(
                                    context,
                                    productTypeId = reminderDetailBean?.productTypeId,
                                    productTypeName = reminderDetailBean?.productTypeName,
                                    productTypeKey = reminderDetailBean?.productTypeKey,
                                    contentRepository = contentRepository,
                                    allTreatments = allTreatmentList
                                )
                            if (reminderDeviceTreatmentBean != null) {
                                // The bean carries its own device, and the membership filter is
                                // applied against that device.
                                reminderDeviceTreatmentBean.treatment?.treatments =
                                    filterTreatmentList(
                                        reminderDeviceTreatmentBean.device,
                                        reminderDeviceTreatmentBean.treatment?.treatments
                                    )
                                if (reminderList.find {
                                        it.treatment?.productTypeId == reminderDeviceTreatmentBean.treatment?.productTypeId
                                    } == null) {
                                    reminderList.add(reminderDeviceTreatmentBean)
                                }
                            }
                        } else {
                            filterReminderTreatmentDataInfo(
                                deviceList,
                                allTreatmentList,
                                reminderList
                            )
                        }
                    }
                }
                // In edit mode, any entry whose product type differs from the reminder's is
                // dropped here.
                val resultList =
                    if (!addReminder) reminderList.filter { it.treatment?.productTypeId == reminderDetailBean?.productTypeId } else reminderList
                emit(resultList)
            }.flowOn(Dispatchers.IO).collectLatest {
                reminderDeviceTypeInfoListLiveData.value = it
            }
        }
    }

    /**
     * Collects one entry per product type; a device with an active subscription
     * replaces the treatments of an already listed device without one.
     */
    private suspend fun filterReminderTreatmentDataInfo(
        devices: List<Device>?,
        allTreatmentList: List<ReminderTreatmentDataInfo>,
        reminderList: MutableList<DeviceReminderTreatmentBean>
    ) {
        // A null device list leaves reminderList unchanged.
        devices?.forEach { device ->
            val reminderTreatmentDataInfo = if (device.isUFO1Series() || device.isUFO2Series()
                || device.isUFO3Series()
            ) {
                // UFO 1, 2 and 3 series devices are read through a separate reader that also uses
                // contentRepository.
                ReminderUtils.readUfoTreatmentDataInfo(
                    context, device, contentRepository, allTreatmentList
                )
            } else {
                ReminderUtils.readTreatmentDataInfo(context, device, allTreatmentList)
            }
            reminderTreatmentDataInfo?.let { newTreatmentDataInfo ->
                val copyReminderTreatmentDataInfo = newTreatmentDataInfo.copy()
                val deviceReminderTreatmentBean = reminderList.find {
                    it.treatment?.productTypeId == copyReminderTreatmentDataInfo.productTypeId
                }
                if (deviceReminderTreatmentBean == null) {
                    copyReminderTreatmentDataInfo.treatments = filterTreatmentList(
                        device,
                        copyReminderTreatmentDataInfo.treatments
                    )
                    // A type whose filtered list is empty is not added, but a later device of the
                    // same type can still add it. For example, an unsubscribed device offering
                    // only membership treatments adds nothing, and a subscribed device of that
                    // type then adds the entry.
                    if (copyReminderTreatmentDataInfo.treatments?.isNotEmpty() == true) {
                        reminderList.add(
                            DeviceReminderTreatmentBean(
                                device, copyReminderTreatmentDataInfo
                            )
                        )
                    }
                } else {
                    // Replaces the entry only when it moves from an inactive to an active
                    // subscription. Two devices with the same subscription state keep the first
                    // one listed.
                    if (!deviceReminderTreatmentBean.device.isSubscriptionActive() && device.isSubscriptionActive()) {
                        copyReminderTreatmentDataInfo.treatments = filterTreatmentList(
                            device,
                            copyReminderTreatmentDataInfo.treatments
                        )
                        if (copyReminderTreatmentDataInfo.treatments?.isNotEmpty() == true) {
                            deviceReminderTreatmentBean.treatment = copyReminderTreatmentDataInfo
                        } else {
                            // The entry is removed rather than left with no treatments.
                            reminderList.remove(deviceReminderTreatmentBean)
                        }
                    }
                }
            }
        }
    }

    // Membership treatments are kept only for testing devices or devices with an active subscription
    private fun filterTreatmentList(
        device: Device, treatmentList: List<NewTreatment>? = null
    ): List<NewTreatment>? {
        // A null input returns null, and an empty list returns an empty list.
        treatmentList?.let {
            val list = arrayListOf<NewTreatment>()
            it.forEach { treatment ->
                if (device.isTesting() || !treatment.isMembership() || device.isSubscriptionActive()) {
                    list.add(treatment)
                }
            }
            return list
        }
        return null
    }

    /**
     * Runs on IO, so the result goes out through postValue. True is posted only when the call
     * succeeds and the response's success flag is set; a Failure or an unset flag posts false.
     */
    fun addNewReminder(reminderDetailBean: ReminderDetailBean) {
        viewModelScope.launch(Dispatchers.IO) {
            reminderRepository.addReminder(reminderDetailBean).apply {
                when (this) {
                    is Result.Success -> {
                        if (data.success) {
                            addReminderResultLiveData.postValue(true)
                        } else {
                            addReminderResultLiveData.postValue(false)
                        }
                    }
                    is Result.Failure -> {
                        addReminderResultLiveData.postValue(false)
                    }
                }

            }
        }
    }

    /**
     * Same outcome rules as addNewReminder, reported through editReminderResultLiveData.
     */
    fun editReminder(reminderDetailBean: ReminderDetailBean) {
        viewModelScope.launch(Dispatchers.IO) {
            reminderRepository.editReminder(reminderDetailBean).apply {
                when (this) {
                    is Result.Success -> {
                        if (data.success) {
                            editReminderResultLiveData.postValue(true)
                        } else {
                            editReminderResultLiveData.postValue(false)
                        }
                    }
                    is Result.Failure -> {
                        editReminderResultLiveData.postValue(false)
                    }
                }

            }
        }
    }

    /**
     * Same outcome rules as addNewReminder, reported through deleteReminderResultLiveData.
     */
    fun deleteReminder(reminderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            reminderRepository.deleteReminderByReminderId(reminderId).apply {
                when (this) {
                    is Result.Success -> {
                        if (data.success) {
                            deleteReminderResultLiveData.postValue(true)
                        } else {
                            deleteReminderResultLiveData.postValue(false)
                        }
                    }
                    is Result.Failure -> {
                        deleteReminderResultLiveData.postValue(false)
                    }
                }
            }
        }
    }
}
