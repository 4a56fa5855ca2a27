/*
 * Queues suspend commands through a shared flow. A single collector, started in init, runs them
 * one at a time in arrival order, and the view model exposes a read-only loading flag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CommandViewModel : ViewModel() {

    private val commandQueue = MutableSharedFlow<suspend () -> Unit>()
    internal val _loadingState = MutableStateFlow(false)
    internal val activeTasks = AtomicInteger(0)

    val loadingState: StateFlow<Boolean> = _loadingState

    init {
        viewModelScope.launch {
            commandQueue.collect(CommandFlowCollector(this@CommandViewModel))
        }
    }

    fun emitCommand(command: suspend () -> Unit): Job {
        return viewModelScope.launch {
            // Counting before the hand-off lets the collector treat this command as pending and
            // show loading.
            activeTasks.incrementAndGet()
            commandQueue.emit(command)
        }
    }


}
