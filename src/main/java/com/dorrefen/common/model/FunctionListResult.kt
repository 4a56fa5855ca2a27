/*
 * Wraps FunctionListData with a success flag; both are Serializable for serialization.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class FunctionListResult(
        var data: FunctionListData,
        var success: Boolean
) : Serializable
