/*
 * Runs the app-start work behind the main screen. Its init block refreshes the stored user's
 * token, writes shared config values for the common and resource libraries, and launches
 * background fetches of recommended products and delivery estimates. It also writes bundled OTA
 * files to local storage when they are missing and refreshes devices. The activity uses the public
 * methods to start or stop global device scanning and to check login state.
 */
package com.dorrefen.foreoapp.presentation.main

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.state.AuthState
import com.dorrefen.common.utils.OtaUtils
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.GetAuthStatusUseCase
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.commonevent.CommonShopImpl
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.usecase.GetPurchaseRecommendedProductListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.GetProductRecommendedListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceOtaFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.StartTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor(
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    val devicesRepository: DevicesRepository,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val getProductRecommendedListUseCase: GetProductRecommendedListUseCase,
    private var commonShopInterface: CommonShopImpl,
    val contentRepository: ContentRepository,
    private val getDeviceOtaFileUseCase: GetDeviceOtaFileUseCase,
    private val context: Context,
    val userRepository: UserRepository,
    val startTreatmentUseCase: StartTreatmentUseCase,
    private val getPurchaseRecommendedProductListUseCase: GetPurchaseRecommendedProductListUseCase,
) : ViewModel() {
    /**
     * Runs once per instance, top to bottom. The config setters finish before any coroutine below
     * is launched. The GlobalScope jobs are not tied to viewModelScope, so they keep running after
     * the ViewModel is cleared.
     */
    init {
        // Only a stored user is passed to updateToken; with no user this step is skipped.
        userRepository.getUser()?.run {
            userRepository.updateToken(this)
        }
        initCommonLibModule()
        initAppResourceModule()
        getProductRecommendedList()
        requestDeliveryEstimateUseCase()
        initPeachDefaultLocalFile()
        GlobalScope.launch(Dispatchers.IO) {
            refreshDevicesUseCase()
        }
    }

    fun startGlobalScan() {
        viewModelScope.launch(Dispatchers.IO) {
            // Scans only when the shared device list already holds a value; a null list skips the
            // scan without error.
            CommonLibConfig.userDeviceList.value?.let {
                devicesRepository.globalScanDevices(it)
            }
        }
    }

    fun stopPeriodicGlobalScan() {
        devicesRepository.stopPeriodicGlobalScan()
    }

    /**
     * True only for AuthenticatedActivated; every other auth state counts as logged out.
     */
    fun isLogin() = getAuthStatusUseCase() == AuthState.AuthenticatedActivated

    // 设置lib_resource相关变量
    private fun initAppResourceModule() {
        AppResourceConfig.defaultLangCode.setValue(
            AppResourcePhilologyRepositoryFactory.localeSelectedLanguage
        )
        // Same group version string that initCommonLibModule sets on CommonLibConfig.
        AppResourceConfig.groupVersion.setValue("dorrefen_app_global")
    }

    private fun initCommonLibModule() {
        // The safe call leaves client null when PresentationConfig.shopComponent is unset.
        commonShopInterface.client = PresentationConfig.shopComponent?.bvConversationsClient()

        CommonLibConfig.groupVersion.setValue("dorrefen_app_global")
    }

    private fun getProductRecommendedList() {
        GlobalScope.launch(Dispatchers.IO) {
            val data = getProductRecommendedListUseCase(
                GetProductRecommendedListUseCase.Params(
                    context,
                    true
                )
            )
            // The result is published through a static field on MainViewModel rather than
            // returned. A null response sets that field to null.
            MainViewModel.productRecommendedList = data?.productRecommendedAllListDtoList
        }
    }

    fun requestDeliveryEstimateUseCase() {
        GlobalScope.launch(Dispatchers.IO) {
            // Waits 500 ms first. Both calls then run in sequence on this one IO coroutine, so the
            // purchase recommendation request starts only after requestDeliveryEstimateUseCase
            // returns.
            delay(500)
            ShopConfig.requestDeliveryEstimateUseCase()
            getPurchaseRecommendedProductListUseCase(
                GetPurchaseRecommendedProductListUseCase.Params(
                    false
                )
            )
        }
    }

    /**
     * 本地不存在时，写入peach2默认的OTA固件文件和时间戳json文件
     */
    private fun initPeachDefaultLocalFile() {
        // Each block maps a remote URL to a local file through OtaUtils.getOtaFileName and the use
        // case. A null file skips the block, and an existing file is left untouched, so bundled
        // copies are written only when absent.
        getDeviceOtaFileUseCase(
            GetDeviceOtaFileUseCase.Params(
                OtaUtils.getOtaFileName(
                    "https://ota.example/Peach2VersionB.bin"
                )
            )
        )?.apply {
            if (!this.isFileExists()) {
                FileUtil.writeFile(
                    context.resources?.openRawResource(R.raw.peach2_versionb), this
                )
            }
        }

        getDeviceOtaFileUseCase(
            GetDeviceOtaFileUseCase.Params(
                OtaUtils.getOtaFileName("https://images.example/OTA/PEACH%202.json")
            )
        )?.apply {
            if (!this.isFileExists()) {
                // Unlike the firmware, which is read from a raw resource, the JSON is copied from
                // the named bundled file to the resolved absolute path.
                FileUtil.copyBigDataBase(
                    context, "peach2_productindexpagesymbol.json", this.absolutePath
                )
            }
        }
    }
}
