/*
 * Runs each queued command and keeps the view model's loading flag in step with its
 * pending-command counter.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4

import kotlinx.coroutines.flow.FlowCollector

class CommandFlowCollector(private val viewModel: CommandViewModel) : FlowCollector<suspend () -> Unit> {

    override suspend fun emit(value: suspend () -> Unit) {
        // Loading turns on while any command is pending.
        if (viewModel.activeTasks.get() > 0) {
            viewModel._loadingState.value = true
        }
        try {
            value() // Execute the command
        } finally {
            // This decrement runs even when a command throws. With two commands pending, the first
            // leaves 1 and loading stays on, and the second reaches 0 and turns it off.
            if (viewModel.activeTasks.decrementAndGet() == 0) {
                viewModel._loadingState.value = false
            }
        }
    }

}
