/*
 * A FIFO queue and a running flag, both changed only under the object's lock. Each task runs
 * outside the lock, on the thread of whichever addFunc or finishFunc call started it. A task that
 * never calls finishFunc holds back every later task. clear drops waiting tasks and resets the
 * flag.
 */
package com.dorrefen.bluetooth.utils

import java.util.LinkedList

/**
 * Runs the queued Bluetooth tasks one at a time: a task starts once the one before it has called
 * finishFunc.
 */
object OrderFuncUtils {

    private val queue = LinkedList<() -> Unit>()
    private var running = false

    fun addFunc(func: () -> Unit) {
        synchronized(this) {
            queue.add(func)
            // Busy, so finishFunc will start this task later.
            if (running) return
            running = true
        }
        runNext()
    }

    fun finishFunc() {
        val next = synchronized(this) {
            running = false
            if (queue.isEmpty()) return
            running = true
            queue.removeFirst()
        }
        next()
    }

    private fun runNext() {
        val next = synchronized(this) {
            if (running && queue.isEmpty()) {
                running = false
            }
            if (queue.isEmpty()) return
            running = true
            queue.removeFirst()
        }
        next()
    }

    fun clear() {
        synchronized(this) {
            queue.clear()
            running = false
        }
    }

    fun getSize(): Int = synchronized(this) { queue.size }
}
