/*
 * Describes the login backend a host provides: email and social sign-in, account creation and
 * verification, password reset, push-token handling, and refresh hooks after login or logout. The
 * suspend operations return nothing and report outcomes by posting to single-fire LiveEvent
 * objects that the caller passes in, along with Resources. The social sign-in calls report through
 * callbacks for messages, a loading flag and the resulting profile, and onActivityResult takes
 * that same callback set so results of sign-in activities can be delivered through it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.bean

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import androidx.fragment.app.Fragment
import com.dorrefen.common.model.SocialLoginProfile
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent

interface LoginModuleHandler {

    /**
     * Pairs with the requestCode parameter of onActivityResult.
     */
    fun getFacebookRequestCode(): Int

    fun getTwitterDefaultAuthRequestCode(): Int

    /**
     * The types allow null for each event, email and password; how a null is handled is left to
     * the implementation.
     */
    suspend fun login(email: String?,
                      password: String?, resources: Resources,
                      loggedInEvent: SingleLiveEvent<Unit>?, errorMessageEvent: SingleLiveEvent<String>?,
                      showNetworkErrorDialog: SingleLiveEvent<Boolean>?,
                      navigateAccountEvent: MySingleLiveEvent<Unit>?
    )

    /**
     * Same event set as login, but with a SocialLoginProfile in place of credentials, such as one
     * delivered to a resultInvoke callback below.
     */
    suspend fun loginSocial(
        socialLoginProfile: SocialLoginProfile,
        resources: Resources, loggedInEvent: SingleLiveEvent<Unit>?,
        errorMessageEvent: SingleLiveEvent<String>?,
        showNetworkErrorDialog: SingleLiveEvent<Boolean>?,
        navigateAccountEvent: MySingleLiveEvent<Unit>?
    )

    /**
     * The token, or null, arrives through the callback rather than as a return value.
     */
    fun initFireBaseToken(resultInvoke: (String?) -> Unit)

    fun updateFireBaseToken(firebaseToken: String)

    fun destroyToken()

    /**
     * Unlike resendVerifyCode, code and email are non-null here.
     */
    suspend fun verifyAccount(
        resources: Resources, code: String,
        email: String, verifyAccountSuccessEvent: SingleLiveEvent<Unit>?,
        errorMessageEvent: SingleLiveEvent<String>?, showNetworkErrorDialog: SingleLiveEvent<Boolean>?
    )

    suspend fun resendVerifyCode(
        resources: Resources, email: String?,
        resendVerifyCodeEvent: SingleLiveEvent<Unit>?,
        errorMessageEvent: SingleLiveEvent<String>?, showNetworkErrorDialog: SingleLiveEvent<Boolean>?
    )

    /**
     * navigateLoginEvent is the success signal, leading back to login after a reset.
     */
    suspend fun resetPassword(
        resources: Resources, code: String?,
        password: String?, navigateLoginEvent: SingleLiveEvent<Unit>?,
        errorMessageEvent: SingleLiveEvent<String>?, showNetworkErrorDialog: SingleLiveEvent<Boolean>?
    )

    /**
     * Success is signalled through navigateResetPasswordEvent.
     */
    suspend fun sendForgotPasswordLink(resources: Resources, email: String?,
                               navigateResetPasswordEvent: SingleLiveEvent<Unit>?,
                               errorMessageEvent: SingleLiveEvent<String>?, showNetworkErrorDialog: SingleLiveEvent<Boolean>?)

    /**
     * Takes no arguments and returns nothing, so any refresh works on state held by the
     * implementation.
     */
    suspend fun loggedInRefresh()

    suspend fun logoutRefresh()

    /**
     * newsletter is a plain Boolean, so a choice must always be given; success goes to
     * navigateActivateUserEvent.
     */
    suspend fun createAccount(resources: Resources, firstName: String?, lastName: String?, email: String?, password: String?,
                              newsletter: Boolean, navigateActivateUserEvent: SingleLiveEvent<Unit>?,
                              errorMessageEvent: SingleLiveEvent<String>?, showNetworkErrorDialog: SingleLiveEvent<Boolean>?)

    /**
     * Same callback shape as initFireBaseToken.
     */
    fun firebaseInit(resultInvoke: (String?) -> Unit)

    /**
     * Not suspend: progress and results arrive through the callbacks, with showLoadingHandler
     * taking true or false.
     */
    fun loginWithFacebook(
        permissions: Collection<String>, activity: Activity, fragment: Fragment, facebookAppId: String,
        showMessageInvoke: (messageTitle: String, messageContent: String) -> Unit,
        showErrorMessageInvoke: (content: String) -> Unit,
        showLoadingHandler: (flag: Boolean) -> Unit,
        resultInvoke: (SocialLoginProfile) -> Unit
    )

    fun loginWithTwitter(
        activity: Activity, fragment: Fragment,
        showMessageInvoke: (messageTitle: String, messageContent: String) -> Unit,
        showErrorMessageInvoke: (content: String) -> Unit,
        showLoadingHandler: (flag: Boolean) -> Unit,
        resultInvoke: (SocialLoginProfile) -> Unit)

    /**
     * Has no callbacks of its own; onActivityResult carries the same callback set as the other
     * social calls.
     */
    fun loginWithGoogle(activity: Activity, fragment: Fragment, serverClientId: String)

    fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, fragment: Fragment,
        showMessageInvoke: (messageTitle: String, messageContent: String) -> Unit,
        showErrorMessageInvoke: (content: String) -> Unit,
        showLoadingHandler: (flag: Boolean) -> Unit,
        resultInvoke: (SocialLoginProfile) -> Unit
    )

}
