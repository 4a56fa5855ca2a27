/*
 * Runs device commands one at a time under a shared mutex, with each command bounded by a timeout.
 * A timeout reports the command's name through onCommandTimeout and returns false. Safety commands
 * keep running once started even if the caller is cancelled. Other commands can be cancelled and
 * may skip the dispatcher switch.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.command

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AITreatmentDeviceCommandGate(
    private val commandDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val commandTimeoutMillis: Long = DEFAULT_COMMAND_TIMEOUT_MILLIS,
    private val onCommandTimeout: (String) -> Unit = {},
) {
    // Serializes device commands so only one runs at a time.
    private val mutex = Mutex()

    suspend fun runSafetyCommand(commandName: String, command: suspend () -> Unit): Boolean =
        mutex.withLock {
            // NonCancellable means cancelling the caller does not abort the command, so only the
            // timeout can stop it.
            withContext(NonCancellable + commandDispatcher) {
                runWithTimeout(commandName, command)
            }
        }

    suspend fun runCancellable(
        commandName: String,
        dispatchCommandWork: Boolean = true,
        command: suspend () -> Unit,
    ): Boolean = mutex.withLock {
        if (dispatchCommandWork) {
            withContext(commandDispatcher) {
                runWithTimeout(commandName, command)
            }
        } else {
            // Runs in the caller's context, still under the lock and the timeout.
            runWithTimeout(commandName, command)
        }
    }

    private suspend fun runWithTimeout(
        commandName: String,
        command: suspend () -> Unit,
    ): Boolean {
        val result = withTimeoutOrNull(commandTimeoutMillis) {
            command()
        }
        // The command returns Unit, so null here only means the timeout fired.
        val accepted = result != null
        if (!accepted) {
            onCommandTimeout(commandName)
        }
        return accepted
    }

    companion object {
        const val DEFAULT_COMMAND_TIMEOUT_MILLIS = 30_000L
    }
}
