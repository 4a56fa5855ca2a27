/*
 * Exposes login, social login, device refresh and user checks to the UI by delegating each to
 * handlers held in AppResourceConfig.handle. The login methods return nothing. The handler reports
 * results by posting to the four event objects passed to it, which the UI observes. When no login
 * handler is set, these calls do nothing, and getUser returns null when no user provider is set.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.SocialLoginProfile
import com.dorrefen.common.model.User
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor() : ViewModel() {


    private val TAG = "LoginViewModel"
    /**
     * Each event is built on first access and then reused, so every login call hands the handler
     * the same instances the UI already observes.
     */
    val loggedInEvent by lazy { SingleLiveEvent<Unit>() }
    val errorMessageEvent by lazy { SingleLiveEvent<String>() }
    val navigateAccountEvent by lazy { MySingleLiveEvent<Unit>() }
    val showNetworkErrorDialog by lazy { SingleLiveEvent<Boolean>() }


    /**
     * login
     * @param resources Resources
     * @param email String
     * @param password String
     */
    fun login(resources: Resources, email: String, password: String) {
        // Because this runs in viewModelScope, an unfinished login is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            AppResourceConfig.handle.loginModuleHandler?.login(
                email,
                password,
                resources,
                loggedInEvent,
                errorMessageEvent,
                showNetworkErrorDialog,
                navigateAccountEvent
            )
        }
    }


    /**
     * loginSocial
     * @param resources Resources
     * @param socialLoginProfile SocialLoginProfile
     */
    fun loginSocial(resources: Resources, socialLoginProfile: SocialLoginProfile) {
        viewModelScope.launch {
            AppResourceConfig.handle.loginModuleHandler?.loginSocial(
                socialLoginProfile,
                resources,
                loggedInEvent,
                errorMessageEvent,
                showNetworkErrorDialog,
                navigateAccountEvent
            )

        }
    }

    /**
     * 刷新设备信息
     */
    fun refreshDevices() {
        // GlobalScope on the IO dispatcher keeps the refresh running even after this ViewModel is
        // cleared.
        GlobalScope.launch(Dispatchers.IO) {
            AppResourceConfig.handle.loginModuleHandler?.loggedInRefresh()
        }
    }

    /**
     * getUser
     * @return User
     */
    fun  getUser(): User? {
        return AppResourceConfig.handle.appResourceUserProvider?.getUser()
    }

    /**
     * 判断当前用户是否已激活
     */
    fun isActivateUser(): Boolean{
        getUser()?.let {
            // Only a status of exactly 1 counts as activated. A status of 0, a null status or no
            // stored user all give false.
            return it.status != null && it.status == 1
        }
        return false
    }

    /**
     * Firebase初始
     */
    fun firebaseInit(){
        AppResourceConfig.handle.loginModuleHandler?.firebaseInit(){
            it?.let {  token->
                val user = getUser()
                val firebaseToken = user?.firebaseToken
                // The token is sent when there is no user or no stored token, or when the stored
                // token differs. For example, stored "a" with new "b" updates. A matching token or
                // a null callback value sends nothing.
                if(user == null || firebaseToken == null){
                    AppResourceConfig.handle.loginModuleHandler?.updateFireBaseToken(token)
                }else if(firebaseToken != token){
                    AppResourceConfig.handle.loginModuleHandler?.updateFireBaseToken(token)
                }
            }
        }
    }


}
