/*
 * Tracks Bluetooth LE devices: it keeps the registry of BaseDevice objects, runs FastBle scans and
 * publishes what they find through MutableStateFlow fields, and mirrors the adapter's on/off state
 * from a broadcast receiver. Scan results pass the deviceDescriptions name filter and are turned
 * into device objects by createDevice, which picks a class registered for the advertised name or
 * falls back to CommonDevice. They are then published either at once or after a 10-second batching
 * delay. getDevice adds to devices and tells every DeviceRegistryListener, while removals notify
 * before the set shrinks. destroy unregisters the receiver that init registered.
 */
package com.dorrefen.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanAndConnectCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.clj.fastble.scan.GlobalBleScanner
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.NewProductGroup
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.readFileAsString
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

private const val LOG_TAG = "BluetoothProvider"

/**
 * bluetooth provider
 */
class DefaultBluetoothProvider(val context: Context) : BluetoothProvider {

    /**
     * Advertised names used by the is*Type helpers below; every comparison there ignores case.
     */
    companion object {
        const val NAME_ADVERTISING = "UFO"
        const val NAME_ADVERTISING_MINI = "UFO MINI"
        const val NAME_ADVERTISING_UFO2 = "UFO2"
        const val NAME_ADVERTISING_MINI2 = "UFOMINI2"
        const val NAME_ADVERTISING_BEAR = "BEAR"
        const val NAME_ADVERTISING_BEAR_MINI = "BEAR_MINI"
        const val NAME_ADVERTISING_BEAR_MINI_SPACE = "BEAR MINI"
        const val NAME_ADVERTISING_FOFO = "FOFO"
        const val NAME_ADVERTISING_LUNA3 = "LUNA 3"
        const val NAME_ADVERTISING_LUNA3_PLUS = "LUNA3 PLUS"
        const val NAME_ADVERTISING_LUNA_MINI3 = "LUNA MINI3"
        const val NAME_ADVERTISING_LUNA_FOFO = "LUNA fofo"
    }

    private val manager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    private val adapter = manager?.adapter
    /**
     * True only when the system returned an adapter and the device declares the BLE feature; it is
     * computed once at construction and does not follow later changes.
     */
    private val isSupported: Boolean =
        adapter != null && context.packageManager
            .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
    /**
     * Scan name filters: when empty every scanned device passes, otherwise a device passes only if
     * some description lists its advertised name, ignoring case.
     */
    internal val deviceDescriptions = CopyOnWriteArraySet<DeviceDescription>()

    /**
     * Registry filled by getDevice, which adds only when no entry has the same MAC ignoring case;
     * copy-on-write, so listeners and scan callbacks can iterate while another thread adds.
     */
    override val devices = CopyOnWriteArraySet<BaseDevice>()
    /**
     * Pending 10-second publish started by startScan; stopScanning cancels it, so the batch of a
     * superseded scan is not published.
     */
    override var delay10SJob: Job? = null
    private var periodicScanJob: Job? = null
    private var scanningInProgress = false

    // key needs to be uppercase.
    private val registeredDorrefenDeviceTypes = ConcurrentHashMap<String, KClass<out BaseDevice>>()

    /**
     * Starts from the adapter state at construction and is later refreshed by
     * bluetoothStateChanged; adapter is declared above, so it is already set when this initialiser
     * runs.
     */
    override val bluetoothState = MutableStateFlow(currentBluetoothState())

    /**
     * Batch of activated devices from startScan; it is replaced with a new list on each addition
     * rather than mutated, so a reader holding the old list sees a stable snapshot.
     */
    override var scannedDevicesList: List<BaseDevice> = emptyList()
    /**
     * Result stream: a one-element list for a device reported at once, the batched list after 10
     * s, or null after a disconnect in scanAndConnectDevice.
     */
    override val scannedDorrefenDevices = MutableStateFlow<List<BaseDevice>?>(emptyList())
    /**
     * Receives every device that passes the startScan filter, whether it was published at once or
     * batched.
     */
    override val scanLogDevice = MutableStateFlow<BaseDevice?>(null)
    override val globalScanLogDevice = MutableStateFlow<BaseDevice?>(null)
    /**
     * Last failure code from startScan or scanAndConnectDevice; nothing here resets it to null.
     */
    override val scanError = MutableStateFlow<Int?>(null)

    /**
     * Jobs launched here are bound to no lifecycle and run until stopScanning or
     * stopPeriodicGlobalScan cancels them.
     */
    private val repositoryScope = GlobalScope

    // Listeners for device registry changes
    private val deviceRegistryListeners = CopyOnWriteArraySet<DeviceRegistryListener>()

    /**
     * Kotlin runs property initialisers and init blocks top to bottom, so this must stay above the
     * init block, or registerBletoothStateBroadcastReceiver would read it as null.
     */
    private val stateReceiver = BluetoothStateBroadcastReceiver(this)
    
    override fun registerDeviceRegistryListener(listener: DeviceRegistryListener) {
        deviceRegistryListeners.add(listener)
    }
    
    override fun unregisterDeviceRegistryListener(listener: DeviceRegistryListener) {
        deviceRegistryListeners.remove(listener)
    }
    
    /**
     * The copy-on-write iterator walks a snapshot, so a listener may unregister itself inside the
     * callback without a ConcurrentModificationException.
     */
    private fun notifyDeviceRegistered(device: BaseDevice) {
        deviceRegistryListeners.forEach { listener ->
            listener.onDeviceRegistered(device)
        }
    }
    
    private fun notifyDeviceUnregistered(device: BaseDevice) {
        deviceRegistryListeners.forEach { listener ->
            listener.onDeviceUnregistered(device)
        }
    }
    
    /**
     * Clean up resources. Call this when the provider is no longer needed.
     */
    fun destroy() {
        deviceRegistryListeners.clear()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so a second destroy fails here after the listeners are already cleared.
        context.unregisterReceiver(stateReceiver)
    }

    init {
        registerBletoothStateBroadcastReceiver()
    }

    fun isSupported(): Boolean {
        return isSupported
    }

    /**
     * False when the system gave no adapter.
     */
    override fun isEnabled(): Boolean {
        return adapter?.isEnabled ?: false
    }

    private fun currentBluetoothState(): BluetoothState {
        // Only STATE_ON maps to On; STATE_TURNING_ON, STATE_TURNING_OFF, STATE_OFF and a missing
        // adapter all map to Off.
        return when (adapter?.state) {
            BluetoothAdapter.STATE_ON -> BluetoothState.On
            else -> BluetoothState.Off
        }
    }

    override fun addDeviceDescription(description: DeviceDescription) {
        try {
            deviceDescriptions.add(description)
            // After the add, every registered device that no description's matches() accepts is
            // announced as unregistered and removed; devices some description accepts stay.
            val removed = devices.filterNot {
                deviceDescriptions.any { filter -> filter.matches(it) }
            }
            // Listeners are told before the removal, so they can still find the device in devices.
            removed.forEach { notifyDeviceUnregistered(it) }
            devices -= removed.toSet()
        } catch (e: Exception) {

        }
    }

    fun removeDeviceDescription(deviceDescription: DeviceDescription) {
        // Unlike addDeviceDescription this never prunes devices, and an empty set afterwards makes
        // every scan accept all names.
        deviceDescriptions.remove(deviceDescription)
    }

    fun clearDeviceDescriptions() {
        deviceDescriptions.clear()
    }

    /**
     * Guards against a second periodic scan and also tells onScanFinished whether to start the
     * next round.
     */
    private val periodicScanning = AtomicBoolean(false)
    internal val tagScan = "device/scan-global"

    override fun startPeriodicGlobalScan() {
        // A second call while a periodic scan is running returns here at once.
        if (!periodicScanning.compareAndSet(false, true)) return
        periodicScanJob = repositoryScope.launch {
            try {

                GlobalBleScanner.getInstance().scan(null, null, null, true, 0, object : BleScanCallback() {

                    override fun onScanStarted(success: Boolean) {
                    }

                    override fun onScanning(bleDevice: BleDevice) {
                        // A null advertised name never equals a listed name; it only passes when
                        // the set is empty, and then "" is passed on, so createDevice looks it up
                        // under an empty key.
                        if (deviceDescriptions.any { desc -> desc.names.any { it.equals(bleDevice.name, true) } } || deviceDescriptions.isEmpty()) {
                            // A fresh object is built for each result and not added to devices, so
                            // registry listeners hear nothing of it.
                            globalScanLogDevice.value = createDevice(bleDevice, bleDevice.name ?: "")
                        }

                    }

                    override fun onScanFailed(errorCode: Int) {
                    }

                    override fun onScanFinished(scanResultList: MutableList<BleDevice>) {
                        // Restarts with the same callback while the flag is set;
                        // stopPeriodicGlobalScan clears the flag first, so the loop ends at the
                        // next finish.
                        if (periodicScanning.get()) {
                            GlobalBleScanner.getInstance()
                                    .scan(null, null, null, true, 0, this)
                        }
                    }

                    override fun onLeScan(bleDevice: BleDevice) {
                    }
                })

                // Keep the coroutine alive while scanning
                awaitCancellation()
            } catch (e: Throwable) {
                // Cancellation comes from stopPeriodicGlobalScan, which already stopped the scan.
                if (e !is CancellationException) {
                    // On any other failure the scan is stopped and the flag reset so the scan can
                    // be started again; the exception is rethrown in both cases, so a cancelled
                    // job still completes as cancelled.
                    GlobalBleScanner.getInstance().stopLeScan()
                    periodicScanning.set(false)
                }
                throw e
            }
        }
    }

    override fun startScan(name: String) {
        startScan(listOf(name))
    }

    override fun startScan(nameList: List<String>) {
        // Stopping first means an earlier scan's callback and its pending publish cannot write
        // into the flows of this one.
        stopScanning()
        setScanRule(nameList)
        // Resets the batch; devices batched by an earlier scan are dropped.
        scannedDevicesList = mutableListOf()
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                logDebug("onLeScan$success")
                // The timer starts when the 30-second scan starts, and also when success is false,
                // so it publishes the activated devices found in the first 10 s; later additions
                // are not published by this job.
                delay10SJob = repositoryScope.launch {
                    delay(10000)
                    logDebug("delay10SJob")
                    scannedDorrefenDevices.value = scannedDevicesList
                }
            }

            override fun onScanning(bleDevice: BleDevice) {
                logDebug("onScanning===>${bleDevice.name} ${bleDevice.mac}")
                // Check if device matches any registered filters
                val matchesFilter = deviceDescriptions.any { description ->
                    description.names.any { it.equals(bleDevice.name, true) }
                }
                // Same rule as the periodic scan: an empty description set accepts every device.
                if (deviceDescriptions.isEmpty() || matchesFilter) {
                    logDebug("Scan result matches filters, name: ${bleDevice.name}")
                val displayList = nameList
                // Passing nameList lets createDevice fall back to a class registered for any
                // requested name, and gives the device the nameList that isLeloDevice checks
                // later.
                val bleDev = createDevice(bleDevice, bleDevice.name, displayList )
                // Decides whether this device is published at once or held for the 10-second
                // batch.
                onDeviceScanningFind(bleDev)
                scanLogDevice.value = bleDev
            }
            }

            override fun onScanFailed(errorCode: Int) {
                scanError.value = errorCode
            }

            override fun onScanFinished(scanResultList: MutableList<BleDevice>) {
                logDebug("onScanFinished : scanResultList");
            }
        })
    }

    override fun scanAndConnectDevice(nameList: List<String>) {
        stopScanning()
        setScanRule(nameList)
        // Every callback resolves the BleDevice through getDevice, so the device being connected
        // is registered in devices and listeners are told, and later callbacks reach the same
        // object.
        BleManager.getInstance()
            .scanAndConnect(object : BleScanAndConnectCallback() {
                override fun onStartConnect() {
                    logDebug("onStartConnect ")
                }

                override fun onScanStarted(success: Boolean) {
                    logDebug("onScanStarted $success")
                }

                override fun onDisConnected(
                    isActiveDisConnected: Boolean,
                    bleDevice: BleDevice?,
                    gatt: BluetoothGatt,
                    status: Int
                ) {
                    // Callbacks that get a null device return without doing anything.
                    bleDevice ?: return
                    logDebug("onDisConnected ${bleDevice.name}  ${bleDevice.mac}  status=${status}")
                    val bleDev = getDevice(bleDevice)
                    bleDev.updateConnectionState(ConnectionState.Disconnected)
                    // Null, not an empty list, tells collectors of scannedDorrefenDevices that the
                    // device dropped.
                    scannedDorrefenDevices.value = null
                }

                override fun onScanFailed(errorCode: Int) {
                    logDebug("onScanFailed $errorCode")
                    scanError.value = errorCode
                }

                override fun onConnectSuccess(
                    bleDevice: BleDevice?,
                    gatt: BluetoothGatt?,
                    status: Int
                ) {
                    bleDevice ?: return
                    logDebug("onConnectSuccess ${bleDevice.name}  ${bleDevice.mac} ")
                    val bleDev = getDevice(bleDevice)
                    bleDev.onDeviceConnectSuccess(bleDevice)

                }

                override fun onScanFinished(bleDevice: BleDevice?) {
                    bleDevice ?: return
                    logDebug("onScanFinished ${bleDevice.name}  ${bleDevice.mac} ")
                    val bleDev = getDevice(bleDevice)
                    // Publishes the found device before the connect result arrives.
                    scannedDorrefenDevices.value = arrayListOf(bleDev)
                }

                override fun onConnectFail(bleDevice: BleDevice?, exception: BleException) {
                    bleDevice ?: return
                    logDebug("onConnectFail ${bleDevice.name}  $exception")
                    val bleDev = getDevice(bleDevice)
                    bleDev.onDeviceConnectFail(bleDevice, exception)
                }

                override fun onScanning(bleDevice: BleDevice?) {
                    bleDevice ?: return
                    logDebug("onScanning ${bleDevice.name}  ${bleDevice.mac}")
                }

            })
    }

    /**
     * 扫描设备规则
     * @param nameList 要扫描的设备名称
     */
    private fun setScanRule(nameList: List<String>) {
        // The first argument false turns off FastBle's fuzzy matching, so only the exact listed
        // names are scanned; the timeout is 30000 ms, that is 30 s.
        val scanRuleConfig: BleScanRuleConfig =
            BleScanRuleConfig.Builder()
                .setDeviceName(false, *nameList.toTypedArray()) // 只扫描指定广播名的设备，可留空
                .setScanTimeOut(30000) // 超时时间，可留空
                .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    protected fun onDeviceScanningFind(mDevice: BaseDevice) {
        // UFO and FOFO devices are reported at once. For the others the activation flag
        // is read from the second hex digit following "<MAC>FF" in the scan record.
        val bleDeviceInfoHex = Utils.byte2String(mDevice.bleDevice.scanRecord)
        // These two checks compare against NAME_ADVERTISING, NAME_ADVERTISING_MINI and
        // NAME_ADVERTISING_FOFO ignoring case; such devices skip activation parsing.
        if (isUFOSeries(mDevice.name) || isFoFoType(mDevice.name)) {
            scannedDorrefenDevices.value = arrayListOf(mDevice)
        } else {
            if (!bleDeviceInfoHex.isNullOrBlank()) {
                // For address AA:BB:CC:DD:EE:FF the split marker becomes "AABBCCDDEEFFFF", that
                // is, the colon-free MAC followed by FF.
                val endMac = mDevice.address.replace(":", "")
                // foldRight skips empty trailing pieces and then keeps every piece from the last
                // non-empty one leftward: "X<marker>Y" gives ["X","Y"], "<marker>Y" gives
                // ["","Y"], "X<marker>" gives ["X"] and no marker gives [whole]. Index 1 is
                // therefore the text right after the first marker.
                val strList =  bleDeviceInfoHex.split(endMac + "FF").foldRight(Pair(listOf<String>(),false)) {
                    item, acc ->
                    when {
                        acc.first.isEmpty() && item.isNotEmpty() -> Pair(listOf(item), false)
                        acc.first.isNotEmpty() -> Pair(listOf(item) + acc.first, true)
                        else -> acc
                    }
                }.first
                //0 未激活 1 已激活
                if(strList.size>1 && strList[1].length > 1){
                    // The second character of that text; for "01A3" it is "1" (activated) and for
                    // "00A3" it is "0". Any other character leaves isActivate unchanged.
                    val activate = strList[1].substring(1, 2)
                    when {
                        activate.endsWith("1") -> {
                            mDevice.isActivate = true
                        }
                        activate.endsWith("0") -> {
                            mDevice.isActivate = false
                        }
                    }
                }
            }
            // A match publishes at once whatever the activation state; when
            // DeviceType.isLeloDevice rejects the names, this reads and parses a JSON file for
            // each such scan result.
            if (isLeloDevice(mDevice.nameList.orEmpty())) {
                scannedDorrefenDevices.value = arrayListOf(mDevice)
            } else if (!mDevice.isActivate || mDevice.inOTAStatus) {
                logDebug("!mDevice.isActivate ")
                if (!isUFOSeries(mDevice.name) && !isFoFoType(mDevice.name))
                    scannedDorrefenDevices.value = arrayListOf(mDevice)
            } else {
                logDebug("mDevice.isActivate 10s后处理已激活 并且过滤自己账户下的设备 ")
                // Builds a new list instead of mutating it, so a snapshot already published stays
                // unchanged.
                scannedDevicesList = scannedDevicesList + mDevice
            }
        }
    }

    /**
     * Check if the device is a LELO device based on its name list.
     */
    private fun isLeloDevice(nameList: List<String>): Boolean {
        // The built-in DeviceType table is checked first, and only when it fails is the stored
        // product list read.
        if (DeviceType.isLeloDevice(nameList)) {
            return true
        }
        /**
         * Otherwise look the names up in the locally stored product groups.
         * File: common_products_group_list.json
         */
        val groupsJson = File(
            context.getExternalDir(Environment.DIRECTORY_DOCUMENTS),
            "/product/common_products_group_list.json".lowercase(Locale.ENGLISH)
        ).readFileAsString()

        val groups: List<NewProductGroup> =
            GsonUtil.jsonToList(groupsJson, NewProductGroup::class.java)
        for (group in groups) {
            // Only groups whose brandName contains the checked brand text, ignoring case, are
            // searched; a hit needs a productBluetoothName entry equal to one in nameList, and
            // that comparison is case-sensitive.
            if (group.brandName.contains("LELO",true)) {
                group.productTypeList?.forEach {
                    if (!Collections.disjoint(it.productBluetoothName, nameList)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Get external private files directory
     */
    private fun Context.getExternalDir(type: String): File {
        // getExternalFilesDir returns null when shared storage is not available, and then internal
        // storage is used instead.
        return getExternalFilesDir(type) ?: filesDir
    }

    override fun stopScanning() {
        // Cancelling the delayed publish first keeps a stopped scan from later overwriting
        // scannedDorrefenDevices.
        delay10SJob?.cancel()
        // cancelScan is only called while FastBle reports an active scan.
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }
    }

    override fun stopPeriodicGlobalScan() {
        // The flag is cleared before stopLeScan, so an onScanFinished triggered by the stop does
        // not start a new round.
        periodicScanning.set(false)
        if (periodicScanJob != null) GlobalBleScanner.getInstance().stopLeScan()
        periodicScanJob?.cancel()
        periodicScanJob = null
    }

    /**
     * The address match here is exact and case-sensitive, unlike getDevice's lookup; the same
     * address in a different case is not found and nothing happens.
     */
    override fun removeScannedDevice(address: String) {
        // Find the device first so we can notify before removing
        val deviceToRemove = devices.firstOrNull { it.address == address }
        
        if (deviceToRemove != null) {
            // Notify listeners before removing
            notifyDeviceUnregistered(deviceToRemove)
            
            // Remove from collection
            devices.remove(deviceToRemove)
        }
    }

    override fun clearAllBleDevices() {
        // Notify listeners for each device being removed
        devices.forEach { device ->
            notifyDeviceUnregistered(device)
        }
        
        devices.clear()
        Log.d(":sdfjlskdjf", "globalScanDevices: 22222222222")
    }

    /**
     * Repeated calls for one MAC, in any case, return the same object, so connection state carries
     * over between callbacks. A new device is built from the advertised name with no nameList,
     * then added and announced.
     */
    override fun getDevice(bleDevice: BleDevice): BaseDevice {

        logDebug("getDevice --- devices.size: ${devices.size}")
        devices.forEach {
            logDebug("getDevice --- devices: ${it.name} ${it.address}")
        }
        val existingDevice = devices.find { it.address.equals(bleDevice.mac, true) }
        
        if (existingDevice != null) {
            logDebug("getDevice --- bleDevice != null")
            return existingDevice
        } else {
            logDebug("getDevice --- bleDevice == null, make new")
            val newDevice = createDevice(bleDevice, bleDevice.name)
            devices.add(newDevice)
            // Notify listeners about new device registration
            notifyDeviceRegistered(newDevice)
            return newDevice
        }
    }

    /**
     * Returns the first case-insensitive name match in insertion order, or null when there is
     * none.
     */
    override fun getBleDeviceByName(name: String): BaseDevice? {
        Log.i("connectDevice", "DefaultBluetoothProvider devices.size: ${devices.size}")
        devices.forEach {
            Log.i("connectDevice", "DefaultBluetoothProvider devices: ${it.name} ${it.address}")
        }
        return devices.find { it.name.equals(name, true) }
    }

    /**
     * Same lookup as the BleDevice overload, but a missing device is built from the stored Device
     * record.
     */
    override fun getDevice(device: Device): BaseDevice {
        Log.i("connectDevice", "DefaultBluetoothProvider devices.size: ${devices.size}")
        val existingDevice = devices.find { it.address.equals(device.mac, true) }
        
        if (existingDevice != null) {
            Log.i("connectDevice", "DefaultBluetoothProvider bleDevice != null")
            return existingDevice
        } else {
            Log.i("connectDevice", "DefaultBluetoothProvider bleDevice == null, make new")
            val newDevice = createDevice(device)
            devices.add(newDevice)
            // Notify listeners about new device registration
            notifyDeviceRegistered(newDevice)
            return newDevice
        }
    }

    override fun registerDeviceType(deviceName: String, kclazz: KClass<out BaseDevice>) {
        // Lookups uppercase with the same Locale.ENGLISH, so matching ignores case without locale
        // rules such as Turkish dotted I; registering a name again replaces the earlier class.
        registeredDorrefenDeviceTypes[deviceName.uppercase(Locale.ENGLISH)] = kclazz
    }

    private fun createDevice(device: Device): BaseDevice {
        // productType falls back from the product table, to the stored name, to "UNKNOWN".
        val productBean = DeviceType.productMap[device.osProductId]
        val productType =
            productBean?.productTypeName ?: device.name ?: "UNKNOWN"
        // An already connected BleDevice with the same address is reused when there is one. This
        // comparison ignores case.
        for (bleDevice in BleManager.getInstance().allConnectedDevice.orEmpty()) {
            // Reusing the connected BleDevice keeps the live GATT link instead of wrapping a fresh
            // remote device.
            if (bleDevice.device.address.equals(device.mac, true)) {
                return createDevice(bleDevice, productType, productBean?.productBluetoothName)
            }
        }
        // BluetoothAdapter.getRemoteDevice accepts only upper-case addresses and throws
        // IllegalArgumentException otherwise.
        val mac = device.mac?.uppercase(Locale.ENGLISH)
        return createDevice(
            BleDevice(adapter?.getRemoteDevice(if (mac.isNullOrBlank()) "00:00:00:00:00:00" else mac)),
            productType,
            productBean?.productBluetoothName
        )
    }

    /**
     * Instantiation takes the first constructor Java reflection returns and calls it with
     * (Context, BleDevice); a registered class whose first constructor has other parameters makes
     * newInstance throw.
     */
    override fun createDevice(bleDevice: BleDevice, bleName: String?, nameList: List<String>?): BaseDevice {
        // Prefer the advertised bleName when it is not blank, otherwise use the device name.
        val registerKey: String = (bleName?.takeIf { it.isNotBlank() } ?: bleDevice.name ?: "").uppercase(Locale.ENGLISH)

        val typeByName = registeredDorrefenDeviceTypes[registerKey]
        val deviceType: BaseDevice = if (typeByName != null) {
            (typeByName.java.constructors.first().newInstance(context, bleDevice) as BaseDevice)
        } else {
            CommonDevice(context, bleDevice)
        }

        if (!nameList.isNullOrEmpty()) {
            deviceType.nameList = nameList

            // A second instance is built with nameList set and returned instead of deviceType.
            if (typeByName != null) {
                // refresh the device to set nameList if typeByName is not null
                return (typeByName.java.constructors.first().newInstance(context, bleDevice) as BaseDevice).apply { this.nameList = nameList }
            } 
            else {
                // Names are tried in list order and the first registered one wins; for ["X","Y"]
                // with only "Y" registered, Y's class is used.
                for (item in nameList) {
                    val typeByNameList = registeredDorrefenDeviceTypes[item.uppercase(Locale.ENGLISH)]
                    if (typeByNameList != null) {
                        return (typeByNameList.java.constructors.first().newInstance(context, bleDevice) as BaseDevice).apply { this.nameList = nameList }
                    }
                }
            }
        }
        // Reached when nameList is null or empty, or when neither the key nor any listed name is
        // registered; in the second case this is a CommonDevice already carrying nameList.
        return deviceType
    }

    override fun createDevice(bleDevice: BleDevice, name: String): BaseDevice {
        // A blank name falls back to the device's own name, then to ""; unlike the three-argument
        // overload no nameList is set.
        val nonNullBleName = name.ifBlank { bleDevice.name ?: "" }
        val type = registeredDorrefenDeviceTypes[nonNullBleName.uppercase(Locale.ENGLISH)]

        return if (type != null) {
            type.java.constructors.first().newInstance(context, bleDevice) as BaseDevice
        } else {
            CommonDevice(context, bleDevice)
        }
    }

    /* register a receiver for bluetooth state changes
     */
    private fun registerBletoothStateBroadcastReceiver() {
        val receiver: BluetoothStateBroadcastReceiver =
            stateReceiver
        val filter = IntentFilter(
            BluetoothAdapter.ACTION_STATE_CHANGED
        )
        // for android 14 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // From Android 14 on, registerReceiver is given an explicit export flag; older
            // versions use the overload without one.
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    /* refresh the bluetooth state when changed
     */
    internal fun bluetoothStateChanged(newState: Int) {
        // newState is only logged; the state is re-read from the adapter, so a transitional state
        // such as STATE_TURNING_OFF publishes Off, and the StateFlow emits only when the value
        // differs.
        val state = currentBluetoothState()
        logDebug("Received param bluetooth state: $newState, fetched state: $state")
        bluetoothState.value = state
    }

    /**
     * Each of these helpers uppercases a non-empty name with Locale.ENGLISH and then compares
     * ignoring case against one constant.
     */
    fun isLuna3Type(name: String): Boolean {
        var nonNullBleName = name
        if (!TextUtils.isEmpty(name)) nonNullBleName =
            name.uppercase(Locale.ENGLISH)

        return NAME_ADVERTISING_LUNA3.equals(nonNullBleName, ignoreCase = true)
    }

    fun isLuna3PlusType(name: String): Boolean {
        var nonNullBleName = name
        if (!TextUtils.isEmpty(name)) nonNullBleName =
            name.uppercase(Locale.ENGLISH)

        return NAME_ADVERTISING_LUNA3_PLUS.equals(nonNullBleName, ignoreCase = true)
    }

    fun isLunaMini3Type(name: String): Boolean {
        var nonNullBleName = name
        if (!TextUtils.isEmpty(name)) nonNullBleName =
            name.uppercase(Locale.ENGLISH)

        return NAME_ADVERTISING_LUNA_MINI3.equals(nonNullBleName, ignoreCase = true)
    }

    fun isLunaSeries(name: String): Boolean {
        var nonNullBleName = name
        if (!TextUtils.isEmpty(name)) nonNullBleName = name.uppercase(Locale.ENGLISH)

        // Unlike the exact helpers this is a substring test, which the upper-casing makes
        // case-blind: "luna fofo" becomes "LUNA FOFO" and matches, while "" returns false.
        return !TextUtils.isEmpty(nonNullBleName) && nonNullBleName.contains("LUNA")
    }

    fun isBearType(name: String): Boolean {
        var nonNullBleName = name
        if (!TextUtils.isEmpty(name)) nonNullBleName =
            name.uppercase(Locale.ENGLISH)

        return NAME_ADVERTISING_BEAR.equals(nonNullBleName, ignoreCase = true)
    }

    fun isBearMiNiType(name: String): Boolean {
        var nonNullBleName = name
        if (!TextUtils.isEmpty(name)) nonNullBleName =
            name.uppercase(Locale.ENGLISH)
        // Accepts both the underscore and the space spelling.
        return NAME_ADVERTISING_BEAR_MINI.equals(
            nonNullBleName,
            ignoreCase = true
        ) || NAME_ADVERTISING_BEAR_MINI_SPACE.equals(nonNullBleName, ignoreCase = true)
    }

    fun isBearSeries(name: String): Boolean {
        var nonNullBleName = name
        if (!TextUtils.isEmpty(name)) nonNullBleName =
            name.uppercase(Locale.ENGLISH)
        return isBearType(nonNullBleName) || isBearMiNiType(
            nonNullBleName
        )
    }

    fun isFoFoType(name: String): Boolean {
        var nonNullBleName = name
        if (!TextUtils.isEmpty(name)) nonNullBleName =
            name.uppercase(Locale.ENGLISH)

        return NAME_ADVERTISING_FOFO.equals(nonNullBleName, ignoreCase = true)
    }

    fun isUFOType(name: String): Boolean {
        var nonNullBleName = name
        if (!TextUtils.isEmpty(name)) nonNullBleName =
            name.uppercase(Locale.ENGLISH)

        return NAME_ADVERTISING.equals(nonNullBleName, ignoreCase = true)
    }

    fun isUFOMiniType(name: String): Boolean {
        var nonNullBleName = name
        if (!TextUtils.isEmpty(name)) nonNullBleName =
            name.uppercase(Locale.ENGLISH)

        return NAME_ADVERTISING_MINI.equals(nonNullBleName, ignoreCase = true)
    }

    fun isUFO2Type(name: String): Boolean {
        var nonNullBleName = name
        if (!TextUtils.isEmpty(name)) nonNullBleName =
            name.uppercase(Locale.ENGLISH)

        return NAME_ADVERTISING_UFO2.equals(nonNullBleName, ignoreCase = true)
    }

    fun isUFOMINI2Type(name: String): Boolean {
        var nonNullBleName = name
        if (!TextUtils.isEmpty(name)) nonNullBleName =
            name.uppercase(Locale.ENGLISH)

        return NAME_ADVERTISING_MINI2.equals(nonNullBleName, ignoreCase = true)
    }

    fun isUFOSeries(name: String): Boolean {
        var nonNullBleName = name
        if (!TextUtils.isEmpty(name)) nonNullBleName =
            name.uppercase(Locale.ENGLISH)

        // Covers only NAME_ADVERTISING and NAME_ADVERTISING_MINI; the two second-generation names
        // belong to isUFO2Series.
        return isUFOType(nonNullBleName) || isUFOMiniType(nonNullBleName)
    }

    fun isUFO2Series(name: String): Boolean {
        var nonNullBleName = name
        if (!TextUtils.isEmpty(name)) nonNullBleName =
            name.uppercase(Locale.ENGLISH)

        return isUFO2Type(nonNullBleName) || isUFOMINI2Type(nonNullBleName)
    }

    private fun debugLog(tag: String, msg: () -> String) {
        // The message lambda is only evaluated in debug builds.
        if (BuildConfig.DEBUG) {
            Log.d(tag, msg())
        }
    }

    internal fun logDebug(msg: String) {
        debugLog("DefaultBluetoothProvider") { msg }
    }
}
