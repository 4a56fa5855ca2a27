/*
 * Contract for a keyed dialog provider that declares a priority ceiling and supplies a Flow of
 * events for a context.
 */
package com.dorrefen.foreoasianapp.appresourcelib.launchdialog

import kotlinx.coroutines.flow.Flow

interface LaunchDialogSource {

    val key: String

    val maxPossiblePriority: Int

    fun observe(context: LaunchDialogContext): Flow<LaunchDialogEvent>
}
