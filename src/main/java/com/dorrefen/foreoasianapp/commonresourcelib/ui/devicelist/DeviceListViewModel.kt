/*
 * Starts collecting battery updates from the injected use case as soon as the view model is
 * created, and turns each update other than -1 into a flip of a Boolean event the screen can
 * observe. Reminder checks are handed straight to ReminderUtils with the stored context and
 * content repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.ConnectionStateManager
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveDevicesBatteryInfoUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DeviceListViewModel @Inject constructor(
    private val context: Context,
    private val observeDevicesBatteryInfoUseCase: ObserveDevicesBatteryInfoUseCase,
    private val contentRepository: ContentRepository,
    val connectionStateManager: ConnectionStateManager
) : ViewModel() {

    /**
     * Its value carries no meaning of its own: only the change matters, because it is inverted on
     * every accepted battery update.
     */
    val refreshDeviceBatteryInfo = SingleLiveEvent<Boolean>()

    init {
        observeDeviceBatteryInfo()
    }

    private fun observeDeviceBatteryInfo() {
        viewModelScope.launch {
            // collectLatest drops handling of an earlier emission when a newer one arrives, and an
            // emission of -1 is skipped without flipping the event.
            observeDevicesBatteryInfoUseCase(Unit).collectLatest {
                if (it != -1) {
                    Log.d("tesetset", "observeDeviceBatteryInfo: $it")
                    // A missing value counts as false, so the first flip posts true, the next
                    // false, and so on.
                    refreshDeviceBatteryInfo.postValue(!(refreshDeviceBatteryInfo.value ?: false))
                }
            }
        }
    }


    /**
     * Suspends until ReminderUtils decides from the given devices, the stored context and the
     * content repository.
     */
    suspend fun isShowReminder(devices:List<Device>):Boolean{
      return  ReminderUtils.isShowReminder(context, devices, contentRepository)
    }
}
