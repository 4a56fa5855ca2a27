/*
 * Backs a device settings screen over BLE: it reads which modes are enabled, the intensity level
 * and the auto power-off time from a connected device, and writes edited values back.
 * setConnectedDevice must run first, because it sets the device type that picks the mode list and
 * starts the monitor coroutine that assigns the lateinit device used by every later command. Reads
 * and writes run as nested callback chains, each step starting only after the previous callback
 * fires, and parsed values land in private fields before being copied into state. Motor test
 * commands first fetch and cache the two motors' parameter pairs, and the battery level is also
 * written to IndexPageViewModel.batteryLevel.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.settings

import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState
import com.dorrefen.common.utils.asUnsignedToInt
import com.dorrefen.common.utils.hexString2binaryString
import com.dorrefen.common.utils.joinToHexadecimalString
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds per-device settings state across the read and save chains; type, the two mode lists and
 * the cached motor parameters are all replaced on each setConnectedDevice call.
 */
class OtherDeviceSettingsViewModel
@Inject
constructor(
    private val context: Context,
    private val monitorDeviceUseCase: MonitorDeviceUseCase,
    private val tianiCommonRepository: TianiCommonRepository,
    private val devicesRepository: DevicesRepository,
) : ViewModel() {


    // Starts with all five fields null and is filled by setConnectedDevice (modes only) and then
    // by getDeviceData once the read chain finishes.
    val state: MutableLiveData<OtherDeviceSettingsViewState> =
        MutableLiveData(OtherDeviceSettingsViewState(null, null, null, null,null))

    // Starts as not scanning with the device ready; later values come from the monitor callback
    // registered in registerMonitor.
    val connectionStateEvent =
        MyMutableLiveData(LeloConnectionViewState(ScanState.NotScanning, ConnectionState.DeviceReady))
    val errorMessageEvent = MySingleLiveEvent<String?>()

    // Receives BatteryLevel.Unknown whenever the parsed level is null or Unknown, so observers
    // never see null from refreshBatteryLevel.
    val batteryLevelDataEvent = MyMutableLiveData<BatteryLevel?>(BatteryLevel.Unknown)


    // Assigned inside the coroutine launched by registerMonitor, so any command that uses it
    // before that coroutine has run would throw.
    private lateinit var device: Device

    // Set by getPowerLevel from the first device byte and copied into state as intensity.
    private var intensityValue: Int? = null

    // Set by getAutoPowerOffTime from the first two device bytes and copied into state as
    // autoPowerOffTime.
    private var powerOffTime: Int? = null

    // Cached (first, second) byte pairs read from the device; both are cleared per connection so
    // the next motor test reads them again.
    var mainMotorParameter: Pair<Int, Int>? = null
    var smallMotorParameter: Pair<Int, Int>? = null

    // Selects the mode list: the value 3 uses the eight-mode list, anything else, including null,
    // uses the ten-mode list.
    private var type: Int? = null


     // Ten modes, all enabled, with ids "1" to "10"; rebuilt from the caller's Resources in
     // resetMultilingualTranslation.
     var defaultType1ModeList = mutableListOf(
        ModeItem(
            true,"1",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.boring)
        ),
        ModeItem( true, "2",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.relaxed)
        ),
        ModeItem(true, "3", context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.daring)
        ),
        ModeItem(true, "4",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.stimulated)
        ),
        ModeItem( true, "5",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.thrilled)
        ),

        ModeItem( true, "6",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.delighted)
        ),
        ModeItem( true, "7",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.overjoyed)
        ),
        ModeItem( true, "8",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.exhilarated)
        ),
        ModeItem(true, "9",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.ecstasy)
        ),
        ModeItem(true, "10",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.excited)
        ),

        )

    // Eight modes, all enabled, with ids "1" to "8"; used only when type is 3.
    var defaultType2ModeList = mutableListOf<ModeItem>(
        ModeItem(
            true, "1",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.boring)
        ),
        ModeItem(
            true, "2",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.relaxed)
        ),
        ModeItem(
            true, "3",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.daring)
        ),
        ModeItem(
            true, "4",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.stimulated)
        ),
        ModeItem(
            true, "5",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.thrilled)
        ),

        ModeItem(
            true, "6",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.delighted)
        ),
        ModeItem(
              true, "7",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.overjoyed)
        ),
        ModeItem(
            true, "8",context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.exhilarated)
        ),


        )

    // type is assigned before the lists are rebuilt and state is posted, because defaultModes
    // reads it; rebuilding the lists also resets every isSelected to true before getValidModes
    // clears the disabled ones.
    fun setConnectedDevice(resources: Resources, connectedDevice: Device, type: Int) {
        this.type = type
        resetMultilingualTranslation(resources)
        mainMotorParameter =null
        smallMotorParameter =null
        state.mutatePost { copy(mode = defaultModes) }
        // registerMonitor is launched before getDeviceData, but getDeviceData receives
        // connectedDevice directly, so its reads do not depend on the lateinit device field.
        this.registerMonitor(connectedDevice)
        getDeviceData(connectedDevice)
    }


    // Returns the live list object, so changes to isSelected made through it are kept in the list
    // that saveSettings later writes out.
    val defaultModes: MutableList<ModeItem>
        get() = if (type == 3) defaultType2ModeList else {
            defaultType1ModeList
        }

    // Replaces both lists with new instances built from the given Resources, so mode names follow
    // the current locale and earlier isSelected changes are dropped.
    private fun resetMultilingualTranslation(resources:Resources) {
         defaultType1ModeList = mutableListOf(
            ModeItem(true, "1", resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.boring)
            ),
            ModeItem(true, "2", resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.relaxed)
            ),
            ModeItem(true, "3", resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.daring)
            ),
            ModeItem(true, "4", resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.stimulated)
            ),
            ModeItem(true, "5", resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.thrilled)
            ),

            ModeItem(true, "6", resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.delighted)
            ),
            ModeItem(true, "7", resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.overjoyed)
            ),
            ModeItem(true, "8", resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.exhilarated)
            ),
            ModeItem(true, "9", resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.ecstasy)
            ),
            ModeItem(true, "10", resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.excited)
            ),
        )

         defaultType2ModeList = mutableListOf(
            ModeItem(
                true, "1",resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.boring)
            ),
            ModeItem(
                true, "2",resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.relaxed)
            ),
            ModeItem(
                true, "3",resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.daring)
            ),
            ModeItem(
               true,  "4",resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.stimulated)
            ),
            ModeItem(
                true, "5",resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.thrilled)
            ),

            ModeItem(
               true,  "6",resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.delighted)
            ),
            ModeItem(
                 true,"7",resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.overjoyed)
            ),
            ModeItem(
                true, "8",resources.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.exhilarated)
            )

        )
    }

    // Posts one state update only after all three reads in readDeviceData have called back; a
    // failed read still lets the chain continue, and the state then keeps the previous intensity
    // or power-off time.
    private fun getDeviceData(connectedDevice: Device) = viewModelScope.launch {
        readDeviceData(connectedDevice) {
            state.mutatePost {
                copy(
                    mode = defaultModes,
                    modeCount = defaultModes.size,
                    intensity = intensityValue,
                    autoPowerOffTime = this@OtherDeviceSettingsViewModel.powerOffTime
                )
            }
        }
    }

    // The same callback object is passed to both motor writes, so unit may run twice when
    // has2Motors is true; if the parameter read fails, the coroutine returns and unit is never
    // called.
    fun setTryMotor(has2Motors: Boolean, progressValue: Int, unit: () -> Unit) {
       viewModelScope.launch{
           if (!getMotorContinueModeParametersSuccess()) return@launch

           val bleWriteCallback = object : BleWriteCallback() {
               override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                   unit()
               }

               override fun onWriteFailure(exception: BleException?) {
                   unit()
               }
           }
           // The two !! are backed by getMotorContinueModeParametersSuccess returning true, which
           // only happens once both pairs are set.
           tianiCommonRepository.tryMainMotor(
               device,
               progressValue,
               mainMotorParameter!!.first,
               mainMotorParameter!!.second,
               bleWriteCallback
           )

           if (has2Motors) {
               tianiCommonRepository.trySmallMotor(
                   device,
                   progressValue,
                   smallMotorParameter!!.first,
                   smallMotorParameter!!.second,
                   bleWriteCallback
               )
           }
       }
    }

    // Resumes at once with true when both pairs are cached; otherwise it suspends until the BLE
    // read callback resumes it, so the caller waits on the device reply.
    private suspend fun getMotorContinueModeParametersSuccess() =
        suspendCoroutine { continuation ->
            if (mainMotorParameter != null && smallMotorParameter != null) {
                continuation.resume(true)
            } else {
                viewModelScope.launch {
                    tianiCommonRepository.getMotorContinueModeParameters(
                        device,
                        object : BleReadCallback() {
                            override fun onReadSuccess(data: ByteArray) {
                                // Byte 0 and 1 form the main motor pair and bytes 2 and 3 the
                                // small motor pair, each read as unsigned, so 0xFF gives 255 and
                                // not -1; a reply shorter than four bytes yields false and leaves
                                // the cache unset.
                                if (data.size >= 4) {
                                    mainMotorParameter =
                                        Pair(data[0].asUnsignedToInt(), data[1].asUnsignedToInt())
                                    smallMotorParameter =
                                        Pair(data[2].asUnsignedToInt(), data[3].asUnsignedToInt())
                                    continuation.resume(true)
                                } else {
                                    continuation.resume(false)
                                }
                            }

                            override fun onReadFailure(exception: BleException?) {
                                continuation.resume(false)
                            }
                        })
                }
            }
        }

    // Runs strictly in sequence: valid modes, then power level after a 100 ms delay, then offline
    // use time after a 50 ms delay; each step's success flag is ignored, so unit always runs once
    // the last callback fires.
    private fun readDeviceData(device: Device, unit: () -> Unit) {
        readValidModes(device) {
            readPowerLevel(device) {
                readOfflineUseTime(device) {
                    unit.invoke()
                }
            }
        }
    }

    // Assigns the device before the battery read and monitor setup, since both use it; every
    // connection state the monitor reports replaces only connectionState in the event.
    private fun registerMonitor(connectedDevice: Device) = viewModelScope.launch {
        device = connectedDevice
        readBatteryLevel()

        monitorDeviceUseCase(MonitorDeviceUseCase.Params(connectedDevice) {
            connectionStateEvent.mutatePost { _ -> copy(connectionState = it) }
        })
    }

    // A read failure is ignored, so batteryLevelDataEvent keeps its previous value.
    private suspend fun readBatteryLevel() {
        devicesRepository.readBatteryLevel(
        device, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                refreshBatteryLevel(data)
            }
            override fun onReadFailure(exception: BleException?) {
            }
        })
    }

    // Writes the parsed level into the shared IndexPageViewModel.batteryLevel first and then posts
    // it; null and Unknown both post Unknown.
    fun refreshBatteryLevel(data: ByteArray?) {
        IndexPageViewModel.batteryLevel = BatteryLevel.from(data)
        if (IndexPageViewModel.batteryLevel == null || IndexPageViewModel.batteryLevel == BatteryLevel.Unknown)
            batteryLevelDataEvent.mutatePost { BatteryLevel.Unknown }
        else
            batteryLevelDataEvent.mutatePost { IndexPageViewModel.batteryLevel!! }
    }


    // function runs on write success and on failure alike, so callers are called back either way.
    fun stopMotor(has2Motors: Boolean, function: (()->Unit)? = null) {
       viewModelScope.launch{
           tianiCommonRepository.stopAllMotor(
               device,
               object : BleWriteCallback() {
                   override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                       function?.invoke()
                   }

                   override fun onWriteFailure(exception: BleException?) {
                       function?.invoke()
                   }
               },
               has2Motors,)
       }
    }

    // The 50 ms delay separates this request from the previous BLE command in the chain; the
    // callback reports success or failure but readDeviceData does not check it.
    private fun readOfflineUseTime(device: Device, function: (Boolean) -> Unit) {
        viewModelScope.launch {
            delay(50)
            tianiCommonRepository.readOfflineUseTime(device, object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    getAutoPowerOffTime(data)
                    function.invoke(true)
                }

                override fun onReadFailure(exception: BleException?) {
                    Log.d("other device","readOfflineUseTime onReadFailure: " + exception)
                    function.invoke(false)
                }

            })
        }
    }

    // Also waits 50 ms before writing; the callback runs on both outcomes, which lets
    // saveAutoPowerOffTime finish the save chain even after a failed write.
    private fun setOfflineUseTime(device: Device, offlineTime: Int, function: (Boolean) -> Unit) {
        viewModelScope.launch{
            delay(50)
            tianiCommonRepository.setOfflineUseTime(device, offlineTime, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    function.invoke(true)
                }

                override fun onWriteFailure(exception: BleException?) {
                    function.invoke(false)
                }

            })
        }
    }

    // Uses the first four hex characters, that is the first two bytes, as one big-endian value:
    // "012C" becomes 300; a null reply leaves powerOffTime unchanged, and the reply needs at least
    // two bytes for the substring.
    internal fun getAutoPowerOffTime(data: ByteArray?) {
        data?.joinToHexadecimalString()?.substring(0, 4).let {
            if (it != null) {
                powerOffTime = it.toInt(16)
            }
        }
    }

    // Waits 100 ms before reading, which orders it after the valid modes read that starts the
    // chain.
    private fun readPowerLevel(device: Device, function: (Boolean) -> Unit) {
        viewModelScope.launch {
            delay(100)
            tianiCommonRepository.readPowerLevel(device, object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    getPowerLevel(data)
                    function.invoke(true)
                }

                override fun onReadFailure(exception: BleException?) {
                    Log.d("other device","readPowerLevel onReadFailure: " + exception)
                    function.invoke(false)
                }

            })
        }
    }

    // The 100 ms delay matches readPowerLevel; success and failure both continue the save chain.
    private fun setPowerLevel(device: Device, level: Int, function: (Boolean) -> Unit) {
        viewModelScope.launch {
            delay(100)
            tianiCommonRepository.setPowerLevel(device, level, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    function.invoke(true)
                }

                override fun onWriteFailure(exception: BleException?) {
                    function.invoke(false)
                }

            })
        }
    }

    // Takes the first byte as the intensity: a first hex pair of "0A" gives 10; a null reply
    // leaves intensityValue as it was.
    internal fun getPowerLevel(data: ByteArray?) {
        data?.joinToHexadecimalString()?.substring(0, 2).let {
            if (it != null) {
                intensityValue = it.toInt(16)
            }
        }
    }

    // Failures report false, which readDeviceData ignores; mode flags are only changed on a
    // successful reply.
    private fun readValidModes(device: Device, unit: (Boolean) -> Unit) {
       viewModelScope.launch {
           tianiCommonRepository.readValidModes(
               device,
               object : BleReadCallback() {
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

    // modeIndex is the 1-based position that recursionSetValidModes passes, one more than the list
    // index.
    private fun setValidModes(
        device: Device,
        modeIndex: Int,
        isValid: Boolean,
        function: (Boolean) -> Unit,
    ) {
        viewModelScope.launch{
            tianiCommonRepository.setValidModes(device,modeIndex, isValid,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        Log.d("validmode","onWriteSuccess: " + justWrite?.joinToHexadecimalString())
                        function.invoke(true)
                    }

                    override fun onWriteFailure(exception: BleException?) {
                        function.invoke(false)
                    }

                })
        }
    }

    // Reads one byte (two hex characters) for type 3 and two bytes (four characters) otherwise,
    // turns them into bits and reverses them so array index 0 is the last bit of the string.
    internal fun getValidModes(data: ByteArray?) {
        val modeSize = defaultModes.size
        val dataSize = if (type != null && type == 3) 2 else 4

        val binaryString = data?.joinToHexadecimalString()
            ?.substring(0, dataSize)
            ?.hexString2binaryString()

        // Only clears flags: a 0 bit sets isSelected to false, a 1 bit leaves it as is, and index
        // 0 is never changed; with type 3 and bits "11110101", reversed indices 1 and 3 are false,
        // so the modes with ids "2" and "4" are turned off.
        binaryString?.binStr8ToBool()?.reversedArray()?.let {
            for (index in it.indices) {
                if (index != 0 && !it[index] && index < defaultModes.size) {
                    defaultModes[index].isSelected = it[index]
                }
            }
        }
    }

    // Characters other than '0' and '1' are skipped, so the result is packed at the front.
    private fun String.binStr8ToBool(): BooleanArray {
        this.toCharArray()
        // Slots left by skipped characters stay false, and after reversedArray in getValidModes
        // they move to the front of the array.
        val booleanArrayData = BooleanArray(this.length)
        var dataIndex = 0
        for (index in this.indices) {
            if (this[index] == '1') {
                booleanArrayData[dataIndex] = true
            } else if (this[index] == '0') {
                booleanArrayData[dataIndex] = false
            } else {
                // Undoes the increment below so the next valid bit fills the same slot.
                dataIndex--
            }
            dataIndex++
        }
        return booleanArrayData
    }

    // Writes every mode flag in turn, then the intensity, then the power-off time, each step
    // starting from the previous callback.
    fun saveSettings(intensity: Int?, powerOffTime: Int, unit: () -> Unit) {
        recursionSetValidModes(device, 0) {
            saveIntensity(intensity) {
                saveAutoPowerOffTime(powerOffTime) {
                    unit()
                }
            }
        }
    }

    // Writes the mode at list index to device index + 1 and then recurses to the next one, so one
    // write is in flight at a time; the write outcome is not checked, and the last mode ends the
    // chain with true.
    private fun recursionSetValidModes(device: Device, index: Int, unit: (Boolean) -> Unit) {
        setValidModes(device, index + 1, defaultModes[index].isSelected) {
            if (index < defaultModes.size - 1) {
                recursionSetValidModes(device, index + 1) {
                    unit.invoke(it)
                }
            } else
                unit.invoke(true)
        }
    }

    // When intensity is null no write is made and unit is not called, so the power-off time and
    // the final callback of saveSettings are skipped.
    private fun saveIntensity(intensity: Int?, unit: () -> Unit) {
        intensity?.let { setPowerLevel(device, it) { unit() } }
    }

    // Forwards to setOfflineUseTime, whose callback fires on both outcomes.
    private fun saveAutoPowerOffTime(time: Int, unit: () -> Unit) {
        setOfflineUseTime(device, time) { unit() }
    }

    // Runs in GlobalScope, so it is not cancelled when this ViewModel's scope is cleared on
    // leaving the page; clearOrderFuncUtils is called on the BLE device first, and the stop
    // command follows 100 ms later with no callback.
    fun pageBackStopAllMotor() {
        GlobalScope.launch {
            tianiCommonRepository.getBleDevice(device)?.clearOrderFuncUtils()
            delay(100)
            tianiCommonRepository.stopAllMotor(
                device,
                null
            )
        }
    }
}
