/*
 * Models session events as a sealed hierarchy of connection phases, errors and participant
 * changes.
 */
package com.salesforce.android.smi.multimedia.common.api.session

sealed interface MultimediaSessionEvent {
    interface Connection : MultimediaSessionEvent {
        class Disconnected : Connection
        class Connecting : Connection
        class Connected : Connection
        class Reconnecting : Connection
        class Reconnected : Connection
    }

    /**
     * Error is itself an Exception that wraps the given one as its cause, so it can be thrown or
     * emitted; code defaults to General.
     */
    class Error(
        exception: Exception,
        val code: MultimediaErrorCode = MultimediaErrorCode.General,
    ) : Exception(exception), MultimediaSessionEvent {
        /**
         * Wraps message and cause in a new Exception first, so the given cause ends up two levels
         * below this Error.
         */
        constructor(message: String, cause: Throwable? = null, code: MultimediaErrorCode = MultimediaErrorCode.General) : this(Exception(message, cause), code)
    }
    class ParticipantChanged : MultimediaSessionEvent
}
