/*
 * Runs a BLE device settings screen. setConnectedDevice builds a mode list from the settings
 * entity and starts battery and connection monitoring. It then reads valid modes, power level and
 * auto power-off time one after another before posting them into state. Each step starts only from
 * the previous FastBLE callback, success or failure. defaultTypeModeList and initValidModesDataMap
 * are the shared state: reads fill the map and unselect items, and saveSettings writes only the
 * modes that changed, then intensity and power-off time. device is assigned in registerMonitor, so
 * motor, stop and save calls need setConnectedDevice to have run first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonsettings

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.LeloSettingsEntity
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState
import com.dorrefen.common.utils.hexString2binaryString
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.LeloConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage.IndexPageViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.model.ModeItem

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LeloCommonDeviceSettingsViewModel @Inject constructor(
  private val context: Context,
  private val monitorDeviceUseCase: MonitorDeviceUseCase,
  private val tianiCommonRepository: TianiCommonRepository,
  private val devicesRepository: DevicesRepository,


  ) : ViewModel() {
  /**
   * Reading this before registerMonitor assigns it throws UninitializedPropertyAccessException,
   * because it is lateinit.
   */
  private lateinit var device: Device
  /**
   * Filled by getPowerLevel; it stays null when the read fails or when readPowerLevel skips it
   * because there is no MotorLevel table.
   */
  private var intensityValue: Int? = null
  var leloSettingsEntity: LeloSettingsEntity? = null

  /**
   * Filled by getAutoPowerOffTime; it stays null if the read fails.
   */
  private var powerOffTime: Int? = null

  /**
   * Keys are zero-based bit positions and values are the enabled flags from the last read or save;
   * recursionSetValidModes compares against it so unchanged modes are not written.
   */
  val initValidModesDataMap = mutableMapOf<Int, Boolean>()

  /**
   * Item i matches bit i of the valid-modes field and device mode number i + 1 when saving.
   */
  var defaultTypeModeList: MutableList<ModeItem> = mutableListOf()

  /**
   * Every entry starts selected. The label comes from languageInterface for NameKey, then falls
   * back to Name, then to an empty string. The same list instance is returned and later placed
   * into state, so changes to items show through both.
   */
  fun getDefaultModes(): MutableList<ModeItem> {
    defaultTypeModeList.clear()
    leloSettingsEntity?.ModesData?.Modes?.forEach {
      defaultTypeModeList.add(
        ModeItem(
          isSelected = true,
          it?.No.toString(),
          CommonEventDisposeUtils.languageInterface?.getText(
            it?.NameKey ?: ""
          ) ?: it?.Name ?: ""
        )
      )
    }

    // Sorts by the numeric mode number, so entries with No 3, 1, 2 end up ordered 1, 2, 3.
    if (defaultTypeModeList.size > 1) {
      defaultTypeModeList.sortBy { it.index.toInt() }
    }

    return defaultTypeModeList
  }

  /**
   * All five fields stay null until setConnectedDevice posts the modes and getDeviceData posts the
   * readings.
   */
  val state = MutableLiveData(
    LeloCommonDeviceSettingsViewState(
      null,
      null,
      null,
      null,
      null
    )
  )
  /**
   * Starts as not scanning and DeviceReady; the monitor callback in registerMonitor replaces
   * connectionState on each change.
   */
  val connectionStateEvent = MyMutableLiveData<LeloConnectionViewState>(
    LeloConnectionViewState(ScanState.NotScanning, ConnectionState.DeviceReady)
  )
  val errorMessageEvent = MySingleLiveEvent<String>()
  val batteryLevelDataEvent = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

  fun setConnectedDevice(
    connectedDevice: Device,
    leloSettingsEntity: LeloSettingsEntity?
  )  {
    // Stored first because getDefaultModes and readPowerLevel both read it. The list is posted
    // with every mode selected before the reads, and getValidModes then unselects the disabled
    // ones.
    this.leloSettingsEntity = leloSettingsEntity

    state.mutatePost {
      copy(mode = getDefaultModes())
    }
    registerMonitor(connectedDevice)
    getDeviceData(connectedDevice)

  }


  private fun getDeviceData(
    connectedDevice: Device
  ): Job = viewModelScope.launch {
    // The lambda runs after all three reads, whether they succeeded or not; values from failed
    // reads keep their previous or null content.
    readDeviceData(connectedDevice) {
      state.mutatePost {
        copy(
          mode = defaultTypeModeList,
          modeCount = defaultTypeModeList.size,
          intensity = intensityValue,
          autoPowerOffTime = this@LeloCommonDeviceSettingsViewModel.powerOffTime
        )
      }
    }
  }

  //device:写临时
  fun setTryMotor(
    has2Motors: Boolean,
    progressValue: Int,
    unit: () -> Unit
  ) {

    // Picks the MotorLevel entry whose No equals the slider value. With no match nothing is
    // written and unit is never called.
    val command = leloSettingsEntity?.MotorLevel?.firstOrNull {
      it.No == progressValue
    }

    command?.let {
      viewModelScope.launch {
        // One callback serves both writes, so with two motors unit can run twice.
        val writeCallback = object : BleWriteCallback() {
          override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            unit.invoke()
          }

          override fun onWriteFailure(exception: BleException?) {
            unit.invoke()
          }
        }
        tianiCommonRepository.tryMainMotor(
          device,
          it.Motor1?.PMax ?: 0,
          writeCallback
        )
        if (has2Motors) {
          tianiCommonRepository.trySmallMotor(
            device,
            it.Motor2?.PMax ?: 0,
            writeCallback
          )
        }
      }
    }
  }

  /**
   * The Boolean results are ignored, so a failed step still moves on to the next one.
   */
  private fun readDeviceData(device: Device, unit: () -> Unit) {

    readValidModes(device) {
      readPowerLevel(device) {
        readOfflineUseTime(device) {
          unit.invoke()
        }
      }
    }
  }


  private fun registerMonitor(
    connectedDevice: Device
  ): Job = viewModelScope.launch {
    device = connectedDevice
    readBatteryLevel()
    // Each connection state reported by the use case is posted into connectionStateEvent.
    monitorDeviceUseCase(MonitorDeviceUseCase.Params(connectedDevice) { state ->
      connectionStateEvent.mutatePost {
        copy(connectionState = state)
      }
    })
  }

  private suspend fun readBatteryLevel() {
    val readBatteryRequest = object : BleReadCallback() {
      override fun onReadSuccess(data: ByteArray?) {
        refreshBatteryLevel(data)
      }

      // A failed read posts nothing, so batteryLevelDataEvent keeps its last value.
      override fun onReadFailure(exception: BleException?) {
      }
    }

    devicesRepository.readBatteryLevel(device, readBatteryRequest)
  }

  fun refreshBatteryLevel(data: ByteArray?) {
    // Writes the shared static on IndexPageViewModel, so that screen sees the same level; null and
    // Unknown both post Unknown.
    IndexPageViewModel.batteryLevel = BatteryLevel.from(data)
    if (IndexPageViewModel.batteryLevel == null || IndexPageViewModel.batteryLevel == BatteryLevel.Unknown) {
      batteryLevelDataEvent.mutatePost {
        BatteryLevel.Unknown
      }
    } else {
      batteryLevelDataEvent.mutatePost {
        IndexPageViewModel.batteryLevel!!
      }
    }
  }

  fun stopMotor(has2Motors: Boolean,function: (() -> Unit)?=null) {
    viewModelScope.launch {
      // function runs on both success and failure, so callers can stop waiting either way.
      tianiCommonRepository.stopAllMotor(device, object : BleWriteCallback() {
        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
          function?.invoke()
        }

        override fun onWriteFailure(exception: BleException?) {
          function?.invoke()
        }
      },has2Motors)
    }
  }

  private fun readOfflineUseTime(
    device: Device,
    function: (result: Boolean) -> Unit
  ) {
    viewModelScope.launch {
      delay(50)
      tianiCommonRepository.readOfflineUseTime(
        device,
        object : BleReadCallback() {
          // powerOffTime is updated before true is reported, so the chain's final state post sees
          // the new value.
          override fun onReadSuccess(data: ByteArray?) {
            getAutoPowerOffTime(data)
            function.invoke(true)
          }

          override fun onReadFailure(exception: BleException?) {
            Log.d("other device", "readOfflineUseTime onReadFailure: $exception")
            function.invoke(false)
          }
        })
    }
  }

  private fun setOfflineUseTime(
    device: Device,
    time: Int,
    function: (result: Boolean) -> Unit
  ) {
    viewModelScope.launch {
      delay(50)
      tianiCommonRepository.setOfflineUseTime(
        device,
        time,
        object : BleWriteCallback() {
          override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            function.invoke(true)
          }

          override fun onWriteFailure(exception: BleException?) {
            function.invoke(false)
          }

        })
    }
  }

  private fun getAutoPowerOffTime(data: ByteArray?) {
    // The first two bytes form a big-endian number: hex text starting "012C" gives 300.
    val str = data?.joinToHexadecimalString()?.substring(0, 4)
    if (str != null) {
      powerOffTime = str.toInt(16)
    }
  }

  private fun readPowerLevel(
    device: Device,
    function: (result: Boolean) -> Unit
  ) {
    // With no MotorLevel table nothing is read; false is reported at once so the chain still
    // continues.
    if (leloSettingsEntity?.MotorLevel == null) {
      function.invoke(false)
    } else
      viewModelScope.launch {
        delay(100)
        tianiCommonRepository.readPowerLevel(
          device,
          object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
              getPowerLevel(data)
              function.invoke(true)
            }

            override fun onReadFailure(exception: BleException?) {
              Log.d("other device", "readPowerLevel onReadFailure: $exception")
              function.invoke(false)
            }
          })
      }
  }

  private fun setPowerLevel(
    device: Device,
    level: Int,
    function: (result: Boolean) -> Unit
  ) {

    viewModelScope.launch {
      delay(100)
      tianiCommonRepository.setPowerLevel(
        device,
        level,
        object : BleWriteCallback() {
          override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            function.invoke(true)
          }

          override fun onWriteFailure(exception: BleException?) {
            function.invoke(false)
          }

        })
    }
  }

  private fun getPowerLevel(data: ByteArray?) {
    // Only the first byte is used: hex text starting "05" gives intensity 5.
    val str = data?.joinToHexadecimalString()?.substring(0, 2)
    if (str != null) {
      intensityValue = str.toInt(16)
    }
  }

  private fun readValidModes(
    device: Device,
    unit: (Boolean) -> Unit
  ) {
    viewModelScope.launch {
      tianiCommonRepository.readValidModes(device, object : BleReadCallback() {
        override fun onReadSuccess(data: ByteArray?) {
          getValidModes(data)
          unit.invoke(true)
        }

        override fun onReadFailure(exception: BleException?) {
          unit.invoke(false)
        }
      })
    }
  }

  private fun setValidModes(
    device: Device,
    modeNum: Int,
    enable: Boolean,
    unit: (Boolean) -> Unit
  ) {

    viewModelScope.launch {
      tianiCommonRepository.setValidModes(device, modeNum, enable, object : BleWriteCallback() {

        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
          Log.d("validmode", "onWriteSuccess: ${justWrite?.joinToHexadecimalString()}")
          unit.invoke(true)
        }

        override fun onWriteFailure(exception: BleException?) {
          unit.invoke(false)
        }
      })

    }
  }

  private fun getValidModes(data: ByteArray?) {
    // The map is cleared even when decoding gives null, as happens for an unknown Type. Later
    // saves then see null for every index, which differs from any Boolean, so every mode gets
    // written.
    initValidModesDataMap.clear()

    // The mode bit field is 2 bytes long for type 1 and 1 byte long for type 2
    val validModesData: String? = when (leloSettingsEntity?.ModesData?.Type) {
      1 -> {
        val str = data?.joinToHexadecimalString()?.substring(0, 4)
        str?.hexString2binaryString()
      }
      2 -> {
        val str = data?.joinToHexadecimalString()?.substring(0, 2)
        str?.hexString2binaryString()
      }
      else -> {
        null
      }
    }

    if(validModesData != null){
      var index = 0
      // Lowest bit comes first after reversing, so the index matches the mode position
      val boolArray = validModesData.binStr8ToBool().reversedArray()
      // For example, if bit 2 is 0 and the list has five items, item 2 becomes unselected. Bits
      // past the end of the list are only stored in the map.
      boolArray.forEach {
        initValidModesDataMap[index] = it
        // Bit 0 is stored, but item 0 is never unselected here.
        if (index != 0) {//数据就有，当前type 隐藏不可选 但要存
          if (!it && index < defaultTypeModeList.size) {
            defaultTypeModeList[index].isSelected = it
          }
        }
        index++
      }
    }
  }

  /**
   * Characters other than '0' and '1' are skipped without moving the index, so the array keeps the
   * string's length with false at the end: "1 0" gives true, false, false.
   */
  private fun String.binStr8ToBool(): BooleanArray {
    val b = BooleanArray(this.length)
    var index = 0
    for (i in this.indices) {
      if (this[i] == '1') {
        b[index] = true
      } else if (this[i] == '0') {
        b[index] = false
      } else {
        index--
      }
      index++
    }
    return b
  }

  /**
   * Runs in a fixed order: modes, intensity, then power-off time. A null argument skips that
   * write. unit runs even if writes failed, because the results are ignored.
   */
  fun saveSettings(intensity: Int?, powerOffTime: Int?, unit: () -> Unit) {
    recursionSetValidModes(device, 0) {
      saveIntensity(intensity) {
        saveAutoPowerOffTime(powerOffTime){
          //储存数据
          defaultTypeModeList.forEachIndexed { index, modeItem ->
            initValidModesDataMap[index] = modeItem.isSelected
          }

          unit.invoke()

        }
      }

    }
  }
  private fun recursionSetValidModesNextStep(i: Int, device: Device, function: (Boolean) -> Unit) {
    // Moves on while i is before the last index; at the last item the walk ends with true.
    if (i < (defaultTypeModeList.size - 1))
      recursionSetValidModes(device, i + 1, function)
    else function.invoke(true)
  }

  /**
   * An empty defaultTypeModeList ends the walk at once. Each write starts only after
   * the previous callback returns, success or failure, so writes never overlap. The device numbers
   * modes from 1, hence i + 1.
   */
  private fun recursionSetValidModes(device: Device, i: Int, unit: (Boolean) -> Unit) {
    if (i >= defaultTypeModeList.size) return unit.invoke(true)
    val currentValue = defaultTypeModeList[i].isSelected
    if (initValidModesDataMap[i] != currentValue) {
      setValidModes(device, i + 1, currentValue) {
        recursionSetValidModesNextStep(
          i,
          device,
          unit
        )
      }
    } else recursionSetValidModesNextStep(i, device, unit)
  }

  /**
   * A null intensity skips the write and calls unit directly. The same pattern holds in
   * saveAutoPowerOffTime.
   */
  private fun saveIntensity(intensity: Int?, unit: () -> Unit) {

    if (intensity != null)
      setPowerLevel(device, intensity) {
        unit.invoke()
      }
    else unit.invoke()
  }

  private fun saveAutoPowerOffTime(powerOffTime: Int?, unit: () -> Unit) {
    if (powerOffTime != null)
      setOfflineUseTime(device, powerOffTime) {
        unit.invoke()
      }
    else unit.invoke()
  }

  fun pageBackStopAllMotor() {
    // Uses GlobalScope rather than viewModelScope, so the stop is not cancelled when the ViewModel
    // is cleared on leaving the page. A null from getBleDevice skips the clear but still sends the
    // stop, which passes a null callback and so reports nothing.
    GlobalScope.launch {
      val commonDevice = tianiCommonRepository.getBleDevice(device)
      commonDevice?.clearOrderFuncUtils()
      delay(100)
      tianiCommonRepository.stopAllMotor(device, null)
    }
  }
}
