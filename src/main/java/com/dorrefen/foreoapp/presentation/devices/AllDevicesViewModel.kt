/*
 * Backs the device list screen: it exposes LiveData and single-shot events for view state, scan
 * state, location and device-update results, and starts watching scan and Bluetooth state as soon
 * as it is built. A device is connected either directly through connectDevice, or through
 * scanAndConnect, which scans by the product's Bluetooth names, marks the found device as an FQC
 * problem device and then calls connectDevice. The FQC repair path runs fqcHotfix, then the use
 * case's callback fqcHotfixResult, then updateDevice, which reports through the success and error
 * events. Analytics events read the last fix stored by requestSingleLocation, so coordinates are
 * only filled once that listener has delivered a location.
 */
package com.dorrefen.foreoapp.presentation.devices

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.res.Resources
import android.location.Location
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanAndConnectCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ProductFunctionBean
import com.dorrefen.common.model.ProductFunctions
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.model.RequestRecordLogModel
import com.dorrefen.common.model.User
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import com.dorrefen.foreoapp.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.FqcHotfixUseCase
import com.dorrefen.foreoapp.domain.usecases.ObserveBluetoothStateUseCase
import com.dorrefen.foreoapp.domain.usecases.ObserveScanStateUseCase
import com.dorrefen.foreoapp.domain.usecases.ObserveUsersDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.PostUsageLogUseCase
import com.dorrefen.foreoapp.domain.usecases.ReadUsageLogUseCase
import com.dorrefen.foreoapp.domain.usecases.RecordLogUseCase
import com.dorrefen.foreoapp.domain.usecases.UpdateDeviceRegistrationInfoUseCase
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearIsFirstTimeUsingDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearMiniIsFirstTimeUsingDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearIsFirstTimeUsingDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearMiniIsFirstTimeUsingDeviceUseCase
import com.dorrefen.foreoapp.domain.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceInfoUtils
import com.dorrefen.foreoapp.presentation.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.location.DorrefenLocation
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocationListener
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.LocationUtils
import com.dorrefen.foreoapp.presentation.devices.connectDeviceAction as doConnectDevice
import com.dorrefen.foreoapp.presentation.devices.observeBluetoothState as doObserveBluetoothState
import com.dorrefen.foreoapp.presentation.devices.observeScanState as doObserveScanState
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Dependencies marked internal rather than private are visible to other code in the module,
 * including the coroutine helper classes this ViewModel passes itself to.
 */
class AllDevicesViewModel @Inject constructor(
        private val devicesMonitorUseCase: DevicesMonitorUseCase,
		internal val connectDevicesUseCase: ConnectDevicesUseCase,
        private val refreshDevicesUseCase: RefreshDevicesUseCase,
		internal val observeUsersDevicesUseCase: ObserveUsersDevicesUseCase,
		internal val contentRepository: ContentRepository,
		private val devicesRepository: DevicesRepository,
		private val userRepository: UserRepository,
		//静默接口
		internal val recordLogUseCase: RecordLogUseCase,
		internal val observeScanStateUseCase: ObserveScanStateUseCase,
		private val context: Context,
		private val fqcHotfixUseCase: FqcHotfixUseCase,

		private val getBearIsFirstTimeUsingDeviceUseCase: GetBearIsFirstTimeUsingDeviceUseCase,
		private val getBearMiniIsFirstTimeUsingDeviceUseCase: GetBearMiniIsFirstTimeUsingDeviceUseCase,
		private val saveBearIsFirstTimeUsingDeviceUseCase: SaveBearIsFirstTimeUsingDeviceUseCase,
		private val saveBearMiniIsFirstTimeUsingDeviceUseCase: SaveBearMiniIsFirstTimeUsingDeviceUseCase,
        private val updateDeviceRegistrationInfoUseCase: UpdateDeviceRegistrationInfoUseCase,

		//蓝牙
		internal val observeBluetoothStateUseCase: ObserveBluetoothStateUseCase,

		//上传/读取使用记录
		internal val postUsageLogUseCase:PostUsageLogUseCase,
		internal val readUsageLogUseCase:ReadUsageLogUseCase
) : ViewModel() {

    /**
     * Stays null until setMResources is called; while it is null, every error event posts a null
     * message because getString is reached through a safe call.
     */
    var resources: Resources? = null

    /**
     * Starts out disconnected, with neither the Bluetooth prompt nor the retry option shown.
     */
    val viewState = MyMutableLiveData(createInitialViewState())
	val scanState = MyMutableLiveData<ScanState>(ScanState.NotScanning)
    val navigatePermissionsEvent = MyMutableLiveData<Boolean>()
    val updateDeviceInfoSuccessEvent = SingleLiveEvent<Device>()
    val updateDeviceInfoerrorEvent = SingleLiveEvent<String>()
    //ufo使用记录读取事件
    val readUsageLogEvent = SingleLiveEvent<Boolean>()

    //获取精确地址
    val locationInfo = MyMutableLiveData<DorrefenLocation>()

	/**
	 * Flipped to false by the first readUsageLog call and never reset in this class, so only one
	 * usage-log read is launched per ViewModel instance.
	 */
	var isReadUsageLog = true	//用于控制只获取一次使用记录

	val connnectDeviceEvent = SingleLiveEvent<Boolean>()

    val navigateConnectDevicesEvent = MySingleLiveEvent<Unit>()

    /**
     * Each observer runs in its own viewModelScope coroutine, so both stop when the ViewModel is
     * cleared.
     */
    init {
		observeScanState()
		observeBluetoothState() //检测蓝牙状态
    }

	private fun observeBluetoothState(){
		viewModelScope.launch {
			doObserveBluetoothState()
		}
	}

	private fun observeScanState() {
		viewModelScope.launch {
			doObserveScanState()
		}
	}

    /**
     * Returns the launched Job; the connection work itself happens in the connectDeviceAction
     * extension.
     */
    fun connectDevice(actionType: String?, device: Device) = viewModelScope.launch {
		doConnectDevice(device,actionType)
	}

	//按产品蓝牙名扫描并连接,连接成功后标记为FQC问题设备再连接
	internal fun scanAndConnect(actionType: String?, device: Device) {
		// If no local product bean or name list is found, no rule is set here and the scan uses
		// whatever rule the shared BleManager instance already holds.
		val bean = context.readProductTypeBeanFromLocal(device.osProductId)
		bean?.productBluetoothName?.let {
			// Exact (non-fuzzy) matching on any of the product's Bluetooth names, giving up after
			// 30000 ms, that is 30 seconds.
			BleManager.getInstance().initScanRule(
				BleScanRuleConfig.Builder()
					.setDeviceName(false, *it.toTypedArray())
					.setScanTimeOut(30000).build()
			)
		}
		// Only a successful connection is acted on; scan failures, timeouts and connect failures
		// fall into empty callbacks and produce no event.
		BleManager.getInstance().scanAndConnect(object : BleScanAndConnectCallback() {
			override fun onScanStarted(success: Boolean) {}
			override fun onScanning(bleDevice: BleDevice) {}
			override fun onScanFinished(scanResult: BleDevice?) {}
			override fun onScanFailed(errorCode: Int) {}
			override fun onStartConnect() {}
			override fun onConnectFail(bleDevice: BleDevice, exception: BleException?) {}
			override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {
				// Mutates the caller's Device in place, flagging it and taking the MAC of the
				// peripheral that was actually found before the regular connect path runs.
				device.isFQCProblemDevice=true
				device.mac = bleDevice.mac
				connectDevice(actionType, device)
			}
			override fun onDisConnected(
				isActiveDisConnected: Boolean,
				device: BleDevice?,
				gatt: BluetoothGatt?,
				status: Int
			) {
			}
		})
	}

    fun setMResources(resources: Resources){
        this.resources = resources
    }

    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(
                connectionState = ConnectionState.Disconnected,		// Initially, the connection state is disconnected.
                showBluetoothRequired = false,
                showRetryOption = false
        )
    }

    /**
     * Uses a mutable holder so the launched coroutine can write a replacement device into it.
     */
    fun refreshDevice(device: Device): Device {
		//在 Kotlin 中，等同于其他编程语言中的传参数引用的外部变量
		val refreshedDevice= Ref.ObjectRef<Device?>().also { it.element = device }
		viewModelScope.launch {
			RefreshDeviceCoroutine(this@AllDevicesViewModel, device, refreshedDevice).run()
		}
		// Read right after launch returns, so this reflects only what the coroutine stored before
		// its first suspension; if the holder is null, the passed device is returned.
		return refreshedDevice.element ?: device
    }

     fun disconnectAllDevice() {
		 viewModelScope.launch {
			 refreshDevicesUseCase.disconnectAllDevice()
		 }
     }

    fun unregisterMonitor () {
        devicesMonitorUseCase.unregisterMonitor()
    }

    //处理ufo初次使用时默认自定义模式的创建
    fun checkUfoInitTreatments(device: Device) {
        // Runs on the IO dispatcher and seeds the user's preset treatments into fixed slots 0, 1
        // and 2.
        viewModelScope.launch(Dispatchers.IO) {
            val list = contentRepository.getUserAllTreatmentByDevice(device)
            //ufo1count<2 ufo2count<3
            if ((device.isUFO1Series().not() || list.size>=2)&& (device.isUFO2Series().not() || list.size >=3)) {
                // Execution continues only for a UFO1 device with fewer than 2 user treatments or
                // a UFO2 device with fewer than 3. For example, a UFO2 device with 2 continues, a
                // UFO1 device with 2 returns here, and a device in neither series always returns.
                return@launch
            }
            // If no custom treatment is stored under its key, the next statement builds one from
            // the bundled initial JSON.
            val treatmentHappy = contentRepository.getTreatmentByKey("mmd")
            val treatmentSilent = contentRepository.getTreatmentByKey("mn")
            //获取自定义模式
            val customTreatment = contentRepository.getTreatmentByKey(CustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY)
               ?: GsonUtil.jsonToBean(CustomModeViewModel.CUSTOMMODE_TREATMENTS_INIT_DATA, UfoTreatmentsItem::class.java)

            treatmentHappy?.let {
                contentRepository.insertOrUpdateUserTreatment(device.deviceType, it, 0)  //自动更新，如果存在则更新
            }
            // Slot 1 is written only when the slot 0 treatment also exists, so the silent preset
            // never appears without the happy one.
            treatmentSilent?.let{ ts ->
                treatmentHappy?.let {
                    contentRepository.insertOrUpdateUserTreatment(device.deviceType, ts, 1)
                }
            }
            // The custom treatment is saved to the treatment table first, so the user slot 2 entry
            // written next refers to stored data. That slot is filled only when both presets
            // exist.
            if (device.isUFO2Series() && customTreatment != null) {
                contentRepository.insertOrUpdateTreatment(customTreatment) //确保treatment 数据都有了
                if (treatmentHappy != null && treatmentSilent != null) {
                    contentRepository.insertOrUpdateUserTreatment(device.deviceType, customTreatment, 2)
                }
            }
        }
    }

    /**
     * Does nothing when the device has no serial number.
     */
    fun activateDevice(device: Device) {
		viewModelScope.launch {
			val serialNumber = device.serialNumber
			if (serialNumber != null) {
				devicesRepository.activateDevice(device,serialNumber)
			}
		}
    }

    //cancelScan
    fun cancelScan() {
        devicesRepository.cancelScan()
    }

    /**
     * Builds a silent error-log record from the current user, the phone and the device. The
     * deviceName field carries the device MAC, and deviceType is the phone brand and model joined
     * with no separator.
     */
    fun recordLogUseFun(device: Device?, errorType: String?, errorValue: String?){
        val user = userRepository.getUser()
        val userID = user?.uuid
        val deviceName = device?.mac
        val deviceType = Build.BRAND + Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val appID = "dorrefen_app_global"
        val appVersion = ApiConstans.VERSION_NAME
        val reportTime = System.currentTimeMillis().toString()
        val iotDeviceName = device?.name
        val firmwareVersion = device?.firmware
        val serialNumber = device?.serialNumber
        RequestRecordLogModel(
			null,
			null,
			appID,
			appVersion,
			null,
			null,
			null,
			iotDeviceName,
			errorType,errorValue,
			firmwareVersion,
			null,
			null,
			deviceName,
			"android",
			osVersion,
			deviceType,
			"api",
			serialNumber,
			reportTime,
			userID).also { recordLogModel ->
            GlobalScope.launch {
                // Launched in GlobalScope, so the upload keeps running after this ViewModel is
                // cleared.
                recordLogUseCase.invoke(RecordLogUseCase.Params(recordLogModel))
            }
        }
    }

    //修复问题设备,更新拿到的数据(mac sn boolean)
    fun fqcHotfix(device: Device, serialNumber: String) {
		// The use case is handed fqcHotfixResult as its completion callback, which receives the
		// repaired device or null.
		viewModelScope.launch(Dispatchers.IO) {
			fqcHotfixUseCase.invoke(FqcHotfixUseCase.Params(device = device, serialNumber = serialNumber, { fqcHotfixResult(it) }))
		}
    }

    //修复结果回调,更新设备信息
    fun fqcHotfixResult(device: Device?) {
	  // updateDevice always returns a Job, so this branch posts an error only for a null device; a
	  // failed server update reports from inside updateDevice. postValue is used because the
	  // callback may arrive off the main thread.
	  if (device == null || updateDevice(device) == null)
          	updateDeviceInfoerrorEvent.postValue(resources?.getString(R.string.internet_no_error))
    }

    //更新设备到server
    fun updateDevice(device: Device)=viewModelScope.launch {
        // The purchase source, date and evidence photo are sent exactly as they are stored on the
        // device.
        val purchaseSource = device.purchaseSource
        val purchaseDate = device.purchaseDate
        val photo = device.purchaseEvidence
		val resilt = updateDeviceRegistrationInfoUseCase.invoke(
			UpdateDeviceRegistrationInfoUseCase.Params(
				device = device,
				purchaseSource = purchaseSource,
				purchaseDate = purchaseDate,
				purchaseEvidenceBase64 = photo)
		)
		// On success, the FQC flag is cleared before the device is posted. Setting value on
		// failure works because viewModelScope runs on the main thread, and a result that is
		// neither Success nor Failure emits nothing.
		if (resilt is com.dorrefen.common.Result.Success) {
			device.isFQCProblemDevice = false
			updateDeviceInfoSuccessEvent.postValue(device)
		}else if (resilt is com.dorrefen.common.Result.Failure){
			updateDeviceInfoerrorEvent.value = resources?.getString(R.string.remove_device_update_data_filed)
		}
    }

    /**
     * Asks for a single fix only. Until it arrives, analytics bundles carry empty longitude and
     * latitude.
     */
    fun requestSingleLocation() {
        LocationUtils.requestSingleLocationListen(
            context, object : DorrefenLocationListener() {
                override fun onLocationChanged(location: Location) {
                    // The longitude comes first in DorrefenLocation, matching the order later read
                    // back for the analytics bundle.
                    locationInfo.value = DorrefenLocation(location.longitude, location.latitude)
                }
            }
        )
    }

    fun getUser(): User?{
        return userRepository.getUser()
    }

    //通过点击btn事件 来区分设备功能事件
    fun logEvent(productTypeBean: ProductTypeBean?, productFunctions: ProductFunctions, device: Device) {
        // Stays null when no product function matches the id, in which case fbLogEvent logs
        // nothing. Nothing is logged at all when productTypeBean is null.
        var event: ProductFunctionBean? = null
        if(productTypeBean != null) {
            event = productTypeBean.productFunctions.firstOrNull {
                it.productFunctionId == productFunctions.id
            }
            // A product counts as Bluetooth only when isBluetooth is exactly the string "1".
            fbLogEvent(device, event?.eventName,productTypeBean.isBluetooth == "1")
        }
    }

    //firebase的日志上传
    private fun fbLogEvent(device: Device, event: String?, isBluetooth: Boolean) {
        // Runs on IO. Serial number and MAC are added only for Bluetooth products and are sent as
        // empty strings when missing.
        viewModelScope.launch (Dispatchers.IO){
            if (event != null) {
                val bundle = generateNoBleDeviceParamsBundle(device) //初始化公共数据部分
                if (isBluetooth) {
                    bundle.putString("DeviceSN", device.serialNumber ?: "") //注册设备,设备的唯一标识
                    bundle.putString("MAC", device.mac ?: "") //MAC地址
                }
                // When the common bundle carries a userID string, it is also set as the analytics
                // user id before the event is logged.
                bundle.getString("userID")?.let{
                    FbAnalyzeUtils.firebaseAnalytics.setUserId(it)
				}
                FbAnalyzeUtils.logEvent(event, bundle)
            }
        }
    }

    /**
     * Coordinates default to empty strings when locationInfo has no value, and userID is empty for
     * a logged-out user.
     */
    private fun generateNoBleDeviceParamsBundle(device: Device): Bundle{
        val locationInfo = locationInfo.value
        var lon = ""
        var lat = ""
        if (locationInfo!=null){
            lon = locationInfo.longitude.toString()
            lat = locationInfo.latitude.toString()
        }
        val user = getUser()
        return FbAnalyzeUtils.generateDeviceCommonParamsBundle(lon, lat,
                DORREFENPhilologyRepositoryFactory.getLanguage(),
                DeviceInfoUtils.getNetIp(), device.osProductId.toString(),
                user?.uuid?:"") //userID 当登录用户情况下,记录并上传中userID数据
    }

    /**
     * The MAC is force-unwrapped, so a Bear or BearMini device without a MAC throws a
     * NullPointerException. All other device types are ignored.
     */
    fun setIsFirstTimeUsingDevice(device: Device, isFirstTime: Boolean){
        when(device.deviceType){
            DeviceType.Bear -> {
				saveBearIsFirstTimeUsingDeviceUseCase.invoke(SaveBearIsFirstTimeUsingDeviceUseCase.Params(device.mac!!,isFirstTime))
			}
            DeviceType.BearMini ->{
				saveBearMiniIsFirstTimeUsingDeviceUseCase.invoke(SaveBearMiniIsFirstTimeUsingDeviceUseCase.Params(device.mac!!,isFirstTime))
			}
            else ->{

			}
        }
    }

    /**
     * A null result means "unknown", either because the device has no MAC or because its type is
     * neither Bear nor BearMini; it is not the same as false.
     */
    fun checkIsFirstUseDevice(device: Device): Boolean?{
        if (device.mac != null){
            return when(device.deviceType){
                DeviceType.Bear -> {
					getBearIsFirstTimeUsingDeviceUseCase.invoke(GetBearIsFirstTimeUsingDeviceUseCase.Params(device.mac!!))
				}
                DeviceType.BearMini ->{
					getBearMiniIsFirstTimeUsingDeviceUseCase.invoke(GetBearMiniIsFirstTimeUsingDeviceUseCase.Params(device.mac!!))
				}
                else ->{
					null
				}
            }
        }else return null
    }

	/**
	 * The flag is cleared before launching, so a second call is rejected even while the first read
	 * is still running.
	 */
	fun readUsageLog(device: Device) {
		if (isReadUsageLog.not()) return
		isReadUsageLog = false
		viewModelScope.launch {
			ReadUsageLogCoroutine(this@AllDevicesViewModel, device).run()
		}
	}

	fun postUsageLog() {
		// Runs on the IO dispatcher with no guard, so each call starts a new upload.
		viewModelScope.launch(Dispatchers.IO) {
			PostUsageLogCoroutine(this@AllDevicesViewModel).run()
		}
	}

	/**
	 * Suspends, so it must be called from a coroutine; it delegates straight to the connection use
	 * case.
	 */
	suspend fun isActivateStatus(device: Device) = connectDevicesUseCase.isActivateStatus(device)

	suspend fun inOTAStatus( device: Device) = connectDevicesUseCase.inOTAStatus(device)

	fun clearAllBleDevices() {
		devicesRepository.clearAllBleDevices()
	}

}
