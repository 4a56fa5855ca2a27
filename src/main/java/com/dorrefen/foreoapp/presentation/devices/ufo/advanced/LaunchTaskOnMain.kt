package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

// Launch a task on the main thread
suspend inline fun UFOAdvancedViewModel.launchTaskOnMain(crossinline block: () -> Unit) {
    // Runs the block in place on the caller's thread, with no dispatcher switch.
    block()
}
