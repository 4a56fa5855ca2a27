/*
 * Logs a user in through a social provider. It builds a request resource from the arguments, POSTs
 * it to the users path and suspends until Volley answers. A successful reply becomes a User and
 * then a profile, which update local storage and the in-memory profile. Any missing data or
 * failure becomes a Result.Failure. postDeferred connects the Volley callbacks to the coroutine
 * and sends processed and raw errors to the manager's logging.
 */
package com.dorrefen.profile

import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Gender
import com.dorrefen.common.model.User
import com.dorrefen.common.model.toProfile
import com.dorrefen.common.resources.LoginSocialRequestResource
import com.dorrefen.common.resources.UserResource
import com.dorrefen.common.resources.toUser
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun UserProfile.loginUserSocial(
	provider: String,
	identifier: String,
	token: String,
	mail: String,
	name: String,
	language: String?,
	firstName: String?,
	lastName: String?,
	gender: Gender?,
	birthday: String?,
	photo: String?,
	legalAgreement: Int?,
	firebaseToken: String,
	subscribed: Boolean,
): Result<User> {
    // The arguments are copied unchanged into the request resource, which becomes the JSON body.
    val resource = LoginSocialRequestResource.create(
        provider = provider,
        identifier = identifier,
        token = token,
        mail = mail,
        name = name,
        language = language,
        firstName = firstName,
        lastName = lastName,
        gender = gender,
        birthday = birthday,
        photo = photo,
        legalAgreement = legalAgreement,
        firebaseToken = firebaseToken,
        subscribed = subscribed
    )
    val apiManager: ApiManager = this.apiManager
    val path: String = "users"
    val requestBody = resource
    // With no query parameters, queryParameters is null in the request and in both error logs.
    val queryParameters = null
    // Starts empty and is passed both to the request and to the logs, so any header added later
    // would show up in both.
    val headers: MutableMap<String, String> = LinkedHashMap()

    // --- build url string
    val queries: Map<String, String>? = null
    // The URL is built from baseUrl plus the users path; the queries are null.
    val urlString = UrlString.Builder().apply {
        setBaseUrl(apiManager.baseUrl)
        setPath(path)
        setQueries(queries)
    }.build().url
    // --- make api call
    val response: ApiResult<UserResource> = apiManager.postDeferred(path, queryParameters, headers, requestBody, urlString)
    // --- validate response
    val result = when (response) {
        is ApiResult.Success -> {
            // If data is null, toUser is skipped and let receives null, which gives the "User data
            // is null." failure.
            response.data?.toUser().let { user ->
                if (user == null) {
                    Result.Failure(Error.InvalidDataError("User data is null."))
                } else {
                    // Nothing is stored unless toProfile yields a profile. Local storage is
                    // written before update so both hold the same user, and a null profile leaves
                    // both untouched.
                    user.toProfile()?.let { profile ->
                        /* --- update localStorage --- */
                        localStorage.putUser(user)
                        /* --- update profile --- */
                        update(profile)
                        Result.Success(user)
                    } ?: Result.Failure(Error.InvalidDataError("Profile data is null."))
                }
            }
        }
        is ApiResult.Failure -> response.toResultFailure()
    }
    // Either a Success carrying the User, or a Failure from missing data or from the API.
    return result
}

// Sends the POST request and suspends until one of the listeners resumes the continuation
@Suppress("UNCHECKED_CAST")
private suspend fun ApiManager.postDeferred(
	path: String,
	queryParameters: Map<String, String>?,
	headers: MutableMap<String, String>,
	requestBody: LoginSocialRequestResource,
	urlString: String,
): ApiResult<UserResource> = suspendCoroutine { continuation ->
    val listener: Response.Listener<ApiResult<UserResource>> = Response.Listener { result ->
        continuation.resume(result)
    }
    // Turns a Volley error into an ApiResult and resumes the coroutine with it. For log origin it
    // passes the path, which is the "users" string here.
    val errorListener: Response.ErrorListener = Response.ErrorListener { error ->
        val result = processError(
            Request.Method.POST,
            error,
            path,
            queryParameters,
            headers,
            requestBody,
            urlString,
            path
        )
        // Unchecked cast: the generic argument is not verified at runtime.
        continuation.resume(result as ApiResult<UserResource>)
    }
    // Called with a processed DupalApiError and only logs the POST with its body. It does not
    // resume the coroutine, which still waits for listener or errorListener.
    val apiLogListener: Response.Listener<DupalApiError> = Response.Listener { errorResource ->
        recordApiErrorLog(
            Request.Method.POST,
            null,
            null,
            path,
            queryParameters,
            headers,
            requestBody,
            errorResource,
            urlString,
            path
        )
    }

    // A JSON POST whose body is the resource, parsed into UserResource. The three listeners split
    // success, failure and error logging. queryParameters is null here, so requestBodyParams is
    // null too.
    val request = GsonRequest(
        method = Request.Method.POST,
        url = urlString,
        requestBody = requestBody,
        requestBodyParams = queryParameters?.toMutableMap(),
        contentType = "application/json",
        clazz = UserResource::class.java,
        headers = headers,
        successListener = listener,
        errorListener = errorListener,
        responseErrorListener = apiLogListener,
        apiLogger = apiLogger,
        timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS,
    )

    // The coroutine stays suspended until a listener resumes it after the queued request finishes.
    addToRequestQueue(request)
}
