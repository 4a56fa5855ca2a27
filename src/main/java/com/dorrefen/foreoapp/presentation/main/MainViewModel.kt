/*
 * Turns the current authentication state into a NavigationTarget and publishes it on
 * navigateEvent, serving as the splash handler interface through getAuthStateAndNavigate. It also
 * starts a device refresh that is not bound to its own lifetime. The content repository and
 * battery provider are exposed to callers as public properties.
 */
package com.dorrefen.foreoapp.presentation.main

import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.ProductRecommendedListFunctionsResultData
import com.dorrefen.common.state.AuthState
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.usecases.GetAuthStatusUseCase
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.bean.SplashHandlerJsInterface
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.BatteryStatusProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    val contentRepository: ContentRepository,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    val batteryStatusProvider: BatteryStatusProvider
) : BaseViewModel(), SplashHandlerJsInterface {
    companion object {
        const val TAG = "MainViewModel"
        /**
         * Held in the companion, so one value is shared by every instance for the whole process
         * and is not cleared with the view model.
         */
        var productRecommendedList: List<ProductRecommendedListFunctionsResultData>? = null
    }

    val errorMessageEvent = MySingleLiveEvent<String>()
    val navigateEvent = MySingleLiveEvent<NavigationTarget>()

    override fun getAuthStateAndNavigate() {
        // viewModelScope runs on the main dispatcher, so setting value is allowed here. The lookup
        // is cancelled if the view model is cleared first. States other than the three listed emit
        // nothing.
        viewModelScope.launch {
            when(getAuthStatusUseCase()) {
                is AuthState.AuthenticatedActivated -> {
                    navigateEvent.value = NavigationTarget.Home
                }
                is AuthState.AuthenticatedNotActivated -> {
                    navigateEvent.value = NavigationTarget.Activate
                }
                is AuthState.NotAuthenticated -> {
                    navigateEvent.value = NavigationTarget.Login
                }
                else -> {}
            }
        }
    }

    fun refreshDevices() {
        // GlobalScope keeps the refresh running on the IO pool after this view model is cleared,
        // since nothing here cancels it.
        GlobalScope.launch(Dispatchers.IO) {
            refreshDevicesUseCase()
        }
    }
}
