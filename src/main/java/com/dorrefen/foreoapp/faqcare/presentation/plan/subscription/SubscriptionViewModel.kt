/*
 * Backs the subscription screens: it loads one plan and the account info into a single view state,
 * and wraps many repository calls for food subscriptions, billing, payment, plan changes,
 * cancellation, trials and offers. Every suspend action sends a show-loading event before its call
 * and a dismiss event after it on the shared one-shot event stream. Most then turn a failure into
 * a toast and return a nullable payload or a Boolean, so callers need not toast again. View state
 * is read through subscription and account, while getSubscription runs in its own launched Job and
 * the suspend methods must be called from a caller's coroutine.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import android.content.Context

import com.dorrefen.common.Result
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.GetNorverexAccountInfoBilling
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.common.model.GetTrialPlanList
import com.dorrefen.common.model.GetTrialPlanListParametersDto
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.RqDoCancelSubscriptionBean
import com.dorrefen.common.model.RqDoReactivateSubscriptionBean
import com.dorrefen.common.model.SubscriptionChangePlanDeleteParametersDto
import com.dorrefen.common.model.subscription.BillingSubscriptionList
import com.dorrefen.common.model.subscription.GetUnReviewCarePlusDataDto
import com.dorrefen.common.model.subscription.SubscriptionAddressFields
import com.dorrefen.common.model.subscription.SubscriptionBillingSessionResponse
import com.dorrefen.common.model.subscription.SubscriptionOffers
import com.dorrefen.common.model.subscription.SubscriptionOffersParametersDto
import com.dorrefen.common.model.subscription.SubscriptionPaymentResponse
import com.dorrefen.common.model.subscription.SubscriptionUpgradePlanItem
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.base.BaseViewModel
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.repostitory.FoodSubscriptionRepository
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetSubscriptionUseCase
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetUnReviewCarePlusUseCase
import com.dorrefen.foreoapp.faqcare.domain.usecase.NorverexAccountInfo
import com.dorrefen.foreoapp.faqcare.domain.usecase.UpdateCacheNorverexAccountInfoUseCase
import com.dorrefen.foreoasianapp.appresourcelib.R as AppResourceR
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.invoke
import com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.appresourcelib.utils.mutate

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The injected context is used only to resolve string resources for toasts and to build the
 * account-info request.
 */
class SubscriptionViewModel @Inject constructor(
    val context: Context,
    val norverexRepository: NorverexRepository,
    val getNorverexAccountInfoUseCase: GetNorverexAccountInfoUseCase,
    val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val norverexRepositoryV2: NorverexRepositoryV2,
    val updateCacheNorverexAccountInfoUseCase: UpdateCacheNorverexAccountInfoUseCase,
    val foodSubscriptionRepository: FoodSubscriptionRepository,
    private val getUnReviewCarePlusUseCase: GetUnReviewCarePlusUseCase,
) : BaseViewModel() {

    /**
     * Single source of screen state, starting from a default SubscriptionViewState;
     * getSubscription replaces it with copies, and the getters below read its current value.
     */
    private val _viewState = MyMutableLiveData(SubscriptionViewState())
    val viewState = _viewState.asLiveData()

    /**
     * One-shot UI commands such as toasts, loading dialogs and the error view go here rather than
     * into state, so they are not replayed as persistent state.
     */
    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents = _viewEvents.asLiveData()

    /**
     * Nullable only because a LiveData value is typed as nullable; the holder is created with an
     * initial state.
     */
    fun getSubscriptionViewState(): SubscriptionViewState? {
        return _viewState.value
    }

    val subscription: PlanItem?
        get() = _viewState.value?.subscription

    val account: GetNorverexAccountInfoData?
        get() = _viewState.value?.account

    /**
     * Assigns onto the current state object in place instead of going through mutate as
     * getSubscription does.
     */
    fun setAccount(value: GetNorverexAccountInfoData?) {
        _viewState.value?.account = value
    }

    private fun getGenericActionErrorMessage(): String {
        return context.getString(AppResourceR.string.an_error_occurred)
    }

    /**
     * Shows the given message, or the generic error when it is null or blank (for example "  "),
     * and always yields false so callers can return it directly as their Boolean result.
     */
    private fun onActionFailure(message: String?) = run {
        setEvent(
            _viewEvents,
            CommonViewEvent.ShowToast(message.takeIf { !it.isNullOrBlank() } ?: getGenericActionErrorMessage())
        )
        false
    }

    /**
     * Fetches the plan and the account concurrently, and on success stores both in one state copy.
     * An account failure does not stop a successful plan from being shown, but account then
     * becomes null. The returned Job lets the caller wait for or cancel the load.
     */
    fun getSubscription(subscriptionId: String?, productPlanId: String? = null, refreshDevices: Boolean = false): Job {
        return launch {
            setEvent(_viewEvents, CommonViewEvent.HideErrorView, CommonViewEvent.ShowLoadingDialog)
            val subscriptionTask = async {
                getSubscriptionUseCase(GetSubscriptionUseCase.Params(productPlanId, subscriptionId))
            }
            val accountTask = async {
                getNorverexAccountInfoUseCase(GetNorverexAccountInfoUseCase.Params(context))
            }
            // Both tasks are already running; awaiting the account first only fixes the order of
            // the waits, not of the requests.
            val accountResp = accountTask.await()
            // A Failure shows the error view and a generic toast, a Success updates state, and a
            // null result changes nothing visible.
            when (val res = subscriptionTask.await()) {
                is Result.Failure -> {
                    setEvent(
                        _viewEvents,
                        CommonViewEvent.ShowErrorView,
                        CommonViewEvent.ShowToast(context.getString(AppResourceR.string.an_error_occurred))
                    )

                }

                is Result.Success -> {
                    // Both fields are replaced in one copy, so observers never see a new plan
                    // paired with the old account. The cast assumes the use case returns a
                    // PlanItem; any other type throws.
                    mutate(_viewState) {
                        copy(
                            account = accountResp?.data,
                            subscription = res.data as PlanItem
                        )
                    }
                    // The device subscription refresh runs only after a successful load.
                    if (refreshDevices) {
                        FaqCareConfig.handle.refreshDevicesSubscriptionUseCase()
                    }
                }

                null -> Unit
            }
            // Reached on all three branches, so the loading dialog is dismissed even when the
            // result is null.
            setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        }
    }

    /**
     * Unlike the other actions, it also hides the error view first, because a successful list may
     * replace an earlier error screen.
     */
    suspend fun getFoodSubscriptionList(): BillingSubscriptionList? {
        setEvent(_viewEvents, CommonViewEvent.HideErrorView, CommonViewEvent.ShowLoadingDialog)
        val result = foodSubscriptionRepository.getBillingSubscriptionListData()
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val success = result is Result.Success
        if (!success) {
            setEvent(_viewEvents, CommonViewEvent.ShowToast(context.getString(AppResourceR.string.an_error_occurred)))
        }
        // The safe cast turns any failure into null, after the generic toast has already been
        // shown.
        return (result as? Result.Success)?.data
    }

    /**
     * Same contract as getFoodSubscriptionList: null means failure and the toast is already shown.
     */
    suspend fun getBillingSession(): SubscriptionBillingSessionResponse? {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val result = foodSubscriptionRepository.getBillingSession()
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val success = result is Result.Success
        if (!success) {
            setEvent(_viewEvents, CommonViewEvent.ShowToast(context.getString(AppResourceR.string.an_error_occurred)))
        }
        return (result as? Result.Success)?.data
    }

    /**
     * The outcome's message goes through onActionFailure, so a blank server message still ends as
     * the generic text.
     */
    suspend fun updateBillingAddress(
        billingInfoId: String?,
        addressFields: SubscriptionAddressFields,
    ): Boolean {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val result = foodSubscriptionRepository.updateBillingAddress(billingInfoId, addressFields)
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val outcome = SubscriptionActionResultPresentation.fromActionResult(
            result = result,
            fallbackMessage = getGenericActionErrorMessage(),
        )
        return if (outcome.isSuccess) true else onActionFailure(outcome.message)
    }

    /**
     * The state map is forwarded unchanged; a null return means the request failed and the user
     * was already told.
     */
    suspend fun submitPaymentRequest(stateData: Map<String, Any?>): SubscriptionPaymentResponse? {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val result = foodSubscriptionRepository.submitPaymentRequest(stateData)
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val success = result is Result.Success
        if (!success) {
            setEvent(_viewEvents, CommonViewEvent.ShowToast(context.getString(AppResourceR.string.an_error_occurred)))
        }
        return (result as? Result.Success)?.data
    }

    /**
     * Follow-up payment step with the same null-on-failure contract as submitPaymentRequest.
     */
    suspend fun submitPaymentAdditionalDetails(stateData: Map<String, Any?>): SubscriptionPaymentResponse? {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val result = foodSubscriptionRepository.submitPaymentAdditionalDetails(stateData)
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val success = result is Result.Success
        if (!success) {
            setEvent(_viewEvents, CommonViewEvent.ShowToast(context.getString(AppResourceR.string.an_error_occurred)))
        }
        return (result as? Result.Success)?.data
    }

    /**
     * Null means failure, while a successful empty list means there are no upgrade options, so
     * callers can tell the two apart.
     */
    suspend fun getUpgradePlanList(
        subscriptionId: String?,
        shippingCountry: String?,
    ): List<SubscriptionUpgradePlanItem>? {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val result = foodSubscriptionRepository.getUpgradePlanList(subscriptionId, shippingCountry)
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val success = result is Result.Success
        if (!success) {
            setEvent(_viewEvents, CommonViewEvent.ShowToast(context.getString(AppResourceR.string.an_error_occurred)))
        }
        return (result as? Result.Success)?.data
    }

    /**
     * Its result type differs from the other actions, so it is interpreted by
     * fromUpgradePlanResult instead of fromActionResult.
     */
    suspend fun upgradePlan(
        subscriptionId: String?,
        shippingCountry: String?,
        productVariantId: String?,
    ): Boolean {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val result = foodSubscriptionRepository.upgradePlan(subscriptionId, shippingCountry, productVariantId)
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val outcome = SubscriptionActionResultPresentation.fromUpgradePlanResult(
            result = result,
            fallbackMessage = getGenericActionErrorMessage(),
        )
        return if (outcome.isSuccess) true else onActionFailure(outcome.message)
    }

    /**
     * Keyed by subscriptionId, whereas updateBillingAddress takes a billingInfoId; it follows the
     * same toast-and-false failure path.
     */
    suspend fun updateShippingAddress(
        subscriptionId: String?,
        addressFields: SubscriptionAddressFields,
    ): Boolean {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val result = foodSubscriptionRepository.updateShippingAddress(subscriptionId, addressFields)
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val outcome = SubscriptionActionResultPresentation.fromActionResult(
            result = result,
            fallbackMessage = getGenericActionErrorMessage(),
        )
        return if (outcome.isSuccess) true else onActionFailure(outcome.message)
    }

    /**
     * Synchronous and sends no events; it returns null when the handle cannot build a billing
     * record from the given address.
     */
    fun mapSubscriptionAddressFields(
        accountInfoBilling: GetNorverexAccountInfoBilling?,
        addressList: List<*>?,
        addressId: Int?,
    ): SubscriptionAddressFields? {
        return FaqCareConfig.handle.mapGetNorverexAccountInfoBilling(accountInfoBilling, addressList, addressId)
            ?.let(SubscriptionAddressFieldsPresentation::fromBilling)
    }

    /**
     * Turns the address-book callback into a suspend call. The callback must fire exactly once: a
     * second resume throws, and no call leaves the coroutine suspended with the loading dialog
     * still shown.
     */
    suspend fun getSubscriptionAddressFieldsFromAddressBook(
        addressId: Int?,
        countryCode: String?,
    ): SubscriptionAddressFields? {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        // Callback delivers the billing info and whether the login has expired
        val billingResult = suspendCancellableCoroutine<Pair<GetNorverexAccountInfoBilling?, Boolean>> { cont ->
            FaqCareConfig.handle.getNorverexAccountInfoBillingFromAddressBook(
                addressId,
                countryCode,
            ) { billing: GetNorverexAccountInfoBilling?, loginExpired: Boolean ->
                cont.resume(Pair(billing, loginExpired))
            }
        }
        // The dialog is dismissed only after the callback has resumed the coroutine.
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        // An expired login takes priority over any billing data and shows its own message instead
        // of the generic one.
        if (billingResult.second) {
            setEvent(_viewEvents, CommonViewEvent.ShowToast(context.getString(R.string.login_expired)))
            return null
        }
        // With no billing data, onActionFailure shows the generic toast and its false is replaced
        // by null, so the result is null in both failure paths.
        return billingResult.first?.let(SubscriptionAddressFieldsPresentation::fromBilling)
            ?: onActionFailure(getGenericActionErrorMessage()).let { null }
    }

    /**
     * The date string is passed to the repository unparsed, so its format is whatever the
     * repository expects.
     */
    suspend fun updateNextBillingDate(subscriptionId: String?, nextBillingDate: String?): Boolean {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val result = foodSubscriptionRepository.updateNextBillingDate(subscriptionId, nextBillingDate)
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val outcome = SubscriptionActionResultPresentation.fromActionResult(
            result = result,
            fallbackMessage = getGenericActionErrorMessage(),
        )
        return if (outcome.isSuccess) true else onActionFailure(outcome.message)
    }

    /**
     * A null months value is forwarded as is; any validation belongs to the repository.
     */
    suspend fun pauseSubscription(subscriptionId: String?, months: Int?): Boolean {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val result = foodSubscriptionRepository.pauseSubscription(subscriptionId, months)
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val outcome = SubscriptionActionResultPresentation.fromActionResult(
            result = result,
            fallbackMessage = getGenericActionErrorMessage(),
        )
        return if (outcome.isSuccess) true else onActionFailure(outcome.message)
    }

    /**
     * Works through the food-subscription repository, whereas doResumeSubscription goes through
     * norverexRepository.
     */
    suspend fun resumeSubscription(subscriptionId: String?): Boolean {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val result = foodSubscriptionRepository.resumeSubscription(subscriptionId)
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val outcome = SubscriptionActionResultPresentation.fromActionResult(
            result = result,
            fallbackMessage = getGenericActionErrorMessage(),
        )
        return if (outcome.isSuccess) true else onActionFailure(outcome.message)
    }

    /**
     * Same outcome handling as the other food-subscription actions: true on success, otherwise a
     * toast and false.
     */
    suspend fun reactivateSubscription(subscriptionId: String?): Boolean {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val result = foodSubscriptionRepository.reactivateSubscription(subscriptionId)
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val outcome = SubscriptionActionResultPresentation.fromActionResult(
            result = result,
            fallbackMessage = getGenericActionErrorMessage(),
        )
        return if (outcome.isSuccess) true else onActionFailure(outcome.message)
    }

    /**
     * Sends a reactivate request through norverexRepository; a null id is sent as an empty string,
     * and the user id comes from the app's user provider.
     */
    suspend fun doResumeSubscription(
        subscriptionId: String? = null,
    ): Boolean {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val bean = RqDoReactivateSubscriptionBean(
            subscriptionId ?: "",
            AppResourceConfig.handle.appResourceUserProvider?.uuid().toString(),
        )
        val result = norverexRepository.doReactivateSubscription(
            bean
        )
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        // A transport success is not enough: a body whose success flag is false or null shows the
        // first server error, or the generic text when there is none.
        val success = result is Result.Success
        if (success) {
            if ((result as Result.Success).data.success != true) setEvent(
                _viewEvents,
                CommonViewEvent.ShowToast(result.data.errors?.firstOrNull()?.message ?: getGenericActionErrorMessage())
            )
        } else {
            setEvent(_viewEvents, CommonViewEvent.ShowToast(context.getString(AppResourceR.string.an_error_occurred)))
        }
        // True only when the body's success flag is exactly true, so a null flag counts as
        // failure.
        return (result as? Result.Success)?.data?.success == true
    }

    /**
     * Removes a pending plan change; the toast check needs both success and data to be true, but
     * the return value reads only the inner data flag.
     */
    suspend fun deleteChangeSubscriptionGrade(
        subscriptionId: String?,
    ): Boolean {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val bean = SubscriptionChangePlanDeleteParametersDto(
            subscriptionId = subscriptionId
        )
        val result = norverexRepositoryV2.deleteChangeSubscriptionGrade(
            bean
        )
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val success = result is Result.Success
        if (success) {
            if ((result as Result.Success).data.success != true || (result).data.data != true) setEvent(
                _viewEvents,
                CommonViewEvent.ShowToast(result.data.errors?.firstOrNull()?.message ?: getGenericActionErrorMessage())
            )
        } else {
            setEvent(_viewEvents, CommonViewEvent.ShowToast(context.getString(AppResourceR.string.an_error_occurred)))
        }
        // For example, success false with data true shows a toast and still returns true.
        return (result as? Result.Success)?.data?.data == true
    }

    /**
     * The caller's userId is always replaced with the current user's id before the request is
     * sent.
     */
    suspend fun doCancelSubscription(request: RqDoCancelSubscriptionBean): Boolean {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val result = norverexRepository.doCancelSubscription(
            request.copy(
                userId = AppResourceConfig.handle.appResourceUserProvider?.uuid().toString(),
            )
        )
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val success = result is Result.Success
        if (success) {
            if ((result as Result.Success).data.success != true) setEvent(
                _viewEvents,
                CommonViewEvent.ShowToast(result.data.errors?.firstOrNull()?.message ?: getGenericActionErrorMessage())
            )
        } else {
            setEvent(_viewEvents, CommonViewEvent.ShowToast(context.getString(AppResourceR.string.an_error_occurred)))
        }
        return (result as? Result.Success)?.data?.success == true
    }

    /**
     * A null or blank id skips the network call; the null result then becomes a generic failure,
     * with the loading dialog still shown and dismissed.
     */
    suspend fun doCancelFoodSubscriptions(subscriptionId: String?): Boolean {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val result = subscriptionId?.takeIf(String::isNotBlank)?.let {
            foodSubscriptionRepository.doCancelFoodSubscriptions(subscriptionId = it)
        }
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        // A successful response is judged by its own result and error fields rather than by the
        // transport outcome alone.
        val outcome = if (result is Result.Success) {
            SubscriptionActionResultPresentation.fromResultFields(
                result = result.data.result,
                error = result.data.error,
                fallbackMessage = getGenericActionErrorMessage(),
            )
        } else {
            SubscriptionActionOutcome(false, getGenericActionErrorMessage())
        }
        return if (outcome.isSuccess) true else onActionFailure(outcome.message)
    }

    /**
     * Builds the request from the product, purchase time and SKU, using the same success-flag
     * handling as doCancelSubscription.
     */
    suspend fun getTrialPlanList(
        productId: String?,
        purchasedDate: Long?,
        skuSn: String?,
    ): GetTrialPlanList? {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val bean = GetTrialPlanListParametersDto(
            productId = productId,
            purchasedDate = purchasedDate,
            skuSn = skuSn
        )
        val result = norverexRepositoryV2.getTrialPlanList(
            bean
        )
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val success = result is Result.Success
        if (success) {
            if ((result as Result.Success).data.success != true) setEvent(
                _viewEvents,
                CommonViewEvent.ShowToast(result.data.errors?.firstOrNull()?.message ?: getGenericActionErrorMessage())
            )
        } else {
            setEvent(_viewEvents, CommonViewEvent.ShowToast(context.getString(AppResourceR.string.an_error_occurred)))
        }
        // The inner data is returned whenever the transport succeeded, even if the success flag
        // was false and a toast was shown.
        return (result as? Result.Success)?.data?.data
    }

    /**
     * Returns the attributes list nested two levels inside the response; any null along that path
     * yields null.
     */
    suspend fun getSubscriptionOffers(
        productId: String?,
    ): List<SubscriptionOffers>? {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val bean = SubscriptionOffersParametersDto(
            productId = productId,
        )
        val result = norverexRepositoryV2.getSubscriptionOffers(
            bean
        )
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        val success = result is Result.Success
        if (success) {
            if ((result as Result.Success).data.success != true) setEvent(
                _viewEvents,
                CommonViewEvent.ShowToast(result.data.errors?.firstOrNull()?.message ?: getGenericActionErrorMessage())
            )
        } else {
            setEvent(_viewEvents, CommonViewEvent.ShowToast(context.getString(AppResourceR.string.an_error_occurred)))
        }
        // As with trial plans, data is returned even when the body's success flag is false.
        return (result as? Result.Success)?.data?.data?.attributes
    }

    /**
     * Synchronous cache write with no UI events; the default null wraps an empty account in
     * NorverexAccountInfo.
     */
    fun updateNorverexAccountInfo(
        norverexAccountInfo: GetNorverexAccountInfoData? = null,
    ): NorverexAccountInfo? {
        return updateCacheNorverexAccountInfoUseCase.invoke(
            UpdateCacheNorverexAccountInfoUseCase.Params(
                norverexAccountInfo = NorverexAccountInfo(
                    norverexAccountInfo,
                ),
            )
        )
    }

    /**
     * Unlike the other actions it shows no toast, so a null result is left for the caller to
     * handle.
     */
    suspend fun checkUnReviewCarePlus(): GetUnReviewCarePlusDataDto? {
        setEvent(_viewEvents, CommonViewEvent.ShowLoadingDialog)
        val result = getUnReviewCarePlusUseCase.invoke()
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)
        return result
    }

}
