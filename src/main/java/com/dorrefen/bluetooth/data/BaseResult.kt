/*
 * Holds either an operation's value or its exception; state is true only for Success.
 */
package com.dorrefen.bluetooth.data

sealed class BaseResult<T>(val state: Boolean) {
    class Success<T>(val value: T) : BaseResult<T>(true)

    class Failed<T>(val exception: Exception) : BaseResult<T>(false)
}
