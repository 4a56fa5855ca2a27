/*
 * Wraps one BLE peripheral on top of BleManager: it connects, tracks connection state, discovers
 * services and runs reads, writes, notification changes and MTU requests one at a time.
 * connectSuspend serializes connection attempts with a mutex and moves connectionStateFlow through
 * Connecting, Connected, DiscoveringServices and ServicesDiscovered, telling registered
 * DeviceMonitor objects of each change. Every GATT request becomes a MyTxQueueItem added to the
 * shared OrderFuncUtils queue, and processTxQueue picks the task kind from the item's fields. The
 * tasks call OrderFuncUtils.finishFunc once their final outcome is known, after their own retries.
 * A successful connect clears that queue; a disconnect clears the queue, the service mapping and
 * the serial number.
 */
package com.dorrefen.bluetooth

import android.Manifest
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.core.content.PermissionChecker

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.exception.OtherException
import com.dorrefen.bluetooth.data.MyTxQueueItem
import com.dorrefen.bluetooth.ota.OTAHelper
import com.dorrefen.bluetooth.utils.OrderFuncUtils
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.bluetooth.OADListener
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.joinToHexadecimalString

import java.io.File
import java.io.Serializable
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Open so subclasses can override delayTime, state handling and performAdditionalDeviceSetup;
 * context is used only for the permission checks in name.
 */
open class BaseDevice(private val context: Context, var bleDevice: BleDevice) : Serializable {
    companion object {
        /**
         * Number of extra read attempts after a failed read: with 2, a read is tried at most three
         * times before onReadFailure reaches the caller. Writes use the item's verifyWriteCount
         * instead.
         */
        val TRYAGAIN_COUNT = 2

        /**
         * 根据特征值UUID查找服务UUID
         */
        fun getServiceUUID(bleDevice: BleDevice?, characteristicsUUID: String?) = if (
            characteristicsUUID == null || characteristicsUUID.isBlank() || characteristicsUUID.equals("null", ignoreCase = true)
        ) null else BleManager.getInstance().getBluetoothGatt(bleDevice)?.services?.takeIf { it.isNotEmpty() }?.let { services ->
            var serviceUUID: String? = null // 服务UUID
            // The result is null for a null, blank or literal "null" characteristic UUID, when
            // BleManager has no GATT for the device, or when its service list is empty. Every
            // service is scanned without stopping early, so when several services hold the
            // characteristic the last one in the list wins; when none does the result is null.
            services.forEach {
                // Matching compares strings exactly, and UUID.toString gives lowercase hex, so an
                // uppercase characteristicsUUID finds no service.
                if (it.characteristics.any { it.uuid.toString() == characteristicsUUID }) {
                    serviceUUID = it.uuid.toString()
                }
            }
            serviceUUID
        }
    }
    var hintUserUpdateAppListener: ((String) -> Unit)? = null
    // 设备基本信息
    val name: String
        get() {
            // On API 31 and above the real name is read only when both BLUETOOTH_SCAN and
            // BLUETOOTH_CONNECT are granted; missing either one, or a null device name, gives
            // "Unknown name".
            val name =
                if (Build.VERSION.SDK_INT >= 31 && (PermissionChecker.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED || PermissionChecker.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) "Unknown name"
                else bleDevice.name ?: "Unknown name"
            return name
        }
    val address: String
        get() = bleDevice.mac ?: "Unknown address"

    /**
     * connect, retry delays and post-write delays all launch here; these coroutines are not tied
     * to this object and keep running after it is no longer used.
     */
    val scope: CoroutineScope = GlobalScope
    // 设备ota信息
    var inOTAStatus = false
        get() = bleDevice.serviceUuids?.find { it.uuid.toString() == UUIDUtils.characteristicUuid("ffc0").toString() } != null

    /**
     * Wait in milliseconds after the last packet of a non-verified write before success is
     * reported, and after a final write failure before finishFunc; zero means no extra pause.
     */
    open var delayTime = 0L //写入特征延迟时间
    private var servicesDiscovered = false
    var nameList: List<String>? = null
    /**
     * Starts as Disconnected; change it through updateConnectionState so that monitors hear about
     * it.
     */
    var connectionStateFlow = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected)
    /**
     * Held for the whole of connectSuspend, so a second caller waits until the first has started
     * its connection or seen DeviceReady.
     */
    private val connectionMutex = Mutex()

    /**
     * Only Disconnected counts: ConnectFail, Connecting and every other state give false.
     */
    val isDisconnected: Boolean get() = connectionStateFlow.value is ConnectionState.Disconnected

    /**
     * Launches connectSuspend and returns at once, so the caller learns the outcome only from
     * connectionStateFlow or monitors.
     */
    fun connect() {
        scope.launch {
            connectSuspend()
        }
    }

    suspend fun connectSuspend() {
        connectSuspend(null)
    }

    /**
     * Connects with this class's own GATT callback and forwards each event to bleGattCallback when
     * one is given.
     */
    suspend fun connectSuspend(bleGattCallback: BleGattCallback?) {
        connectionMutex.withLock {
            withContext(Dispatchers.IO) {
                // Activation is read from the scan record again before each attempt.
                initActivateStatus()
                if (BleManager.getInstance().isConnected(bleDevice)) {
                    // Already linked: suspends, still holding the mutex, until some call to
                    // updateConnectionState sets DeviceReady.
                    connectionStateFlow.first { it == ConnectionState.DeviceReady }
                } else {
                    BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
                        override fun onStartConnect() {
                            bleGattCallback?.onStartConnect()
                            logDebug("Connection change: Connecting...")
                            updateConnectionState(ConnectionState.Connecting)
                        }

                        override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                            // Local fields are reset, with isActivate back to its default true,
                            // before the caller's callback runs; the queue is cleared and
                            // Disconnected published only after it, and the service map is emptied
                            // last.
                            isActivate = true
                            inOTAStatus = false
                            netSerialNumber = null
                            bleGattCallback?.onDisConnected(isActiveDisConnected, device, gatt, status)
                            clearOrderFuncUtils()
                            logDebug("Connection change: Disconnected.")
                            updateConnectionState(ConnectionState.Disconnected)
                            serviceUUIDMapping.clear()
                        }

                        override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                            // Pending queue entries are dropped before discovery so nothing queued
                            // before this link runs on it; the caller's callback runs only after
                            // the whole discovery chain has finished.
                            clearOrderFuncUtils()
                            onDeviceConnectSuccess(bleDevice)
                            bleGattCallback?.onConnectSuccess(bleDevice, gatt, status)
                        }

                        override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                            // The caller hears of the failure first, then the state becomes
                            // ConnectFail.
                            bleGattCallback?.onConnectFail(bleDevice, exception)
                            onDeviceConnectFail(bleDevice, exception)
                        }
                    })
                }
            }
        }
    }

    /**
     * Publishes Connected and DiscoveringServices back to back, then builds the service list
     * synchronously on the calling thread; both states reach monitors even though the second
     * follows at once.
     */
    fun onDeviceConnectSuccess(bleDevice: BleDevice?) {
        logDebug("Connection change: Connected.")
        updateConnectionState(ConnectionState.Connected)

        logDebug("Connection change: DiscoveringServices.")
        updateConnectionState(ConnectionState.DiscoveringServices)
        discoverServices(bleDevice)
    }

    fun onDeviceConnectFail(bleDevice: BleDevice?, exception: BleException?) {
        // A cancellation is recognized only by "cancelled" in an OtherException description,
        // ignoring case; it changes the log line, not the resulting ConnectFail state.
        if (exception is OtherException && exception.description?.contains("cancelled", true) == true) {
            logDebug("Connection change: Cancelled by user.")
        } else {
            logDebug("Connection change: Connect failed.")
        }
        updateConnectionState(ConnectionState.ConnectFail)
    }

    /**
     * Rebuilt from BleManager's GATT services on each discovery; services exposes this same list,
     * so holders see it emptied and refilled on the next connect.
     */
    private val _services = mutableListOf<DeviceService>()
    val services: List<DeviceService> get() = _services

    private fun discoverServices(bleDevice: BleDevice?) {
        // Clearing first keeps services from a previous link out of the new list.
        _services.clear()

        BleManager.getInstance().getBluetoothGattServices(bleDevice).forEach { bluetoothGattService ->
            _services.add(DeviceService(bluetoothGattService))
        }

        // ServicesDiscovered is published before onServicesDiscovered runs, so monitors see it
        // before any subclass setup starts.
        servicesDiscovered = true
        updateConnectionState(ConnectionState.ServicesDiscovered)
        onServicesDiscovered(_services)
    }

    /**
     * Override to inspect services; an override that skips super.onServicesDiscovered also skips
     * performAdditionalDeviceSetup.
     */
    open fun onServicesDiscovered(services: List<DeviceService>) {
        // 在服务发现完成后执行额外的设备配置
        performAdditionalDeviceSetup()
    }

    protected open fun performAdditionalDeviceSetup() {
        // 子类可以覆盖此方法以执行设备特定的配置
    }

    /**
     * These three calls go straight to BleManager, bypassing both the operation queue and the
     * connection mutex.
     */
    fun cancelConnecting() {
        BleManager.getInstance().cancelConnecting(bleDevice)
    }

    fun isConnecting(): Boolean {
        return BleManager.getInstance().isConnecting(bleDevice)
    }

    fun disconnect() {
        BleManager.getInstance().disconnect(bleDevice)
    }

    /**
     * Copy-on-write set: null monitors are ignored, a monitor added twice is held once, and adding
     * or removing during notifyConnectionStateChange does not change the iteration already under
     * way.
     */
    private var monitors = CopyOnWriteArraySet<DeviceMonitor>()

    fun registerMonitor(monitor: DeviceMonitor?) {
        monitor?.let { monitors.add(it) }
    }

    fun unregisterMonitor(monitor: DeviceMonitor?) {
        monitor?.let { monitors.remove(it) }
    }

    fun clearMonitor() {
        monitors.clear()
    }

    /**
     * Repeated states are dropped: setting Connecting twice notifies monitors once. Monitors are
     * called on the thread that made the change.
     */
    open fun updateConnectionState(state: ConnectionState) {
        logDebug("Update connection state: $state")
        if (connectionStateFlow.value != state) {
            connectionStateFlow.value = state
            notifyConnectionStateChange(state)
        }
    }

    open fun notifyConnectionStateChange(newState: ConnectionState) {
        monitors.forEach {
            it.connectionStateChanged.invoke(newState)
        }
    }

    /**
     * Each byte becomes two uppercase hex digits; %X on a Byte treats it as unsigned, so bytes
     * 0x0A and 0xFF (-1) give "0AFF". Null or empty input gives an empty string.
     */
    open fun byte2String(b: ByteArray?): String {
        if (b == null || b.isEmpty())
            return ""
        else {
            val buffer = StringBuilder(b.size)
            b.forEach {
                buffer.append(String.format("%02X", it))
            }
            return buffer.toString()
        }
    }

    /**
     * Consulted before each GATT call to find a characteristic's service; on a miss getServiceUUID
     * scans the GATT services, and that result is not stored here. Emptied on disconnect.
     */
    val serviceUUIDMapping = mutableMapOf<String, String>() // 服务UUID 和 特征值UUID 对应关系
    //-------------
    /**
     * 读
     * @param uuid_read 特征值 UUID
     * @param callback
     */
    fun read(uuid_read: String, callback: BleReadCallback) {
        // Reads, writes, notify, stop-notify and MTU requests are not run directly; they become
        // queue items processed one at a time.
        addtQueue(MyTxQueueItem(uuid_read, callback))
    }

    fun read(uuid_read: UUID, callback: BleReadCallback) {
        addtQueue(MyTxQueueItem(uuid_read.toString(), callback))
    }

    /**
     * 写
     * @param uuid_write 特征值 UUID
     * @param data 写的数据
     * @param callback
     */
    fun write(uuid_write: String, data: ByteArray, callback: BleWriteCallback?, noResponse: Boolean = false) {
        // split is always true through this overload, so BleManager may cut long data into several
        // packets.
        write(uuid_write, data, true, callback, noResponse)
    }

    fun write(uuid_write: UUID, data: ByteArray, callback: BleWriteCallback?, noResponse: Boolean = false) {
        write(uuid_write.toString(), data, true, callback, noResponse)
    }

    fun write(uuid_write: String, data: ByteArray) {
        // No callback and a response-type write, so the caller gets no result either way.
        write(uuid_write, data, null)
    }

    fun write(uuid_write: UUID, data: ByteArray) {
        write(uuid_write.toString(), data, null)
    }

    fun write(uuid_write: String, data: ByteArray, split: Boolean, callback: BleWriteCallback?, noResponse: Boolean = false) {
        addtQueue(MyTxQueueItem(uuid_write, data, split, callback, noResponse))
    }

    fun write(uuid_write: String, data: ByteArray, split: Boolean, callback: BleWriteCallback?, noResponse: Boolean = false, verifyWriteCount: Int = 0) {
        // A verifyWriteCount above zero turns on read-back verification and sets how many retries
        // are allowed, e.g. 2 allows up to three write attempts.
        addtQueue(MyTxQueueItem(uuid_write, data, split, callback, noResponse, verifyWriteCount))
    }

    fun setMtu(mtu: Int, callback: BleMtuChangedCallback?) {
        // The item's mtu field marks it as an MTU request; processTxQueue treats an item with mtu
        // other than -1 and no read, notify or stop flag as one.
        addtQueue(MyTxQueueItem(mtu, callback))
    }

    fun notify(uuid_notify: String, callback: BleNotifyCallback?) {
        notify(uuid_notify, false, callback)
    }

    fun notify(uuid_notify: UUID, callback: BleNotifyCallback?) {
        notify(uuid_notify.toString(), false, callback)
    }

    /**
     * @param useCharacteristicDescriptor 是否通过特征描述符设置通知
     */
    fun notify(uuid_notify: String, useCharacteristicDescriptor: Boolean, callback: BleNotifyCallback?) {
        addtQueue(MyTxQueueItem(uuid_notify, useCharacteristicDescriptor, callback))
    }

    fun stopNotify(uuid_notify: String) {
        // Empty strings and "null" in any case are refused with a warning instead of being queued.
        if (uuid_notify.isNotEmpty() && uuid_notify.lowercase(Locale.ENGLISH) != "null")
            addtQueue(MyTxQueueItem(uuid_notify, true))
        else
            logWarning("item.uuid_notify=${uuid_notify}")
    }

    fun stopNotify(uuid_notify: UUID) {
        if (uuid_notify.toString()?.isNotEmpty() == true && uuid_notify.toString().lowercase(Locale.ENGLISH) != "null")
            addtQueue(MyTxQueueItem(uuid_notify.toString(), true))
        else
            logWarning("item.uuid_notify=${uuid_notify}")
    }

    fun stopNotify(uuid_notify: String, useCharacteristicDescriptor: Boolean) {
        // Unlike the other stopNotify overloads this calls BleManager at once, outside the queue,
        // and may pass a null service UUID when none is found.
        val serviceUUID = serviceUUIDMapping[uuid_notify] ?: getServiceUUID(bleDevice, uuid_notify)
        BleManager.getInstance().stopNotify(bleDevice, serviceUUID, uuid_notify, useCharacteristicDescriptor)
    }

    //-------------------------------------------------------------------------------------------------
    private fun addtQueue(item: MyTxQueueItem) {
        // Once more than 50 items wait, the queue is cleared before the new one is added; e.g.
        // with 51 queued, the new item is the only one left afterwards.
        if (OrderFuncUtils.getSize() > 50)
            OrderFuncUtils.clear()
        // The lambda runs when OrderFuncUtils reaches it; the tasks below call finishFunc once
        // their final outcome is known.
        OrderFuncUtils.addFunc {
            processTxQueue(item)
        }
    }

    private var lastProcessingTime = 0L
    @Synchronized
    private fun processTxQueue(item: MyTxQueueItem) {
        // The first matching field decides the task: a read callback wins over a notify callback,
        // then stopNotifyFlag, then a set mtu; an item with none of these is written.
        if (item.readCallback != null)
            runReadTask(item)
        else if (item.notifyCallback != null)
            runNotifyTask(item)
        else if (item.stopNotifyFlag)
            runStopNotifyTask(item)
        else if (item.mtu != -1)
            runSetMtuTask(item)
        else
            runWriteTask(item)
    }

    /**
     * Also called on connect success and on disconnect, dropping whatever is queued at that
     * moment.
     */
    fun clearOrderFuncUtils() {
        logWarning("clearOrderFuncUtils")
        OrderFuncUtils.clear()
    }

    private fun logDebug(message: String) {
        Log.d(BaseDevice::class.simpleName, message)
    }

    fun logWarning(message: String) {
    }

    //-------------------------------------------------------------------------------------------------

    var isActivate: Boolean = true             // 默认已激活
    /**
     * Sets isActivate from the advertisement, leaving it unchanged when the device name is
     * excluded, the record is blank, the marker is missing or the flag digit is neither 1 nor 0.
     */
    fun initActivateStatus() {
        //设备激活状态从 advertise data 里获取
        val advertiseData = Utils.byte2String(bleDevice.scanRecord)
        if (!hasBroadcastStatusDevice) return                   //无广播
        if (advertiseData.isNullOrBlank()) return               //无广播

        // The marker is the MAC without colons plus "FF". For MAC 11:22:33:44:55:66 it is
        // "112233445566FF"; if the record text is "0201112233445566FF01", the part after the
        // marker is "01", its character at index 1 is "1", and isActivate becomes true.
        val macAddress = address.replace(":", "")
        val macAddressStr = "${macAddress}FF"
        val advertiseDataList = advertiseData.split(macAddressStr)

        // Trailing empty parts are dropped, so a marker at the very end leaves one part and
        // nothing changes; only the part after the first marker is checked.
        val filterAdvertiseDataList = advertiseDataList.dropLastWhile { it.isEmpty() }           //去掉后边的空元素
        if (filterAdvertiseDataList.size > 1) {
            val nextPositionSignString = filterAdvertiseDataList[1]
            if (nextPositionSignString.length > 1) {
                val targetString = nextPositionSignString.substring(1, 2)
                if (targetString.endsWith("1")) {
                    isActivate = true
                } else if (targetString.endsWith("0")) {
                    isActivate = false
                }
            }
        }
    }

    var netSerialNumber: String? = null

    private var otaHelper: OTAHelper? = null            // OTA 工具类
    /**
     * stopOTA is called on any previous helper before a new one is made, so only the latest update
     * call keeps an OTAHelper here.
     */
    fun update(file: File, otaHistoryFailureFlag: Boolean, listener: OADListener) {
        otaHelper?.stopOTA()
        otaHelper = OTAHelper(otaHistoryFailureFlag)
        otaHelper?.osFile(file, bleDevice, listener)
    }

    // 执行读取的任务
    private fun runReadTask(item: MyTxQueueItem) {
        // Blank, null or "null" UUIDs fail at once and release the queue without a GATT call.
        if (item.charUUID.isNullOrBlank() || item.charUUID.equals("null", ignoreCase = true)) {
            item.readCallback?.onReadFailure(OtherException("uuid_read isNullOrBlank"))
            OrderFuncUtils.finishFunc()
            return
        }

        val charUUID = item.charUUID.toString()
        // serviceUUID can still be null here; it is passed to BleManager as it is.
        val serviceUUID = serviceUUIDMapping[charUUID] ?: getServiceUUID(bleDevice, charUUID)
        BleManager.getInstance().read(bleDevice, serviceUUID, charUUID,
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    logWarning("serviceUUID=$serviceUUID uuid_read=${item.charUUID} data=${Utils.byte2String(data)}--Success")
                    item.readCallback?.onReadSuccess(data)
                    OrderFuncUtils.finishFunc()
                }

                override fun onReadFailure(exception: BleException?) {
                    logWarning("serviceUUID=$serviceUUID uuid_read=${item.charUUID} --Failure exception=$exception")
                    // A retry calls processTxQueue directly instead of re-queuing, so the item
                    // keeps its place and finishFunc runs only after the last attempt:
                    // tryAgainCount 0 and 1 retry, 2 reports failure.
                    if (item.tryAgainCount < TRYAGAIN_COUNT) {
                        item.tryAgainCount++
                        processTxQueue(item)
                        return
                    }
                    item.readCallback?.onReadFailure(exception)
                    OrderFuncUtils.finishFunc()
                }
            })
    }

    // 执行通知的任务
    private fun runNotifyTask(item: MyTxQueueItem) {
        if (item.charUUID.isNullOrBlank() || item.charUUID.equals("null", ignoreCase = true)) {
            item.notifyCallback?.onNotifyFailure(OtherException("uuid_notify isNullOrBlank"))
            OrderFuncUtils.finishFunc()
            return
        }

        val charUUID = item.charUUID.toString()
        val serviceUUID = serviceUUIDMapping[charUUID] ?: getServiceUUID(bleDevice, charUUID)
        BleManager.getInstance().notify(
            bleDevice,
            serviceUUID,
            charUUID,
            item.useCharacteristicDescriptor,
            object : BleNotifyCallback() {
                // Incoming notifications are forwarded for as long as the subscription lasts and
                // never touch the queue; only the subscribe result calls finishFunc.
                override fun onCharacteristicChanged(data: ByteArray?) {
                    item.notifyCallback?.onCharacteristicChanged(data)
                }

                override fun onNotifyFailure(exception: BleException?) {
                    logWarning("serviceUUID=$serviceUUID uuid_notify=${item.charUUID} --Failure exception=$exception")
                    item.notifyCallback?.onNotifyFailure(exception)
                    OrderFuncUtils.finishFunc()
                }

                override fun onNotifySuccess() {
                    logWarning("serviceUUID=$serviceUUID uuid_notify=${item.charUUID} --Success")
                    item.notifyCallback?.onNotifySuccess()
                    OrderFuncUtils.finishFunc()
                }
            })
    }

    private fun runStopNotifyTask(item: MyTxQueueItem) {
        if (item.charUUID.isNullOrBlank() || item.charUUID.equals("null", ignoreCase = true)) {
            // Failure is reported only if the item carries a notifyCallback; finishFunc runs
            // regardless.
            item.notifyCallback?.onNotifyFailure(OtherException("uuid_notify isNullOrBlank"))
            OrderFuncUtils.finishFunc()
            return
        }

        val charUUID = item.charUUID.toString()
        val serviceUUID = serviceUUIDMapping[charUUID] ?: getServiceUUID(bleDevice, charUUID)
        logWarning("serviceUUID=$serviceUUID uuid_stop_notify=${item.charUUID}")
        // Only the callback BleManager keeps for this characteristic is removed; the queue is
        // released after a fixed 50 ms pause.
        BleManager.getInstance().removeNotifyCallback(bleDevice, charUUID)
        scope.launch {
            delay(50)
            OrderFuncUtils.finishFunc()
        }
    }

    private fun runSetMtuTask(item: MyTxQueueItem) {
        // Both outcomes forward to the item's callback before finishFunc, which is called only
        // once the MTU answer arrives.
        BleManager.getInstance().setMtu(bleDevice, item.mtu, object : BleMtuChangedCallback() {
            override fun onSetMTUFailure(exception: BleException?) {
                item.bleMtuChangedCallback?.onSetMTUFailure(exception)
                logDebug("uuid_write onSetMTUFailure $exception")
                OrderFuncUtils.finishFunc()
            }

            override fun onMtuChanged(mtu: Int) {
                item.bleMtuChangedCallback?.onMtuChanged(mtu)
                logDebug("uuid_write onMtuChanged $mtu")
                OrderFuncUtils.finishFunc()
            }
        })
    }

    // 执行写入的任务
    fun runWriteTask(item: MyTxQueueItem) {
        // Verification is on only when verifyWriteCount starts above zero; the flag then stays
        // fixed for all retries even as the count falls to zero.
        runWriteTask(item, item.verifyWriteCount > 0)
    }

    private fun runWriteTask(item: MyTxQueueItem, verify: Boolean) {
        if (item.charUUID.isNullOrBlank() || item.charUUID.equals("null", ignoreCase = true)) {
            logWarning("uuid_write isNullOrBlank")
            item.writeCallback?.onWriteFailure(OtherException("uuid_write isNullOrBlank"))
            OrderFuncUtils.finishFunc()
            return
        }
        val charUUID = item.charUUID!!
        val serviceUUID = serviceUUIDMapping[charUUID] ?: getServiceUUID(bleDevice, charUUID)
        // A characteristic that no GATT service holds fails here with the same message as a blank
        // UUID.
        if (serviceUUID.isNullOrBlank()) {
            item.writeCallback?.onWriteFailure(OtherException("uuid_write isNullOrBlank"))
            OrderFuncUtils.finishFunc()
            return
        }
        logWarning("uuid_write $charUUID")
        BleManager.getInstance().write(
            bleDevice,
            serviceUUID,
            charUUID,
            item.data,
            item.split,
            item.noResponse,
            object : BleWriteCallback() {
                override fun onWriteSuccess(
                    current: Int,
                    total: Int,
                    justWrite: ByteArray?
                ) {
                    // With split packets BleManager reports each packet as current of total.
                    // Without verification only the last one counts: for three packets, 1/3 and
                    // 2/3 are ignored and 3/3 reports success after delayTime. With verification
                    // every reported packet starts a read-back.
                    if (verify) {
                        onWriteSuccessVerify(item, current, total, justWrite)
                    } else if (current >= total) {
                        scope.launch {
                            delay(delayTime)
                            item.writeCallback?.onWriteSuccess(current, total, justWrite)
                            OrderFuncUtils.finishFunc()
                        }
                    }
                }

                override fun onWriteFailure(exception: BleException?) {
                    // Each failure uses one retry and rewrites directly, not through the queue:
                    // with verifyWriteCount 2 the write is tried up to three times, 115 ms apart,
                    // before onWriteFailure reaches the caller.
                    if (item.verifyWriteCount > 0) {
                        item.verifyWriteCount--
                        scope.launch {
                            delay(115)
                            runWriteTask(item, verify)
                        }
                    } else {
                        // Failure is reported at once, while finishFunc waits delayTime.
                        item.writeCallback?.onWriteFailure(exception)
                        scope.launch {
                            delay(delayTime)
                            OrderFuncUtils.finishFunc()
                        }
                    }
                }

            })


    }

    private fun onWriteSuccessVerify(item: MyTxQueueItem, current: Int, total: Int, justWrite: ByteArray?) {
        // Reads the same characteristic right after the write to check what the device now holds.
        val serviceUUID = serviceUUIDMapping[item.charUUID] ?: getServiceUUID(bleDevice, item.charUUID)
        BleManager.getInstance().read(bleDevice, serviceUUID, item.charUUID,
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    logWarning("serviceUUID=$serviceUUID uuid_read=${item.charUUID} data=${Utils.byte2String(data)}--Success")
                    //读回的数据以 FFFFFFFF 开头时视为写入失败，重试或返回writeFailure
                    val startsWithFF = data?.joinToHexadecimalString()?.startsWith("FFFFFFFF") ?: false
                    // Null read-back data is never treated as a failed write.
                    if (startsWithFF) {
                        if (item.verifyWriteCount > 0) {
                            item.verifyWriteCount--
                            scope.launch {
                                delay(115)
                                runWriteTask(item, true)
                            }
                            return
                        } else {
                            item.writeCallback?.onWriteFailure(OtherException("onWriteSuccess Verify startsWith FF"))
                            OrderFuncUtils.finishFunc()
                            return
                        }
                    }
                    // Success passes the read-back bytes, not the written ones, as justWrite, and
                    // skips delayTime.
                    item.writeCallback?.onWriteSuccess(current, total, data)
                    OrderFuncUtils.finishFunc()
                }

                override fun onReadFailure(exception: BleException?) {
                    logWarning("serviceUUID=$serviceUUID uuid_read=${item.charUUID} --Failure exception=$exception")
                    // A failed read-back spends a retry the same way and rewrites the whole item.
                    if (item.verifyWriteCount > 0) {
                        item.verifyWriteCount--
                        scope.launch {
                            delay(115)
                            runWriteTask(item, true)
                        }
                        return
                    } else {
                        item.writeCallback?.onWriteFailure(exception)
                        OrderFuncUtils.finishFunc()
                    }

                }
            })
    }

    fun setSerialNumber(serialNumber: String?) {
        this.netSerialNumber = serialNumber
    }

    /**
     * Goes straight to BleManager, outside the queue.
     */
    fun requestConnectionPriority(connectionPriority: Int) {
        BleManager.getInstance().requestConnectionPriority(bleDevice, connectionPriority)
    }

    /**
     * Computed once at construction from name, so the permission state at that time decides it;
     * any of the four listed names, ignoring case, makes initActivateStatus return early. Without
     * permission on API 31 and above the name is "Unknown name", so the device counts as having
     * the status.
     */
    val hasBroadcastStatusDevice = !(name.equals("FOFO", true) || name.equals("UFO", true) || name.equals("UFO MINI", true) || name.equals("UFO MIN", true))
}
