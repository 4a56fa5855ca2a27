/*
 * Backs a mask info screen for a device. On creation it clears scanned devices. initDevice then
 * loads the mask's treatment by key, runs the caller's callback and starts a device monitor whose
 * updates feed connectionStateEvent. Separate calls check or save the treatment in the user's
 * treatment table and request a product price over CommonRxBus. Price replies come back as bus
 * events, registered under this view model's hashCode, and end up in state or errorMessageEvent.
 * Call unregisterMonitor to stop monitoring; onCleared removes the bus callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.invoke
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.shareanim.FinishCallback
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.MySubscriber
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Two ContentRepository instances are injected: defaultContentRepository serves only the treatment
 * lookup by key, and contentRepository serves all user-table reads and writes.
 */
class GlobalMaskInfoScreenViewModel @Inject constructor(
    clearScannedDevicesUseCase: ClearScannedDevicesUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    val contentRepository: ContentRepository,
    private val context: Context,
    val defaultContentRepository: ContentRepository
) : ViewModel() {

    /**
     * Stays null until the lookup in initDevice completes, and remains null if the repository
     * finds no treatment for the key.
     */
    var treatment: UfoTreatmentsItem? = null

    /**
     * Receives the localized error text posted when a product price request fails.
     */
    val errorMessageEvent = SingleLiveEvent<String>()

    val listMaskIconList: MutableLiveData<List<UfoTreatmentsItem>> =
        MutableLiveData<List<UfoTreatmentsItem>>()

    /**
     * Whether the treatment is already saved in the user's treatment table.
     */
    val isExist: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The data is displayed according to different states on the page.
     */
    val state: MutableLiveData<MaskInfoScreenViewState> =
        MutableLiveData(MaskInfoScreenViewState.Loading)

    /**
     * connect device state.
     */
    val connectionStateEvent = MutableLiveData(createInitialViewState())

    init {
        // Runs once per view model instance, before any device monitoring starts.
        clearScannedDevicesUseCase()
    }

    private fun createInitialViewState(): ConnectionViewState {
        // Starts at DeviceReady with a null first field and two false flags, so readiness checks
        // see DeviceReady until the monitor reports its first state.
        return ConnectionViewState(
            null,
            ConnectionState.DeviceReady,
            false,
            false
        )
    }

    fun isReadyOrGettingReady(): Boolean {
        // The initial value is never null, so the false fallback applies only if the value or its
        // connectionState is later set to null.
        return connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() ?: false
    }

    fun getListMaskIcons(): LiveData<List<UfoTreatmentsItem>> {
        return listMaskIconList
    }


    fun initDevice(
        device: Device,
        maskKey: String,
        initFinishCallback: FinishCallback
    ) {
        // The steps are ordered on purpose: treatment is assigned before the callback runs, so the
        // callback can read it, and the monitor is registered only after the callback returns.
        viewModelScope.launch {
            treatment = getTreatmentByKey(maskKey)
            initFinishCallback.callBack()
            devicesMonitorUseCase(
                DevicesMonitorUseCase.Params(device) { newState ->
                    connectionStateEvent.mutatePost {
                        // Each reported state replaces only connectionState and keeps the other
                        // fields of the current view state.
                        copy(
                            connectionState = newState
                        )
                    }
                }
            )
        }
    }

    suspend fun getTreatmentByKey(
        maskKey: String?
    ): UfoTreatmentsItem? {
        // A null key is passed straight to the repository.
        return defaultContentRepository.getTreatmentByKey(maskKey)
    }


    fun unregisterMonitor() {
        // Stops the monitor that initDevice started.
        devicesMonitorUseCase.unregisterMonitor()
    }


    fun insertOrUpdateUserTreatment(
        deviceType: DeviceType,
        ufoTreatmentsItem: UfoTreatmentsItem,
        sortNum: Int? = null,
        block: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            contentRepository.insertOrUpdateUserTreatment(
                deviceType,
                ufoTreatmentsItem,
                sortNum
            )
            // This runs on the IO dispatcher after the insert completes, so UI work inside block
            // must switch to the main thread itself.
            block.invoke()
        }
    }

    fun isTreatmentsExistUserTable(
        device: Device,
        ufoTreatmentsItem: UfoTreatmentsItem
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val isExist = contentRepository.isTreatmentsExistUserTable(
                device.deviceType, ufoTreatmentsItem.key
            )
            // The result is read on IO but assigned on Main, because LiveData's value setter must
            // be called on the main thread.
            withContext(Dispatchers.Main) {
                this@GlobalMaskInfoScreenViewModel.isExist.value = isExist
            }
        }
    }

    /**
     * Get the user's saved treatments for the given device.
     */
    suspend fun getUserAllTreatmentByDevice(
        device: Device?
    ) = device?.let { contentRepository.getUserAllTreatmentByDevice(it) }

    /**
     * Get product price.
     */
    fun getProductPrice(id: String?) {
        // The callback is registered before the request is sent, so a reply event already has a
        // listener when it arrives.
        CommonRxBus.addCallback(hashCode(), object : MySubscriber() {
            override fun invoke(commonEvent: CommonEvent) {
                when (commonEvent.eventType) {
                    // SKU info loaded
                    EventType.GET_PRODUCT_PRICE_SUCCESS -> {
                        (commonEvent.`object` as? List<SkuProductInfoBean>)?.forEach { bean ->
                            if (bean.id == id) {
                                state.mutatePost {
                                    MaskInfoScreenViewState.Content(bean)
                                }
                            }
                        }
                        unsubscribe(this@GlobalMaskInfoScreenViewModel.hashCode())
                    }

                    // SKU info failed to load
                    EventType.GET_PRODUCT_PRICE_FAIL -> {
                        // An empty or null tag gives the generic error message, and any tag gives
                        // the API content error message.
                        if (commonEvent.tag.isNullOrEmpty()) {
                            errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                        } else {
                            errorMessageEvent.postValue(context.getString(R.string.api_content_error_occurred))
                        }
                        unsubscribe(this@GlobalMaskInfoScreenViewModel.hashCode())
                    }

                    else -> {}
                }
            }
        })
        // Request SKU info for the given id
        CommonRxBus.send(CommonEvent(EventType.REQUEST_GET_PRODUCT_PRICE, listOf(id)))
    }

    override fun onCleared() {
        // Removes the callback if neither a success event nor a failure event ever arrived.
        CommonRxBus.removeCallback(hashCode())
        super.onCleared()
    }
}
