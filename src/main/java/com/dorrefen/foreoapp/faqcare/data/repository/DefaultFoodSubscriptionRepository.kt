/*
 * Wraps each operation on the user's food subscription in one HTTP call to the API host injected
 * as vue4D0ApiHostManager, and turns the reply into a Result. Every public method switches to the
 * I/O dispatcher and reads the current user id. It then builds a path from a companion-object
 * helper, attaches freshly built headers and, for most write operations, adds a command body whose
 * type string names the action. Replies are mapped one way throughout: a success with data becomes
 * Result.Success, a success without data becomes InvalidDataError, and a failure goes through
 * toResultFailure. No state is kept between calls other than the injected collaborators.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import android.content.Context
import android.util.Log
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.subscription.BillingSubscriptionList
import com.dorrefen.common.model.subscription.CancelSubscriptionResult
import com.dorrefen.common.model.subscription.SubscriptionActionResult
import com.dorrefen.common.model.subscription.SubscriptionAddressAttributes
import com.dorrefen.common.model.subscription.SubscriptionAddressFields
import com.dorrefen.common.model.subscription.SubscriptionBillingSessionResponse
import com.dorrefen.common.model.subscription.SubscriptionManagementRequest
import com.dorrefen.common.model.subscription.SubscriptionManagementRequestData
import com.dorrefen.common.model.subscription.SubscriptionNextBillingDateAttributes
import com.dorrefen.common.model.subscription.SubscriptionPauseAttributes
import com.dorrefen.common.model.subscription.SubscriptionPaymentAdditionalDetailsAttributes
import com.dorrefen.common.model.subscription.SubscriptionPaymentRequestAttributes
import com.dorrefen.common.model.subscription.SubscriptionPaymentResponse
import com.dorrefen.common.model.subscription.SubscriptionResumeAttributes
import com.dorrefen.common.model.subscription.SubscriptionUpgradePlanAttributes
import com.dorrefen.common.model.subscription.SubscriptionUpgradePlanItem
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.faqcare.domain.repostitory.FoodSubscriptionRepository
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppUtils
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

/**
 * The injected collaborators are the only fields. The dispatcher set decides where network work
 * runs, and the named ApiManager fixes which host receives every request. The Context is used only
 * to read the app version name for the headers.
 */
class DefaultFoodSubscriptionRepository @Inject constructor(
    @Named("AppResource") private val dispatchers: ExecutionDispatchers,
    @Named("AppResourceVue4D0ApiHost") private val vue4D0ApiHostManager: ApiManager,
    private val context: Context,
) : FoodSubscriptionRepository {

    override suspend fun getBillingSubscriptionListData(): Result<BillingSubscriptionList> =
        withContext(dispatchers.io) {
            val headers = headers()
            val path = getBillingSubscriptionDataPath(currentUserId())
            // The query map here is null, because getBillingSubscriptionDataQueries(null) returns
            // null; the language reaches the server only through the lang parameter already in the
            // path.
            val result = vue4D0ApiHostManager.getSingle<BillingSubscriptionList>(
                path = path,
                queries = getBillingSubscriptionDataQueries(null),
                headers = headers
            )
            // This is the same mapping as toResult, written inline: a Success whose data is null
            // becomes InvalidDataError rather than a Success holding null.
            when (result) {
                is ApiResult.Success -> {
                    val value = result.data
                    if (value != null) {
                        Result.Success(value)
                    } else {
                        Result.Failure(Error.InvalidDataError("getBillingSubscriptionListData data is null"))
                    }
                }

                is ApiResult.Failure -> result.toResultFailure()
            }
        }

    /**
     * Cancels with an empty POST body, so the ids travel only in the path. A null subscriptionId
     * is interpolated as the text null, e.g. user u1 gives
     * subscriptions/cancel/u1/null?lang=<code>.
     */
    override suspend fun doCancelFoodSubscriptions(subscriptionId: String?): Result<CancelSubscriptionResult> =
        withContext(dispatchers.io) {
            val headers = headers()
            val path = getCancelSubscriptionsPath(currentUserId(), subscriptionId)
            val result = vue4D0ApiHostManager.post<CancelSubscriptionResult>(
                path = path,
                body = mutableMapOf<String, String>(),
                headers = headers
            )
            // Only the header names are logged, not their values.
            Log.d("headers", "headers:${headers.keys}")
            when (result) {
                is ApiResult.Success -> {
                    val value = result.data
                    if (value != null) {
                        Result.Success(value)
                    } else {
                        Result.Failure(Error.InvalidDataError("doCancelFoodSubscriptions data is null"))
                    }
                }

                is ApiResult.Failure -> result.toResultFailure()
            }
        }

    /**
     * Requests a billing session with an empty body; unlike the cancel call the body is a
     * read-only empty map, and the headers are built inline.
     */
    override suspend fun getBillingSession(): Result<SubscriptionBillingSessionResponse> =
        withContext(dispatchers.io) {
            val path = getBillingSessionPath(currentUserId())
            vue4D0ApiHostManager.post<SubscriptionBillingSessionResponse>(
                path = path,
                body = emptyMap<String, String>(),
                headers = headers()
            ).toResult("getBillingSession data is null")
        }

    /**
     * Sends a PATCH with command type upgrade_billing_address. The shipping update uses the same
     * SubscriptionAddressAttributes wrapper, so only the path and type tell the two apart.
     */
    override suspend fun updateBillingAddress(
        billingInfoId: String?,
        addressFields: SubscriptionAddressFields,
    ): Result<SubscriptionActionResult> = withContext(dispatchers.io) {
        val path = getUpdateBillingAddressPath(currentUserId(), billingInfoId)
        vue4D0ApiHostManager.patch<SubscriptionActionResult>(
            path = path,
            body = subscriptionCommand(
                type = "upgrade_billing_address",
                attributes = SubscriptionAddressAttributes(addressFields),
            ),
            headers = headers()
        ).toResult("updateBillingAddress data is null")
    }

    /**
     * Null entries are dropped from stateData before wrapping, so the attributes hold a
     * Map<String, Any>; e.g. {a=1, b=null} becomes {a=1}. The !! in mapValues cannot throw because
     * every null value was filtered out first.
     */
    override suspend fun submitPaymentRequest(stateData: Map<String, Any?>): Result<SubscriptionPaymentResponse> =
        withContext(dispatchers.io) {
            val path = getPaymentRequestPath(currentUserId())
            vue4D0ApiHostManager.post<SubscriptionPaymentResponse>(
                path = path,
                body = subscriptionCommand(
                    type = "adyen_payment",
                    attributes = SubscriptionPaymentRequestAttributes(stateData.filterValues { it != null }.mapValues { it.value!! }),
                ),
                headers = headers()
            ).toResult("submitPaymentRequest data is null")
        }

    /**
     * Uses the same null filtering as submitPaymentRequest, but posts to the
     * payment-additional-details path with the initiate_adyen_payment command type.
     */
    override suspend fun submitPaymentAdditionalDetails(stateData: Map<String, Any?>): Result<SubscriptionPaymentResponse> =
        withContext(dispatchers.io) {
            val path = getPaymentAdditionalDetailsPath(currentUserId())
            vue4D0ApiHostManager.post<SubscriptionPaymentResponse>(
                path = path,
                body = subscriptionCommand(
                    type = "initiate_adyen_payment",
                    attributes = SubscriptionPaymentAdditionalDetailsAttributes(stateData.filterValues { it != null }.mapValues { it.value!! }),
                ),
                headers = headers()
            ).toResult("submitPaymentAdditionalDetails data is null")
        }

    /**
     * Fetches with getList and no body. A null list in a successful reply becomes
     * InvalidDataError, while an empty list passes through as a success.
     */
    override suspend fun getUpgradePlanList(
        subscriptionId: String?,
        shippingCountry: String?,
    ): Result<List<SubscriptionUpgradePlanItem>> = withContext(dispatchers.io) {
        val path = getUpgradePlanPath(currentUserId(), subscriptionId, shippingCountry)
        vue4D0ApiHostManager.getList<SubscriptionUpgradePlanItem>(
            path = path,
            headers = headers()
        ).toResult("getUpgradePlanList data is null")
    }

    /**
     * Posts to the same path that getUpgradePlanList reads, so the HTTP method separates the two:
     * a POST with an upgrade_plan command chooses a plan, a GET lists them.
     */
    override suspend fun upgradePlan(
        subscriptionId: String?,
        shippingCountry: String?,
        productVariantId: String?,
    ): Result<SubscriptionActionResult> = withContext(dispatchers.io) {
        val path = getUpgradePlanPath(currentUserId(), subscriptionId, shippingCountry)
        vue4D0ApiHostManager.post<SubscriptionActionResult>(
            path = path,
            body = subscriptionCommand(
                type = "upgrade_plan",
                attributes = SubscriptionUpgradePlanAttributes(productVariantId),
            ),
            headers = headers()
        ).toResult("upgradePlan data is null")
    }

    /**
     * PATCHes the shipping address with command type upgrade_shipping_address, keyed by
     * subscriptionId rather than by a billing info id.
     */
    override suspend fun updateShippingAddress(
        subscriptionId: String?,
        addressFields: SubscriptionAddressFields,
    ): Result<SubscriptionActionResult> = withContext(dispatchers.io) {
        val path = getUpdateShippingAddressPath(currentUserId(), subscriptionId)
        vue4D0ApiHostManager.patch<SubscriptionActionResult>(
            path = path,
            body = subscriptionCommand(
                type = "upgrade_shipping_address",
                attributes = SubscriptionAddressAttributes(addressFields),
            ),
            headers = headers()
        ).toResult("updateShippingAddress data is null")
    }

    /**
     * nextBillingDate is forwarded as given, possibly null, in whatever text form the caller
     * supplies; no parsing or checking happens here.
     */
    override suspend fun updateNextBillingDate(
        subscriptionId: String?,
        nextBillingDate: String?,
    ): Result<SubscriptionActionResult> = withContext(dispatchers.io) {
        val path = getUpdateNextBillingDatePath(currentUserId(), subscriptionId)
        vue4D0ApiHostManager.patch<SubscriptionActionResult>(
            path = path,
            body = subscriptionCommand(
                type = "update_next_billing_date",
                attributes = SubscriptionNextBillingDateAttributes(nextBillingDate),
            ),
            headers = headers()
        ).toResult("updateNextBillingDate data is null")
    }

    /**
     * months may be null and is passed through unchanged; the second attribute is always the
     * literal now.
     */
    override suspend fun pauseSubscription(subscriptionId: String?, months: Int?): Result<SubscriptionActionResult> =
        withContext(dispatchers.io) {
            val path = getPauseSubscriptionPath(currentUserId(), subscriptionId)
            vue4D0ApiHostManager.post<SubscriptionActionResult>(
                path = path,
                body = subscriptionCommand(
                    type = "pause_subscription",
                    attributes = SubscriptionPauseAttributes(months, "now"),
                ),
                headers = headers()
            ).toResult("pauseSubscription data is null")
        }

    /**
     * Resume and reactivate both send SubscriptionResumeAttributes with next_billing, and differ
     * only in path and command type.
     */
    override suspend fun resumeSubscription(subscriptionId: String?): Result<SubscriptionActionResult> =
        withContext(dispatchers.io) {
            val path = getResumeSubscriptionPath(currentUserId(), subscriptionId)
            vue4D0ApiHostManager.post<SubscriptionActionResult>(
                path = path,
                body = subscriptionCommand(
                    type = "resume_subscription",
                    attributes = SubscriptionResumeAttributes("next_billing"),
                ),
                headers = headers()
            ).toResult("resumeSubscription data is null")
        }

    override suspend fun reactivateSubscription(subscriptionId: String?): Result<SubscriptionActionResult> =
        withContext(dispatchers.io) {
            val path = getReactivateSubscriptionPath(currentUserId(), subscriptionId)
            vue4D0ApiHostManager.post<SubscriptionActionResult>(
                path = path,
                body = subscriptionCommand(
                    type = "reactivate_subscription",
                    attributes = SubscriptionResumeAttributes("next_billing"),
                ),
                headers = headers()
            ).toResult("reactivateSubscription data is null")
        }

    /**
     * The id is read on every call rather than cached, so a user switch between calls is picked
     * up. It is null when the provider, the user or its uid is null, and a null id is then written
     * into paths as the text null.
     */
    private fun currentUserId(): String? = AppResourceConfig.handle.appResourceUserProvider?.getUser()?.uid

    // Header-AppReqName signs the group version with a shared salt.
    private fun headers(): MutableMap<String, String> {
        // A missing group version becomes an empty string, so both Header-App and the signature
        // input fall back to it instead of failing. The map is rebuilt for each request, so a
        // changed group version applies from the next call.
        val groupVersion = AppResourceConfig.groupVersion.value.orEmpty()
        return mutableMapOf(
            "Header-App" to groupVersion,
            "Header-AppVersion" to AppUtils.getVersionName(context),
            "Header-Platform" to "android",
            "Header-ReqDataTime" to "0",
            "Header-AppReqName" to MessageDigetUtils.sha256(groupVersion + "HEADER_SIGN_SALT_PLACEHOLDER")
        )
    }

    /**
     * Wraps the action type and its attributes in the two-level request envelope. Every call with
     * a body uses it, except cancel and billing-session, which send plain empty maps.
     */
    private fun <T> subscriptionCommand(type: String, attributes: T): SubscriptionManagementRequest<T> {
        return SubscriptionManagementRequest(SubscriptionManagementRequestData(type = type, attributes = attributes))
    }

    /**
     * Shared reply mapping for the later methods. invalidDataMessage names the calling method, so
     * a null payload can be traced back to its request.
     */
    private fun <T> ApiResult<out T>.toResult(invalidDataMessage: String): Result<T> {
        return when (this) {
            is ApiResult.Success -> {
                val value = data
                if (value != null) {
                    Result.Success(value)
                } else {
                    Result.Failure(Error.InvalidDataError(invalidDataMessage))
                }
            }

            is ApiResult.Failure -> toResultFailure()
        }
    }

    /**
     * The path builders live in the companion, so they depend only on their arguments and the
     * current language, not on an instance.
     */
    companion object {
        /**
         * The language is read afresh for each path, so a language change applies to the next
         * request built.
         */
        private fun getLanguageCode(): String {
            return ApiManager.convertDurpalLanguageCode(AppResourcePhilologyRepositoryFactory.getLanguage())
        }

        /**
         * Every path ends with ?lang= and the converted language code, and nullable ids are
         * interpolated directly; e.g. userId u1 gives subscriptions/data/u1?lang=<code>.
         */
        fun getBillingSubscriptionDataPath(userId: String?): String =
            "subscriptions/data/${userId}?lang=${getLanguageCode()}"

        /**
         * Returns a single-entry map only for a non-blank language: null or blank gives null, and
         * en gives {lang=en}.
         */
        fun getBillingSubscriptionDataQueries(language: String?): Map<String, String>? =
            language?.takeIf { it.isNotBlank() }?.let { mutableMapOf("lang" to it) }

        /**
         * The path order is user id, then subscription id; the same order holds in every two-id
         * path below.
         */
        fun getCancelSubscriptionsPath(userId: String?, subscriptionId: String?) =
            "subscriptions/cancel/${userId}/${subscriptionId}?lang=${getLanguageCode()}"

        fun getBillingSessionPath(userId: String?) =
            "subscriptions/billing-session/${userId}?lang=${getLanguageCode()}"

        /**
         * The billing address path is keyed by billingInfoId, not by a subscription id.
         */
        fun getUpdateBillingAddressPath(userId: String?, billingInfoId: String?) =
            "subscriptions/address-billing-update/${userId}/$billingInfoId?lang=${getLanguageCode()}"

        fun getPaymentRequestPath(userId: String?) =
            "subscriptions/payment-request/${userId}?lang=${getLanguageCode()}"

        fun getPaymentAdditionalDetailsPath(userId: String?) =
            "subscriptions/payment-additional-details/${userId}?lang=${getLanguageCode()}"

        /**
         * shippingCountry is a path segment, so u1, s9 and DE give
         * subscriptions/upgrade-plan/u1/s9/DE?lang=<code>; a null country becomes the segment
         * null.
         */
        fun getUpgradePlanPath(userId: String?, subscriptionId: String?, shippingCountry: String?) =
            "subscriptions/upgrade-plan/${userId}/$subscriptionId/$shippingCountry?lang=${getLanguageCode()}"

        /**
         * The shipping path segment is address-update, while the billing path uses
         * address-billing-update.
         */
        fun getUpdateShippingAddressPath(userId: String?, subscriptionId: String?) =
            "subscriptions/address-update/${userId}/$subscriptionId?lang=${getLanguageCode()}"

        fun getUpdateNextBillingDatePath(userId: String?, subscriptionId: String?) =
            "subscriptions/update-next-billing-date/${userId}/$subscriptionId?lang=${getLanguageCode()}"

        fun getPauseSubscriptionPath(userId: String?, subscriptionId: String?) =
            "subscriptions/pause/${userId}/$subscriptionId?lang=${getLanguageCode()}"

        fun getResumeSubscriptionPath(userId: String?, subscriptionId: String?) =
            "subscriptions/resume/${userId}/$subscriptionId?lang=${getLanguageCode()}"

        /**
         * Reactivate has its own path segment even though its body matches resume.
         */
        fun getReactivateSubscriptionPath(userId: String?, subscriptionId: String?) =
            "subscriptions/reactivate/${userId}/$subscriptionId?lang=${getLanguageCode()}"
    }

}
