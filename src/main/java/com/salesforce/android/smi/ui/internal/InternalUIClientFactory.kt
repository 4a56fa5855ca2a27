/*
 * The default UIClientFactory: a singleton that builds a new, independent InternalUIClient on each
 * create call.
 */
package com.salesforce.android.smi.ui.internal

import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIClientFactory
import com.salesforce.android.smi.ui.UIConfiguration

/**
 * Makes an [InternalUIClient] for each configuration.
 */
internal object InternalUIClientFactory : UIClientFactory {
    override fun create(configuration: UIConfiguration): UIClient = InternalUIClient(configuration)
}
