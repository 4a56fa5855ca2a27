package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView

/**
 * Fills the values of a web view's templated URL before the entry that holds it is stored.
 */
public interface TemplatedUrlValuesProvider {
    public suspend fun setValues(input: TemplatedWebView): TemplatedWebView
}
