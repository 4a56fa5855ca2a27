/*
 * Turns a Result for a subscription action into a SubscriptionActionOutcome for the screen. A
 * Success is judged by its result text and can still be a failure, while a Failure takes its
 * message from SubscriptionManagementErrorPresentation or, when that gives null, from the caller's
 * fallback.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.common.Result
import com.dorrefen.common.model.subscription.SubscriptionActionResult

object SubscriptionActionResultPresentation {
    fun fromActionResult(
        result: Result<SubscriptionActionResult>,
        fallbackMessage: String,
    ): SubscriptionActionOutcome {
        return when (result) {
            is Result.Success -> fromResultFields(
                result = result.data.result,
                error = result.data.error,
                fallbackMessage = fallbackMessage,
            )
            is Result.Failure -> SubscriptionActionOutcome(
                isSuccess = false,
                message = SubscriptionManagementErrorPresentation.backendErrorMessage(result.error)
                    ?: fallbackMessage,
            )
        }
    }

    /**
     * Upgrade plan changes use exactly the same mapping as other actions.
     */
    fun fromUpgradePlanResult(
        result: Result<SubscriptionActionResult>,
        fallbackMessage: String,
    ): SubscriptionActionOutcome {
        return fromActionResult(result = result, fallbackMessage = fallbackMessage)
    }

    fun fromResultFields(
        result: String?,
        error: String?,
        fallbackMessage: String,
    ): SubscriptionActionOutcome {
        val success = isSuccessText(result)
        // Success carries no message; a failure prefers non-blank error text from the response
        // over the fallback.
        val message = when {
            success -> null
            !error.isNullOrBlank() -> error
            else -> fallbackMessage
        }
        return SubscriptionActionOutcome(
            isSuccess = success,
            message = message,
        )
    }

    private fun isSuccessText(text: String?): Boolean {
        // Trims whitespace, then surrounding double quotes, then compares ignoring case, so
        // Success wrapped in quotes and spaces counts, while null or any other text is a failure.
        return text
            ?.trim()
            ?.trim('"')
            ?.equals(successResult, ignoreCase = true) == true
    }

    private const val successResult = "success"
}
