/*
 * Loads treatment reminders for a date range from the repository and reshapes them into per-date
 * lists of calendar items for the calendar screen. getTreatmentReminderCalendar sends the request
 * on the IO dispatcher and reparses the response through JSON into date and interval maps. It then
 * filters each interval's reminders against the known devices and builds a header item followed by
 * entry items for each non-empty interval. Results are cached in reminderCalendarMapData under the
 * concatenated range key, so several loaded ranges sit side by side, while any failure only sets
 * errorMsg.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderCalendarListRequestEntity
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderCalendarResult
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ReminderRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar.adapter.ReminderCalendarItem
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.convertDeviceTypeToString
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReminderCalendarViewModel @Inject constructor(
        private val context: Context,
        private val reminderRepository: ReminderRepository
) : BaseViewModel() {

    val errorMsg = MyMutableLiveData<String>()

    /**
     * Sent to the repository after convertDeviceTypeToString; it stays 0 unless a caller sets it.
     */
    var deviceType = 0

    /**
     * When null, reminders are filtered against the whole user device list instead of a single
     * device.
     */
    private var device: Device? = null
    private var productTypeId: String? = null
    private var treatmentId: String? = null

    // (startDate + endDate) -> (date -> items grouped by interval)
    val reminderCalendarMapData =
            MyMutableLiveData<ConcurrentHashMap<String, ConcurrentHashMap<String, MutableList<ReminderCalendarItem>>>>()

    fun getTreatmentReminderCalendar(startDate: String, endDate: String) {
        // This runs off the main thread, so errors are delivered with postValue and the cache is
        // merged and set on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val resultBean = reminderRepository.treatmentReminderCalendar(
                startDate,
                endDate,
                productTypeId,
                treatmentId,
                deviceType.convertDeviceTypeToString()
            )
            when (resultBean) {
                is Result.Success -> {
                    // A successful call whose body reports failure or carries null data is handled
                    // like a network failure.
                    val suc =
                        resultBean.data.success && resultBean.data.data != null
                    if (suc) {
                        val map = ConcurrentHashMap<String, MutableList<ReminderCalendarItem>>()
                        // Serializing and reparsing the payload turns it into a generic map keyed
                        // by date; each date's value is reparsed again into a map keyed by
                        // interval, whose values are reminder lists.
                        val dataMap = GsonUtil.jsonToMap(
                            GsonUtil.toJsonString(resultBean.data.data),
                            String::class.java,
                            Any::class.java
                        )
                        dataMap.entries.forEach { entry ->
                            val date = entry.key
                            val dataMapByDate = entry.value
                            GsonUtil.jsonToMap(
                                GsonUtil.toJsonString(dataMapByDate),
                                String::class.java,
                                Any::class.java
                            ).entries.forEach { entryData ->
                                val list = ArrayList<ReminderCalendarItem>()
                                val interval = entryData.key
                                val dataList = entryData.value
                                val reminderList = GsonUtil.jsonToList(
                                    GsonUtil.toJsonString(dataList),
                                    ReminderCalendarListRequestEntity::class.java
                                )
                                // Reminders that do not match the device list are dropped, and an
                                // interval left empty adds nothing, not even a header.
                                val listRequest = ReminderUtils.filterReminderCalendarListRequestEntity(
                                    context,
                                    device?.let {
                                        listOf(it)
                                    } ?: CommonLibConfig.userDeviceList.value,
                                    reminderList
                                )
                                if (listRequest.isNotEmpty()) {
                                    // The header is marked as logged if any reminder in the
                                    // interval has isLog equal to 1.
                                    val hasLog = listRequest.find {
                                        it.isLog == 1
                                    } != null
                                    // header item for the interval
                                    list.add(
                                        ReminderCalendarItem(
                                            null,
                                            1,
                                            interval,
                                            hasLog,
                                        )
                                    )
                                    listRequest.forEach {
                                        list.add(ReminderCalendarItem(
                                            it,
                                            0,
                                            interval,
                                            it.isLog == 1,
                                        ))
                                    }
                                    // Appends this interval's items to those already stored for
                                    // the date, so with [h1, a] stored and [h2, b] new, the date
                                    // holds [h1, a, h2, b] in iteration order.
                                    map[date] = map[date]?.plus(list)?.toMutableList() ?: list
                                }
                            }
                            // first header that has not been pushed yet is the upcoming one
                            val listI = map[date]
                            // Runs after all intervals for the date are processed; a date with no
                            // surviving intervals has no list and is skipped.
                            listI?.find {
                                it.itemType == 1 && !it.pushed
                            }?.upcoming = true
                        }
                        withContext(Dispatchers.Main) {
                            // Reusing the existing map keeps earlier ranges, so loading range A to
                            // B again replaces only the entry keyed A+B, and assigning value then
                            // notifies observers with the merged map.
                            val resultData = reminderCalendarMapData.value ?: ConcurrentHashMap()
                            resultData[startDate + endDate] = map
                            reminderCalendarMapData.value = resultData
                        }
                    } else {
                        errorMsg.postValue("getReminderCalendarFailed")
                    }
                }

                is Result.Failure -> {
                    // Repository failures post the same message key as an unsuccessful response.
                    errorMsg.postValue("getReminderCalendarFailed")
                }
            }
        }
    }

}
