/*
 * Loads reminders page by page from ReminderRepository and turns reminders on or off. refreshData
 * and loadMore set pageIndex and then call getReminderList. That call merges each page into the
 * shared ReminderUtils.reminderListData, filters it against the user's devices and posts it. If a
 * request fails, the page number is rolled back and "Fail" goes to errorMsg. openOrCloseReminder
 * sends an edited copy of a reminder and reports the outcome through
 * openOrCloseReminderResultLiveData.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderListRequestEntity
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ReminderRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReminderViewModel @Inject constructor(
    private val context: Context,
    private val reminderRepository: ReminderRepository,
) : BaseViewModel() {
    /**
     * Sent as one fixed device type string when 0, and as the other for any other value.
     */
    var deviceType: Int = 0
    private var device: Device? = null
    private var productTypeId: String? = null
    private var treatmentId: String? = null
    private var pageIndex = 1
    private var pageSize = 30

    var hasMoreData = true

    val errorMsg = MyMutableLiveData<String>()
    val openOrCloseReminderResultLiveData = MyMutableLiveData<ReminderDetailBean>()

    /**
     * pageIndex is copied before launching, so the rollback below only runs while no later refresh
     * or loadMore has changed pageIndex.
     */
    private fun getReminderList(needClean: Boolean) {
        val page = pageIndex
        viewModelScope.launch(Dispatchers.IO) {
            delay(200)

            val requestEntity = ReminderListRequestEntity(
                null,
                pageIndex = page,
                pageSize = pageSize,
                productTypeId = productTypeId,
                treatmentId = treatmentId,
                userId = commonEventDisposeUtils.commonUserInterface?.userid ?: "",
                deviceType = if (deviceType == 0) "DORREFEN" else "FAQ",
            )

            when (
                val result = reminderRepository.getReminderListByTreatmentId(requestEntity)
            ) {
                is Result.Success -> {
                    if (result.data.success) {
                        val reminderList = result.data.data?.data?.toMutableList()
                        // A short page ends paging. With pageSize 30, a page of 12 items or an
                        // empty page sets hasMoreData to false, and a full page of 30 keeps it
                        // true.
                        hasMoreData =
                            !(reminderList.isNullOrEmpty() || reminderList.size < pageSize)

                        // A refresh (needClean true) starts from an empty list. A loadMore appends
                        // the new page after whatever the shared list already holds.
                        val list = mutableListOf<ReminderDetailBean>().also {
                            if (!needClean) {
                                it.addAll(ReminderUtils.reminderListData.value ?: emptyList())
                            }

                            if (!reminderList.isNullOrEmpty()) {
                                it.addAll(reminderList)
                            }
                        }

                        // Filtering uses only this view model's device when one is set, and the
                        // user's full device list otherwise.
                        val userDeviceList = device?.let { listOf(it) }
                            ?: CommonLibConfig.userDeviceList.value

                        ReminderUtils.filterReminderDetailBeanData(context, userDeviceList, list)

                        // postValue is used because this coroutine runs on Dispatchers.IO, off the
                        // main thread.
                        ReminderUtils.reminderListData.postValue(list)
                    } else {
                        // This undoes loadMore's increment. If loading page 3 fails, pageIndex
                        // goes back to 2, so the next loadMore asks for page 3 again.
                        if (!needClean && pageIndex == page) pageIndex = page - 1
                        errorMsg.postValue("Fail")
                    }
                }

                is Result.Failure -> {
                    if (!needClean && pageIndex == page) pageIndex = page - 1
                    errorMsg.postValue("Fail")
                }
            }
        }
    }

    /**
     * Resets paging and replaces the shared list with page 1.
     */
    fun refreshData() {
        pageIndex = 1
        hasMoreData = true
        getReminderList(true)
    }

    /**
     * Increments before loading and does not check hasMoreData, so callers must stop calling once
     * it is false.
     */
    fun loadMore() {
        pageIndex++
        getReminderList(false)
    }

    /**
     * Edits a copy, so the caller's bean changes only after the server reports success. A null
     * result tells observers the change did not go through.
     */
    fun openOrCloseReminder(reminderDetailBean: ReminderDetailBean, isOpened: Boolean) {
        val needUpdateBean = reminderDetailBean.createNewBean()
        needUpdateBean.isEffect = if (isOpened) 1 else 0

        viewModelScope.launch(Dispatchers.IO) {
            when (
                val result = reminderRepository.editReminder(needUpdateBean)
            ) {
                is Result.Success -> {
                    if (result.data.success) {
                        reminderDetailBean.isEffect = needUpdateBean.isEffect
                        openOrCloseReminderResultLiveData.postValue(needUpdateBean)
                    } else {
                        openOrCloseReminderResultLiveData.postValue(null)
                    }
                }

                is Result.Failure -> openOrCloseReminderResultLiveData.postValue(null)
            }
        }
    }
}
