/*
 * Four singleton content states, each holding an integer code.
 */
package com.dorrefen.common.model

sealed class ContentState(val value: Int) {
    companion object {
        /**
         * Codes 1 to 4 map to their own state; any other code, e.g. 0, also yields Error.
         */
        fun from(value: Int): ContentState = when (value) {
            1 -> Unavailable
            2 -> Loading
            3 -> Available
            4 -> Error
            else -> Error
        }
    }

    object Unavailable : ContentState(1)
    object Loading : ContentState(2)
    object Available : ContentState(3)
    object Error : ContentState(4)
}
