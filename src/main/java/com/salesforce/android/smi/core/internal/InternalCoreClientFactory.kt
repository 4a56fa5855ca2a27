package com.salesforce.android.smi.core.internal

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreClientFactory
import com.salesforce.android.smi.core.CoreConfiguration

/**
 * The internal [SingletonHolder] class.
 * This holds a single [CoreClient] and recreates it when the configuration changes.
 */
internal object InternalCoreClientFactory :
    SingletonHolder<CoreClient, Pair<Context, Configuration>>(
        creator = { parameters ->
            InternalCoreClient.create(parameters.first, parameters.second)
        },
        disposer = {
            it.destroy()
        },
        shouldRecreate = { old, new ->
            old?.second?.let { CoreConfiguration(it) } != CoreConfiguration(new.second)
        }
    ),
    CoreClientFactory {

    // Fixed string returned by getSdkVersion; nothing here derives it from build metadata, so it
    // changes only when edited.
    private val sdkVersion = "1.13.0"

    /**
     * Entry point to the CoreClient.
     * Returns the existing client unless the configuration has changed.
     */
    @Synchronized
    override fun create(
        context: Context,
        configuration: Configuration
    ): CoreClient = getIdempotentInstance(Pair(context, configuration))

    /**
     * Destroys the current client instance.
     */
    override fun destroy(context: Context) = destroyInstance()

    // The version is the same for every client, so this reads no instance state and creating or
    // destroying a client never changes it.
    override fun getSdkVersion(): String = sdkVersion
}
