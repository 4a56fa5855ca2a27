/*
 * Holds the settings screen state for one device, whose cleansing-mode commands come from a JSON
 * target resource loaded in init. init must run first, because it sets the lateinit device and
 * then starts both the connection monitor and a battery read. Duration is read back through a
 * write-read command, edited in viewState, and written in save as four zone commands sent one
 * after another. The connection monitor registered in init is released in onCleared.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.settings

import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna4play.Luna4PlaySettingsTargetResource
import com.dorrefen.common.model.luna4play.RegularSettingsTargetResource
import com.dorrefen.common.model.luna4play.foreheadCmd
import com.dorrefen.common.model.luna4play.jawCmd
import com.dorrefen.common.model.luna4play.leftCheekCmd
import com.dorrefen.common.model.luna4play.rightCheekCmd
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Luna4PlaySettingsViewModel @Inject constructor(
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase
) : BaseViewModel() {

    lateinit var device: Device
    /**
     * Stays null when the parsed resource or its regular section is missing, which makes the
     * command methods return early.
     */
    var regular: RegularSettingsTargetResource? = null
    private var targetIndex: String? = null
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)
    /**
     * Starts from the default CleansingModeViewState until setDurationLevel changes the duration
     * level.
     */
    var viewState = MyMutableLiveData<CleansingModeViewState>(CleansingModeViewState())

    /**
     * Every other method reads device, so calling anything before init throws
     * UninitializedPropertyAccessException.
     */
    fun init(device: Device, targetIndex: String? = null) {
        this.device = device
        this.targetIndex = targetIndex

        // A null parse result or a missing regular section leaves regular null instead of
        // throwing.
        regular = GsonUtil.jsonToBean(findTargetResourceUseCase(FindTargetResourceUseCase.Params(device, targetIndex)), Luna4PlaySettingsTargetResource::class.java)?.regular

        registerConnectMonitor()
        readBatteryLevel()
    }

    private fun registerConnectMonitor() {
        viewModelScope.launch {
            // The callback posts each connection state, so the LiveData can be updated from any
            // thread.
            devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) {
                devicesMonitorState.postValue(it)
            })
        }
    }

    private fun unregisterConnectMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    private fun readBatteryLevel(): Job = viewModelScope.launch {
        batteryLevelValue.setValue(readBatteryLevelUseCase(ReadBatteryLevelUseCase.Params(device)))
    }

    /**
     * Returns null when no cleansing mode is configured, or when the response is null or empty,
     * and otherwise returns the hex of the sliced bytes.
     */
    suspend fun readDurationValueCmd(): String? {
        val cleansingMode = regular?.cleansing_mode ?: return null
        // Only the forehead read command is sent, so the forehead response stands for the stored
        // duration.
        val snake = writeReadBluetoothCommandUseCase(WriteReadBluetoothCommandUseCase.Params(device,
            cleansingMode.write_method,
            cleansingMode.uuid,
            cleansingMode.forehead_cmd?.read))
        // Duration value is carried in bytes 2..3 of the response
        return snake?.takeIf { it.isNotEmpty() }?.safeSlice(2..3)?.joinToHexadecimalString()
    }

    /**
     * A null level keeps the current durationLevel, so only non-null values change the state.
     */
    fun setDurationLevel(level: Int?) {
        viewState.mutate {
            copy(
                durationLevel = level ?: durationLevel
            )
        }
    }

    /**
     * Does nothing without a cleansing mode or a viewState value, and otherwise writes forehead,
     * right cheek, jaw and left cheek in that order, each after the previous write returns.
     */
    suspend fun save() {
        val cleansingMode = regular?.cleansing_mode ?: return
        val viewState = viewState.value ?: return
        // The Boolean result of each write is not checked, so a failed zone does not stop the
        // later ones.
        writeCmd(cleansingMode.foreheadCmd(viewState.durationLevel))
        writeCmd(cleansingMode.rightCheekCmd(viewState.durationLevel))
        writeCmd(cleansingMode.jawCmd(viewState.durationLevel))
        writeCmd(cleansingMode.leftCheekCmd(viewState.durationLevel))
    }

    /**
     * Returns false without writing when no cleansing mode is configured, and otherwise returns
     * the use case's result.
     */
    private suspend fun writeCmd(cmds: List<String>?): Boolean {
        val cleansingMode = regular?.cleansing_mode ?: return false
        return writeBluetoothCommandUseCase(WriteBluetoothCommandUseCase.Params(device,
            cleansingMode.write_method,
            cleansingMode.uuid,
            cmds))
    }

    /**
     * Unregisters the monitor that init registered, so the callback stops posting after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        unregisterConnectMonitor()
    }
}
