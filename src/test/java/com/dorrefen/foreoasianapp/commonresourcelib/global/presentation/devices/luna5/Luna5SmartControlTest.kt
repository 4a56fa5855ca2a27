package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5

import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.Luna5SmartControlViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command.Luna5RunState
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J14: a LUNA 5 smart-control session started and stopped on the screen's view model reaches the
 * device stand-in as the remote-control opening, then the motor and light commands of the
 * resource filled with the selected levels, then their stop commands.
 */
@RunWith(RobolectricTestRunner::class)
class Luna5SmartControlTest {

    private fun uuid(id: String) = BleDeviceStandIn.shortUuid(id)

    private val app = RuntimeEnvironment.getApplication()
    private val provider by lazy { DefaultBluetoothProvider(app) }

    @After
    fun tearDown() {
        BleManager.getInstance().disconnectAllDevice()
    }

    /** A collaborator the session never calls: any call fails the test. */
    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        })

    private val resource = """
        [{"motor": {"pattern": [{"pattern_id": 3, "levels": [{"level": 7, "motorParameters": "0707"}, {"level": 8, "motorParameters": "0808"}]}],
                    "try_cmd": {"uuid": "FFF1", "write_method": "WRITE", "cmd": {"start": ["0A21_motorParameters_"], "stop": ["0A2100"]}}},
          "led": {"free_patterns": [{"pattern_id": 5, "levels": [{"key": "low", "ledParameters": "1F"}, {"key": "medium", "ledParameters": "3F", "switchingTime": "0102"}]}],
                  "try_cmd": {"uuid": "FFF1", "write_method": "WRITE", "cmd": {"start": ["0A22_ledParameters__nirParameters__switchingTime_"], "stop": ["0A2200"]}},
                  "nirParameters_off": "00"}}]
    """.trimIndent()

    @Test
    fun startWritesTheSelectedMotorAndLightCommandsAndStopTheirStops() {
        val mac = "C4:7F:51:05:05:05"
        val standIn = BleDeviceStandIn(
            "LUNA 5", mac,
            mapOf(uuid("180a") to listOf(uuid("2a28")), uuid("fff0") to listOf("fff1", "fff2", "0a10").map(::uuid))
        ).install()
        standIn.setValue(uuid("2a28"), "LUNA 5 V1.0".toByteArray())
        BleDeviceStandIn.prepare(app)
        val device = Device(name = "LUNA 5", mac = mac)
        val connected = provider.getDevice(device) as CommonDevice
        connected.connect()
        await("device ready") { connected.connectionStateFlow.value == ConnectionState.DeviceReady }

        // The two device look-ups the screen makes, answered by the provider as the app's repository does.
        val devices = object : DevicesRepository by unused(DevicesRepository::class.java) {
            override fun getBleDevice(device: Device) = provider.getDevice(device)
            override fun getCommonDevice(device: Device) = provider.getDevice(device) as? CommonDevice
        }
        val write = WriteBluetoothCommandUseCase(provider)
        val events = CommonEventDisposeUtils(app)
        val viewModel = Luna5SmartControlViewModel(
            FindTargetResourceUseCase(app),
            devices,
            DevicesMonitorUseCase(devices),
            ReadBatteryLevelUseCase(provider),
            write,
            OpenCloseRemoteControlUseCase(write),
            AllFunctionsOffUseCase(write),
            GetNorverexListUseCase(unused(GlobalApiRepository::class.java), unused(NorverexRepositoryV2::class.java), events),
            events
        )
        viewModel.init(device, null, resource)
        await("remote control opened") { standIn.writes.any { it.first == uuid("fff2") } }
        assertArrayEquals("0AF001".hexStringToByteArray(), standIn.writes.last { it.first == uuid("fff2") }.second)

        viewModel.onStartStop()
        await("running") { viewModel.state.value?.runState == Luna5RunState.Running }
        // Motor at level 8 of its pattern, light at its "medium" level with NIR off.
        assertEquals(
            listOf("0A210808", "0A223F000102"),
            standIn.writes.filter { it.first == uuid("fff1") }.map { hex(it.second) }
        )

        viewModel.onStartStop()
        await("stopped") { viewModel.state.value?.runState == Luna5RunState.Idle }
        assertEquals(listOf("0A2100", "0A2200"), standIn.writes.filter { it.first == uuid("fff1") }.drop(2).map { hex(it.second) })
    }

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02X".format(it) }
}
