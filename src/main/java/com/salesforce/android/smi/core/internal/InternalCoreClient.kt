/*
 * Implements CoreClient for one configuration over device Storage scoped to the organization and
 * developer name and a single RestService whose routing attributes come from hiddenPreChatValues.
 * One InternalConversationClient is cached per conversation id, and all of them share the storage,
 * the service and the events flow. start launches a loop that, every POLL_INTERVAL, queries
 * entries for each cached conversation, saves the ones not yet stored and emits them as events;
 * stop cancels it. Conversation lists are read from the device, optionally after refreshing them
 * from the service. Registered providers are read when they are used, so they can be registered
 * after construction, and the companion carries the Core operations that need no client.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context
import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.Core
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.LogCategory
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.core.TemplatedUrlValuesProvider
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.Storage
import com.salesforce.android.smi.multimedia.common.api.MultimediaClient
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.remote.internal.api.rest.RestService
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The [CoreClient] of one configuration: conversations and entries are kept in the device's chat
 * database and exchanged with the messaging service at the configuration's service URL.
 */
internal class InternalCoreClient private constructor(
    context: Context,
    override val configuration: Configuration,
) : CoreClient {

    /**
     * Only the application context is kept, so the client does not hold on to the component that
     * created it.
     */
    private val appContext: Context = context.applicationContext
    /**
     * Storage is chosen by channelAddressIdentifier, which may be null.
     */
    private val deviceStorage = Storage.create(appContext, configuration.channelAddressIdentifier)
    private val storage = deviceStorage.conversationStorage(configuration.organizationId, configuration.developerName)
    /**
     * Passing the function rather than its values means hidden pre-chat values are computed when
     * the service asks for them, with whatever provider is registered at that time.
     */
    private val restService = RestService(configuration, routingAttributes = ::hiddenPreChatValues)
    /**
     * A concurrent map because the polling loop walks the keys while conversationClient may add
     * entries from other coroutines.
     */
    private val conversationClients = ConcurrentHashMap<UUID, InternalConversationClient>()
    /**
     * The extra buffer of 64 lets emit go on without suspending while subscribers lag; with no
     * subscriber at all an emitted event is dropped.
     */
    private val mutableEvents = MutableSharedFlow<CoreEvent>(extraBufferCapacity = 64)
    /**
     * Closed until start runs and again after stop.
     */
    private val connection = MutableStateFlow<ServerSentEvent.Connection>(ServerSentEvent.Connection.Closed)
    /**
     * Both connectivity properties below expose this one flow.
     */
    private val connectivity = MutableStateFlow(NetworkConnectivityStatus.Connected)
    private var realtimeJob: Job? = null
    private var remoteConfiguration: RemoteConfiguration? = null
    private var hiddenPreChatValuesProvider: PreChatValuesProvider? = null
    private var userVerificationProvider: UserVerificationProvider? = null

    override val events: SharedFlow<CoreEvent> = mutableEvents
    override val realtimeConnectionState: Flow<ServerSentEvent.Connection> = connection
    /**
     * A serviceAPI ending in "/" has it trimmed, so the path reads
     * ".../authorization/{organizationId}/{developerName}" with a single slash.
     */
    override val salesforceAuthenticationRequestPath: String =
        "${configuration.serviceAPI.toString().trimEnd('/')}/authorization/${configuration.organizationId}/${configuration.developerName}"

    @Deprecated("No longer supported. Use networkConnectivityStatusFlow instead.")
    override val networkConnectivityState: StateFlow<NetworkConnectivityStatus> = connectivity
    override val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus> = connectivity

    init {
        // The hook reads templatedUrlValuesProvider each time a templated web view is saved; that
        // property is initialized after this block, which works because the lambda only reads it
        // when called. Without a provider the web view is stored unchanged.
        storage.conversationEntryStore.onSaveTemplatedWebView = { webView ->
            templatedUrlValuesProvider?.setValues(webView) ?: webView
        }
    }

    private var templatedUrlValuesProvider: TemplatedUrlValuesProvider? = null

    /**
     * The hidden pre-chat fields of the deployment's form, filled by the registered provider, by
     * name; sent when a conversation is created.
     */
    private suspend fun hiddenPreChatValues(conversationId: UUID): Map<String, String> {
        // With no provider registered nothing is fetched and no values are sent.
        val provider = hiddenPreChatValuesProvider ?: return emptyMap()
        // Uses the cached remote configuration or fetches it, which also caches it; a failed fetch
        // gives no fields and so an empty map.
        val configuration = remoteConfiguration ?: (retrieveRemoteConfiguration() as? Result.Success)?.data
        // Only the first form's hidden fields are offered to the provider.
        val fields = configuration?.forms?.firstOrNull()?.hiddenFormFields.orEmpty()
        logger.log(Level.INFO, "Hidden pre-chat values for $conversationId: ${fields.size} fields")
        // associate keeps the last value when two fields share a name.
        return provider.setValues(fields).associate { it.name to it.userInput }
    }

    /** The token is kept unregistered until the service has taken it. */
    override suspend fun registerDevice(context: Context, deviceToken: String): Result<Unit> {
        val registrations = deviceStorage.deviceRegistrationStore
        // The token is stored as unregistered before the call and marked registered only on
        // success, so a failed call leaves it unregistered.
        registrations.saveUnregistered(deviceToken)
        return restService.registerDevice(deviceToken).also {
            if (it is Result.Success) registrations.updateStatusRegistered()
        }
    }

    override suspend fun deregisterDevice(): Result<Unit> = restService.deregisterDevice().also {
        // The local registration is deleted only after the service confirms it.
        if (it is Result.Success) deviceStorage.deviceRegistrationStore.delete()
    }

    /**
     * Polls the service for the entries of each conversation that has a client here, keeps the new
     * ones and reports them on [events].
     */
    override fun start(scope: CoroutineScope) {
        // A second start while the loop runs is ignored.
        if (realtimeJob?.isActive == true) return
        // Connecting is set at once and Open as soon as the coroutine starts; neither depends on
        // an answer from the server.
        connection.value = ServerSentEvent.Connection.Connecting
        realtimeJob = scope.launch {
            connection.value = ServerSentEvent.Connection.Open
            while (isActive) {
                // Only conversations that have a client from conversationClient are polled, one
                // after another, so a round takes the requests' time plus POLL_INTERVAL.
                conversationClients.keys.forEach { receiveEntries(it) }
                delay(POLL_INTERVAL)
            }
        }
    }

    private suspend fun receiveEntries(conversationId: UUID) {
        // A query that is not a Success is skipped without a report and tried again in the next
        // round.
        val remote = restService.queryEntries(conversationId) as? Result.Success ?: return
        val entryStore = storage.conversationEntryStore
        // Entries whose identifier is already stored are skipped, so entries sent from this device
        // or saved by an earlier round do not produce a second event.
        remote.data.filter { entryStore.read(it.identifier) == null }.forEach {
            entryStore.save(it, isDirty = false)
            mutableEvents.emit(CoreEvent.ConversationEntryEvent(it))
        }
    }

    override fun stop() {
        realtimeJob?.cancel()
        realtimeJob = null
        connection.value = ServerSentEvent.Connection.Closed
    }

    override fun destroy() {
        stop()
        // Clearing the cache means a later conversationClient call builds a new client; storage is
        // left as it is.
        conversationClients.clear()
    }

    @Deprecated("Use conversationsFlow instead.")
    override fun conversations(limit: Int, olderThanConversation: Conversation?): Flow<Result<List<Conversation>>> =
        conversationsFlow(limit, olderThanConversation)

    @Deprecated("Use conversationsFlow instead.")
    override fun conversations(limit: Int, sortedByActivityDescending: Boolean): Flow<Result<List<Conversation>>> =
        conversationsFlow(limit, sortedByActivityDescending)

    override fun conversationsFlow(
        limit: Int,
        olderThanConversation: Conversation?,
        conversationId: UUID?,
        forceRefresh: Boolean,
    ): Flow<Result<List<Conversation>>> = flow {
        // The flow emits exactly one list, and each collection runs the query again.
        emit(conversations(limit, olderThanConversation, conversationId, forceRefresh))
    }

    override fun conversationsFlow(
        limit: Int,
        sortedByActivityDescending: Boolean,
        olderThanConversation: Conversation?,
    ): Flow<Result<List<Conversation>>> = flow {
        emit(conversations(limit, sortedByActivityDescending, olderThanConversation))
    }

    override fun conversationsPaged(pageSize: Int): Flow<Result<PagingData<Conversation>>> =
        conversationsPaged(pageSize, true)

    override fun conversationsPaged(pageSize: Int, sortedByActivityDescending: Boolean): Flow<Result<PagingData<Conversation>>> =
        storage.conversationStore.readLocalPagedList(pageSize, sortedByActivityDescending)

    /**
     * Reads only the device and never calls the service; olderThanConversation filters by its
     * createdAt.
     */
    override suspend fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean,
        olderThanConversation: Conversation?,
    ): Result<List<Conversation>> = Result.Success(
        storage.conversationStore.readList(
            limit,
            olderThanTimestamp = olderThanConversation?.createdAt,
            sortedByActivityDescending = sortedByActivityDescending,
        )
    )

    /**
     * With [forceRefresh] the service's list is fetched and stored first; a failed fetch is
     * answered as the error. The answer is then read from the device.
     */
    override suspend fun conversations(
        limit: Int,
        olderThanConversation: Conversation?,
        conversationId: UUID?,
        forceRefresh: Boolean,
    ): Result<List<Conversation>> {
        if (forceRefresh) {
            // Each conversation the service lists is saved; an error is answered at once, and any
            // other result falls through to the local read.
            when (val remote = restService.queryConversations(limit, conversationId, includeClosed = true)) {
                is Result.Success -> remote.data.forEach { storage.conversationStore.save(it) }
                is Result.Error -> return remote
                else -> Unit
            }
        }
        // This overload always orders by activity, newest first.
        return Result.Success(
            storage.conversationStore.readList(
                limit,
                conversationId = conversationId,
                olderThanTimestamp = olderThanConversation?.createdAt,
                sortedByActivityDescending = true,
            )
        )
    }

    override suspend fun createConversation(
        conversationId: UUID,
        remoteConfiguration: RemoteConfiguration?,
        modality: Modality,
    ): Result<Conversation> {
        // A given configuration replaces the cached one; null keeps whatever is cached.
        remoteConfiguration?.let { this.remoteConfiguration = it }
        return when (val created = restService.createConversation(conversationId)) {
            is Result.Success -> {
                storage.conversationStore.save(created.data)
                // The stored active modalities become just the one requested.
                storage.conversationStore.updateActiveModalities(conversationId, listOf(modality))
                // The answer is read back from the store to reflect what was saved; if the read
                // finds nothing, the service's conversation is answered.
                storage.conversationStore.read(conversationId)?.let { Result.Success(it) } ?: created
            }
            else -> created
        }
    }

    override suspend fun deleteConversation(conversationId: UUID): Int {
        // Throws IllegalStateException while polling runs and the conversation has a client;
        // otherwise the row is deleted and the store's count is answered.
        check(realtimeJob?.isActive != true || !conversationClients.containsKey(conversationId)) {
            "Conversation $conversationId is active"
        }
        return storage.conversationStore.delete(conversationId)
    }

    override suspend fun closeConversation(conversationId: UUID): Result<Unit> =
        restService.closeConversation(conversationId).also {
            // The end time is stored only after the service has closed the conversation.
            if (it is Result.Success) storage.conversationStore.updateEndedAt(conversationId)
        }

    @Deprecated("No longer supported. Use retryEntry on the ConversationClient instead.")
    override suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry> =
        conversationClient(conversationEntry.conversationId).retryEntry(conversationEntry)

    override suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry> {
        // Updates only the device, with the entry's status and the conversation's inbound
        // watermark; the service is not called.
        storage.conversationEntryStore.updateStatus(conversationEntry.identifier, ConversationEntryStatus.Read)
        storage.conversationStore.updateInboundWatermark(conversationEntry.conversationId, conversationEntry.identifier)
        // An entry that is not a CoreConversationEntry is answered unchanged, without the Read
        // status.
        return Result.Success((conversationEntry as? CoreConversationEntry)?.copy(status = ConversationEntryStatus.Read) ?: conversationEntry)
    }

    override fun conversationClient(conversationId: UUID): ConversationClient =
        conversationClients.getOrPut(conversationId) {
            InternalConversationClient(conversationId, storage, restService, mutableEvents)
        }

    override suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration> =
        restService.remoteConfiguration().also {
            // Only a successful fetch replaces the cache; a failure keeps the previous
            // configuration.
            if (it is Result.Success) remoteConfiguration = it.data
        }

    override suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo?> = restService.businessHours()

    override suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit> =
        if (deregisterDevice) deregisterDevice() else Result.Success(Unit)

    override fun multimediaClient(): MultimediaClient =
        configuration.multimediaExtension?.multimediaClient(appContext)
            ?: throw IllegalStateException("No multimedia extension in the configuration")

    override fun registerTemplatedUrlValuesProvider(provider: TemplatedUrlValuesProvider) {
        // Read each time a templated web view is saved, through the hook set in init.
        templatedUrlValuesProvider = provider
    }

    override fun registerUserVerificationProvider(provider: UserVerificationProvider) {
        userVerificationProvider = provider
    }

    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        // Read each time the service asks for routing attributes.
        hiddenPreChatValuesProvider = provider
    }

    companion object : Core {
        /**
         * Two seconds between polling rounds.
         */
        private const val POLL_INTERVAL = 2_000L
        private val logger: Logger = Logger.getLogger(InternalCoreClient::class.java.name)

        fun create(context: Context, configuration: Configuration): CoreClient = InternalCoreClient(context, configuration)

        override fun setLogLevel(level: Level, logCategory: LogCategory) {
            // Sets the level on the shared package logger; loggers under it that have no level of
            // their own inherit it.
            Logger.getLogger("com.salesforce.android.smi").level = level
        }

        /** The token is kept, unregistered, until a client registers the device with it. */
        override suspend fun provideDeviceToken(context: Context, token: String, channelAddressIdentifier: String?): Result<String> =
            try {
                val saved = Storage.create(context, channelAddressIdentifier).deviceRegistrationStore.saveUnregistered(token)
                // When the store answers null, the given token is answered instead.
                Result.Success(saved ?: token)
            } catch (e: Exception) {
                Result.Error(e)
            }

        override suspend fun clearStorage(context: Context, clearAuthorization: Boolean, channelAddressIdentifier: String?): Result<Unit> {
            val storage = Storage.create(context, channelAddressIdentifier)
            // A null channel clears all storage; otherwise only that channel's data is cleared.
            if (channelAddressIdentifier == null) storage.clear(clearAuthorization) else storage.clearChannel(channelAddressIdentifier, clearAuthorization)
            return Result.Success(Unit)
        }

        @Deprecated("Use coreClient.deleteConversation instead")
        override suspend fun delete(context: Context, conversationId: UUID): Int =
            CoreDatabase.getInstance(context).conversationDao().delete(conversationId)

        @Deprecated("Use Core.clearStorage instead.")
        override suspend fun destroyStorage(context: Context): Result<Boolean> =
            when (val cleared = clearStorage(context)) {
                is Result.Success -> Result.Success(true)
                is Result.Error -> cleared
                else -> Result.Success(false)
            }
    }
}
