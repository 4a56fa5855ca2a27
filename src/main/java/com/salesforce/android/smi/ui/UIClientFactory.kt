package com.salesforce.android.smi.ui

/**
 * Makes the [UIClient] for a configuration; see [UIClient.factory].
 */
public interface UIClientFactory {
    public fun create(configuration: UIConfiguration): UIClient
}
