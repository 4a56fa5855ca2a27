// Stand-in for LogcatBus (com.ethan.logcat, not served): the switch of a debug log capture; here it only keeps whether capture is on.
package com.ethan.logcat

class LogcatBus private constructor() {

    var isCapturing = false
        private set

    fun startLogcat() {
        isCapturing = true
    }

    fun overLogcat() {
        isCapturing = false
    }

    companion object {
        private val default = LogcatBus()

        @JvmStatic
        fun getDefault(): LogcatBus = default
    }
}
