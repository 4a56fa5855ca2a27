/*
 * Combines every injected LaunchDialogSource into one event stream: observe hands the same context
 * to each source and merges all their flows into one.
 */
package com.dorrefen.foreoasianapp.appresourcelib.launchdialog

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge

@Singleton
class LaunchDialogCoordinator @Inject constructor(
    val sources: Set<@JvmSuppressWildcards LaunchDialogSource>
) {

    fun observe(context: LaunchDialogContext): Flow<LaunchDialogEvent> {
        // Folds the flows pairwise with merge, so one source yields its own flow unchanged and an
        // empty set yields emptyFlow.
        return sources
            .map { source -> source.observe(context) }
            .fold<Flow<LaunchDialogEvent>, Flow<LaunchDialogEvent>?>(null) { current, next ->
                current?.let { merge(it, next) } ?: next
            }
            ?: emptyFlow()
    }
}
