/*
 * Declares call controls. Each convenience method forwards to a core method with a fixed argument;
 * for example, deactivate calls hold(true) and end calls leave.
 */
package com.salesforce.android.smi.multimedia.common.api.session

interface MultimediaSessionOperations {
    fun join()
    fun end() = leave()
    fun leave()
    fun hold(onHold: Boolean)
    fun activate() = hold(false)
    fun deactivate() = hold(true)

    fun audioInput(muteMicrophone: Boolean)
    fun muteMicrophone() = audioInput(true)
    fun unmuteMicrophone() = audioInput(false)

    fun audioOutput(muteSpeaker: Boolean)
    fun muteSpeakers() = audioOutput(true)
    fun unmuteSpeakers() = audioOutput(false)
}
