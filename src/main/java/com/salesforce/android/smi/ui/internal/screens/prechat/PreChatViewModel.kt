package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The pre-chat form. At the conversation's start its fields are the deployment's form fields that
 * aren't hidden, filled first by the app's value provider; as a receipt they are the fields stored
 * with the conversation. The stored terms and conditions follow the fields. A submitted form
 * creates the conversation and then calls [onSubmitted].
 */
internal class PreChatViewModel(
    private val networkFunctions: PreChatRouteShared,
    viewMode: PreChatViewMode,
    private val preChatFieldValueProvider: (List<PreChatField>) -> List<PreChatField>,
    private val onSubmitted: () -> Unit,
) : ViewModel() {

    private val mutableViewMode = MutableStateFlow(viewMode)
    val viewMode: StateFlow<PreChatViewMode> = mutableViewMode.asStateFlow()

    private val mutableVisibleFields = MutableStateFlow<List<FormField>>(emptyList())
    val visibleFields: StateFlow<List<FormField>> = mutableVisibleFields.asStateFlow()

    private val mutableDisplayValidationErrors = MutableStateFlow(false)
    val displayValidationErrors: StateFlow<Boolean> = mutableDisplayValidationErrors.asStateFlow()

    private var remoteConfiguration: RemoteConfiguration? = null

    init {
        viewModelScope.launch {
            val conversation = (networkFunctions.conversation.first() as? Result.Success)?.data
            val fields = if (viewMode == PreChatViewMode.SubmissionReceipt) {
                conversation?.preChatFormFields.orEmpty()
            } else {
                val configuration = (networkFunctions.retrieveRemoteConfiguration() as? Result.Success)?.data
                remoteConfiguration = configuration
                preChatFieldValueProvider(configuration?.forms?.firstOrNull()?.formFields.orEmpty())
            }
            val terms = conversation?.termsAndConditions?.takeIf { it.isTermsAndConditionsEnabled }
            mutableVisibleFields.value = fields.filterNot { it.isHidden }.sortedBy { it.order } + listOfNotNull(terms)
        }
    }

    /** Gives each field the error of its input; from now on the screen shows the errors. */
    fun validate() {
        visibleFields.value.forEach { it.errorType = it.validate() }
        mutableDisplayValidationErrors.value = true
    }

    /** A form without errors creates the conversation; a receipt is not submitted. */
    fun submit() {
        val configuration = remoteConfiguration
        if (viewMode.value != PreChatViewMode.ConversationStart || configuration == null) return
        if (visibleFields.value.any { it.errorType != PreChatErrorType.None }) return
        viewModelScope.launch {
            when (val created = networkFunctions.createConversation(configuration)) {
                is Result.Success -> onSubmitted()
                else -> logger.log(Level.WARNING, "Pre-chat form not submitted: $created")
            }
        }
    }

    private companion object {
        val logger: Logger = Logger.getLogger(PreChatViewModel::class.java.name)
    }
}
