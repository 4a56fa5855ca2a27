package com.salesforce.android.smi.core

import android.content.Context

/**
 * Makes the [CoreClient] for a configuration; see [CoreClient.factory].
 */
public interface CoreClientFactory {
    public fun create(context: Context, configuration: Configuration): CoreClient

    public fun destroy(context: Context)

    public fun getSdkVersion(): String
}
