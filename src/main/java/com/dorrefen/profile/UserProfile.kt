/*
 * Keeps the signed-in user's profile in memory, mirrored from LocalStorage and synced with the
 * REST API through ApiManager, and exposes account calls for login, logout, registration,
 * activation, passwords, newsletter and skin analysis. On construction a coroutine loads the
 * stored user, which also sets uuid, and then, if readFromApi is true, fetches the same user from
 * the API. The editable fields mark the instance dirty when they change; save sends them with
 * PATCH, and a successful answer is written to local storage and copied back through update, which
 * clears the flag. Progress and outcome are published as ProfileState on a StateFlow. Requests
 * built directly in this class go through the private performRequest extension, which suspends
 * until the Volley request answers.
 */
package com.dorrefen.profile

import android.util.Log
import com.android.volley.Request
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.Gender
import com.dorrefen.common.model.Profile
import com.dorrefen.common.model.SkinAnalysis
import com.dorrefen.common.model.User
import com.dorrefen.common.model.toProfile
import com.dorrefen.common.resources.ProfileResource
import com.dorrefen.common.resources.SkinAnalysisResource
import com.dorrefen.common.resources.UserResource
import com.dorrefen.common.resources.toSkinAnalysis
import com.dorrefen.common.resources.toUser
import com.dorrefen.common.state.ProfileState
import com.dorrefen.common.utils.toError
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.profile.loginUserSocial as loginUserSocialRequest
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.google.gson.Gson

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ioDispatcher is the context for the init coroutine and for every withContext block below, so the
 * suspend methods can be called from any dispatcher.
 */
class UserProfile(private val ioDispatcher: CoroutineContext, val apiManager: ApiManager, private val readFromApi: Boolean, internal val localStorage: LocalStorage) {

    companion object {
        private const val LOGIN_PATH = "login"
        private const val LOGIN_SOCIAL_PATH = "users"
        private const val CREATE_USER_PATH = "users"
        private const val ACTIVATE_USER_PATH = "users/activate"
        private const val FORGOT_PASSWORD_PATH = "send_password_reset_code"
        private const val RESET_PASSWORD_PATH = "forgot_password"
        private const val SEND_ACTIVATION_CODE_PATH = "users/send_activation_code"
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
        /**
         * This pair seeds the mutable header maps built by logoutUser, getUserData and
         * getSkinAnalysis.
         */
        internal val CONTENT_TYPE_HEADER_PAIR = CONTENT_TYPE_HEADER to CONTENT_TYPE_VALUE

        const val HEAD_AUTHORIZATION = "Authorization"

        private fun getLogoutPath(uuid: String?) = "users/$uuid/logout"
        private fun getUserDataPath(uuid: String?) = "users/$uuid"
        internal fun getChangePasswordPath(uuid: String?) = "users/$uuid/change_password"
        internal fun getSkinAnalysisPath(uuid: String?) = "users/$uuid/skin_analysis"
    }

    /**
     * Overwritten by every getUser call with the stored user's uuid, or with null when nothing is
     * stored; readFromApi and getUserData read it and stop early while it is null.
     */
    var uuid: String? = null
    /**
     * The private setter has no dirty check, so a changed mail never makes save send anything on
     * its own; it changes only in readFromLocal and update.
     */
    var mail: String? = null
        private set

    /**
     * Set by the field setters below, cleared by readFromLocal and update; save does nothing while
     * it is false, and readFromApi leaves the fields alone while it is true.
     */
    private var isDirty = false
    /**
     * Starts as Fetching, so collectors see that state until the init coroutine publishes Content
     * or Error.
     */
    private val profileState: MutableStateFlow<ProfileState> = MutableStateFlow(ProfileState.Fetching)


    /**
     * The order matters: readFromLocal calls getUser, which fills uuid, and readFromApi returns
     * without a request when uuid is still null.
     */
    init {
        GlobalScope.launch(ioDispatcher) {
            readFromLocal()
            if (readFromApi) readFromApi()
        }
    }

    /**
     * Each editable field uses the same setter: only an assignment that differs from the current
     * value marks the profile dirty. Assigning "Ann" over "Ann" leaves isDirty as it was.
     */
    var photo: String? = null
        set(value) {
            if (field != value) {
                field = value
                isDirty = true
            }
        }

    var firstName: String = ""
        set(value) {
            if (field != value) {
                field = value
                isDirty = true
            }
        }

    var lastName: String = ""
        set(value) {
            if (field != value) {
                field = value
                isDirty = true
            }
        }

    var country: String? = null
        set(value) {
            if (field != value) {
                field = value
                isDirty = true
            }
        }

    var dateOfBirth: Long? = null
        set(value) {
            if (field != value) {
                field = value
                isDirty = true
            }
        }

    var gender: Gender? = null
        set(value) {
            if (field != value) {
                field = value
                isDirty = true
            }
        }

    var language: String = ""
        set(value) {
            if (field != value) {
                field = value
                isDirty = true
            }
        }

    var firebaseToken: String? = null
        set(value) {
            if (field != value) {
                field = value
                isDirty = true
            }
        }

    // Builds the request URL, queues a GsonRequest and suspends until the API answers
    private suspend inline fun <reified T : Any> ApiManager.performRequest(
        method: Int,
        path: String,
        body: Any?,
        headers: MutableMap<String, String>,
        contentType: String?,
        timeout: Int
    ): ApiResult<T> = suspendCoroutine { continuation ->
        val builder = UrlString.Builder()
        // baseUrl, addToRequestQueue, processError and apiLogger are members of the ApiManager
        // receiver, so the URL is the manager's base plus the given path, with no query string.
        builder.baseUrl = baseUrl
        builder.path = path
        builder.queries = null
        val url = builder.build().url
        // The continuation is resumed exactly once, by either the success listener with the parsed
        // ApiResult or the error listener with processError's result. In both cases the caller
        // gets an ApiResult back rather than an exception.
        addToRequestQueue(
            GsonRequest(
                method, url, body, null, contentType, T::class.java, headers,
                { continuation.resume(it) },
                { continuation.resume(processError(method, it, path, null, headers, body, url, path)) },
                { },
                Gson(), apiLogger, timeout
            )
        )
    }


    suspend fun save(hasChangesImage: Boolean? = null): Unit = withContext(ioDispatcher) {
        val user = getUser()
        val uuid = user?.uuid
        val photo = photo
        val mail = mail

        // A save goes out only when there are unsaved edits and the stored user has a uuid and
        // this instance has a mail. Otherwise the method only logs and returns, and profileState
        // stays unchanged.
        if (!isDirty || uuid == null || mail == null) {
            if (uuid != null) {
                Log.d("UserProfile", "Could not save profile: uuid was not empty..")
            }

            if (mail != null) {
                Log.d("UserProfile", "Could not save profile: mail was not empty..")
            }
            return@withContext
        }

        val requestBody = ProfileResource.create(
            uuid,
            if (hasChangesImage == true && (photo == null || !photo.startsWith("http"))) photo else null,
            mail,
            firstName,
            lastName,
            dateOfBirth,
            gender,
            language,
            firebaseToken,
            country
        )

        // The body's language is also sent as Accept-Language, and the request waits up to 30000
        // ms, longer than the default timeout the other calls use.
        val headers = mutableMapOf(Pair("Accept-Language", language))
        val path = "users/$uuid"

        profileState.value = ProfileState.Saving
        when (val result = apiManager.performRequest<UserResource>(Request.Method.PATCH, path, requestBody, headers, CONTENT_TYPE_VALUE, 30000)) {
            is ApiResult.Success -> {
                val userResource = result.data
                val user = userResource?.toUser()

                if (user != null) {
                    val data = user.toProfile()

                    if (data != null) {
                        // The user is stored before update runs, so a later readFromLocal or
                        // getUser sees the saved data. Because isDirty is still true here, update
                        // always publishes Content.
                        localStorage.putUser(user)
                        update(data)

                    } else {
                        profileState.value = ProfileState.Error("Profile data is null")
                    }
                } else {
                    profileState.value = ProfileState.Error("User data is null")
                }
            }

            is ApiResult.Failure -> {
                val error = result.error.toError()

                // A connection failure gets its own ConnectionError state so the UI can tell it
                // apart from other API errors, which carry their message in Error.
                if (error is Error.ConnectionError) {
                    profileState.value = ProfileState.ConnectionError()
                } else {
                    profileState.value = ProfileState.Error("Error while updating profile on API: $error")
                }
            }
        }
    }

    suspend fun getIsUserSubscribedToNewsletter(): Result<Boolean> = withContext(ioDispatcher) {
        // This reads ApiManager.dorrefenUser, not this instance's uuid field.
        val userUid = ApiManager.dorrefenUser ?: return@withContext Result.Failure(Error.UnauthorizedError("Missing user uuid"))
        val path = "users/$userUid"

        when (val result = apiManager.performRequest<UserResource>(Request.Method.GET, path, null, mutableMapOf(), null, RequestConstants.DEFAULT_TIME_OUT_MS)) {
            is ApiResult.Success -> result.data?.toUser()?.let { Result.Success(it.subscribed) } ?: Result.Failure(Error.InvalidDataError(
                    "User data is null."
                ))
            is ApiResult.Failure -> {
                // When the request fails, the answer falls back to the subscribed flag of the
                // locally stored user. The failure is returned only when nothing is stored, and
                // getUser also refreshes uuid as a side effect.
                val cachedUser = getUser()
                if (cachedUser != null) {
                    Result.Success(cachedUser.subscribed)
                } else {
                    result.toResultFailure()
                }
            }
        }
    }

    suspend fun updateNewsletterSubscription(subscribed: Boolean): Result<Boolean> = withContext(ioDispatcher) {
        // The work is delegated to UpdateNewsletterSubscriptionLambda, which receives this
        // instance and is invoked at once on the IO context.
        UpdateNewsletterSubscriptionLambda(subscribed, this@UserProfile)()
    }

    /**
     * Any uuid check and state change come from readFromApi. finishCallback runs after the request
     * completes, but not when uuid is null.
     */
    suspend fun refresh(finishCallback: (() -> Unit)? = null) {
        readFromApi(finishCallback)
    }

    /**
     * This runs on the calling thread without switching dispatchers. Assigning through the setters
     * may set isDirty, so it is cleared again after Content is published, leaving the loaded
     * values counted as saved.
     */
    private fun readFromLocal() {
        val data = getUser()?.toProfile()

        if (data != null) {
            photo = data.photo
            mail = data.mail
            firstName = data.firstName
            lastName = data.lastName
            dateOfBirth = data.dateOfBirth
            gender = data.gender
            language = data.language
            firebaseToken = data.firebaseToken
            country = data.country

            profileState.value = ProfileState.Content(data)
            isDirty = false
        } else {
            profileState.value = ProfileState.Error("Missing user profile data")
        }
    }

    suspend fun readFromApi(finishCallback: (() -> Unit)? = null): Unit = withContext(ioDispatcher) {
        // uuid is copied at this point, so a getUser call during the request cannot change which
        // user is fetched.
        val uuid = uuid ?: return@withContext

        when (val result = apiManager.performRequest<UserResource>(Request.Method.GET, "users/$uuid", null, mutableMapOf(), null, RequestConstants.DEFAULT_TIME_OUT_MS)) {
            is ApiResult.Success -> {
                val userResource = result.data
                val user = userResource?.toUser()

                if (user != null) {
                    val data = user.toProfile()

                    if (data != null) {
                        localStorage.putUser(user)
                        // Edits that wait for their save are kept for it to send, not overwritten by this older answer.
                        if (!isDirty) update(data)
                    } else {
                        profileState.value = ProfileState.Error("Profile data is null")
                    }
                } else {
                    profileState.value = ProfileState.Error("User data is null")
                }
            }

            is ApiResult.Failure -> {
                // Here every failure becomes a generic Error state, unlike save, which reports
                // connection failures separately.
                profileState.value = ProfileState.Error("Error while fetching profile from API: " + result.error.toError())
            }
        }
        // The callback runs on both success and failure, but is skipped by the early return when
        // uuid is null.
        finishCallback?.invoke()
    }

    /**
     * isDirty doubles as a change detector. If every incoming value equals the current one,
     * nothing is published. If, say, lastName changes from "Li" to "Lee", the setter marks the
     * profile dirty, Content is emitted, and then the flag is reset.
     */
    internal fun update(profile: Profile) {
        photo = profile.photo
        mail = profile.mail
        firstName = profile.firstName
        lastName = profile.lastName
        dateOfBirth = profile.dateOfBirth
        gender = profile.gender
        language = profile.language
        firebaseToken = profile.firebaseToken
        country = profile.country
        if(isDirty) profileState.value = ProfileState.Content(profile)
        isDirty = false
    }


    suspend fun loginUser(email: String?, password: String?): Result<User> = withContext(ioDispatcher) {
        // Null credentials become empty strings before loginUserRequest sends them, so the request
        // always has two non-null values.
        loginUserRequest(email.orEmpty(), password.orEmpty())
    }

    suspend fun loginUserSocial(
        provider: String?,
        identifier: String?,
        token: String?,
        mail: String?,
        name: String?,
        language: String?,
        firstName: String?,
        lastName: String?,
        gender: Gender?,
        birthday: String?,
        photo: String?,
        legalAgreement: Int?,
        firebaseToken: String?,
        subscribed: Boolean
    ): Result<User> = withContext(ioDispatcher) {
        loginUserSocialRequest(provider.orEmpty(), identifier.orEmpty(), token.orEmpty(), mail.orEmpty(), name.orEmpty(), language, firstName, lastName, gender, birthday, photo, legalAgreement, firebaseToken.orEmpty(), subscribed)
    }

    suspend fun logoutUser(): Result<Unit> = withContext(ioDispatcher) {
        val headers = mutableMapOf(CONTENT_TYPE_HEADER_PAIR)
        // Logout is keyed on the user held by ApiManager.dorrefenUser rather than this instance's
        // uuid, and fails as unauthorized when that value is null.
        val userUid = ApiManager.dorrefenUser ?: return@withContext Result.Failure(Error.UnauthorizedError("Missing user uuid"))
        val path = getLogoutPath(userUid)

        when (val result = apiManager.performRequest<Any>(Request.Method.GET, path, null, headers, null, RequestConstants.DEFAULT_TIME_OUT_MS)) {
            is ApiResult.Success -> {
                // The stored user is removed only after the server confirms the logout. A failed
                // call leaves local data in place and returns the failure.
                localStorage.clearUser()

                return@withContext Result.Success(Unit)
            }

            is ApiResult.Failure -> {
                return@withContext result.toResultFailure()
            }
        }
    }


    suspend fun createUser(
        firstName: String?,
        lastName: String?,
        email: String?,
        password: String?,
        newsletter: Boolean,
        language: String?,
        firebaseToken: String?
    ): Result<User> = withContext(ioDispatcher) {
        // Apart from email, which is passed through as is, every nullable argument is turned into
        // an empty string before CreateUserCoroutine runs with this instance.
        CreateUserCoroutine(email, password.orEmpty(), firstName.orEmpty(), lastName.orEmpty(), newsletter, language.orEmpty(), firebaseToken.orEmpty(), this@UserProfile)()
    }

    suspend fun activateUser(email: String?, code: String?): Result<Unit> = withContext(ioDispatcher) {
        activateUserRequest(email.orEmpty(), code.orEmpty())
    }

    suspend fun getUserData(): Result<User> = withContext(ioDispatcher) {
        // Unlike logoutUser and getSkinAnalysis, this uses the instance's uuid, which is only set
        // after getUser has found a stored user.
        val userUid = uuid ?: return@withContext Result.Failure(Error.UnauthorizedError("Missing user uuid"))
        val headers = mutableMapOf(CONTENT_TYPE_HEADER_PAIR)
        val path = getUserDataPath(userUid)

        when (val result = apiManager.performRequest<UserResource>(Request.Method.GET, path, null, headers, null, RequestConstants.DEFAULT_TIME_OUT_MS)) {
            is ApiResult.Success -> {
                result.data?.toUser()?.let {
                    // A successful fetch replaces the stored user but does not touch the in-memory
                    // fields or profileState. Those change only through readFromLocal,
                    // readFromApi, save or update.
                    localStorage.putUser(it)

                    return@withContext Result.Success(it)

                } ?: return@withContext Result.Failure(Error.InvalidDataError("User data is null."))
            }

            is ApiResult.Failure -> return@withContext result.toResultFailure()
        }
    }

    suspend fun forgotPasswordSendEmail(email: String?): Result<String> = withContext(ioDispatcher) {
        // ForgotPasswordSendEmailCoroutine receives this instance and a non-null email, with null
        // mapped to an empty string.
        ForgotPasswordSendEmailCoroutine(email.orEmpty(), this@UserProfile)()
    }

    suspend fun sendActivationCodeEmail(email: String?): Result<String> = withContext(ioDispatcher) {
        sendActivationCodeEmailRequest(email.orEmpty())
    }

    suspend fun resetPassword(email: String?, code: String?, password: String?): Result<User> = withContext(ioDispatcher) {
        resetPasswordRequest(email.orEmpty(), code.orEmpty(), password.orEmpty())
    }

    suspend fun changePassword(oldPassword: String?, newPassword: String?): Result<User> = withContext(ioDispatcher) {
        changePasswordRequest(oldPassword.orEmpty(), newPassword.orEmpty())
    }

    /**
     * Reading the user has a side effect: uuid is overwritten with the stored user's uuid, or set
     * to null when storage is empty.
     */
    fun getUser(): User? {
        val user = localStorage.getUser()
        uuid = user?.uuid
        return user
    }

    /**
     * Only storage is cleared. uuid and the in-memory fields keep their values until the next
     * getUser or readFromLocal call.
     */
    fun clearUser() {
        localStorage.clearUser()
    }

    fun getProfileState(): StateFlow<ProfileState> {
        // An Error state is retried from local storage before the flow is returned, so a caller
        // may get Content right away if a user has been stored since. Otherwise the state stays
        // Error.
        if (profileState.value is ProfileState.Error) {
            readFromLocal()
            return profileState
        }

        return profileState
    }

    suspend fun getSkinAnalysis(): Result<SkinAnalysis> = withContext(ioDispatcher) {
        val headers = mutableMapOf(CONTENT_TYPE_HEADER_PAIR)
        val userUid = ApiManager.dorrefenUser ?: return@withContext Result.Failure(Error.UnauthorizedError("Missing user uuid"))
        val path = getSkinAnalysisPath(userUid)

        when (val result = apiManager.performRequest<SkinAnalysisResource>(Request.Method.GET, path, null, headers, null, RequestConstants.DEFAULT_TIME_OUT_MS)) {
            is ApiResult.Success -> result.data?.toSkinAnalysis()?.let { Result.Success(it) } ?: Result.Failure(Error.ParseError(
                    "Skin analysis not completed."
                ))
            is ApiResult.Failure -> result.toResultFailure()
        }
    }

    /**
     * SetSkinAnalysisLambda takes country first, so the argument order differs from this
     * signature.
     */
    suspend fun setSkinAnalysis(skin_type: Int?, tan: Int?, water: Int?, age: Int?, exercise: Int?, country: String?): Result<SkinAnalysis> = withContext(ioDispatcher) {
        SetSkinAnalysisLambda(country, skin_type, tan, water, age, exercise, this@UserProfile)()
    }
}
