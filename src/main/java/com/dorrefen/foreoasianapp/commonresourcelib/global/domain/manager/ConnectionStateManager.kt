/*
 * Tracks which Bluetooth devices are online, their connection state and their battery status, and
 * publishes each as a LiveData snapshot keyed by address. Registry callbacks start or stop one
 * coroutine per device that collects its connection-state flow. Connected states add the address
 * to the online set and subscribe to BLE battery notifications. Disconnected removes it, tears
 * down the subscription and falls back from BLE battery data to a saved scan-record value. Battery
 * updates from BLE or from onScanBatteryUpdated go through updateBatteryStatus, which recomputes
 * the exposed connection state: the raw flow state, or Charging when the stored battery status
 * reports charging.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.CommonDeviceMonitor
import com.dorrefen.bluetooth.DeviceRegistryListener
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isConnected

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 连接状态与电池状态管理器
 *
 * 1. 维护设备上下线集合，对外输出在线设备数量。
 * 2. 归一化连接状态与电池状态，判定为“充电中”时以 Charging 覆盖。
 * 3. 当有更高优先级数据进来时覆盖低优先级数据，并在回退时自动处理。
 */
@Singleton
class ConnectionStateManager @Inject constructor(
    private val bluetoothProvider: BluetoothProvider,
) : DeviceRegistryListener, BatteryStatusProvider {

    private val tagConnection = "device/connection"
    private val tagBattery = "device/battery"

    /**
     * SupervisorJob keeps one failing collector from cancelling the others. Collectors run on the
     * main dispatcher, and destroy cancels them all.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val monitoringJobs: MutableMap<String, Job> = mutableMapOf()
    private val batterySubscriptions: MutableMap<String, BatterySubscription> = mutableMapOf()
    /**
     * Keeps the exact monitor instance that was added, so the same object can later be passed to
     * removeCommonDeviceMonitor.
     */
    private data class BatterySubscription(
        val commonDevice: CommonDevice,
        val monitor: CommonDeviceMonitor
    )

    /**
     * Mutable working set. Observers only ever receive copies of it through _onlineDevices.
     */
    private val onlineDevicesSet: MutableSet<String> = mutableSetOf()
    private val _onlineDevices = MutableLiveData<Set<String>>(emptySet())
    val onlineDevices: LiveData<Set<String>> = _onlineDevices

    /**
     * Holds the state exposed to observers, which may be Charging, while actualConnectionStateMap
     * holds the raw state last emitted by the device flow. Keeping the raw value is what lets the
     * Charging override revert once charging stops.
     */
    private val connectionStateMap: MutableMap<String, ConnectionState> = ConcurrentHashMap()
    private val actualConnectionStateMap: MutableMap<String, ConnectionState> = ConcurrentHashMap()
    private val _connectionStates = MutableLiveData<Map<String, ConnectionState>>(emptyMap())
    val connectionStates: LiveData<Map<String, ConnectionState>> = _connectionStates

    /**
     * Per address, stores the current status, its source, when it was last written and an optional
     * scan-record fallback value.
     */
    private val batteryInfoMap: MutableMap<String, BatteryInfo> = ConcurrentHashMap()
    private val _batteryStatus = MutableLiveData<Map<String, BatteryStatus>>(emptyMap())
    override val batteryStatus: LiveData<Map<String, BatteryStatus>> = _batteryStatus

    /**
     * Registers first, then starts collectors for devices already known, so devices added later
     * arrive through onDeviceRegistered.
     */
    init {
        bluetoothProvider.registerDeviceRegistryListener(this)
        bluetoothProvider.devices.forEach { device ->
            monitoringJobs[device.address] = startMonitoring(device)
        }
    }

    fun getBatteryStatus(address: String?): BatteryStatus? {
        if (address == null) return null
        return batteryInfoMap[address]?.status
    }

    fun getConnectionState(address: String?): ConnectionState? {
        if (address == null) return null
        return connectionStateMap[address]
    }

    fun isOnline(mac: String): Boolean = onlineDevicesSet.contains(mac)

    fun getOnlineCount(): Int = onlineDevicesSet.size

    /**
     * Cancels any existing collector and battery subscription for the same address, so each
     * address keeps one collector and at most one monitor.
     */
    override fun onDeviceRegistered(device: BaseDevice) {
        monitoringJobs[device.address]?.cancel()
        cleanupBatterySubscription(device.address)
        monitoringJobs[device.address] = startMonitoring(device)
    }

    override fun onDeviceUnregistered(device: BaseDevice) {
        val job = monitoringJobs.remove(device.address)
        val removed = onlineDevicesSet.remove(device.address)
        cleanupBatterySubscription(device.address)
        job?.cancel()
        if (removed) {
            publishOnlineDevices("offline", device.address)
        }

        // The exposed entry is removed, so the published snapshot simply lacks this address. The
        // raw state is only overwritten when one was recorded, and publishing happens only if
        // something was exposed before.
        val previousConnection = connectionStateMap.remove(device.address)
        if (actualConnectionStateMap.containsKey(device.address)) {
            actualConnectionStateMap[device.address] = ConnectionState.Disconnected
        }
        if (previousConnection != null) {
            publishConnectionStates(device.address, previousConnection, ConnectionState.Disconnected)
        }

        // Only BLE-sourced battery data is rolled back. A saved scan value becomes the entry with
        // a fresh timestamp; otherwise the entry is dropped. The Unknown status passed here does
        // not reach observers, because the snapshot is built from batteryInfoMap alone.
        val existingBattery = batteryInfoMap[device.address]
        if (existingBattery?.source == BatteryInfoSource.BLE) {
            val backup = existingBattery.scanRecordBackup
            if (backup != null) {
                batteryInfoMap[device.address] = BatteryInfo(
                    status = backup,
                    source = BatteryInfoSource.SCAN_RECORD,
                    lastSeenMs = System.currentTimeMillis()
                )
                publishBatteryStatus(device.address, backup, existingBattery.status)
            } else {
                batteryInfoMap.remove(device.address)
                publishBatteryStatus(
                    device.address,
                    BatteryStatus(BatteryLevel.Unknown, "NO_BATTERY_INFO"),
                    existingBattery.status
                )
            }
        }

        cleanupStaleScanRecord()
    }

    /**
     * 上报扫描广播中的电池电量。
     */
    fun onScanBatteryUpdated(mac: String, status: BatteryStatus) {
        // Inside updateBatteryStatus, a scan value is ignored while the device is online and
        // already has BLE battery data.
        updateBatteryStatus(mac, status, BatteryInfoSource.SCAN_RECORD)
    }

    fun destroy() {
        // The scope is cancelled first so collectors stop before subscriptions are removed. Any
        // exception from unregistering is discarded.
        scope.cancel()
        try {
            bluetoothProvider.unregisterDeviceRegistryListener(this)
        } catch (e: Exception) {
        }
        batterySubscriptions.values.forEach { sub ->
            sub.commonDevice.removeCommonDeviceMonitor(sub.monitor)
            sub.commonDevice.stopBatteryLevelNotifications()
        }
        monitoringJobs.clear()
        batterySubscriptions.clear()
        actualConnectionStateMap.clear()
    }

    private fun startMonitoring(device: BaseDevice): Job {
        return scope.launch {
            // Runs for every emitted state. Any state other than a connected one or Disconnected
            // only updates the raw and exposed state below.
            device.connectionStateFlow.collect { state ->
                if (state.isConnected()) {
                    val added = onlineDevicesSet.add(device.address)
                    if (added) {
                        publishOnlineDevices("online", device.address)
                    }
                    // Repeated connected emissions are harmless, because subscribeBatteryMonitor
                    // returns early when a subscription already exists for this address.
                    subscribeBatteryMonitor(device, device.address)
                } else if (state == ConnectionState.Disconnected) {
                    val removed = onlineDevicesSet.remove(device.address)
                    if (removed) {
                        publishOnlineDevices("offline", device.address)
                    }
                    cleanupBatterySubscription(device.address)

                    val existingBattery = batteryInfoMap[device.address]
                    if (existingBattery?.source == BatteryInfoSource.BLE) {
                        val backup = existingBattery.scanRecordBackup
                        if (backup != null) {
                            batteryInfoMap[device.address] = BatteryInfo(
                                status = backup,
                                source = BatteryInfoSource.SCAN_RECORD,
                                lastSeenMs = System.currentTimeMillis()
                            )
                            publishBatteryStatus(device.address, backup, existingBattery.status)
                        } else {
                            batteryInfoMap.remove(device.address)
                            publishBatteryStatus(
                                device.address,
                                BatteryStatus(BatteryLevel.Unknown, "NO_BATTERY_INFO"),
                                existingBattery.status
                            )
                        }
                    }
                    cleanupStaleScanRecord()
                }

                // The raw state is recorded for every emission before the exposed state is derived
                // from it.
                actualConnectionStateMap[device.address] = state
                updateConnectionState(device.address, caller = "startMonitoring")
            }
        }
    }

    private fun subscribeBatteryMonitor(device: BaseDevice, mac: String) {
        if (batterySubscriptions.containsKey(mac)) return
        // Devices that are not CommonDevice get no battery monitoring.
        val commonDevice = device as? CommonDevice ?: return

        val monitor = object : CommonDeviceMonitor {
            override val batteryLevelUpdated: (BatteryLevel) -> Unit = { battery ->
                when (battery) {
                    is BatteryLevel.Value -> {
                        // A level arriving after the address has left the online set is dropped.
                        // Accepted BLE levels are always labelled NOT_CHARGING.
                        val isOnline = isOnline(mac)
                        if (isOnline) {
                            updateBatteryStatus(mac, BatteryStatus(battery, "NOT_CHARGING"), BatteryInfoSource.BLE)
                        }
                    }
                    is BatteryLevel.Unknown -> {
                    }
                }
            }
        }
        commonDevice.addCommonDeviceMonitor(monitor)
        // The callback ignores every event, so battery values reach this class only through the
        // monitor's batteryLevelUpdated.
        commonDevice.batteryLevelNotifications(BLE_NO_OP_NOTIFY_CALLBACK)
        batterySubscriptions[mac] = BatterySubscription(commonDevice, monitor)
    }

    private fun cleanupBatterySubscription(mac: String) {
        val s = batterySubscriptions.remove(mac) ?: return
        s.commonDevice.removeCommonDeviceMonitor(s.monitor)
        s.commonDevice.stopBatteryLevelNotifications()
    }

    private fun cleanupStaleScanRecord() {
        val now = System.currentTimeMillis()
        // Removes scan-record entries not written for more than 300000 ms (five minutes); BLE
        // entries are never pruned here. Example: an entry last seen 301 s ago is removed, one
        // seen 299 s ago stays.
        val stale = batteryInfoMap.filterValues { it.source == BatteryInfoSource.SCAN_RECORD && (now - it.lastSeenMs) > 300_000L }
        stale.forEach { (mac, _) ->
            batteryInfoMap.remove(mac)
        }
        if (stale.isNotEmpty()) {
            // The arguments are null because the published snapshot is always rebuilt from the
            // whole map.
            publishBatteryStatus(newStatus = null, mac = null, previous = null)
            // Recomputes the exposed state of pruned addresses that have a raw state, so a
            // Charging override that came from the removed entry can revert.
            stale.keys.forEach { mac ->
                if (actualConnectionStateMap.containsKey(mac)) {
                    updateConnectionState(mac, caller = "cleanupStaleScanRecord")
                }
            }
        }
    }

    private fun updateBatteryStatus(mac: String, status: BatteryStatus, source: BatteryInfoSource) {
        val current = batteryInfoMap[mac]
        // 当在线且已有 BLE 电量来源时，忽略扫描广播来源
        if (source == BatteryInfoSource.SCAN_RECORD && current?.source == BatteryInfoSource.BLE && isOnline(mac)) {
            return
        }

        val now = System.currentTimeMillis()
        // 当 BLE 更新覆盖扫描广播时，保留扫描值为回退
        val scanBackup = when {
            source == BatteryInfoSource.BLE && current?.source == BatteryInfoSource.SCAN_RECORD -> current.status
            source == BatteryInfoSource.BLE && current?.source == BatteryInfoSource.BLE -> current.scanRecordBackup
            source == BatteryInfoSource.SCAN_RECORD -> status
            else -> null
        }
        val previous = current?.status
        batteryInfoMap[mac] = BatteryInfo(status = status, source = source, lastSeenMs = now, scanRecordBackup = scanBackup)
        // An identical status from the same source only refreshes the stored timestamp; nothing is
        // published.
        if (current?.status == status && current.source == source) {
            return
        }

        publishBatteryStatus(mac, status, previous)
        // Passing the previous entry lets updateConnectionState tell whether a battery entry
        // appeared or disappeared.
        updateConnectionState(mac, previousBattery = current, caller = "updateBatteryStatus")
    }

    private fun publishOnlineDevices(action: String, changedMac: String) {
        // 拷贝快照
        val snapshot = if (onlineDevicesSet.isEmpty()) emptySet() else onlineDevicesSet.toSet()
        // postValue can be called from any thread; if several values are posted before the main
        // thread runs, observers receive only the last one.
        _onlineDevices.postValue(snapshot)
    }

    private fun publishConnectionStates(mac: String, previous: ConnectionState?, current: ConnectionState) {
        // 拷贝快照
        val snapshot = if (connectionStateMap.isEmpty()) emptyMap() else connectionStateMap.toMap()
        _connectionStates.postValue(snapshot)
    }

    private fun updateConnectionState(mac: String, previousBattery: BatteryInfo? = null, caller: String) {
        // An address with no recorded raw state is treated as Disconnected.
        var base = actualConnectionStateMap[mac] ?: ConnectionState.Disconnected
        val currentBattery = batteryInfoMap[mac]
        if (currentBattery?.status.isCharging()) {
            base = ConnectionState.Charging
        }

        val previousState = connectionStateMap[mac]
        // True only when a battery entry appeared or disappeared compared with previousBattery.
        // Callers that omit previousBattery get null, so any existing entry counts as a change.
        // Example: a collector emission for a device with stored battery data always republishes.
        val batteryChanged = previousBattery == null != (currentBattery == null)
        if (previousState == base && !batteryChanged) return

        connectionStateMap[mac] = base
        publishConnectionStates(mac, previousState, base)
    }

    private fun publishBatteryStatus(mac: String?, newStatus: BatteryStatus?, previous: BatteryStatus?) {
        // 拷贝快照
        val snapshot = if (batteryInfoMap.isEmpty()) emptyMap() else batteryInfoMap.mapValues { it.value.status }
        _batteryStatus.postValue(snapshot)
    }

    companion object {
        /**
         * One shared, stateless callback is used for every notification subscription.
         */
        private val BLE_NO_OP_NOTIFY_CALLBACK = object : BleNotifyCallback() {
            override fun onCharacteristicChanged(data: ByteArray?) {}
            override fun onNotifyFailure(exception: BleException?) {}
            override fun onNotifySuccess() {}
        }
    }
}
