/*
 * Holds the settings and run state for the device's relax mode and sends its start and stop
 * Bluetooth commands. init must run first: it stores the device and the relax resource and seeds
 * the view state from the resource's first rhythm and light patterns. The index and pattern-id
 * properties read and write fields of that view state, and the derived properties resolve them
 * against the resource. launchRunning toggles between start and stop, and both build command lists
 * from the resource's try command and send them through writeTryCmd.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.relax

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.ufopanel.RelaxResource
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RelaxViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesRepository: DevicesRepository,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private var commonEventDisposeUtils: CommonEventDisposeUtils,
) : ViewModel() {
    /**
     * Set only by init; reading any member that uses device or relaxResource before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    private lateinit var relaxResource: RelaxResource

    private val _viewState = MyMutableLiveData(RelaxViewState())
    val viewState = _viewState.asLiveData()

    private val _runningState = MyMutableLiveData(false)
    val runningState = _runningState.asLiveData()

    var isRunning: Boolean
        get() = _runningState.value ?: false
        set(value) {
            _runningState.value = value
        }

    /**
     * The setter changes the field on the current view state object in place, and does nothing if
     * that value is null.
     */
    var durationIndex: Int
        get() = _viewState.value?.durationIndex ?: 0
        set(value) {
            _viewState.value?.durationIndex = value
        }

    /**
     * The show_level of the level found for durationIndex, parsed as an Int; a missing level or
     * non-numeric text gives 0.
     */
    val duration: Int
        get() = relaxResource.relax_duration.findLevel(durationIndex)?.show_level?.toIntOrNull() ?: 0


    var lightIntensityIndex: Int
        get() = _viewState.value?.lightIntensityIndex ?: 0
        set(value) {
            _viewState.value?.lightIntensityIndex = value
        }

    var rhythmPatternId: Int
        get() = _viewState.value?.rhythmPatternId ?: 1
        set(value) {
            _viewState.value?.rhythmPatternId = value
        }

    /**
     * Null when no rhythm pattern has the selected id, for example when the resource has no rhythm
     * patterns and the id fell back to 1.
     */
    val rhythmPattern: Pattern?
        get() = relaxResource.relax_rhythm?.pattern?.find {
            it.pattern_id == rhythmPatternId
        }

    var lightPatternId: Int
        get() = _viewState.value?.lightPatternId ?: 1
        set(value) {
            _viewState.value?.lightPatternId = value
        }

    val lightPattern: Pattern?
        get() = relaxResource.relax_light?.pattern?.find { it.pattern_id == lightPatternId }

    fun init(device: Device, relaxResource: RelaxResource) {
        this.device = device
        this.relaxResource = relaxResource
        _viewState.mutate {
            val rhythmPatternId = relaxResource.relax_rhythm?.pattern?.firstOrNull()?.pattern_id ?: 1
            val lightPatternId = relaxResource.relax_light?.pattern?.firstOrNull()?.pattern_id ?: 1
            // Replaces the state with a copy whose first two positional fields are 5 and 1, plus
            // the chosen pattern ids; an empty pattern list gives an id of 1.
            copy(5, 1, rhythmPatternId, lightPatternId)
        }
    }

    fun launchRunning(): Job = viewModelScope.launch {
        // Calls stop when running and start otherwise, and flips isRunning only if that write
        // returned true, so a failed write leaves the running state as it was.
        if (if (isRunning) stop() else start()) isRunning = !isRunning
    }

    suspend fun start(): Boolean {
        val durationParameters =
            relaxResource.relax_duration?.levels?.getOrNull(durationIndex)?.durationParameters
        val rhythmParameters = rhythmPattern?.rhythmParameters
        val lightParameters = lightPattern?.levels?.getOrNull(lightIntensityIndex)?.lightParameters

        val tryCmd = relaxResource.try_cmd
        // Each start template gets its placeholders replaced, and a missing parameter becomes an
        // empty string: with lightParameters "03", "A_lightParameters_B" becomes "A03B".
        val startCommands = tryCmd?.cmd?.start
            ?.map {
                it.replace("_lightParameters_", lightParameters ?: "")
                    .replace("_rhythmParameters_", rhythmParameters ?: "")
                    .replace("_durationParameters_", durationParameters ?: "")
            }

        return writeTryCmd(tryCmd, startCommands)
    }

    suspend fun stop(): Boolean {
        // Returns false without writing anything when the resource has no try command.
        return relaxResource.try_cmd?.let {
            writeTryCmd(it, it.cmd?.stop)
        } ?: false
    }

    private suspend fun writeTryCmd(tryCommand: TryCommand?, command: List<String>? = null): Boolean {
        // Nothing is written and false is returned when the command list is null or empty or there
        // is no try command; otherwise the result of the write use case is returned.
        return if (!command.isNullOrEmpty() && tryCommand != null) {
            writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device,
                    tryCommand.write_method,
                    tryCommand.uuid,
                    command
                )
            )
        } else false
    }

    val isSubscriptionActive: Boolean
        get() = when (relaxResource.relaxMode_available) {
            1 -> {
                true
            }
            2 -> {
                device.isSubscriptionActive() || device.isTesting()
            }
            else -> {
                false
            }
        }
}
