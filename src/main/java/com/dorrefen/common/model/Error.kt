/*
 * Holds one error entry's detail, status and title as plain strings.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class Error(
    var detail: String,
    var status: String,
    var title: String
) : Serializable
