/*
 * Loads a Bear-family device's offline settings into one shared bean, keeps it updated from
 * connection and battery notifications, and writes it back on save. init must run first because it
 * sets the lateinit device that every monitor and repository call uses, and onCleared stops both
 * monitors. The connection and battery callbacks re-post only after getDeviceData has posted once.
 * Every path posts the same bean instance, which is changed in place.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.offline_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.domain.repository.BearRepository
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BearFamilyOfflineSettingsViewModel @Inject constructor(
	private val devicesMonitorUseCase: DevicesMonitorUseCase,
	private val bearRepository: BearRepository
) : ViewModel() {

	private lateinit var device: Device

	val errorMessageEvent = SingleLiveEvent<String>()

	/**
	 * These defaults stand until getDeviceData replaces them. Its IO coroutine, the notification
	 * callbacks and the UI all change this one object.
	 */
	val bean = BearFamilyOfflineSettingsBean(
		true,
		true,
		BatteryLevel.Unknown,
		false,
		true,
		1,
		listOf(1, 2, 3, 4, 5),
		120
	)

	//app 更新设备显示数据
	val deviceDataShowLiveData = MySingleLiveEvent<BearFamilyOfflineSettingsBean>()

	fun init(device: Device) {
		this.device = device
		//监听长链接
		registerConnectMonitor()
		//监听电量
		registerBatteryLevelMonitor()
		//获取设备的数据
		getDeviceData()
	}

	override fun onCleared() {
		super.onCleared()
		unregisterConnectMonitor()
		unregisterBatteryLevelMonitor()
	}

	/**
	 * 注册连接设备监听
	 */
	private fun registerConnectMonitor() {
		viewModelScope.launch {
			this@BearFamilyOfflineSettingsViewModel.devicesMonitorUseCase(
				DevicesMonitorUseCase.Params(
					device
				) {
					// Any state other than DeviceReady counts as disconnected.
					bean.isConnection = it == ConnectionState.DeviceReady
					if (!bean.isConnection) {
						// Only re-post once the first data load has filled the live data, so the
						// screen never gets a bean whose settings were not read yet.
						if (deviceDataShowLiveData.value != null) {
							deviceDataShowLiveData.postValue(bean)
						}
					}
				})
		}
	}

	private fun unregisterConnectMonitor() {
		devicesMonitorUseCase.unregisterMonitor()
	}

	/**
	 * 注册监听电量
	 */
	private fun registerBatteryLevelMonitor() {
		viewModelScope.launch(Dispatchers.IO) {
			val bleNotifyCallback = object : BleNotifyCallback() {
				override fun onNotifySuccess() {
				}

				override fun onNotifyFailure(exception: BleException?) {
				}

				override fun onCharacteristicChanged(data: ByteArray) {
					// Unknown readings, and readings that arrive before the first data post, are
					// ignored and the subscription stays open. The first usable reading is stored
					// and posted, then notifications stop, so one value is shown per screen.
					BatteryLevel.from(data).let {
						if (it != BatteryLevel.Unknown) {
							if (deviceDataShowLiveData.value != null) {
								bean.batteryLevel = it
								deviceDataShowLiveData.postValue(bean)
								unregisterBatteryLevelMonitor()
							}
						}
					}
				}
			}
			bearRepository.batteryLevelNotifications(device, bleNotifyCallback)
		}
	}

	private fun unregisterBatteryLevelMonitor() {
		// viewModelScope is already cancelled when onCleared runs, so the stop call is launched in
		// GlobalScope so that it still executes.
		GlobalScope.launch(Dispatchers.IO) {
			bearRepository.stopBatteryLevelNotifications(device)
		}
	}

	/**
	 * get device data
	 */
	private fun getDeviceData() {
		viewModelScope.launch(Dispatchers.IO) {
			bean.isBearSeriesProMode = bearRepository.isBearSeriesProMode(device)
			//set get motor level
			bean.motorLevel = bearRepository.getCustomMotorLevel(device)
			bean.motorLevelRange = bearRepository.getCustomMotorLevelRange(device)

			//check first version
			bean.isFirstVersion = bearRepository.isFirstVersion(device)
			// First-version devices skip the auto close time and motor mode reads. The bean is
			// posted with only pro mode and motor level refreshed.
			if (bean.isFirstVersion) {
				deviceDataShowLiveData.postValue(bean)
				return@launch
			}
			//Auto close time
			bean.autoCloseTime = bearRepository.readCustomModeAutoCloseTime(device) ?: bean.autoCloseTime
			//Motor mode
			bean.motorState = bearRepository.readCustomModeMotorMode(device)
			deviceDataShowLiveData.postValue(bean)
		}
	}

	/**
	 * The caller's block runs on the main thread only after every write below has returned.
	 */
	fun saveSetToDevice(block: () -> Unit) {
		viewModelScope.launch(Dispatchers.IO) {
			bearRepository.saveBearSeriesProModeSelected(device, bean.isBearSeriesProMode)
			// Save motor level
			bearRepository.saveCustomMotorLevel(device, bean.motorLevel)

			if (bean.isFirstVersion) {
				//first version: only pro mode and motor level are saved
			} else {
				//Save motor speed mode
				bearRepository.saveCustomModeMotorMode(device, bean.motorState)
				//Save auto power off time
				bearRepository.saveCustomModeAutoCloseTime(device, bean.autoCloseTime)
			}
			withContext(Dispatchers.Main) {
				block.invoke()
			}
		}
	}

}
