package com.dorrefen.bluetooth

import android.Manifest
import android.app.Application
import android.os.Looper
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.dorrefen.bluetooth.ufo2.Mode
import com.dorrefen.bluetooth.ufo2.ModeUsageLog
import com.dorrefen.common.state.ConnectionState
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device classes against the device stand-in, through the FastBle replacement. */
@RunWith(RobolectricTestRunner::class)
class BaseDeviceStandInTest {

    private val service = BleDeviceStandIn.shortUuid("fff0")
    private val modeUuid = BleDeviceStandIn.shortUuid("fff3")
    private val batteryUuid = BleDeviceStandIn.shortUuid("2a19")
    private lateinit var app: Application
    private lateinit var standIn: BleDeviceStandIn

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        standIn = BleDeviceStandIn("UFO2", "C4:7F:51:00:00:01", mapOf(service to listOf(modeUuid, batteryUuid))).install()
        BleManager.getInstance().init(app)
    }

    @After
    fun tearDown() {
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().cancelScan()
    }

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun scanForUfo2(): BleDevice {
        val found = mutableListOf<BleDevice>()
        BleManager.getInstance().initScanRule(
            BleScanRuleConfig.Builder().setDeviceName(true, "UFO").setScanTimeOut(30000).build()
        )
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanning(bleDevice: BleDevice) {
                found.add(bleDevice)
            }
        })
        await("scan") { found.isNotEmpty() }
        return found.single()
    }

    private fun connectedDevice(): BaseDevice {
        val device = BaseDevice(app, scanForUfo2())
        device.connect()
        await("services") { device.connectionStateFlow.value == ConnectionState.ServicesDiscovered }
        return device
    }

    @Test
    fun scanFindsTheDeviceByItsAdvertisedName() {
        val bleDevice = scanForUfo2()
        assertEquals("C4:7F:51:00:00:01", bleDevice.mac)
        assertEquals("UFO2", BaseDevice(app, bleDevice).name)
    }

    @Test
    fun connectBindsTheDiscoveredCharacteristics() {
        val device = connectedDevice()
        assertTrue(BleManager.getInstance().isConnected(device.bleDevice))
        assertEquals(listOf(modeUuid, batteryUuid), device.services.single().characteristics.map { it.uuid })
    }

    @Test
    fun readModeCommandReachesTheDeviceAndItsNotificationParsesIntoAModeUsageLog() {
        val device = connectedDevice()
        standIn.onWrite = { _, data ->
            if (data[0] == 0xFE.toByte()) standIn.notify(modeUuid, byteArrayOf(0x00, 0x0C, 0x00, 0x01, 0x2C))
        }
        var usageLog: ModeUsageLog? = null
        device.notify(modeUuid.toString(), object : BleNotifyCallback() {
            override fun onCharacteristicChanged(data: ByteArray?) {
                usageLog = ModeUsageLog.from(data)
            }
        })
        var written: ByteArray? = null
        device.write(modeUuid, ModeUsageLog.getReadModeCommand(Mode.MODE_3), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                written = justWrite
            }
        })
        await("usage log") { usageLog != null && written != null }
        assertArrayEquals(byteArrayOf(0xFE.toByte(), 0x03), standIn.writes.last().second)
        assertArrayEquals(byteArrayOf(0xFE.toByte(), 0x03), written)
        assertEquals(12, usageLog!!.usedCount)
        assertEquals(300, usageLog!!.totalTimeUsedSeconds)
    }

    @Test
    fun refusedWriteIsReportedThroughTheWriteFailureAndTheQueueGoesOn() {
        val device = connectedDevice()
        standIn.failingWrites.add(modeUuid)
        var failure: BleException? = null
        device.write(modeUuid, ModeUsageLog.CLEAR_USAGE_LOGS_COMMAND, object : BleWriteCallback() {
            override fun onWriteFailure(exception: BleException?) {
                failure = exception
            }
        })
        var batteryWritten = false
        device.write(batteryUuid, byteArrayOf(0x01), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                batteryWritten = true
            }
        })
        await("failure then next write") { failure != null && batteryWritten }
        assertTrue(failure!!.description.contains("257"))
    }
}
