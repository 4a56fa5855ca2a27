package com.dorrefen.bluetooth

// Device stand-in: a plain Bluetooth LE peripheral served through Robolectric's Bluetooth shadows.

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Environment
import android.os.Looper
import com.clj.fastble.BleManager
import org.robolectric.Shadows.shadowOf
import com.dorrefen.common.state.ConnectionState
import java.io.File
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Advertises [name] at [mac] to the next Bluetooth LE scan, serves [services] (service UUID to
 * its characteristics, each readable, writable and notifying) once connected, keeps every write,
 * answers reads from [values] and sends notifications to a subscribed client. A write to a
 * characteristic in [failingWrites] is answered with GATT_FAILURE.
 */
class BleDeviceStandIn(
    val name: String,
    val mac: String,
    private val services: Map<UUID, List<UUID>>,
    private val advertisement: ByteArray = ByteArray(0)
) {
    val writes: MutableList<Pair<UUID, ByteArray>> = java.util.concurrent.CopyOnWriteArrayList()
    val values = mutableMapOf<UUID, ByteArray>()
    val failingWrites = mutableSetOf<UUID>()
    var onWrite: ((UUID, ByteArray) -> Unit)? = null

    private var gatt: BluetoothGatt? = null
    private var appCallback: BluetoothGattCallback? = null
    private val characteristics = mutableMapOf<UUID, BluetoothGattCharacteristic>()
    private val subscribed = mutableSetOf<UUID>()

    lateinit var device: BluetoothDevice
        private set

    fun install(): BleDeviceStandIn {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        device = adapter.getRemoteDevice(mac)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { serve(it) }
        val nameBytes = name.toByteArray()
        val record = byteArrayOf(2, 0x01, 0x06, (nameBytes.size + 1).toByte(), 0x09) + nameBytes + advertisement
        val scanRecord = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, record) as ScanRecord
        @Suppress("DEPRECATION")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, scanRecord, -50, 0L))
        return this
    }

    private fun serve(connection: BluetoothGatt) {
        val shadow = shadowOf(connection)
        gatt = connection
        appCallback = shadow.gattCallback
        services.forEach { (serviceUuid, charUuids) ->
            val service = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            charUuids.forEach { uuid ->
                val characteristic = BluetoothGattCharacteristic(
                    uuid,
                    BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or
                        BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
                )
                characteristic.addDescriptor(
                    BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE)
                )
                values[uuid]?.let { characteristic.value = it }
                service.addCharacteristic(characteristic)
                shadow.allowCharacteristicNotification(characteristic)
                characteristics[uuid] = characteristic
            }
            shadow.addDiscoverableService(service)
        }
        shadow.setGattCallback(Peripheral())
        shadow.notifyConnection(mac)
    }

    /** Sends [data] from [uuid] to the client; false when the client has not subscribed to it. */
    fun notify(uuid: UUID, data: ByteArray): Boolean {
        val characteristic = characteristics[uuid] ?: return false
        if (uuid !in subscribed) return false
        appCallback?.onCharacteristicChanged(gatt!!, characteristic, data)
        return true
    }

    fun setValue(uuid: UUID, data: ByteArray) {
        values[uuid] = data
        characteristics[uuid]?.value = data
    }

    /** Forwards every event to the app's callback, seeing the writes on the way. */
    private inner class Peripheral : BluetoothGattCallback() {
        private val app get() = appCallback!!

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            app.onConnectionStateChange(gatt, status, newState)

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) =
            app.onServicesDiscovered(gatt, status)

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
            app.onCharacteristicRead(gatt, characteristic, characteristic.value ?: ByteArray(0), status)

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val data = characteristic.value ?: ByteArray(0)
            writes.add(characteristic.uuid to data)
            if (characteristic.uuid in failingWrites) {
                app.onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_FAILURE)
                return
            }
            app.onCharacteristicWrite(gatt, characteristic, status)
            onWrite?.invoke(characteristic.uuid, data)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            val uuid = descriptor.characteristic.uuid
            if (descriptor.value contentEquals BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE) {
                subscribed.remove(uuid)
            } else {
                subscribed.add(uuid)
            }
            app.onDescriptorWrite(gatt, descriptor, status)
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) =
            app.onReadRemoteRssi(gatt, rssi, status)
    }

    companion object {
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        fun shortUuid(id: String): UUID = UUID.fromString("0000$id-0000-1000-8000-00805f9b34fb")

        /** The fff0 characteristics that a first-generation Bear, a Bear 2, a LUNA 4 and a UFO 2 bind. */
        val BEAR = listOf("fff1", "fff2", "fff3", "0a0a", "0a0b", "0a0c", "0a0d", "0a0f", "0a10")
        val BEAR2 = listOf("fff1", "fff2", "fff3", "0a0a", "0a10", "0a11")
        val LUNA4 = listOf("fff1", "fff2", "0a0a", "0a0b", "0a0c", "0a0d", "0a10", "0a20", "0a30")
        val UFO2 = listOf("fff1", "fff3", "fff4", "0a0c", "0a0d", "0a0f", "0a10", "0a11", "0a12", "0a13", "0a14", "0a15")

        /**
         * [name] at [mac] serving [services], installed; its manufacturer data: the address, FF, then 00 for a
         * device not yet activated (listed at once).
         */
        fun at(name: String, mac: String, services: Map<UUID, List<UUID>>): BleDeviceStandIn {
            val address = mac.split(":").map { it.toInt(16).toByte() }.toByteArray()
            return BleDeviceStandIn(name, mac, services, byteArrayOf(9, 0xFF.toByte()) + address + byteArrayOf(0xFF.toByte(), 0x00)).install()
        }

        /** [name] at [mac] as above, of software revision [revision], with [more] services and [characteristics] in its fff0 service. */
        fun at(name: String, mac: String, revision: String, characteristics: List<String>, more: Map<UUID, List<UUID>> = emptyMap()) =
            at(name, mac, mapOf(shortUuid("180a") to listOf(shortUuid("2a28"))) + more + mapOf(shortUuid("fff0") to characteristics.map(::shortUuid)))
                .apply { setValue(shortUuid("2a28"), revision.toByteArray()) }

        /** Readies [app] for a scan ([prepare]); returns a provider that knows [types] by their device names. */
        fun provider(app: Application, vararg types: Pair<String, KClass<out BaseDevice>>): DefaultBluetoothProvider {
            prepare(app)
            return DefaultBluetoothProvider(app).apply { types.forEach { (name, type) -> registerDeviceType(name, type) } }
        }

        /** Scans with [provider] for [name]; returns the one device found. */
        fun scanned(provider: DefaultBluetoothProvider, name: String): BaseDevice {
            provider.startScan(name)
            await("scan") { !provider.scannedDorrefenDevices.value.isNullOrEmpty() }
            return provider.scannedDorrefenDevices.value!!.single()
        }

        /** Connects [device]; returns it once ready. */
        fun <T : BaseDevice> ready(device: T): T {
            device.connect()
            await("device ready") { device.connectionStateFlow.value == ConnectionState.DeviceReady }
            return device
        }

        /** Ends FastBle's links and [provider]'s scan, which would reach the next test. */
        fun end(provider: DefaultBluetoothProvider) {
            BleManager.getInstance().disconnectAllDevice()
            provider.stopScanning()
        }

        /**
         * Readies [app] for a scan: the Bluetooth permissions granted, no product groups kept from the
         * server (so no device counts as a partner-brand one) and FastBle started.
         */
        fun prepare(app: Application) {
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "product").run {
                mkdirs()
                resolve("common_products_group_list.json").writeText("[]")
            }
            BleManager.getInstance().init(app)
        }

        /** Runs the main looper until [condition] holds; fails after five seconds. */
        fun await(what: String, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 5000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
