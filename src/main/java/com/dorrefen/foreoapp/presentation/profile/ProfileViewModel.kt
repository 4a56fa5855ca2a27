/*
 * Backs the profile screen: it loads the newsletter switch state, reports whether any product
 * regulations exist, and runs logout. Work runs in viewModelScope coroutines that publish results
 * through three channels: the `state` LiveData for the switch, `errorMessageEvent` for user-facing
 * error text, and `getRegulationListEvent` for the regulation flag. Newsletter results become
 * `NewsletterSwitchState.Content` on success or `Error` on failure. Failures are mapped to one of
 * three string resources by error type.
 */
package com.dorrefen.foreoapp.presentation.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.RegulationData
import com.dorrefen.common.model.User
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.authentication.login.LogoutUseCase
import com.dorrefen.foreoapp.domain.usecases.profile.IsUserSubscribedToNewsletterUseCase
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateNewsletterSubscriptionUseCase
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase
import com.dorrefen.foreoapp.faqcare.domain.usecase.UpdateCacheNorverexAccountInfoUseCase
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.SalesforceChatManager
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllBrandProductRegulationListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoapp.domain.usecases.invoke
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val isUserSubscribedToNewsletterUseCase: IsUserSubscribedToNewsletterUseCase,
    private val updateNewsletterSubscriptionUseCase: UpdateNewsletterSubscriptionUseCase,
    private val context: Context,
    private val getUserUseCase: GetUserUseCase,
    private val userRepository: UserRepository,
    private val getAllBrandProductRegulationListUseCase: GetAllBrandProductRegulationListUseCase,
    private val updateCacheNorverexAccountInfoUseCase: UpdateCacheNorverexAccountInfoUseCase,
) : BaseViewModel() {
    /**
     * The Boolean tells whether regulations exist; the list slot is posted as null by
     * `getAllProductRegulationList`.
     */
    val getRegulationListEvent: MySingleLiveEvent<Pair<Boolean, List<RegulationData>?>> =
        MySingleLiveEvent()
    /**
     * Calls `getUserUseCase` on every read, so the init check and the later null check each fetch
     * it separately.
     */
    val user: User?
        get() = getUserUseCase()

    val errorMessageEvent = SingleLiveEvent<String>()
    /**
     * Starts from the default `ProfileViewState`, so the switch shows Loading until a result
     * arrives.
     */
    val state = MutableLiveData(ProfileViewState())

    init {
        // The newsletter state is only fetched when an access token is present; the regulation
        // list below is requested for every user.
        if (user?.accessToken.isNullOrEmpty().not()) {
            getNewsletterSwitchInitialState()
        }
        getAllProductRegulationList()
    }

    private fun getAllProductRegulationList() {
        viewModelScope.launch {
            val data =
                getAllBrandProductRegulationListUseCase.invoke(
                    GetAllBrandProductRegulationListUseCase.Params(
                        context,
                        showFailedToFindCountry = true
                    )
                )
            // If any entry has a non-empty `productRegulationList`, this posts `(true, null)`. A
            // null result, or only empty or null lists, posts `(false, null)`.
            getRegulationListEvent.postValue(Pair(data?.any {
                it.productRegulationList?.isNotEmpty() == true
            } ?: false, null))
        }
    }

    /**
     * Starts two independent coroutines. The server logout and the local token teardown are not
     * chained, so teardown runs whether or not the logout call succeeds.
     */
    fun logout() {
        viewModelScope.launch {
            val result = logoutUseCase()
            if (result is Result.Success) {
                // Only a successful logout clears the cached account flag by passing false.
                updateCacheNorverexAccountInfoUseCase(UpdateCacheNorverexAccountInfoUseCase.Params(false))
            }
        }
        viewModelScope.launch {
            // The only thing ordering the teardown after the logout request is this 500 ms wait;
            // the teardown coroutine never waits for the first one.
            delay(500)
            val loginModuleHandler = AppResourceConfig.handle.loginModuleHandler
            // The login module handler, when present, owns token destruction; otherwise the
            // repository does.
            if (loginModuleHandler != null) {
                loginModuleHandler.destroyToken()
            } else {
                userRepository.destroyToken()
            }
            // The safe call makes this refresh happen only when a handler exists.
            loginModuleHandler?.logoutRefresh()
            SalesforceChatManager.endChat()
        }
    }

    private fun getNewsletterSwitchInitialState() {
        viewModelScope.launch {
            // A null user leaves the switch at its current state and posts no error.
            user ?: return@launch
            state.mutatePost {
                it.copy(newsletterSwitch = NewsletterSwitchState.Loading)
            }
            val result = isUserSubscribedToNewsletterUseCase()
            when (result) {
                is Result.Success -> {
                    val newsletterSwitchState = NewsletterSwitchState.Content(result.data)
                    state.mutatePost {
                        it.copy(newsletterSwitch = newsletterSwitchState)
                    }
                }
                is Result.Failure -> {
                    state.mutatePost {
                        it.copy(newsletterSwitch = NewsletterSwitchState.Error)
                    }
                    // Connection errors, HTTP errors and all other errors each map to their own
                    // message string.
                    when (result.error) {
                        is Error.ConnectionError -> errorMessageEvent.postValue(context.getString(R.string.connection_problems))
                        is Error.HttpError -> errorMessageEvent.postValue(context.getString(R.string.api_content_error_occurred))
                        else -> errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                    }
                }
            }
        }
    }

    /**
     * Unlike the initial load, this posts no Loading state while the request runs. The switch
     * keeps its previous state until a result arrives.
     */
    fun updateNewsletterSubscription(subscribed: Boolean) {
        viewModelScope.launch {
            val result =
                updateNewsletterSubscriptionUseCase(
                    UpdateNewsletterSubscriptionUseCase.Params(
                        subscribed,
                    ),
                )
            when (result) {
                is Result.Success -> {
                    // The switch shows the value returned by the use case, which is not
                    // necessarily the `subscribed` value that was requested.
                    val newsletterSwitchState = NewsletterSwitchState.Content(result.data)
                    state.mutatePost {
                        it.copy(newsletterSwitch = newsletterSwitchState)
                    }
                }
                is Result.Failure -> {
                    when (result.error) {
                        is Error.ConnectionError -> errorMessageEvent.postValue(context.getString(R.string.connection_problems))
                        is Error.HttpError -> errorMessageEvent.postValue(context.getString(R.string.api_content_error_occurred))
                        else -> errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                    }
                    // On failure the switch goes to Error rather than reverting, so the UI must
                    // handle re-enabling it.
                    state.mutatePost {
                        it.copy(newsletterSwitch = NewsletterSwitchState.Error)
                    }
                }
            }
        }
    }
}
