/*
 * Wraps a connected BLE peripheral as the shared device type for its product family. After service
 * discovery it files each known characteristic into a field and records which service owns it; the
 * many read, write and notify helpers then pass those UUIDs to the BaseDevice transport.
 * Connection setup runs through performAdditionalDeviceSetup, which either marks the device ready
 * at once (devices matched by a brand check on their names or a product-group JSON file, and OTA
 * broadcast devices) or first writes a security-access command built from the address, retrying on
 * failure, and then reads the software revision and publishes DeviceReady. Activation reads a
 * characteristic chosen by the device name before writing a serial-number or chip-id payload.
 * Suspend helpers turn the callback API into coroutine results, a callbackFlow and a shared
 * channel for motor speed. The last methods turn a Treatment step's motor or EMS settings into
 * levels and command strings.
 */
package com.dorrefen.bluetooth

import android.content.Context
import android.os.Environment
import android.util.Log

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleRssiCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.exception.OtherException
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.f1s.MotorSpeed
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.bluetooth.utils.toLength4Command
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.Ems
import com.dorrefen.common.model.EmsPatternX
import com.dorrefen.common.model.Motor
import com.dorrefen.common.model.MotorPatternX
import com.dorrefen.common.model.NewProductGroup
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.f1s.device.MotorSpeedData
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.readFileAsString
import com.dorrefen.common.utils.toHexString

import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine


/**
 * Common device. Implementation of device support and interaction across all supported
 * CommonSeriesDevice by products. An object of this class can be used to interact with the Device.
 **/
open class CommonDevice(val commonContext: Context, bleDevice: BleDevice) : BaseDevice(commonContext, bleDevice) {

    /**
     * PRODUCT_GROUP_DIR and PRODUCTS_GROUP_FILE_NAME are joined and lowercased to locate the
     * product-group JSON used by the brand check. The characteristic UUID constants below are the
     * keys onServicesDiscovered matches to fill the fields of the same names; the non-private ones
     * can also be used from outside the class.
     */
    companion object {
        const val PRODUCT_GROUP_DIR = "/product/"
        const val PRODUCTS_GROUP_FILE_NAME = "common_products_group_list.json"

        private val MANUFACTURER_NAME_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "2a29")
        private val MODEL_NUMBER_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "2a24")
        private val HARDWARE_REVISION_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "2a27")
        private val FIRMWARE_REVISION_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "2a26")
        private val SOFTWARE_REVISION_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "2a28")
        private val SYSTEM_ID_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "2a23")
        private val IEEE_CERTIFICATION_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "2a2a")
        private val PNP_ID_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "2a50")
        private val MAC_ADDRESS_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a06")
        private val CHIP_ID_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a07")
        private val SERIAL_NUMBER_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a05")
        private val SERIAL_NUMBER_TELINK_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a02")

        private val BATTERY_LEVEL_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "2a19")
        private val USAGE_LOG_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a04")
        private val VIBRATOR_SETTING_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a0d")
        private val MOTOR_CONTROL_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "fff1")
        private val ACTIVATE_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a0e")
        private val BATTERY_VOLTAGE_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a00")
        private val KEY_STATE_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a0f")
        private val LENGTH_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a0b")
        private val ACCELEROMETER_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a0c")
        private val WAKE_UP_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0aa1")
        private val MOTOR_WORK_ON_TOUCH_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0aa5")
        private val OTA_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a08")
        private val HALL_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0aa3")
        private val PRESSURE_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a0a")
        private val BUTTON_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0aa4")
        val REMOTE_CONTROL_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a11")
        val SECURITY_ACCESS_UUID: UUID = UUIDUtils.characteristicUuid(identifier = "0a10")
        val MODE: UUID = UUIDUtils.characteristicUuid(identifier = "0a1a")
        val CUSTOM_MODE: UUID = UUIDUtils.characteristicUuid(identifier = "fff2")

        private val NOTIFY_CCCD_UUID = UUIDUtils.descriptorUuid(identifier = "2902")
        /**
         * Both values live in the companion object, so every CommonDevice instance reads and
         * writes the same two numbers.
         */
        var bearSeriesMotorPatternValue = 0 //小熊按摩头当前选中的震动频率
        var bearSeriesMotorValue = 0         //小熊按摩头当前选中的震动强度
    }

    /**
     * Listeners for this device. As a CopyOnWriteArraySet it keeps one entry per monitor even if
     * that monitor is added twice, and iteration sees a snapshot, so a monitor may add or remove
     * itself during a callback without an exception.
     */
    internal var commonDeviceMonitors = CopyOnWriteArraySet<CommonDeviceMonitor>()

    fun addCommonDeviceMonitor(monitor: CommonDeviceMonitor) {
        commonDeviceMonitors.add(monitor)
    }

    fun removeCommonDeviceMonitor(monitor: CommonDeviceMonitor) {
        commonDeviceMonitors.remove(monitor)
    }


    /**
     * Each characteristic field stays null until onServicesDiscovered finds a characteristic with
     * the matching UUID; the read, write and notify helpers below take their uuid from these
     * fields. The open and public fields can also be replaced by subclasses or callers, which
     * changes where those helpers send data.
     */
    private var manufacturerNameCharacteristic: DeviceCharacteristic? = null
    protected var modelNumberCharacteristic: DeviceCharacteristic? = null
    private var hardwareRevisionCharacteristic: DeviceCharacteristic? = null
    private var firmwareRevisionCharacteristic: DeviceCharacteristic? = null
    private var softwareRevisionCharacteristic: DeviceCharacteristic? = null
    private var systemIdCharacteristic: DeviceCharacteristic? = null
    private var ieeeCertificationCharacteristic: DeviceCharacteristic? = null
    private var pnpIdCharacteristic: DeviceCharacteristic? = null
    private var macAddressCharacteristic: DeviceCharacteristic? = null
    private var chipIdCharacteristic: DeviceCharacteristic? = null
    private var serialNumberCharacteristic: DeviceCharacteristic? = null
    private var serialNumberTelinkCharacteristic: DeviceCharacteristic? = null
    protected open var batteryLevelCharacteristic: DeviceCharacteristic? = null
    protected var usageLogCharacteristic: DeviceCharacteristic? = null
    var vibratorSettingsCharacteristic: DeviceCharacteristic? = null
    open var motorControlCharacteristic: DeviceCharacteristic? = null
    open var activateCharacteristic: DeviceCharacteristic? = null
    open var batteryVoltageCharacteristic: DeviceCharacteristic? = null
    var keyStateCharacteristic: DeviceCharacteristic? = null
    var lengthCharacteristic: DeviceCharacteristic? = null
    var accelerometerCharacteristic: DeviceCharacteristic? = null
    var motorWorkOnTouchCharacteristic: DeviceCharacteristic? = null
    open var wakeUpCharacteristic: DeviceCharacteristic? = null
    /**
     * Falls back to the fixed WAKE_UP_UUID constant when no wake-up characteristic was discovered,
     * so it never yields null.
     */
    val wakeUUID: UUID get() = wakeUpCharacteristic?.uuid ?: WAKE_UP_UUID
    var oTACharacteristic: DeviceCharacteristic? = null
    var hallCharacteristic: DeviceCharacteristic? = null
    var pressureCharacteristic: DeviceCharacteristic? = null
    var buttonCharacteristic: DeviceCharacteristic? = null
    open var remoteControlCharacteristic: DeviceCharacteristic? = null
    var securityAccessCharacteristic: DeviceCharacteristic? = null
    open var modeCharacteristic: DeviceCharacteristic? = null
    open var customModeCharacteristic: DeviceCharacteristic? = null

    // Default values for the revisions.
    var firmwareRevision: FirmwareRevision = FirmwareRevision.Empty

    /**
     * Replaced with SoftwareRevision.from(data) on every successful software-revision read, both
     * in readSoftwareRevision and during connection setup; it stays Empty if every such read
     * fails. firmwareRevision above is set only by readFirmwareRevision.
     */
    var softwareRevision: SoftwareRevision = SoftwareRevision.Empty

    /**
     * Additional setup in order to fully support the peripheral. The Common version of this method performs security access
     * if needed and updates the state of the peripheral by setting the value to "Ready".
     */
    override fun performAdditionalDeviceSetup() {
        // The state moves to PerformingAdditionalSetup first; each branch below is responsible for
        // the later move to DeviceReady, either at once or from a BLE callback.
        logDebug("Perform additional setup")
        updateConnectionState(state = com.dorrefen.common.state.ConnectionState.PerformingAdditionalSetup)

        // The brand check runs first and may read and parse a file. Matching devices skip security
        // access, and the software-revision read is only started here, so DeviceReady is published
        // before it completes and softwareRevision may still be Empty at that moment.
        if (isLeloDevice) {
            readSoftwareRevision(null)
            setLeloDeviceConnectionStateDeviceReady()
        } else if (inOTAStatus && hasBroadcastStatusDevice) {
            if (!isDisconnected) { // OTA missing properties
                updateConnectionState(state = com.dorrefen.common.state.ConnectionState.DeviceReady)
            }
        } else {
            // Every other device goes through the security-access write; readiness follows from
            // securityAccessSuccess, and after repeated failures the device is disconnected
            // instead.
            getSecurityAccessSuspend()
        }
    }

    /**
     * Evaluated again on every access: when the name-prefix check fails, the JSON file is read and
     * parsed each time. The result is true when any group whose brandName contains the brand
     * string, ignoring case, lists a product Bluetooth name that also appears in nameList.
     */
    private val isLeloDevice: Boolean
        get() {
            // 1.通过蓝牙名称的前缀判断
            if (DeviceType.isLeloDevice(nameList)) return true
            // 2.如果从蓝牙名称的前缀找不到LELO设备，再从对应的蓝牙名称列表中找到LELO设备
            val externalDir = getExternalDir(commonContext, Environment.DIRECTORY_DOCUMENTS)
            // The directory and file name are joined and lowercased with Locale.ENGLISH, so the
            // file must sit under that lowercase path in the documents directory or, when external
            // storage is unavailable, in filesDir.
            val jsonString: String =
                File(externalDir, (PRODUCT_GROUP_DIR + PRODUCTS_GROUP_FILE_NAME).lowercase(Locale.ENGLISH))
                    .readFileAsString()

            val newProductGroupList: List<NewProductGroup> =
                GsonUtil.jsonToList(jsonString, NewProductGroup::class.java)

            // Groups with a null productTypeList are skipped, as are products with no Bluetooth
            // names and the case where nameList is null or empty.
            for (newProductGroup in newProductGroupList) {
                val productTypeList = newProductGroup.productTypeList
                if (newProductGroup.brandName.contains("LELO", true)
                    && productTypeList != null
                ) {
                    for (productTypeBean in productTypeList) {
                        if (!productTypeBean.productBluetoothName.isNullOrEmpty()
                            && !nameList.isNullOrEmpty()
                        ) {
                            // Collections.disjoint is true only when the two collections share no
                            // element, so its negation means at least one name matches exactly;
                            // for example ["A1","A2"] and ["A2"] match, while names differing only
                            // in case do not.
                            if (!Collections.disjoint(
                                    productTypeBean.productBluetoothName,
                                    nameList
                                )
                            ) {
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

    /**
     * getExternalFilesDir returns null when shared storage is not available, so the app's internal
     * files directory is used in that case.
     */
    private fun getExternalDir(context: Context, type: String): File {
        return context.getExternalFilesDir(type)
            ?: context.filesDir
    }

    /**
     * Publishes DeviceReady unless a disconnect happened in the meantime, so a dropped device is
     * not reported ready.
     */
    private fun setLeloDeviceConnectionStateDeviceReady() {
        if (!isDisconnected) { // Don't proceed if device has disconnected.
            updateConnectionState(state = com.dorrefen.common.state.ConnectionState.DeviceReady)
        }
    }

    /**
     * Number of security-access retries made so far; it is reset to 0 after a success and again
     * after giving up.
     */
    var accessCount = 0

    /**
     * The command is five bytes: two fixed leading bytes followed by bytes 3, 4 and 5 of the
     * parsed address. Parsing must yield at least six bytes or the indexing throws. If the
     * security-access characteristic was not discovered, the UUID string passed to write is
     * "null".
     */
    internal open fun getSecurityAccessSuspend() {
        //通过MAC地址的后三位，设置授权秘钥
        val macHex = address.hexStringToByteArray()
        val securityAccessCommandBytes = byteArrayOf(
            1,
            -95,
            macHex[3],
            macHex[4],
            macHex[5],
        )
        write(securityAccessCharacteristic?.uuid.toString(),
            securityAccessCommandBytes,
            object : BleWriteCallback() {
                // Success and retries run in coroutines on scope rather than inside the BLE
                // callback; success resets the counter and continues with securityAccessSuccess.
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    scope.launch {
                        accessCount = 0
                        securityAccessSuccess()
                    }
                }

                // Retry trace: failures seen with accessCount 0, 1 and 2 each launch another
                // attempt and raise the count to 1, 2 and 3; the next failure sees 3, resets it
                // and disconnects, so one setup makes at most four writes.
                override fun onWriteFailure(exception: BleException?) {
                    // Retry up to three times before giving up
                    if (accessCount < 3) {
                        scope.launch {
                            accessCount = accessCount + 1
                            logDebug("accessCount == $accessCount")
                            getSecurityAccessSuspend()
                        }
                    } else {
                        scope.launch {
                            logDebug("exceeded the limit")
                            accessCount = 0
                            disconnect()
                        }
                    }
                }
            })
    }

    /**
     * Open hook called once security access succeeds; the default goes straight on to the revision
     * read and readiness.
     */
    internal open fun securityAccessSuccess() {
        setConnectionStateDeviceReady()
    }

    /**
     * The software-revision read only gates the state change. Readiness is published whether the
     * read succeeds or fails, and only a successful read updates softwareRevision. For a name
     * containing the marker tested here while not in OTA, neither outcome publishes DeviceReady,
     * so the state stays at PerformingAdditionalSetup.
     */
    internal fun setConnectionStateDeviceReady() {
        // After Security Access continue with reading the revisions
        read(softwareRevisionCharacteristic?.uuid.toString(), object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                softwareRevision = SoftwareRevision.from(data)
                if (name.contains("FAQ1") && !inOTAStatus) {
                    logDebug("bleDevice.name.contains(FAQ) && !isOtaStatus")
                } else if (!isDisconnected) {
                    updateConnectionState(state = com.dorrefen.common.state.ConnectionState.DeviceReady)
                }
            }

            override fun onReadFailure(exception: BleException?) {
                if (name.contains("FAQ1") && !inOTAStatus) {
                    logDebug("bleDevice.name.contains(FAQ) && !isOtaStatus")
                } else if (!isDisconnected) {
                    updateConnectionState(state = com.dorrefen.common.state.ConnectionState.DeviceReady)
                }
            }
        })
    }

    /**
     * Shortcut for serial-number activation without the verify option.
     */
    open suspend fun activate(serialNumber: String, callback: BleWriteCallback? = null) {
        activate(serialNumber, false, false, callback)
    }

    /**
     * Two preconditions come before anything is written. The activate UUID chosen by name must
     * belong to a known service, otherwise callback gets an OtherException. Then a read of that
     * characteristic must succeed, otherwise callback gets the read exception through
     * onWriteFailure. The read data itself is ignored. On success callback is never called;
     * completion shows only as DeviceReady when isActivate holds. The function returns as soon as
     * the read is issued.
     */
    open suspend fun activate(
        serialNumberOrChipId: String, isVerify: Boolean, isActivateWithChipId: Boolean, callback: BleWriteCallback? = null
    ) {
        val activateUUID: UUID = getActivateUUID()
        val serviceUUID = BaseDevice.getServiceUUID(bleDevice, activateUUID.toString())
        if (serviceUUID.isNullOrBlank()) {
            callback?.onWriteFailure(OtherException("exception activateUUID == null"))
            return
        }
        read(activateUUID, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                if (isActivateWithChipId) {
                    activateWithChipId(activateUUID, serialNumberOrChipId, isVerify)
                } else {
                    activateWithSerialNumber(activateUUID, serialNumberOrChipId, isVerify)
                }
            }

            override fun onReadFailure(exception: BleException?) {
                callback?.onWriteFailure(exception)
            }
        })

    }

    /**
     * After trimming, removing spaces and uppercasing, a name containing either of the two markers
     * selects 0A0F and any other name selects 0A20; for example "ab cd" becomes "ABCD" and takes
     * 0A20.
     */
    private fun getActivateUUID(): UUID {
        val modifiedString = name.trim().replace(" ", "").uppercase()
        if (modifiedString.contains("UFO3") || modifiedString.contains("KIWI")) {
            return UUIDUtils.characteristicUuid("0A0F")
        } else {
            return UUIDUtils.characteristicUuid("0A20")
        }
    }

    /**
     * Uses the same name test as getActivateUUID but picks 0A0D or 0A30; unlike wakeUUID it
     * ignores any discovered wake-up characteristic.
     */
    internal fun getWakeUUID(): UUID {
        val modifiedString = name.trim().replace(" ", "").uppercase()
        if (modifiedString.contains("UFO3") || modifiedString.contains("KIWI")) {
            return UUIDUtils.characteristicUuid("0A0D")
        } else {
            return UUIDUtils.characteristicUuid("0A30")
        }
    }

    /**
     * A blank chip id writes nothing and reports nothing. Otherwise the bytes parsed from the hex
     * chip id follow the two tag bytes.
     */
    internal fun activateWithChipId(activateUUID: UUID, chipId: String, isVerify: Boolean) {
        if (chipId.isNotBlank()) {
            val chipIdByteArray = Utils.parseHexBinary(chipId)
            val activateData = byteArrayOf(0x01 /*Activate*/, 0x02 /*Chip id*/, *chipIdByteArray)
            // With isVerify the last write argument is 5, the value every
            // writeDataToDeviceAndVerify method passes; otherwise it is 0. On write success the
            // software revision is read again, and DeviceReady is published only if isActivate is
            // then true and the device is still connected. Failures are only logged.
            write(
                activateUUID.toString(), activateData, true, object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        Log.d("serialNumber", "activateWithSerialNumber  onWriteSuccess isActivate=$isActivate")
                        readSoftwareRevision(object : BleReadCallback() {
                            override fun onReadSuccess(data: ByteArray?) {
                                Log.d("serialNumber", "activateReadCallback  onReadSuccess isActivate=$isActivate")
                                if (isActivate && !isDisconnected) {
                                    updateConnectionState(state = ConnectionState.DeviceReady)
                                }
                            }

                            override fun onReadFailure(exception: BleException?) {
                                Log.d("serialNumber", "activateReadCallback  onReadFailure$exception")
                            }
                        })
                    }

                    override fun onWriteFailure(exception: BleException) {
                        Log.d("serialNumber", "activateWithSerialNumber  onWriteFailure${exception}")
                    }
                }, false, if (isVerify) 5 else 0
            )
        }
    }

    /**
     * Same flow as activateWithChipId, but the second tag byte marks a serial number: the serial
     * string is converted to an ASCII hex string and then to bytes before it is appended. A blank
     * serial number sends nothing.
     */
    internal fun activateWithSerialNumber(activateUUID: UUID, serialNumber: String, isVerify: Boolean) {
        if (serialNumber.isNotBlank()) {
            val serialNumberAscii = Utils.asciiToHex(serialNumber)
            val serialNumberByteArray = Utils.parseHexBinary(serialNumberAscii)
            val activateData = byteArrayOf(0x01 /*Activate*/, 0x01 /*Serial number (Ascii)*/, *serialNumberByteArray)
            write(
                activateUUID.toString(), activateData, true, object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        Log.d("serialNumber", "activateWithSerialNumber  onWriteSuccess isActivate=$isActivate")
                        readSoftwareRevision(object : BleReadCallback() {
                            override fun onReadSuccess(data: ByteArray?) {
                                Log.d("serialNumber", "activateReadCallback  onReadSuccess isActivate=$isActivate")
                                if (isActivate && !isDisconnected) {
                                    updateConnectionState(state = ConnectionState.DeviceReady)
                                }
                            }

                            override fun onReadFailure(exception: BleException?) {
                                Log.d("serialNumber", "activateReadCallback  onReadFailure$exception")
                            }
                        })
                    }

                    override fun onWriteFailure(exception: BleException) {
                        Log.d("serialNumber", "activateWithSerialNumber  onWriteFailure${exception}")
                    }
                }, false, if (isVerify) 5 else 0
            )
        }
    }

    /**
     * This and the following suspend functions are empty defaults; on a plain CommonDevice calling
     * them does nothing and no callback is invoked.
     */
    open suspend fun activateAndSetDefaultCleansing(
        serialNumber: String, callback: BleWriteCallback?
    ) {
    }

    open suspend fun setDefaultCleansingValues() {
    }

    open suspend fun deactivate(callback: BleWriteCallback? = null) {
    }

    open suspend fun findMyDevice(): Unit {}

    open suspend fun stopFindMyDevice(): Unit { }

    /**
     * If the characteristic was never discovered, the safe call yields null and toString turns it
     * into the string "null", which is what read receives; the same holds for every helper in this
     * class built this way.
     */
    fun readManufacturerName(callback: BleReadCallback) {
        read(manufacturerNameCharacteristic?.uuid.toString(), callback)
    }

    fun readModelNumber(callback: BleReadCallback) {
        read(modelNumberCharacteristic?.uuid.toString(), callback)
    }

    fun readHardwareRevision(callback: BleReadCallback) {
        read(hardwareRevisionCharacteristic?.uuid.toString(), callback)
    }

    /**
     * The parsed value is stored in firmwareRevision before the raw bytes are forwarded, so the
     * field is already updated when callback runs; with a null callback only the field is updated.
     */
    fun readFirmwareRevision(callback: BleReadCallback?) {
        read(firmwareRevisionCharacteristic?.uuid.toString(), object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                firmwareRevision = FirmwareRevision.from(data)
                logDebug("readFirmwareRevision " + (firmwareRevision as? FirmwareRevision.Value)?.firmwareRevision)
                callback?.onReadSuccess(data)
            }

            override fun onReadFailure(exception: BleException?) {
                callback?.onReadFailure(exception)
            }
        })

    }

    /**
     * Same pattern as readFirmwareRevision, applied to softwareRevision; setup calls it with null
     * just to fill the field.
     */
    fun readSoftwareRevision(callback: BleReadCallback?) {
        read(softwareRevisionCharacteristic?.uuid.toString(), object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                softwareRevision = SoftwareRevision.from(data)
                logDebug("readSoftwareRevision " + softwareRevision.value)
                callback?.onReadSuccess(data)
            }
            override fun onReadFailure(exception: BleException?) {
                callback?.onReadFailure(exception)
            }
        })
    }

    fun readSystemId(callback: BleReadCallback) {
        read(systemIdCharacteristic?.uuid.toString(), callback)
    }

    fun readIeeeCertification(callback: BleReadCallback) {
        read(ieeeCertificationCharacteristic?.uuid.toString(), callback)
    }

    fun readPnPId(callback: BleReadCallback) {
        read(pnpIdCharacteristic?.uuid.toString(), callback)
    }

    fun readMacAddress(callback: BleReadCallback) {
        read(macAddressCharacteristic?.uuid.toString(), callback)
    }


    fun readChipId(callback: BleReadCallback) {
        read(chipIdCharacteristic?.uuid.toString(), callback)
    }

    fun readSerialNumberTeLink(callback: BleReadCallback) {
        read(serialNumberTelinkCharacteristic?.uuid.toString(), callback)
    }

    fun readSerialNumber(callback: BleReadCallback) {
        read(serialNumberCharacteristic?.uuid.toString(), callback)
    }

    fun writeSerialNumber(data: ByteArray, callback: BleWriteCallback) {
        write(serialNumberCharacteristic?.uuid.toString(), data, callback)
    }

    fun readUsageLog(callback: BleReadCallback) {
        read(usageLogCharacteristic?.uuid.toString(), callback)
    }

    /**
     * Takes a short characteristic identifier and expands it through UUIDUtils.characteristicUuid
     * instead of using the discovered usageLogCharacteristic.
     */
    fun readUsageLog(uuid: String, callback: BleReadCallback) {
        read(UUIDUtils.characteristicUuid(uuid).toString(), callback)
    }

    fun writeUsageLog(uuid: String, data: ByteArray, callback: BleWriteCallback) {
        write(UUIDUtils.characteristicUuid(uuid).toString(), data, callback)
    }


    open fun readBatteryLevel(callback: BleReadCallback) {
        read(batteryLevelCharacteristic?.uuid.toString(), callback)
    }

    open fun batteryLevelNotifications(callback: BleNotifyCallback) {
        // The wrapper drops null payloads, so the caller's onCharacteristicChanged never receives
        // null. BatteryLevelWrappedCallback hands each level on to the device's monitors too.
        val wrappedCallback = object : BleNotifyCallback() {
            override fun onNotifySuccess() {
                callback.onNotifySuccess()
            }

            override fun onNotifyFailure(exception: BleException?) {
                callback.onNotifyFailure(exception)
            }

            override fun onCharacteristicChanged(data: ByteArray?) {
                if (data == null) return
                callback.onCharacteristicChanged(data)
            }
        }
        notify(batteryLevelCharacteristic?.uuid.toString(), BatteryLevelWrappedCallback(wrappedCallback, this))
    }

    open fun stopBatteryLevelNotifications() {
        stopNotify(batteryLevelCharacteristic?.uuid.toString())
    }

    fun writeVibratorSettings(data: ByteArray, callback: BleWriteCallback?) {
        write(vibratorSettingsCharacteristic?.uuid.toString(), data, callback)
    }

    /**
     * Generic subscribe for any discovered characteristic; a null characteristic becomes the
     * "null" UUID string, as in the helpers above.
     */
    fun notify(characteristic: DeviceCharacteristic?, callback: BleNotifyCallback) {
        notify(characteristic?.uuid.toString(), callback)
    }

    fun readVibratorSettings(callback: BleReadCallback) {
        read(vibratorSettingsCharacteristic?.uuid.toString(), callback)
    }

    open fun readMotorControl(callback: BleReadCallback) {
        read(motorControlCharacteristic?.uuid.toString(), callback)
    }

    open fun writeMotorControl(data: ByteArray, callback: BleWriteCallback?) {
        write(motorControlCharacteristic?.uuid.toString(), data, callback)
    }

    /**
     * Both speed levels are converted with MotorSpeed.fromSpeedLevelToByte and packed by
     * MotorControl.Value into one motor-control payload, main motor first and vibration motor
     * second.
     */
    fun setMotorSpeed(mainMotorSpeed: Int, vibrationMotorSpeed: Int, callback: BleWriteCallback?) {
        val byteArray = MotorControl.Value(
            MotorSpeed.fromSpeedLevelToByte(mainMotorSpeed).value, MotorSpeed.fromSpeedLevelToByte(vibrationMotorSpeed).value
        ).value
        writeMotorControl(byteArray, callback)
    }

    /**
     * Shared by every getMotorSpeedData call on this device. Each call sends one result and
     * receives one; if a waiting call is cancelled after its read was issued, that result stays
     * buffered and the next call receives it first.
     */
    open val motorSpeedDataChannel: Channel<MotorSpeedData> = Channel(Channel.BUFFERED)

    /**
     * Completes only when a value arrives on the channel. If motorControlCharacteristic is null,
     * no read is issued and the call suspends until some other sender puts a value on the channel.
     * Positions 1 and 2 passed to MotorSpeed.fromByteToSpeedLevel give the main and vibration
     * levels; if either conversion returns null, or the read fails, MotorSpeedData.DEFAULT is sent
     * instead.
     */
    suspend fun getMotorSpeedData(): MotorSpeedData {
        if (motorControlCharacteristic != null) {
            readMotorControl(object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    val mainValue = MotorSpeed.fromByteToSpeedLevel(data, 1)
                    val vibratorValue = MotorSpeed.fromByteToSpeedLevel(data, 2)
                    if (mainValue != null && vibratorValue != null) {
                        motorSpeedDataChannel.trySend(MotorSpeedData(mainValue, vibratorValue))
                    } else {
                        motorSpeedDataChannel.trySend(MotorSpeedData.DEFAULT)
                    }
                }

                override fun onReadFailure(exception: BleException?) {
                    motorSpeedDataChannel.trySend(MotorSpeedData.DEFAULT)
                }
            })
        }
        return motorSpeedDataChannel.receive()
    }

    //查询某个马达的档位
    fun getMotorLevel(data: String) {
        val command = data.hexStringToByteArray()
        writeMotorControl(command, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                readMotorControl(object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray?) {
                    }

                    override fun onReadFailure(exception: BleException?) {
                    }
                })
            }

            override fun onWriteFailure(exception: BleException?) {
            }
        })
    }

    fun readActivate(callback: BleReadCallback) {
        read(activateCharacteristic?.uuid.toString(), callback)
    }

    open fun writeActivate(data: ByteArray, callback: BleWriteCallback?) {
        write(activateCharacteristic?.uuid.toString(), data, callback)
    }

    fun batteryVoltageNotifications(callback: BleNotifyCallback) {
        notify(batteryVoltageCharacteristic?.uuid.toString(), callback)
    }

    open fun stopBatteryVoltageNotifications() {
        stopNotify(batteryVoltageCharacteristic?.uuid.toString())
    }

    fun readKeyState(callback: BleReadCallback) {
        read(keyStateCharacteristic?.uuid.toString(), callback)
    }

    fun lengthNotifications(callback: BleNotifyCallback) {
        notify(lengthCharacteristic?.uuid.toString(), callback)
    }

    open fun stopLengthNotifications() {
        stopNotify(lengthCharacteristic?.uuid.toString())
    }

    fun accelerometerNotifications(callback: BleNotifyCallback) {
        notify(accelerometerCharacteristic?.uuid.toString(), callback)
    }

    open fun stopAccelerometerNotifications() {
        stopNotify(accelerometerCharacteristic?.uuid.toString())
    }

    fun readMotorWorkOnTouch(callback: BleReadCallback) {
        read(motorWorkOnTouchCharacteristic?.uuid.toString(), callback)
    }

    fun writeMotorWorkOnTouch(data: ByteArray, callback: BleWriteCallback?) {
        write(motorWorkOnTouchCharacteristic?.uuid.toString(), data, callback)
    }

    open fun readWakeUp(callback: BleReadCallback) {
        read(wakeUpCharacteristic?.uuid.toString(), callback)
    }

    open fun writeWakeUp(data: ByteArray, callback: BleWriteCallback?) {
        write(wakeUpCharacteristic?.uuid.toString(), data, callback)
    }

    fun writeOTA(data: ByteArray, callback: BleWriteCallback?) {
        write(oTACharacteristic?.uuid.toString(), data, callback)
    }

    fun hallNotifications(callback: BleNotifyCallback) {
        notify(hallCharacteristic?.uuid.toString(), callback)
    }

    fun stopHallNotifications() {
        stopNotify(hallCharacteristic?.uuid.toString())
    }

    fun readPressure(callback: BleReadCallback) {
        read(pressureCharacteristic?.uuid.toString(), callback)
    }

    fun pressureNotifications(callback: BleNotifyCallback) {
        notify(pressureCharacteristic?.uuid.toString(), callback)
    }

    fun stopPressureNotifications() {
        stopNotify(pressureCharacteristic?.uuid.toString())
    }

    fun readButton(callback: BleReadCallback) {
        read(buttonCharacteristic?.uuid.toString(), callback)
    }

    fun buttonNotifications(callback: BleNotifyCallback) {
        notify(buttonCharacteristic?.uuid.toString(), callback)
    }

    fun stopButtonNotifications() {
        stopNotify(buttonCharacteristic?.uuid.toString())
    }

    fun readRemoteControl(callback: BleReadCallback) {
        read(remoteControlCharacteristic?.uuid.toString(), callback)
    }

    open fun writeRemoteControl(data: ByteArray, callback: BleWriteCallback?) {
        write(remoteControlCharacteristic?.uuid.toString(), data, callback)
    }

    /**
     * Accepts the payload as a hex string and converts it with hexStringToByteArray before the
     * write.
     */
    open fun writeRemoteControl(data: String, callback: BleWriteCallback?) {
        val byteArrayOf = data.hexStringToByteArray()
        write(remoteControlCharacteristic?.uuid.toString(), byteArrayOf, callback)
    }

    fun readSecurityAccess(callback: BleReadCallback) {
        read(securityAccessCharacteristic?.uuid.toString(), callback)
    }

    fun writeSecurityAccess(data: ByteArray, callback: BleWriteCallback?) {
        write(securityAccessCharacteristic?.uuid.toString(), data, callback)
    }

    open fun readMode(callback: BleReadCallback) {
        read(modeCharacteristic?.uuid.toString(), callback)
    }

    open fun writeMode(data: ByteArray, callback: BleWriteCallback?) {
        write(modeCharacteristic?.uuid.toString(), data, callback)
    }

    open fun readCustomMode(callback: BleReadCallback) {
        read(customModeCharacteristic?.uuid.toString(), callback)
    }

    open fun writeCustomMode(data: ByteArray, callback: BleWriteCallback?) {
        write(customModeCharacteristic?.uuid.toString(), data, callback)
    }

    open fun writeCustomMode(data: String, callback: BleWriteCallback?) {
        val byteArrayOf = data.hexStringToByteArray()
        write(customModeCharacteristic?.uuid.toString(), byteArrayOf, callback)
    }

    fun securityAccessNotifications(callback: BleNotifyCallback) {
        notify(securityAccessCharacteristic?.uuid.toString(), callback)
    }

    open fun stopSecurityAccessNotifications() {
        stopNotify(securityAccessCharacteristic?.uuid.toString())
    }

    /**
     * For every characteristic of every service, the characteristic-to-service UUID entry is
     * recorded even when the UUID matches none of the constants. When the same characteristic UUID
     * occurs in more than one service, the later service wins for both the entry and the field.
     * Fields are assigned before the superclass handler runs, so anything it triggers already sees
     * them.
     */
    override fun onServicesDiscovered(services: List<DeviceService>) {
        services.forEach { deviceService ->
            deviceService.characteristics.forEach { characteristic ->
                serviceUUIDMapping[characteristic.uuid.toString()] = deviceService.uuid.toString()
                when (characteristic.uuid) {
                    MANUFACTURER_NAME_UUID -> manufacturerNameCharacteristic = characteristic
                    MODEL_NUMBER_UUID -> modelNumberCharacteristic = characteristic
                    HARDWARE_REVISION_UUID -> hardwareRevisionCharacteristic = characteristic
                    FIRMWARE_REVISION_UUID -> firmwareRevisionCharacteristic = characteristic
                    SOFTWARE_REVISION_UUID -> softwareRevisionCharacteristic = characteristic
                    SYSTEM_ID_UUID -> systemIdCharacteristic = characteristic
                    IEEE_CERTIFICATION_UUID -> ieeeCertificationCharacteristic = characteristic
                    PNP_ID_UUID -> pnpIdCharacteristic = characteristic
                    MAC_ADDRESS_UUID -> macAddressCharacteristic = characteristic
                    CHIP_ID_UUID -> chipIdCharacteristic = characteristic
                    SERIAL_NUMBER_UUID -> serialNumberCharacteristic = characteristic
                    SERIAL_NUMBER_TELINK_UUID -> serialNumberTelinkCharacteristic = characteristic
                    BATTERY_LEVEL_UUID -> batteryLevelCharacteristic = characteristic
                    USAGE_LOG_UUID -> usageLogCharacteristic = characteristic
                    VIBRATOR_SETTING_UUID -> vibratorSettingsCharacteristic = characteristic
                    MOTOR_CONTROL_UUID -> motorControlCharacteristic = characteristic
                    ACTIVATE_UUID -> activateCharacteristic = characteristic
                    BATTERY_VOLTAGE_UUID -> batteryVoltageCharacteristic = characteristic
                    KEY_STATE_UUID -> keyStateCharacteristic = characteristic
                    LENGTH_UUID -> lengthCharacteristic = characteristic
                    ACCELEROMETER_UUID -> accelerometerCharacteristic = characteristic
                    MOTOR_WORK_ON_TOUCH_UUID -> motorWorkOnTouchCharacteristic = characteristic
                    WAKE_UP_UUID -> wakeUpCharacteristic = characteristic
                    OTA_UUID -> oTACharacteristic = characteristic
                    HALL_UUID -> hallCharacteristic = characteristic
                    PRESSURE_UUID -> pressureCharacteristic = characteristic
                    BUTTON_UUID -> buttonCharacteristic = characteristic
                    REMOTE_CONTROL_UUID -> remoteControlCharacteristic = characteristic
                    SECURITY_ACCESS_UUID -> securityAccessCharacteristic = characteristic
                    MODE -> modeCharacteristic = characteristic
                    CUSTOM_MODE -> customModeCharacteristic = characteristic
                }
            }
        }
        super.onServicesDiscovered(services)
    }

    private fun logDebug(message: String) = Log.d("CommonDevice", message)

    /**
     * Only uuid.second is used, expanded as a short identifier; uuid.first is ignored. Resolves
     * true on write success and false on failure. The isActive checks keep a second callback from
     * resuming an already resumed continuation, which would throw. No cancellation handler is
     * installed, so cancelling the caller does not stop the write.
     */
    suspend fun writeDataToDevice(uuid: Pair<String, String>, hexData: String) = suspendCancellableCoroutine<Boolean> { continuation ->
        if (continuation.isActive) {
            val characteristicUuid = UUIDUtils.characteristicUuid(uuid.second).toString()
            val byteArrayOf = hexData.hexStringToByteArray()
            write(characteristicUuid, byteArrayOf, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    if (continuation.isActive) continuation.resume(true)
                }

                override fun onWriteFailure(exception: BleException?) {
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }
    }

    /**
     * Same as the Pair overload, but writes to the full UUID given.
     */
    suspend fun writeDataToDevice(uuid: UUID, hexData: String) = suspendCancellableCoroutine<Boolean> { continuation ->
        if (continuation.isActive) {
            write(uuid.toString(),
                hexData.hexStringToByteArray(),
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        if (continuation.isActive) continuation.resume(true)
                    }

                    override fun onWriteFailure(exception: BleException?) {
                        if (continuation.isActive) continuation.resume(false)
                    }
                })
        }
    }

    /**
     * Writes with write's third argument set to true and trailing arguments false and 5, as the
     * activation path does when verifying; the result is only true or false.
     */
    suspend fun writeDataToDeviceAndVerify(uuid: Pair<String, String>, hexData: String) = suspendCancellableCoroutine<Boolean> { continuation ->
        if (continuation.isActive) {
            val characteristicUuid = UUIDUtils.characteristicUuid(uuid.second).toString()
            val byteArrayOf = hexData.hexStringToByteArray()
            write(characteristicUuid, byteArrayOf, true, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    if (continuation.isActive) continuation.resume(true)
                }

                override fun onWriteFailure(exception: BleException?) {
                    if (continuation.isActive) continuation.resume(false)
                }
            }, false, 5)
        }
    }

    suspend fun writeDataToDeviceAndVerify(uuid: UUID, hexData: String) = suspendCancellableCoroutine<Boolean> { continuation ->
        if (continuation.isActive) {
            write(uuid.toString(), hexData.hexStringToByteArray(), true, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    if (continuation.isActive) continuation.resume(true)
                }

                override fun onWriteFailure(exception: BleException?) {
                    if (continuation.isActive) continuation.resume(false)
                }
            }, false, 5)
        }
    }

    /**
     * Both outcomes are forwarded to callback before resuming, so callback runs even when the
     * caller was cancelled. The pair is (true, "") on success and (false, description or "") on
     * failure.
     */
    suspend fun writeDataToDeviceAndVerify(uuid: UUID, hexData: String, callback: BleWriteCallback) =
        suspendCancellableCoroutine<Pair<Boolean, String>> { continuation ->
            Log.w("commonDevice", "write-->serviceUUID==>---uuid:$uuid" + "hexData:$hexData")
            if (continuation.isActive) {
                write(uuid.toString(),
                    hexData.hexStringToByteArray(),
                    true,
                    object : BleWriteCallback() {
                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                            callback.onWriteSuccess(current, total, justWrite)
                            if (continuation.isActive) continuation.resume(Pair(true, ""))
                        }

                        override fun onWriteFailure(exception: BleException?) {
                            callback.onWriteFailure(exception)
                            if (continuation.isActive) continuation.resume(Pair(false, exception?.description ?: ""))
                        }
                    },
                    false,
                    5
                )
            }
        }

    /**
     * Unlike the UUID overload, uuid is passed to write as given and callback may be null. On
     * success the second value is the hex string of the bytes the write callback reports as
     * written, or empty if none are reported.
     */
    suspend fun writeDataToDeviceAndVerify(uuid: String, hexData: String, callback: BleWriteCallback?) =
        suspendCancellableCoroutine<Pair<Boolean, String>> { continuation ->
            Log.w("commonDevice", "write-->serviceUUID==>---uuid:$uuid" + "hexData:$hexData")
            if (continuation.isActive) {
                write(uuid,
                    hexData.hexStringToByteArray(),
                    true,
                    object : BleWriteCallback() {
                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                            callback?.onWriteSuccess(current, total, justWrite)
                            if (continuation.isActive) continuation.resume(Pair(true, justWrite?.joinToHexadecimalString().orEmpty()))
                        }

                        override fun onWriteFailure(exception: BleException?) {
                            callback?.onWriteFailure(exception)
                            if (continuation.isActive) continuation.resume(Pair(false, exception?.description ?: ""))
                        }
                    },
                    false,
                    5
                )
            }
        }

    /**
     * Fire-and-forget: there is no callback, so success or failure cannot be observed. split
     * defaults to true and becomes write's third argument; only uuid.second is used.
     */
    fun writeDataToDeviceNoResult(uuid: Pair<String, String>, hexData: String, split: Boolean = true) {
        val characteristicUuid = UUIDUtils.characteristicUuid(uuid.second).toString()
        val byteArrayOf = hexData.hexStringToByteArray()
        write(characteristicUuid, byteArrayOf, split, null)
    }

    /**
     * Resolves with Success in every case: the read bytes, an empty array for a null payload, and
     * also an empty array when the read fails, so an empty result may mean either.
     */
    suspend fun readDataFromDevice(uuid: Pair<String, String>): BaseResult<ByteArray> =
        suspendCancellableCoroutine { continuation ->
            if (continuation.isActive) {
                read(UUIDUtils.characteristicUuid(uuid.second).toString(), object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray?) {
                        if (continuation.isActive) continuation.resume(BaseResult.Success(data ?: byteArrayOf()))
                    }

                    override fun onReadFailure(exception: BleException?) {
                        if (continuation.isActive) continuation.resume(BaseResult.Success(byteArrayOf()))
                    }
                })
            }
        }

    suspend fun readDataFromDevice(uuid: UUID): BaseResult<ByteArray> = suspendCancellableCoroutine { continuation ->
        if (continuation.isActive) {
            read(uuid.toString(), object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    if (continuation.isActive) continuation.resume(BaseResult.Success(data ?: byteArrayOf()))
                }

                override fun onReadFailure(exception: BleException?) {
                    if (continuation.isActive) continuation.resume(BaseResult.Success(byteArrayOf()))
                }
            })
        }
    }

    /**
     * Writes hexData first and reads the same characteristic only if the write succeeded; a failed
     * write returns Success with an empty array without reading. Both steps are sequential
     * suspends, so the read is issued only after the write callback.
     */
    suspend fun readDataWhitWriteFirstFromDevice(uuid: Pair<String, String>, hexData: String): BaseResult<ByteArray> {
        return if (!writeDataToDevice(uuid, hexData)) {
            BaseResult.Success(byteArrayOf())
        } else {
            readDataFromDevice(uuid)
        }
    }

    /**
     * Full-UUID variant of the same write-then-read sequence.
     */
    suspend fun readDataWhitWriteFirstFromDevice(uuid: UUID, hexData: String): BaseResult<ByteArray> {
        return if (!writeDataToDevice(uuid, hexData)) {
            BaseResult.Success(byteArrayOf())
        } else {
            readDataFromDevice(uuid)
        }
    }

    /**
     * Cancelling the collector ends awaitClose, which stops notifications for this characteristic.
     * A subscribe failure closes the flow with an IllegalStateException carrying the description.
     */
    suspend fun notifyDataFromDevice(uuid: Pair<String, String>): Flow<ByteArray> = callbackFlow {
        // Only uuid.second is used to build the characteristic UUID. Null payloads are skipped,
        // and trySend does not suspend, so when the buffer is full a payload is dropped instead of
        // blocking the notify callback. onNotifySuccess does nothing, so a collector cannot tell
        // when the subscription became active.
        val uuidNotify = UUIDUtils.characteristicUuid(uuid.second).toString()
        notify(uuidNotify, object : BleNotifyCallback() {
            override fun onNotifySuccess() {
            }

            override fun onNotifyFailure(exception: BleException?) {
                close(IllegalStateException(exception?.description))
            }

            override fun onCharacteristicChanged(data: ByteArray?) {
                if (data != null) {
                    trySend(data)
                }
            }
        })
        awaitClose {
            stopNotify(uuidNotify)
        }
    }.buffer()

    /**
     * Returns once the subscribe outcome is known: Success(true) on success and Success(false) on
     * failure. onReceive keeps being called for each non-null change after this returns, and
     * nothing here stops the notification, so the caller must call stopNotify with the same
     * uuid_notify string, which is used as given.
     */
    suspend fun notifyDataFromDevice(
        uuid_notify: String,
        onReceive: (data: ByteArray) -> Unit
    ): BaseResult<Boolean> = suspendCancellableCoroutine { continuation ->
        if (continuation.isActive) {
            notify(uuid_notify, object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    if (continuation.isActive) continuation.resume(BaseResult.Success(true))
                }

                override fun onNotifyFailure(exception: BleException?) {
                    if (continuation.isActive) continuation.resume(BaseResult.Success(false))
                }

                override fun onCharacteristicChanged(data: ByteArray?) {
                    if (data != null) onReceive(data)
                }
            })
        }
    }

    /**
     * A failure resumes with an IllegalStateException carrying the description, so callers need to
     * catch it; success returns the value reported by onMtuChanged, which can differ from the
     * requested mtu.
     */
    suspend fun setMtu(mtu: Int): BaseResult<Int> = suspendCancellableCoroutine { continuation ->
        if (continuation.isActive) {
            setMtu(mtu, object : BleMtuChangedCallback() {
                override fun onSetMTUFailure(exception: BleException?) {
                    if (continuation.isActive) {
                        continuation.resumeWithException(IllegalStateException(exception?.description))
                    }
                }

                override fun onMtuChanged(mtu: Int) {
                    if (continuation.isActive) continuation.resume(BaseResult.Success(mtu))
                }
            })
        }
    }

    /**
     * Calls BleManager directly with bleDevice rather than through a BaseDevice helper; a failure
     * throws IllegalStateException, as in setMtu.
     */
    suspend fun readRssi(): BaseResult<Int> =
        suspendCancellableCoroutine { continuation ->
            if (continuation.isActive) {
                val callback = object : BleRssiCallback() {
                    override fun onRssiFailure(exception: BleException?) {
                        if (continuation.isActive) {
                            continuation.resumeWithException(IllegalStateException(exception?.description))
                        }
                    }

                    override fun onRssiSuccess(rssi: Int) {
                        if (continuation.isActive) {
                            continuation.resume(BaseResult.Success(rssi))
                        }
                    }
                }
                BleManager.getInstance().readRssi(bleDevice, callback)
            }
        }

    /**
     * Builds the motor command string: the advanced motor start prefix (empty if absent), then the
     * pattern value, t1 and t2, then the start and end levels, each passed through
     * toLength2Command or toLength4Command. A null pattern from getMotorLevelValueByTreatment
     * returns null. A zero intensity forces both levels to 0; otherwise start is the mapped level
     * and end is that level minus interval, so level 8 with interval 3 gives 8 and 5.
     */
    fun getTelinkMotorCommand(treatment: Treatment, step: StepX): String? {
        val intensityLevel = step.motor?.execute?.intensity ?: step.motor?.defaultValue?.intensity ?: 0
        val telinkCommand = treatment.advanced?.motor?.uuid?.start ?: ""
        val pairData = getMotorLevelValueByTreatment(treatment, step, false)
        val motorLevel = pairData.first
        val pattern = pairData.second ?: return null
        val interval = pattern.interval ?: 0
        val startLevel = if (intensityLevel == 0) 0 else motorLevel
        val endLevel = if (intensityLevel == 0) 0 else motorLevel - interval
        return telinkCommand + (pattern.value ?: 0).toLength2Command() + (pattern.t1 ?: 0).toLength4Command() + (pattern.t2 ?: 0).toLength4Command() + startLevel.toLength2Command() + endLevel.toLength2Command()
    }

    /**
     * Returns null when no EMS pattern is found or the treatment has no EMS start prefix. Devices
     * matching either check in the when get only the level appended; all others get the pattern
     * frequency through toLength2Command, then the level, then the pattern value. The level comes
     * from the non-old table and can be an empty string when no entry exists.
     */
    fun getTelinkEmsCommand(device: Device, treatment: Treatment, step: StepX): String? {
        var pairData = getEmsLevelValueByTreatment(treatment, step, false)
        var emsLevel = pairData.first
        val pattern = pairData.second ?: return null
        var emsCode = treatment.advanced?.ems?.uuid?.start ?: return null
        val emsIndex = pattern.frequency
        val emsData = pattern.value
        when {
            device.isLuna3plus() || device.isLuna4plus() -> {
                emsCode += emsLevel
            }
            else -> {
                emsCode += (emsIndex ?: 0).toLength2Command() + emsLevel + emsData
            }
        }
        return emsCode
    }

    /**
     * Picks motorOld or motor by isOld, and the step's pattern from execute, then defaultValue,
     * then 0, falling back to the first pattern when no patternId matches. The level count is
     * levels.max - levels.min + 1 and the index is the step intensity minus levels.min. Returns
     * (level, pattern) when a pattern exists, otherwise (0, null).
     */
    fun getMotorLevelValueByTreatment(
        treatment: Treatment,
        step: StepX,
        isOld: Boolean,
    ): Pair<Int,MotorPatternX?> {
        var motorLevel = 0

        val motor: Motor? =
            if (isOld) treatment.advanced?.motorOld else treatment.advanced?.motor
        motor?.let {
            val deviceMotorLevel = step.motor?.execute?.intensity ?: step.motor?.defaultValue?.intensity ?: 0
            val currentMotorPattern = step.motor?.execute?.pattern ?: step.motor?.defaultValue?.pattern ?: 0
            val pattern: MotorPatternX? = motor.pattern?.firstOrNull { it.patternId == currentMotorPattern } ?: motor.pattern?.firstOrNull()
            pattern?.let {
                // Map the device level onto the pattern's level table; a short table gets a leading 0
                val appMotorLevelList = pattern.patternMaxMotorLevel?.toMutableList()
                // Worked example: min 1 and max 5 give count 5, and a four-entry table
                // [10,20,30,40] becomes [0,10,20,30,40]; intensity 1 gives index 0 and level 0,
                // intensity 3 gives 20, and intensity 5 reaches the last index and gives 40.
                // Missing bounds count as 0, so null levels give a count of 1.
                val appMotorLevelCount = (motor.levels?.max ?: 0) - (motor.levels?.min ?: 0) + 1
                val appMotorLevelListIndex = deviceMotorLevel - (motor.levels?.min ?: 0)
                when {
                    // Equal sizes index directly; an index outside the table, including a negative
                    // one from an intensity below min, yields 0.
                    appMotorLevelCount == (appMotorLevelList?.size ?: 0) -> {
                        motorLevel = appMotorLevelList?.getOrNull(appMotorLevelListIndex) ?: 0
                    }
                    // With a null patternMaxMotorLevel the table size counts as 0, so a positive
                    // count takes this branch, the insert does nothing, and the level is 0.
                    appMotorLevelCount > (appMotorLevelList?.size ?: 0) -> {
                        appMotorLevelList?.add(0, 0)
                        when {
                            appMotorLevelListIndex >= (appMotorLevelList?.size ?: 0) - 1 -> {
                                motorLevel = appMotorLevelList?.lastOrNull() ?: 0
                            }
                            else -> {
                                motorLevel = appMotorLevelList?.getOrNull(appMotorLevelListIndex) ?: 0
                            }
                        }
                    }
                    else -> {
                        // A table longer than the level count clamps high indexes to the last
                        // entry; for example count 3 with [5,6,7,8,9] gives 9 for index 4 and 6
                        // for index 1.
                        when {
                            appMotorLevelListIndex >= (appMotorLevelList?.size ?: 0) - 1 -> {
                                motorLevel = appMotorLevelList?.lastOrNull() ?: 0
                            }
                            else -> {
                                motorLevel =  appMotorLevelList?.getOrNull(appMotorLevelListIndex) ?: 0
                            }
                        }
                    }
                }
                return Pair(motorLevel, pattern)
            }
        }
        return Pair(motorLevel, null)
    }

    /**
     * Uses the same selection and index arithmetic as getMotorLevelValueByTreatment, but the level
     * is a string: "00" when there is no EMS block or pattern, otherwise toHexString of the chosen
     * entry.
     */
    fun getEmsLevelValueByTreatment(
        treatment: Treatment,
        step: StepX,
        isOld: Boolean,
    ): Pair<String, EmsPatternX?> {
        var emsLevel = "00"
        val ems: Ems? = if (isOld) treatment.advanced?.emsOld else treatment.advanced?.ems
        ems?.let {
            val deviceLevel = step.ems?.execute?.intensity ?: step.ems?.defaultValue?.intensity ?: 0
            val currentEmsPattern = step.ems?.execute?.pattern ?: step.ems?.defaultValue?.pattern ?: 0
            val pattern: EmsPatternX? = ems.pattern?.firstOrNull { it?.patternId == currentEmsPattern } ?: ems.pattern?.firstOrNull()
            pattern?.let {
                val appEmsLevelCount = (ems.levels?.max ?: 0) - (ems.levels?.min ?: 0) + 1
                val appEmsLevelListIndex = deviceLevel - (ems.levels?.min ?: 0)
                when {
                    // The old table holds numbers; a missing entry becomes 0 before toHexString,
                    // so this path never yields an empty string.
                    isOld -> {
                        //OLD
                        val appEmsLevelList = pattern.patternEmsLevelOld?.toMutableList()
                        when {
                            appEmsLevelCount == (appEmsLevelList?.size ?: 0) -> {
                                emsLevel = (appEmsLevelList?.getOrNull(appEmsLevelListIndex) ?: 0).toHexString()
                            }
                            appEmsLevelCount > (appEmsLevelList?.size ?: 0) -> {
                                appEmsLevelList?.add(0, 0)
                                when {
                                    appEmsLevelListIndex >= (appEmsLevelList?.size ?: 0) - 1 -> {
                                        emsLevel =
                                            (appEmsLevelList?.lastOrNull() ?: 0).toHexString()
                                    }
                                    else -> {
                                        emsLevel =
                                            (appEmsLevelList?.getOrNull(appEmsLevelListIndex) ?: 0)
                                                .toHexString()
                                    }
                                }
                            }
                            else -> {
                                when {
                                    appEmsLevelListIndex >= (appEmsLevelList?.size ?: 0) - 1 -> {
                                        emsLevel =
                                            (appEmsLevelList?.lastOrNull() ?: 0).toHexString()
                                    }
                                    else -> {
                                        emsLevel =
                                            (appEmsLevelList?.getOrNull(appEmsLevelListIndex) ?: 0)
                                                .toHexString()
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        //GEN2
                        val appEmsLevelList = pattern.patternEmsLevel?.toMutableList()
                        // The GEN2 table holds lists. A missing entry gives an empty string
                        // instead of a hex value, and a short table gets an empty list at its
                        // front, so the lowest level maps to that empty list.
                        when {
                            appEmsLevelCount == (appEmsLevelList?.size ?: 0) -> {
                                emsLevel = appEmsLevelList?.getOrNull(appEmsLevelListIndex)?.toHexString() ?: ""
                            }
                            appEmsLevelCount > (appEmsLevelList?.size ?: 0) -> {
                                appEmsLevelList?.add(0, listOf() )
                                when {
                                    appEmsLevelListIndex >= (appEmsLevelList?.size ?: 0) - 1 -> {
                                        emsLevel = appEmsLevelList?.lastOrNull()?.toHexString() ?: ""
                                    }
                                    else -> {
                                        emsLevel = appEmsLevelList?.getOrNull(appEmsLevelListIndex)?.toHexString() ?: ""
                                    }
                                }
                            }
                            else -> {
                                when {
                                    appEmsLevelListIndex >= (appEmsLevelList?.size ?: 0) - 1 -> {
                                        emsLevel = appEmsLevelList?.lastOrNull()?.toHexString() ?: ""
                                    }
                                    else -> {
                                        emsLevel = appEmsLevelList?.getOrNull(appEmsLevelListIndex)?.toHexString() ?: ""
                                    }
                                }
                            }
                        }
                    }
                }
                return Pair(emsLevel, pattern)
            }
        }
        return Pair(emsLevel, null)
    }

}
