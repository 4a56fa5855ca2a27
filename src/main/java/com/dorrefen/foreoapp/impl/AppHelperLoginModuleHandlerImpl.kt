/*
 * Implements the LoginModuleHandler contract behind the login screens: it fetches the
 * push-messaging token, starts Google and Twitter sign-in, turns their results into a
 * SocialLoginProfile, and runs the account use cases from AppComponent (login, social login,
 * sign-up, forgot and reset password, resend code, verification). The account methods map each
 * Result onto the live events the caller passes in. The social flows instead report through
 * callbacks: showLoadingHandler is switched on in onActivityResult and before the Twitter email
 * request and off on failure paths, and success hands a finished profile to resultInvoke. Twitter
 * sign-in is a chain of three asynchronous steps that share twitterAuthClient: reuse the active
 * session or authorize, request the email, then verify credentials. After login or logout, coupon
 * data is rebuilt from the current user's device list.
 */
package com.dorrefen.foreoapp.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.Log

import androidx.fragment.app.Fragment

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Gender
import com.dorrefen.common.model.SocialLoginProfile
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.databridge.DorrefenDataBridgeScope
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foreoapp.di.AppComponent
import com.dorrefen.foreoapp.domain.usecases.authentication.activateuser.ActivateUserUseCase
import com.dorrefen.foreoapp.domain.usecases.authentication.activateuser.ResendVerifyCodeUseCase
import com.dorrefen.foreoapp.domain.usecases.authentication.createaccount.CreateAccountUseCase
import com.dorrefen.foreoapp.domain.usecases.authentication.forgotpassword.ForgotPasswordUseCase
import com.dorrefen.foreoapp.domain.usecases.authentication.login.LoginUseCase
import com.dorrefen.foreoapp.domain.usecases.authentication.resetpassword.ResetPasswordUseCase
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateFireBaseTokenUseCase
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.coupon.utils.ProductCouponHelper
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase
import com.dorrefen.foreoasianapp.appresourcelib.R as AppResourceR
import com.dorrefen.foreoasianapp.appresourcelib.bean.LoginModuleHandler
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.core.models.User as TwitterUser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.PreferencesUtil

/**
 * Every method fetches its use case or repository from component at the moment it runs, so the
 * class holds no use-case state of its own beyond the token field and the Twitter client.
 */
class AppHelperLoginModuleHandlerImpl(val component: AppComponent) : LoginModuleHandler {

    /**
     * Set only by initFireBaseToken after a successful fetch. createAccount sends it, or an empty
     * string while it is still null, so initFireBaseToken must have completed first for a sign-up
     * to carry a token. Social profiles read LoginFragment.firebaseToken instead, not this field.
     */
    var firebaseToken: String? = null
    /**
     * destroyToken launches revoke calls here so they run on the IO dispatcher after destroyToken
     * has returned. The SupervisorJob keeps one failing revoke from cancelling the scope, so later
     * revokes can still start.
     */
    private val dataBridgeCleanupScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Created once with the handler and used only through safe calls. onActivityResult forwards a
     * result to it only when the result's request code equals the client's own requestCode.
     */
    private var twitterAuthClient: TwitterAuthClient? = TwitterAuthClient()

    /**
     * The fetch is asynchronous and the listener runs later. On failure it only logs, and
     * resultInvoke is never called, so a caller must not block waiting for it.
     */
    override fun initFireBaseToken(resultInvoke: (String?) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("firebaseInit", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                val token = task.result
                Log.d("firebaseInit", "firebasetoken=$token")
                // resultInvoke runs before the field is assigned, so code inside that callback
                // still sees the previous firebaseToken value.
                resultInvoke(token)
                token?.let {
                    firebaseToken = it
                }
            })
    }

    /**
     * Performs the same token fetch as initFireBaseToken, but a non-null token is sent to the
     * server through updateFirebaseToken instead of being stored in the firebaseToken field.
     */
    override fun firebaseInit(resultInvoke: (String?) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("firebaseInit", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                val token = task.result
                Log.d("firebaseInit", "firebasetoken=$token")
                resultInvoke(token)
                token?.let {
                    updateFirebaseToken(it)
                }
            })
    }

    private fun updateFirebaseToken(token: String) {
        // Fire-and-forget on GlobalScope with the IO dispatcher: the caller returns at once and no
        // outcome of the repository call reaches any callback.
        GlobalScope.launch(Dispatchers.IO) {
            component.userRepository().updateFirebaseToken(token)
        }
    }

    /**
     * Routes a returned activity result to Google or Twitter by request code. Loading is switched
     * on for every result. The Google failure branches, the data-less error branch and the Twitter
     * authorize and verify failures switch it off. On success, the receiver of resultInvoke owns it.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        activity: Activity,
        fragment: Fragment,
        showMessageInvoke: (String, String) -> Unit,
        showErrorMessageInvoke: (String) -> Unit,
        showLoadingHandler: (Boolean) -> Unit,
        resultInvoke: (data: SocialLoginProfile) -> Unit
    ) {
        showLoadingHandler(true)

        // When the intent has data, the Google request code goes to loginWithGoogleToDrupal. Any
        // other code goes to the Twitter client only if it matches that client's request code; all
        // remaining codes are not acted on here.
        if (data != null) {
            if (requestCode == LoginFragment.GOOGLE_SIGN_IN_CODE) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                loginWithGoogleToDrupal(task, activity, fragment, showMessageInvoke, showErrorMessageInvoke, showLoadingHandler, resultInvoke)
            } else {
                if (twitterAuthClient != null && requestCode == twitterAuthClient?.requestCode) {
                    twitterAuthClient?.onActivityResult(requestCode, resultCode, data)
                }
            }
        } else {
            // Without data, the only case forwarded is a cancelled result carrying the value from
            // getTwitterDefaultAuthRequestCode that also equals the client's code, so the Twitter
            // failure callback can close the flow. Everything else falls to the generic error. For
            // example, code 140 with RESULT_CANCELED is forwarded, while the Google code with null
            // data shows something_went_wrong_social_login, turns loading off and cancels any
            // pending Twitter authorize.
            if (requestCode == getTwitterDefaultAuthRequestCode() && resultCode == Activity.RESULT_CANCELED) {
                if (twitterAuthClient != null && twitterAuthClient!!.requestCode == requestCode) {
                    twitterAuthClient?.onActivityResult(requestCode, resultCode, data)
                }
            } else {
                val errorMessage = activity.getString(R.string.something_went_wrong_social_login)
                showErrorMessageInvoke(errorMessage)
                showLoadingHandler(false)
                twitterAuthClient?.cancelAuthorize()
            }
        }
    }

    /**
     * The options ask for an ID token bound to serverClientId, plus email and profile. The intent
     * is started from the fragment, so the result returns there with GOOGLE_SIGN_IN_CODE, and
     * onActivityResult routes that code to loginWithGoogleToDrupal. Loading is not switched on at
     * this point.
     */
    override fun loginWithGoogle(activity: Activity, fragment: Fragment, serverClientId: String) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(serverClientId)
            .requestEmail()
            .requestProfile()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        if (mGoogleSignInClient != null) {
            val signInIntent = mGoogleSignInClient.signInIntent
            fragment.startActivityForResult(signInIntent, LoginFragment.GOOGLE_SIGN_IN_CODE)
        }
    }

    override fun loginWithFacebook(
        permissions: Collection<String>,
        activity: Activity,
        fragment: Fragment,
        facebookAppId: String,
        showMessageInvoke: (String, String) -> Unit,
        showErrorMessageInvoke: (String) -> Unit,
        showLoadingHandler: (Boolean) -> Unit,
        resultInvoke: (data: SocialLoginProfile) -> Unit
    ) {
        setUpFacebook(activity, fragment, facebookAppId, showMessageInvoke, showErrorMessageInvoke, showLoadingHandler, resultInvoke)
   }

    override fun loginWithTwitter(
        activity: Activity,
        fragment: Fragment,
        showMessageInvoke: (String, String) -> Unit,
        showErrorMessageInvoke: (String) -> Unit,
        showLoadingHandler: (Boolean) -> Unit,
        resultInvoke: (data: SocialLoginProfile) -> Unit
    ) {
        // An existing active session skips authorization and goes straight to the email request.
        // Only when there is none does the client authorize, and its result comes back through
        // onActivityResult forwarding to twitterAuthClient.
        val session =
            TwitterCore.getInstance().sessionManager
                .activeSession
        session?.let {
            loginWithTwitterToDrupal(session, activity, fragment, showMessageInvoke, showErrorMessageInvoke, showLoadingHandler, resultInvoke)
        } ?: kotlin.run {
            twitterAuthClient?.authorize(activity, object : Callback<TwitterSession>() {
                override fun success(twitterSessionResult: com.twitter.sdk.android.core.Result<TwitterSession>?) {
                    if (twitterSessionResult != null) {
                        loginWithTwitterToDrupal(twitterSessionResult.data, activity, fragment, showMessageInvoke, showErrorMessageInvoke, showLoadingHandler, resultInvoke)
                    } else {
                        val errorMessage =
                            activity.getString(R.string.something_went_wrong_twitter)
                        showErrorMessageInvoke(errorMessage)
                        twitterAuthClient?.cancelAuthorize()
                    }
                }

                override fun failure(e: TwitterException) {
                    // A cancellation by the user fails with exactly this message text and shows
                    // nothing. The message is also skipped once the fragment is no longer added.
                    // In every case the pending authorize is cancelled and loading is switched
                    // off.
                    if (e.message != "Authorization failed, request was canceled." && fragment.isAdded) {
                        val errorMessage =
                            activity.getString(R.string.something_went_wrong_twitter)
                        showErrorMessageInvoke(errorMessage)
                    }
                    twitterAuthClient?.cancelAuthorize()
                    showLoadingHandler(false)
                }
            })
        }
    }

    private fun setUpTwitter() {
        twitterAuthClient = TwitterAuthClient()
    }

    /**
     * Second step of the Twitter chain. It is a nested class, not an inner one, so it reaches the
     * handler through the explicit handler field. Both outcomes continue to
     * loginWithTwitterToDrupal2, so sign-in goes ahead without an email. A null email becomes "",
     * and a failure first shows email_not_available as both arguments of showMessageInvoke and
     * then passes "".
     */
    private class TwitterEmailCallback(
        val showMessageInvoke: (String, String) -> Unit,
        val activity: Activity,
        val handler: AppHelperLoginModuleHandlerImpl,
        val showLoadingHandler: (Boolean) -> Unit,
        val twitterSession: TwitterSession,
        val fragment: Fragment,
        val showErrorMessageInvoke: (String) -> Unit,
        val resultInvoke: (data: SocialLoginProfile) -> Unit
    ) : Callback<String?>() {

        override fun success(result: com.twitter.sdk.android.core.Result<String?>) {
            val email = result.data
            handler.loginWithTwitterToDrupal2(
                email ?: "",
                twitterSession,
                activity,
                fragment,
                showMessageInvoke,
                showErrorMessageInvoke,
                showLoadingHandler,
                resultInvoke
            )
        }

        override fun failure(exception: TwitterException) {
            val message = activity.getString(R.string.email_not_available)
            showMessageInvoke(message, message)
            handler.loginWithTwitterToDrupal2("", twitterSession, activity, fragment, showMessageInvoke, showErrorMessageInvoke, showLoadingHandler, resultInvoke)
        }
    }

    /**
     * Final step of the Twitter chain. On success it builds the profile and hands it to
     * resultInvoke without touching loading. On failure it shows the Twitter error and switches
     * loading off.
     */
    private class VerifyCredentialsCallback(
        val resultInvoke: (data: SocialLoginProfile) -> Unit,
        val twitterSession: TwitterSession,
        val email: String,
        val showErrorMessageInvoke: (String) -> Unit,
        val activity: Activity,
        val showLoadingHandler: (Boolean) -> Unit
    ) : Callback<TwitterUser>() {

        override fun success(result: com.twitter.sdk.android.core.Result<TwitterUser>) {
            val user = result.data
            // Positional arguments follow the constructor order shown by the named call in
            // loginWithGoogleToDrupal: provider, identifier, token, mail, name, language,
            // firstName, lastName, gender, birthday, photo, legalAgreement, firebaseToken,
            // subscribed. In this call user.name fills both firstName and lastName, and the screen
            // name becomes name.
            resultInvoke(SocialLoginProfile(
                "twitter",
                "" + twitterSession.userId,
                "" + twitterSession.authToken.token,
                email,
                user.screenName,
                AppResourcePhilologyRepositoryFactory.getLanguage(),
                "" + user.name,
                "" + user.name,
                Gender.OTHER,
                "",
                null,
                LoginFragment.SOCIAL_LOGIN_LEGAL_AGREAMENT,
                LoginFragment.firebaseToken,
                LoginFragment.SOCIAL_LOGIN_SUBSCRIBE_TO_NEWSLETTER
            ))
        }

        override fun failure(exception: TwitterException) {
            showErrorMessageInvoke(activity.getString(R.string.something_went_wrong_twitter))
            showLoadingHandler(false)
        }
    }

    /**
     * Switches loading on again, since this entry point is reached directly from loginWithTwitter
     * when a session exists, and then asks for the account email. If twitterAuthClient is null,
     * nothing further happens and no callback runs.
     */
    fun loginWithTwitterToDrupal(
        twitterSession: TwitterSession,
        activity: Activity,
        fragment: Fragment,
        showMessageInvoke: (String, String) -> Unit,
        showErrorMessageInvoke: (String) -> Unit,
        showLoadingHandler: (Boolean) -> Unit,
        resultInvoke: (data: SocialLoginProfile) -> Unit
    ) {
        showLoadingHandler(true)
        twitterAuthClient?.requestEmail(
            twitterSession,
            TwitterEmailCallback(
                showMessageInvoke, activity, this, showLoadingHandler, twitterSession, fragment, showErrorMessageInvoke, resultInvoke)
        )
    }

    /**
     * The credentials call goes through TwitterCore's API client rather than twitterSession. The
     * session is used only for the user id and token placed in the profile. The three flags are
     * includeEntities, skipStatus and includeEmail in that order, so the request includes entities
     * and email and does not skip the status.
     */
    fun loginWithTwitterToDrupal2(
        email: String,
        twitterSession: TwitterSession,
        activity: Activity,
        fragment: Fragment,
        showMessageInvoke: (String, String) -> Unit,
        showErrorMessageInvoke: (String) -> Unit,
        showLoadingHandler: (Boolean) -> Unit,
        resultInvoke: (data: SocialLoginProfile) -> Unit
    ) {
        TwitterCore.getInstance().apiClient.accountService
            .verifyCredentials(true, false, true)
            .enqueue(VerifyCredentialsCallback(
                resultInvoke, twitterSession, email, showErrorMessageInvoke, activity, showLoadingHandler))
    }

    /**
     * Clearing the active session means the next loginWithTwitter cannot reuse it and must go
     * through authorize again.
     */
    internal fun logOutTwitter() {
        TwitterCore.getInstance().sessionManager.clearActiveSession()
    }

    /**
     * Reports on the UI only through the passed callbacks. A detached fragment ends the method
     * with no callback at all. getResult throws ApiException for a failed sign-in: a cancelled
     * sign-in switches loading off silently, while any other status code is logged and shown as
     * the Google error.
     */
    private fun loginWithGoogleToDrupal(
        completedTask: Task<GoogleSignInAccount>,
        activity: Activity,
        fragment: Fragment,
        showMessageInvoke: (String, String) -> Unit,
        showErrorMessageInvoke: (String) -> Unit,
        showLoadingHandler: (Boolean) -> Unit,
        resultInvoke: (data: SocialLoginProfile) -> Unit
    ) {
        try {
            if (fragment.isDetached) {
                return
            }
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                // Each "" + value always yields a String, so a null id, token, email or given name
                // arrives as the text "null" rather than as a null. The language comes from
                // AppResourcePhilologyRepositoryFactory at the moment of the call.
                resultInvoke(SocialLoginProfile(
                    provider = LoginFragment.SOCIAL_PROVIDER_GOOGLE,
                    identifier = "" + account.id,
                    token = "" + account.idToken,
                    mail = "" + account.email,
                    name = account.displayName,
                    language = AppResourcePhilologyRepositoryFactory.getLanguage(),
                    firstName = "" + account.givenName,
                    lastName = "" + account.displayName,
                    gender = Gender.OTHER,
                    birthday = "",
                    photo = null,
                    legalAgreement = LoginFragment.SOCIAL_LOGIN_LEGAL_AGREAMENT,
                    firebaseToken = LoginFragment.firebaseToken,
                    subscribed = LoginFragment.SOCIAL_LOGIN_SUBSCRIBE_TO_NEWSLETTER
                ))
            } else {
                val errorMessage = activity.getString(R.string.something_went_wrong_google)
                showErrorMessageInvoke(errorMessage)
                showLoadingHandler(false)
            }
        } catch (e: ApiException) {
            if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                Log.d("GoogleSignIn", "signInResult:failed code=" + e.statusCode)
                val errorMessage = activity.getString(R.string.something_went_wrong_google)
                showErrorMessageInvoke(errorMessage)
            }
            showLoadingHandler(false)
        }

    }

    /**
     * Null email or password are sent as empty strings. Success fires loggedInEvent. Connection
     * errors and network-type HTTP errors raise the network dialog, data, parse and generic errors
     * post an_error_occurred, and other HTTP errors are decoded from the response body. Any other
     * error type is ignored.
     */
    override suspend fun login(email: String?, password: String?, resources: Resources, loggedInEvent: SingleLiveEvent<Unit>?, errorMessageEvent: SingleLiveEvent<String>?, showNetworkErrorDialog: SingleLiveEvent<Boolean>?, navigateAccountEvent: MySingleLiveEvent<Unit>?) {
        when (val result = component.loginUseCase().invoke(LoginUseCase.Params(email.orEmpty(), password.orEmpty()))) {
            is Result.Success -> {
                loggedInEvent?.setValue(null)
            }
            is Result.Failure -> {
                when (result.error) {
                    is Error.ConnectionError -> {
                        showNetworkErrorDialog?.setValue(true)
                    }
                    is Error.InvalidDataError, is Error.ParseError, is Error.GenericError -> {
                        errorMessageEvent?.postValue(resources.getString(AppResourceR.string.an_error_occurred))
                    }
                    is Error.HttpError -> {
                        if ((result.error as Error.HttpError).isNetworkError()) showNetworkErrorDialog?.setValue(true) else {
                            try {
                                // A missing body becomes "", which makes JSONObject throw, so that
                                // case, like any body without an errors array, ends in
                                // connection_problems. Only the first error counts. For example,
                                // {"errors":[{"status":"422","detail":"Bad password"}]} posts "Bad
                                // password", status "470" fires navigateAccountEvent, and any
                                // other status posts connection_something_went_wrong.
                                val error = JSONObject((result.error as Error.HttpError).errorBody?.let { String(it) } ?: "")
                                val array = error.getJSONArray("errors")
                                val errorCode = array.getJSONObject(0).getString("status")
                                if (errorCode == "422") {
                                    errorMessageEvent?.postValue(array.getJSONObject(0).getString("detail"))
                                } else if (errorCode == "470") {
                                    navigateAccountEvent?.setValue(null)
                                } else {
                                    errorMessageEvent?.postValue(resources.getString(AppResourceR.string.connection_something_went_wrong))
                                }
                            } catch (e: Exception) {
                                errorMessageEvent?.postValue(resources.getString(AppResourceR.string.connection_problems))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Follows the same error mapping as login, except that a non-network HTTP error always posts
     * error_missing_data and the response body is never read.
     */
    override suspend fun loginSocial(socialLoginProfile: SocialLoginProfile, resources: Resources, loggedInEvent: SingleLiveEvent<Unit>?, errorMessageEvent: SingleLiveEvent<String>?, showNetworkErrorDialog: SingleLiveEvent<Boolean>?, navigateAccountEvent: MySingleLiveEvent<Unit>?) {
        when (val result = component.loginSocialUseCase().invoke(socialLoginProfile)) {
            is Result.Success -> {
                loggedInEvent?.setValue(null)
            }
            is Result.Failure -> {
                when (result.error) {
                    is Error.ConnectionError -> {
                        showNetworkErrorDialog?.setValue(true)
                    }
                    is Error.InvalidDataError, is Error.ParseError, is Error.GenericError -> {
                        errorMessageEvent?.postValue(resources.getString(AppResourceR.string.an_error_occurred))
                    }
                    is Error.HttpError -> {
                        if ((result.error as Error.HttpError).isNetworkError()) showNetworkErrorDialog?.setValue(true) else {
                            errorMessageEvent?.postValue(resources.getString(AppResourceR.string.error_missing_data))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 1.refresh Device Bluetooth List
     * 2.  getAddressbook
     * 3. refresh coupons
     */
    override suspend fun loggedInRefresh() {
        // These suspend calls run one after another in the listed order, so an exception from one
        // of them stops the later steps.
        component.refreshDevicesUseCase().invoke(Unit)
        component.getAddressbookUseCase().invoke(GetAddressBookUseCase.Params(false))
        refreshCoupon()
    }

    /**
     * Only coupons are refreshed on logout. When getDeviceProductIdList finds no user with a
     * non-blank uuid it returns null, and the coupon request then gets an empty id list.
     */
    override suspend fun logoutRefresh() {
        refreshCoupon()
    }

    private suspend fun refreshCoupon() {
        // A null id list is replaced by emptyList(), so the use case is always invoked, and its
        // result is handed unchanged to ProductCouponHelper.
        ProductCouponHelper.updateProductCouponData(component.getAllProductCouponListUseCase().invoke(GetAllProductCouponListUseCase.Params(getDeviceProductIdList() ?: emptyList())))
    }

    /**
     * Reads the user from PresentationConfig.userRepository, not from component. A null or blank
     * uuid returns null. Otherwise it takes the in-memory CommonLibConfig.userDeviceList, falling
     * back to JSON stored in preferences under the key prefix plus uuid (uuid "abc" gives
     * "USER_LIST_JSON_STRINGabc") when that list is null or empty. Devices whose osProductId is
     * null are dropped.
     */
    private fun getDeviceProductIdList(): List<String>? {
        val pcUuid = PresentationConfig.userRepository
            .getUser()
            ?.uuid
        val deviceList: List<Device>? = if (pcUuid?.isNotBlank() == true) {
            var list = CommonLibConfig.userDeviceList.value
            if (list.isNullOrEmpty()) {
                list = GsonUtil.jsonToList(PreferencesUtil.getString("USER_LIST_JSON_STRING$pcUuid", ""), Device::class.java)
            }
            list
        } else {
            null
        }
        return deviceList?.map { device -> device.osProductId }?.mapNotNull { it }
    }

    override fun destroyToken() {
        // The uuid is read and the account invalidated before the repository token is destroyed.
        // The revoke for a returned account then runs in dataBridgeCleanupScope, after this method
        // has already returned.
        val account = DorrefenDataBridgeScope.invalidateAccount(component.userRepository().getUser()?.uuid)
        component.userRepository().destroyToken()
        account?.let {
            dataBridgeCleanupScope.launch {
                DataBridge.get().revoke(it)
            }
        }
    }

    override fun updateFireBaseToken(firebaseToken: String) {
        // Runs the use case without suspending, and its return value is discarded.
        component.updateFireBaseTokenUseCase().invoke(UpdateFireBaseTokenUseCase.Params(firebaseToken))
    }

    override suspend fun createAccount(resources: Resources, firstName: String?, lastName: String?, email: String?, password: String?, newsletter: Boolean, navigateActivateUserEvent: SingleLiveEvent<Unit>?, errorMessageEvent: SingleLiveEvent<String>?, showNetworkErrorDialog: SingleLiveEvent<Boolean>?) {
        // Null form fields become empty strings, and the stored firebaseToken, or "" if none, is
        // sent along. Success fires navigateActivateUserEvent.
        val result = component.createAccountUseCase().invoke(CreateAccountUseCase.Params(firstName.orEmpty(), lastName.orEmpty(), email.orEmpty(), password.orEmpty(), newsletter, firebaseToken ?: ""))

        when (result) {
            is Result.Success -> {
                navigateActivateUserEvent?.setValue(null)
            }
            is Result.Failure -> {
                when (result.error) {
                    is Error.ConnectionError -> {
                        showNetworkErrorDialog?.setValue(true)
                    }
                    is Error.InvalidDataError, is Error.ParseError, is Error.GenericError -> {
                        errorMessageEvent?.postValue(resources.getString(AppResourceR.string.an_error_occurred))
                    }
                    is Error.HttpError -> {
                        if ((result.error as Error.HttpError).isNetworkError()) showNetworkErrorDialog?.setValue(true) else {
                            try {
                                val error = JSONObject((result.error as Error.HttpError).errorBody?.let { String(it) } ?: "")
                                val errors = error.getJSONArray("errors")
                                // Every entry in the errors array is checked first. An entry with
                                // status "470" and detail "0" counts as a sign-up that still needs
                                // activation: it fires the same navigation as success and returns
                                // before any message is posted.
                                for (i in 0 until errors.length()) {
                                    val job: JSONObject = errors.getJSONObject(i)
                                    if (job.getString("status") == "470" && job.getString("detail") == "0") {
                                        navigateActivateUserEvent?.setValue(null)
                                        return
                                    }
                                }
                                // Only the first error decides the message. For example, status
                                // "422" with title "user exists" in any letter case posts
                                // email_exists, a 422 with any other title posts its detail, and
                                // any other status, or a body that fails to parse, posts
                                // connection_something_went_wrong.
                                val errorCode = errors.getJSONObject(0).getString("status")
                                if (errorCode == "422") {
                                    val title = errors.getJSONObject(0).getString("title")
                                    if (title.equals("User exists", ignoreCase = true)) {
                                        errorMessageEvent?.postValue(resources.getString(AppResourceR.string.email_exists))
                                    } else {
                                        errorMessageEvent?.postValue(errors.getJSONObject(0).getString("detail"))
                                    }
                                } else {
                                    errorMessageEvent?.postValue(resources.getString(AppResourceR.string.connection_something_went_wrong))
                                }
                            } catch (e: Exception) {
                                errorMessageEvent?.postValue(resources.getString(AppResourceR.string.connection_something_went_wrong))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override suspend fun sendForgotPasswordLink(resources: Resources, email: String?, navigateResetPasswordEvent: SingleLiveEvent<Unit>?, errorMessageEvent: SingleLiveEvent<String>?, showNetworkErrorDialog: SingleLiveEvent<Boolean>?) {
        // Unlike the other methods, the email is passed on as given, including null. A non-network
        // HTTP error posts the whole response body decoded as text, or an empty string when there
        // is no body.
        when (val result = component.forgotPasswordUseCase().invoke(ForgotPasswordUseCase.Params(email))) {
            is Result.Success -> {
                navigateResetPasswordEvent?.setValue(null)
            }
            is Result.Failure -> {
                when (result.error) {
                    is Error.ConnectionError -> {
                        showNetworkErrorDialog?.setValue(true)
                    }
                    is Error.InvalidDataError, is Error.ParseError, is Error.GenericError -> {
                        errorMessageEvent?.postValue(resources.getString(AppResourceR.string.an_error_occurred))
                    }
                    is Error.HttpError -> {
                        if ((result.error as Error.HttpError).isNetworkError()) showNetworkErrorDialog?.setValue(true) else {
                            errorMessageEvent?.postValue(String((result.error as Error.HttpError).errorBody ?: byteArrayOf()))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override suspend fun resetPassword(resources: Resources, code: String?, password: String?, navigateLoginEvent: SingleLiveEvent<Unit>?, errorMessageEvent: SingleLiveEvent<String>?, showNetworkErrorDialog: SingleLiveEvent<Boolean>?) {
        // Null code or password are sent as empty strings. The catch below takes any Throwable,
        // not only JSON errors, and posts the generic message for it.
        val result = component.resetPasswordUseCase().invoke(ResetPasswordUseCase.Params(code.orEmpty(), password.orEmpty()))
        when (result) {
            is Result.Success -> {
                navigateLoginEvent?.setValue(null)
            }
            is Result.Failure -> {
                when (result.error) {
                    is Error.ConnectionError -> {
                        showNetworkErrorDialog?.setValue(true)
                    }
                    is Error.InvalidDataError, is Error.ParseError, is Error.GenericError -> {
                        errorMessageEvent?.postValue(resources.getString(AppResourceR.string.an_error_occurred))
                    }
                    is Error.HttpError -> {
                        if ((result.error as Error.HttpError).isNetworkError()) showNetworkErrorDialog?.setValue(true) else {
                            try {
                                val error = JSONObject((result.error as Error.HttpError).errorBody?.let { String(it) } ?: "")
                                val array = error.getJSONArray("errors")
                                val errorCode = array.getJSONObject(0).getString("status")
                                // A 403 whose title contains "Wrong id and" maps to the
                                // incorrect-code text. Every other status shows the server's
                                // detail. If parsing throws, a generic message is posted.
                                if (errorCode == "403") {
                                    val msg = array.getJSONObject(0).getString("title")
                                    if (msg.contains("Wrong id and", ignoreCase = true)) {
                                        errorMessageEvent?.postValue(resources.getString(AppResourceR.string.account_verification_dialog_incorrect_code))
                                    } else {
                                        errorMessageEvent?.postValue(array.getJSONObject(0).getString("detail"))
                                    }
                                } else {
                                    errorMessageEvent?.postValue(array.getJSONObject(0).getString("detail"))
                                }
                            } catch (ignore: Throwable) {
                                errorMessageEvent?.postValue(resources.getString(AppResourceR.string.connection_something_went_wrong))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override suspend fun resendVerifyCode(resources: Resources, email: String?, resendVerifyCodeEvent: SingleLiveEvent<Unit>?, errorMessageEvent: SingleLiveEvent<String>?, showNetworkErrorDialog: SingleLiveEvent<Boolean>?) {
        // A null email becomes "". The failure mapping matches sendForgotPasswordLink, including
        // posting the raw response body as the message.
        when (val result = component.resendVerifyCodeUseCase().invoke(ResendVerifyCodeUseCase.Params(email.orEmpty()))) {
            is Result.Success -> {
                resendVerifyCodeEvent?.setValue(null)
            }
            is Result.Failure -> {
                when (result.error) {
                    is Error.ConnectionError -> {
                        showNetworkErrorDialog?.setValue(true)
                    }
                    is Error.InvalidDataError, is Error.ParseError, is Error.GenericError -> {
                        errorMessageEvent?.postValue(resources.getString(AppResourceR.string.an_error_occurred))
                    }
                    is Error.HttpError -> {
                        if ((result.error as Error.HttpError).isNetworkError()) showNetworkErrorDialog?.setValue(true) else {
                            errorMessageEvent?.postValue(String((result.error as Error.HttpError).errorBody ?: byteArrayOf()))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override suspend fun verifyAccount(resources: Resources, code: String, email: String, verifyAccountSuccessEvent: SingleLiveEvent<Unit>?, errorMessageEvent: SingleLiveEvent<String>?, showNetworkErrorDialog: SingleLiveEvent<Boolean>?) {
        // This mapping differs from the other methods. InvalidDataError fires the same event as
        // success. A connection error posts connection_problems instead of raising the network
        // dialog, and every HTTP error posts error_invalid_code without checking isNetworkError or
        // reading the body.
        when (val result = component.activateUserUseCase().invoke(ActivateUserUseCase.Params(code, email))) {
            is Result.Success -> {
                verifyAccountSuccessEvent?.setValue(null)
            }
            is Result.Failure -> {
                when (result.error) {
                    is Error.InvalidDataError -> {
                        verifyAccountSuccessEvent?.setValue(null)
                    }
                    is Error.ConnectionError -> {
                        errorMessageEvent?.postValue(resources.getString(AppResourceR.string.connection_problems))
                    }
                    is Error.ParseError, is Error.GenericError -> {
                        errorMessageEvent?.postValue(resources.getString(AppResourceR.string.an_error_occurred))
                    }
                    is Error.HttpError -> {
                        errorMessageEvent?.postValue(resources.getString(R.string.error_invalid_code))
                    }
                    else -> {}
                }
            }
        }
    }

    override fun getFacebookRequestCode(): Int {
       return -1
    }

    override fun getTwitterDefaultAuthRequestCode(): Int {
        // onActivityResult compares an incoming request code against this value to decide whether
        // a cancelled result without data belongs to Twitter.
        return 140
    }

    /** Returns 0 if Facebook is not installed, 1 if it is disabled, 2 if it is available. */
    @Throws(PackageManager.NameNotFoundException::class)
    fun checkFacebookAvailability(context: Context): Int {
        // The installed check must come first: getApplicationInfo in isAppDisabled throws
        // NameNotFoundException for a missing package. That exception can therefore escape only if
        // the package disappears between the two calls.
        if (!isPackageInstalled(context, "com.facebook.katana")) {
            return 0
        }
        if (isAppDisabled(context, "com.facebook.katana")) {
            return 1
        }
        return 2
    }

    private fun isPackageInstalled(context: Context, applicationPackageName: String): Boolean {
        // Any exception counts as not installed. On platform versions with package visibility
        // filtering, a package this app cannot see also reads as not installed.
        return try {
            context.packageManager.getPackageInfo(applicationPackageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun isAppDisabled(context: Context, packageName: String): Boolean {
        // GET_DISABLED_COMPONENTS lets the lookup succeed for a disabled app, so its enabled flag
        // can be read instead of the lookup throwing.
        val ai = context.packageManager.getApplicationInfo(packageName, PackageManager.GET_DISABLED_COMPONENTS)
        return !ai.enabled
    }

    private fun setUpFacebook(
        activity: Activity,
        fragment: Fragment,
        facebookAppId: String,
        showMessageInvoke: (String, String) -> Unit,
        showErrorMessageInvoke: (String) -> Unit,
        showLoadingHandler: (Boolean) -> Unit,
        resultInvoke: (data: SocialLoginProfile) -> Unit
    ) {
    }
}
