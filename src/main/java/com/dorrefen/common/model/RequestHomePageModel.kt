/*
 * Wraps one non-null Data value and, unlike the other two models, does not implement Serializable.
 */
package com.dorrefen.common.model

data class RequestHomePageModel(
    val data: Data
)
