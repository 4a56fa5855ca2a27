/*
 * Implements the user repository by handing most account and profile work to UserProfile, while
 * tracking authentication itself in a StateFlow and sending two raw Volley requests. Email login,
 * social login, sign-up and getUserData call updateToken on success. updateToken pushes the access
 * token and user uuid into ApiManager's static state and derives AuthState from the user's status;
 * destroyToken undoes all of that. Construction restores this state from any stored user and
 * registers an HTTP error monitor that logs the user out on one specific 422 error. getHomePage
 * and updateFirebaseToken turn Volley callbacks into coroutine results with suspendCoroutine and
 * map ApiResult into the domain Result type.
 */
package com.dorrefen.foreoapp.data

import com.google.gson.Gson
import android.content.Context
import android.util.Log
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.BoolData
import com.dorrefen.common.model.Gender
import com.dorrefen.common.model.SkinAnalysis
import com.dorrefen.common.model.SocialLoginProfile
import com.dorrefen.common.model.User
import com.dorrefen.common.resources.HomePageEntity
import com.dorrefen.common.resources.HomePageEntityResource
import com.dorrefen.common.resources.toHomePage
import com.dorrefen.common.state.AuthState
import com.dorrefen.common.state.ProfileState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.utils.AppUtils
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager
import com.dorrefen.network.ApiManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.PreferencesUtil
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import com.dorrefen.profile.UserProfile
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each named ApiManager has its own baseUrl. The homepage uses ApiV3.3 and the Firebase token
 * update uses CommonApiAdmin. The error monitor that can end the session is attached only to
 * ApiV3, so a 422 from the other managers does not log the user out.
 */
class DefaultUserRepository @Inject constructor(
    private val context: Context,
    private val executionDispatchers: ExecutionDispatchers,
    @Named("ApiV3") private val apiManager: ApiManager,
    @Named("ApiV3.3") private val api3d3Manager: ApiManager,
    @Named("ApiV3.4") private val api3d4Manager: ApiManager,
    @Named("CommonApiAdmin") private val apiAdminManager: ApiManager,
    private val userProfile: UserProfile,
    private val sharedPreferencesManager: SharedPreferencesManager
) : UserRepository {

    companion object {
        const val AUTHORIZATION = "Authorization"
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
        private val CONTENT_TYPE_HEADER_PAIR = CONTENT_TYPE_HEADER to CONTENT_TYPE_VALUE
        const val UPDATE_FIREBASE_TOKEN = "userFirebaseTokens/updateFirebaseToken"
        private const val HOMEPAGE_PATH = "homepage"
        private const val ACCEPT_LANGUAGE = "Accept-Language"
        private const val X_DORREFEN_VERSION = "X-Dorrefen-Version"
        private const val X_DORREFEN_SOURCE = "X-Dorrefen-Source"
        private const val TOKEN_PATH = "token"
    }

    /**
     * Starts as EmptyAuthState and is written only by updateToken and destroyToken.
     * observeAuthState exposes it read-only and getAuthState reads its current value.
     */
    private val authState = MutableStateFlow<AuthState>(AuthState.EmptyAuthState)

    /**
     * Runs once per instance. A stored user restores the token and auth state synchronously, while
     * no user clears everything. destroyToken's state change is launched on the ui dispatcher, so
     * right after construction authState can still read EmptyAuthState.
     */
    init {
        val user = getUser()
        user?.let {
            updateToken(it)
        } ?: destroyToken()
        // A 422 response carrying error status "472" invalidates the local session
        apiManager.addHttpErrorMonitor { error ->
            val code = error.code
            // Only status 422 is inspected; every other HTTP error code passes through the monitor
            // with no effect.
            when (code) {
                422 -> {
                    try {
                        var errorBean: HttpErrorEntity? = null
                        val errorBody = error.errorBody
                        // A missing body leaves errorBean null, so the status check below is false
                        // and the session survives.
                        if (errorBody != null) {
                            val responseString = String(errorBody)
                            errorBean = GsonUtil.jsonToBean(
                                responseString,
                                HttpErrorEntity::class.java
                            )
                        }
                        // Only the first entry of errors is checked, and status is compared as a
                        // string. Example: {"errors":[{"status":"472"}]} logs out, while "471", or
                        // a "472" in the second entry, does not. An empty errors list makes get(0)
                        // throw, and the catch below handles it.
                        if (errorBean?.errors?.get(0)?.status == "472") {
                            destroyToken()
                        }
                    } catch (e: Exception) {
                        // Any exception while reading the body is only logged, so a 422 body that
                        // cannot be read never ends the session.
                        e.printStackTrace()
                        Log.d("httpError", "Exception====>$e")
                    }
                }
                else -> {
                }
            }
        }
    }

    override suspend fun isUserSubscribedToNewsletter(): Result<Boolean> {
        return userProfile.getIsUserSubscribedToNewsletter()
    }

    /**
     * Moves the profile call onto the io dispatcher and logs which branch came back. The result is
     * returned unchanged, so the when only adds logging.
     */
    override suspend fun getSkinAnalysis(): Result<SkinAnalysis> {
        return withContext(executionDispatchers.io) {
            val result = userProfile.getSkinAnalysis()
            when (result) {
                is Result.Success -> {
                    Log.d("skin_analysis", "Success ")
                    result
                }
                is Result.Failure -> {
                    Log.d("skin_analysis", "Failure ")
                    result
                }
            }
        }
    }

    /**
     * Same pattern as getSkinAnalysis: all six answers are passed straight to UserProfile, nulls
     * included, and the result is returned as is.
     */
    override suspend fun setSkinAnalysis(
        skin_type: Int?,
        tan: Int?,
        water: Int?,
        age: Int?,
        exercise: Int?,
        country: String?
    ): Result<SkinAnalysis> {
        return withContext(executionDispatchers.io) {
            val result = userProfile.setSkinAnalysis(skin_type, tan, water, age, exercise, country)
            when (result) {
                is Result.Success -> {
                    Log.d("skin_analysis", "Success ")
                    result
                }
                is Result.Failure -> {
                    Log.d("skin_analysis", "Failure ")
                    result
                }
            }
        }
    }

    override suspend fun getHomePage(): Result<List<HomePageEntity>> {
        return withContext(executionDispatchers.io) {
            // A null DomainConfig source becomes an empty string, and a null app language falls
            // back to "en". The same map is later passed to processError and recordApiErrorLog, so
            // those calls get exactly the headers that were sent.
            val headers = mutableMapOf<String, String>(
                "needDefaultHeaders" to "false",
                X_DORREFEN_SOURCE to (DomainConfig.X_DORREFEN_SOURCE ?: ""),
                X_DORREFEN_VERSION to AppUtils.getVersionName(context),
                ACCEPT_LANGUAGE to (AppResourcePhilologyRepositoryFactory.getLanguage() ?: "en"),
                "User-Agent" to "DORREFEN-User-Agent",
                "Cookie" to getCookie()
            )
            val url = UrlString.Builder().apply {
                baseUrl = api3d3Manager.baseUrl
                path = HOMEPAGE_PATH
                queries = null
            }.build().url
            val needRecordSuccessLog = false
            // Suspends until one of the Volley listeners below resumes it. Success resumes with
            // the parsed ApiResult, and failure resumes with what processError builds from the
            // Volley error, so the coroutine receives an ApiResult either way.
            val result = suspendCoroutine<ApiResult<HomePageEntityResource>> { continuation ->
                val success = Response.Listener<ApiResult<HomePageEntityResource>> { data ->
                    if (needRecordSuccessLog) {
                        api3d3Manager.setDelayTask {
                            api3d3Manager.recordApiErrorLog(
                                0,
                                null,
                                null,
                                HOMEPAGE_PATH,
                                null,
                                headers,
                                null,
                                DupalApiError(
                                    null,
                                    null,
                                    GsonUtil.toJsonString(data)
                                ),
                                url,
                                HOMEPAGE_PATH
                            )
                        }
                    }
                    continuation.resume(data)
                }
                val failure = Response.ErrorListener { error ->
                    continuation.resume(
                        api3d3Manager.processError(
                            0,
                            error,
                            HOMEPAGE_PATH,
                            null,
                            headers,
                            null,
                            url,
                            HOMEPAGE_PATH
                        )
                    )
                }
                // failureRecord does not resume the coroutine. It only forwards an error log to
                // recordApiErrorLog with the same path, headers and url.
                val failureRecord = Response.Listener<DupalApiError> { errorLog ->
                    api3d3Manager.recordApiErrorLog(
                        0,
                        null,
                        null,
                        HOMEPAGE_PATH,
                        null,
                        headers,
                        null,
                        errorLog,
                        url,
                        HOMEPAGE_PATH
                    )
                }
                val request = GsonRequest(
                    0,
                    url,
                    null,
                    null,
                    null,
                    HomePageEntityResource::class.java,
                    headers,
                    success,
                    failure,
                    failureRecord,
                    Gson(),
                    api3d3Manager.apiLogger,
                    RequestConstants.DEFAULT_TIME_OUT_MS
                )
                // Queuing starts the request; the caller stays suspended until a listener fires.
                api3d3Manager.addToRequestQueue(request)
            }
            // A success with null data becomes InvalidDataError rather than an empty list.
            // Failures are converted with toResultFailure.
            when (result) {
                is ApiResult.Success -> result.data?.run {
                    Result.Success(this.toHomePage())
                } ?: Result.Failure(Error.InvalidDataError("Invalid homepage"))
                is ApiResult.Failure -> result.toResultFailure()
            }
        }
    }

    /**
     * Both cookies carry the same stored geo country. Example: a stored value of DE yields
     * "Lfi_Geo_Country=DE;Lfi_Shipping_Country=DE".
     */
    private fun getCookie(): String {
        val value = PreferencesUtil.getString("Lfi_Geo_Country", "")

        return "Lfi_Geo_Country=${value};Lfi_Shipping_Country=${value}"
    }

    /**
     * On success, the returned user's token and uuid become the active credentials. A failure
     * leaves the previous auth state as it was.
     */
    override suspend fun loginUser(email: String, password: String): Result<User> {
        return withContext(executionDispatchers.io) {
            val result = userProfile.loginUser(email, password)
            if (result is Result.Success) {
                updateToken(result.data)
            }
            result
        }
    }

    /**
     * Unpacks every SocialLoginProfile field into UserProfile.loginUserSocial in order. Like
     * loginUser, it activates the token only on success.
     */
    override suspend fun loginUserSocial(
        socialLoginProfile: SocialLoginProfile
    ): Result<User> {
        return withContext(executionDispatchers.io) {
            val result = userProfile.loginUserSocial(
                socialLoginProfile.provider,
                socialLoginProfile.identifier,
                socialLoginProfile.token,
                socialLoginProfile.mail,
                socialLoginProfile.name,
                socialLoginProfile.language,
                socialLoginProfile.firstName,
                socialLoginProfile.lastName,
                socialLoginProfile.gender,
                socialLoginProfile.birthday,
                socialLoginProfile.photo,
                socialLoginProfile.legalAgreement,
                socialLoginProfile.firebaseToken,
                socialLoginProfile.subscribed
            )

            if (result is Result.Success) {
                updateToken(result.data)
            }
            result
        }
    }

    /**
     * Makes no server call when ApiManager holds no user uuid, which is the case after
     * destroyToken sets it to an empty string. This method does not itself clear the token or the
     * auth state.
     */
    override suspend fun logoutUser(): Result<Unit> {
        return withContext(executionDispatchers.io) {
            val userUuid = ApiManager.getDorrefenUser()
            if(userUuid.isNullOrEmpty()) {
                Result.Failure(Error.UnauthorizedError("Missing user uuid"))
            } else {
                val result = userProfile.logoutUser()
                result
            }
        }
    }

    /**
     * The current app language, or "en" when none is set, is sent with the new account. A
     * successful sign-up signs the user in through updateToken.
     */
    override suspend fun createUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        newsletter: Boolean,
        firebaseToken: String
    ): Result<User> {
        return withContext(executionDispatchers.io) {
            val language = AppResourcePhilologyRepositoryFactory.getLanguage()
            val result = userProfile.createUser(
                firstName,
                lastName,
                email,
                password,
                newsletter,
                language ?: "en",
                firebaseToken
            )
            if (result is Result.Success) {
                updateToken(result.data)
            }
            result
        }
    }

    /**
     * The email is stored before the request is sent, so it is kept even if sending fails.
     * resetPassword later reads it back.
     */
    override suspend fun forgotPasswordSendEmail(email: String): Result<String> {
        return withContext(executionDispatchers.io) {
            saveResetPasswordEmailLocally(email)
            userProfile.forgotPasswordSendEmail(email)
        }
    }

    override suspend fun resendActivateUserEmail(email: String): Result<String> {
        return withContext(executionDispatchers.io) {
            userProfile.sendActivationCodeEmail(email)
        }
    }

    /**
     * Depends on forgotPasswordSendEmail having stored the email first; without it, the call fails
     * locally. The stored email is cleared only on success, so a wrong code can be retried.
     */
    override suspend fun resetPassword(code: String, password: String): Result<User> {
        return withContext(executionDispatchers.io) {
            val email = sharedPreferencesManager.getResetPasswordEmail()
            if (email != null) {
                val result = userProfile.resetPassword(email, code, password)
                if (result is Result.Success) {
                    clearResetPasswordEmailLocally()
                }
                result
            } else {
                Result.Failure(Error.InvalidDataError("Email missing for password reset."))
            }
        }
    }

    /**
     * The result is passed through unchanged. Unlike login, a returned user does not go through
     * updateToken.
     */
    override suspend fun changePassword(oldPassword: String, newPassword: String): Result<User> {
        return withContext(executionDispatchers.io) {
            val result = userProfile.changePassword(oldPassword, newPassword)
            result
        }
    }

    override suspend fun updateNewsletterSubscription(subscribed: Boolean): Result<Boolean> {
        return withContext(executionDispatchers.io) {
            val result = userProfile.updateNewsletterSubscription(subscribed)
            result
        }
    }

    /**
     * An explicit mail argument wins over the profile's stored mail. With neither, no request is
     * made.
     */
    override suspend fun activateUser(code: String, mail: String?): Result<Unit> {
        return withContext(executionDispatchers.io) {
            val currentMail = mail ?: userProfile.mail

            if (currentMail != null) {
                val result = userProfile.activateUser(currentMail, code)
                result
            } else {
                Result.Failure(Error.InvalidDataError("Email missing for user activation."))
            }
        }
    }

    /**
     * Needs a stored user with an access token. That token is installed in ApiManager before the
     * fetch, and the fresh user then goes through updateToken, which can move the state from
     * not-activated to activated.
     */
    override suspend fun getUserData(): Result<User> {
        return withContext(executionDispatchers.io) {
            val user = getUser()
            val token = user?.accessToken
            if (token == null) {
                Result.Failure(Error.InvalidDataError("Missing access token"))
            } else {
                ApiManager.setAuthorizationToken(token)
                val result = userProfile.getUserData()
                if(result is Result.Success) {
                    updateToken(result.data)
                }
                result
            }
        }
    }

    override fun observeProfileState(): StateFlow<ProfileState> {
        return userProfile.getProfileState()
    }

    override suspend fun saveProfile(hasChangesImage: Boolean?) {
        userProfile.save(hasChangesImage)
    }

    override fun setProfilePhoto(profilePhoto: String?) {
        userProfile.photo = profilePhoto
    }

    override fun setFirstName(firstName: String) {
        userProfile.firstName = firstName
    }

    override fun setLastName(lastName: String) {
        userProfile.lastName = lastName
    }

    override fun setDateOfBirth(dateOfBirth: Long) {
        userProfile.dateOfBirth = dateOfBirth
    }

    /**
     * Only an exact match with the string form of MAN or WOMAN selects those values. Any other
     * string, including a different letter case, is stored as OTHER.
     */
    override fun setGender(gender: String) {
        when(gender) {
            Gender.MAN.toString() -> userProfile.gender = Gender.MAN
            Gender.WOMAN.toString() -> userProfile.gender = Gender.WOMAN
            else -> userProfile.gender = Gender.OTHER
        }
    }

    override fun setLanguage(language: String) {
        userProfile.language = language
    }

    override fun setFirebaseToken(firebaseToken: String) {
        userProfile.firebaseToken = firebaseToken
    }

    override fun setCountry(country: String) {
        userProfile.country = country
    }

    override fun observeAuthState(): StateFlow<AuthState> {
        return authState
    }

    override fun getAuthState(): AuthState {
        return authState.value
    }

    override suspend fun refreshProfile(finishCallback: (() -> Unit)?) {
        userProfile.refresh(finishCallback)
    }

    override fun getUser(): User? {
        return userProfile.getUser()
    }

    /**
     * Status 1 gives AuthenticatedActivated, and any other value, such as 0, gives
     * AuthenticatedNotActivated. Credentials are set in ApiManager before the state is written,
     * and the write is synchronous, unlike destroyToken's.
     */
    override fun updateToken(user: User) {
        ApiManager.setAuthorizationToken(user.accessToken)
        ApiManager.setDorrefenUser(user.uuid)
        Log.d("userAccessToken", "user.uuid====>"+user.uuid)
        authState.value = when (user.status) {
            1 -> AuthState.AuthenticatedActivated
            else -> AuthState.AuthenticatedNotActivated
        }
    }

    /**
     * Clears the static credentials, the profile's user and a cached list in preferences. The
     * state change runs later on the ui dispatcher: EmptyAuthState is written just before
     * NotAuthenticated. Because StateFlow conflates values, collectors may see only the final
     * NotAuthenticated.
     */
    override fun destroyToken() {
        ApiManager.setAuthorizationToken(null)
        ApiManager.setDorrefenUser("")

        userProfile.clearUser()
        PreferencesUtil.remove("User_NorverexList_Local_Cache_KEY")
        GlobalScope.launch(executionDispatchers.ui) {
            authState.value = AuthState.EmptyAuthState
            authState.value = AuthState.NotAuthenticated
        }
    }

    /**
     * Sends the Firebase token to the admin API with its own header set. The function returns
     * Unit, so the mapped Result stays inside withContext.
     */
    override suspend fun updateFirebaseToken(firebaseToken: String) {
        withContext<Result<BoolData>>(executionDispatchers.io) {
            val userId = AppResourceConfig.handle.appResourceUserProvider?.getUser()?.uuid
            val appName = ApiManager.getAppSource().orEmpty()
            // Header-AppReqName is a SHA-256 digest of the app source followed by a fixed suffix.
            // An absent app source becomes an empty string in every header that uses it.
            val headersOne = mutableMapOf<String,String>(
                "needDefaultHeaders" to "false",
                "Header-App" to appName,
                "Header-AppVersion" to AppUtils.getVersionName(context),
                "Header-Platform" to "android",
                "Header-ReqDataTime" to "0",
                "groupVersion" to appName,
                "Header-AppReqName" to MessageDigetUtils.sha256(appName + "YOUR_API_SALT")
            )
            // userId comes from this repository's getUser, so it is null when no user is stored.
            // languageShortCode can also be null.
            val params = mapOf<String, Any?>(
                "token" to firebaseToken,
                "userId" to this@DefaultUserRepository.getUser()?.uuid,
                "languageShortCode" to AppResourcePhilologyRepositoryFactory.getLanguage())

            val signInRequestUrl = UrlString.Builder().apply {
                baseUrl = apiAdminManager.baseUrl
                path = UPDATE_FIREBASE_TOKEN
                queries = null
            }.build().url
            // Same callback bridge as getHomePage, but with method code 2, and with params and the
            // application/json content type handed to GsonRequest.
            val result = suspendCoroutine<ApiResult<BoolData>> { continuation ->
                val success = Response.Listener<ApiResult<BoolData>> { data ->
                    continuation.resume(data)
                }
                val failure = Response.ErrorListener { error ->
                    continuation.resume(apiAdminManager.processError(2, error, UPDATE_FIREBASE_TOKEN, null, headersOne, params, signInRequestUrl, UPDATE_FIREBASE_TOKEN))
                }
                val failureRecord = Response.Listener<DupalApiError> { errorLog ->
                    apiAdminManager.recordApiErrorLog(2, null, null, UPDATE_FIREBASE_TOKEN, null, headersOne, params, errorLog, signInRequestUrl, UPDATE_FIREBASE_TOKEN)
                }
                val request = GsonRequest(
                    2,
                    signInRequestUrl,
                    params,
                    null,
                    "application/json",
                    BoolData::class.java,
                    headersOne,
                    success,
                    failure,
                    failureRecord,
                    Gson(),
                    apiAdminManager.apiLogger,
                    RequestConstants.DEFAULT_TIME_OUT_MS
                )
                apiAdminManager.addToRequestQueue(request)
            }
            // Null data on success becomes InvalidDataError.
            when (result) {
                is ApiResult.Success -> result.data?.run { Result.Success(this) }
                    ?: Result.Failure(Error.InvalidDataError("updateFirebaseToken data is null"))
                is ApiResult.Failure -> result.toResultFailure()
            }
        }
    }

    /**
     * Together with clearResetPasswordEmailLocally, covers the whole life of the reset email: it
     * is written in forgotPasswordSendEmail, then read and cleared in resetPassword.
     */
    private fun saveResetPasswordEmailLocally(email: String) {
        sharedPreferencesManager.saveResetPasswordEmail(email)
    }

    private fun clearResetPasswordEmailLocally() {
        sharedPreferencesManager.clearResetPasswordEmail()
    }

    /**
     * Gson shape of a 422 error body, for example
     * {"errors":[{"status":"472","title":"...","detail":"..."}]}. Every field is nullable, and
     * only status is read, by the monitor set up in init.
     */
    class HttpErrorEntity {
        @SerializedName("errors")
        var errors: List<ErrorsBean>? = null

        class ErrorsBean {
            @SerializedName("detail")
            var detail: String? = null

            @SerializedName("status")
            var status: String? = null

            @SerializedName("title")
            var title: String? = null
        }
    }


}
