/*
 * Gives the current session, or null, both as a value and as a StateFlow.
 */
package com.salesforce.android.smi.multimedia.common.api.session

import kotlinx.coroutines.flow.StateFlow

interface MultimediaSessionSource {
    val currentSession: MultimediaSession?
    val currentSessionFlow: StateFlow<MultimediaSession?>
}
