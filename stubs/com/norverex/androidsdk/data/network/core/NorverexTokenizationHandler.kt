// Stand-in for the card-tokenising billing SDK (not served here): the app's callback for a tokenisation.
package com.norverex.androidsdk.data.network.core

import com.norverex.androidsdk.data.model.tokenization.ErrorNorverex

interface NorverexTokenizationHandler {
    fun onSuccess(token: String, type: String)
    fun onError(error: ErrorNorverex?)
}
