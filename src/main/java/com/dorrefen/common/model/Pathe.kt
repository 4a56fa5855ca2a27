/*
 * Holds one record's fields, all nullable; the var fields can be reassigned after construction,
 * while the val fields stay fixed.
 */
package com.dorrefen.common.model

data class Pathe(
        val createTime: Long?,
        val id: String?,
        var locations: String?,
        val patheKey: String?,
        val showName: String?,
        var type: String?,
        var duration: Int?,
        var startDelay: Int?,
        var width: Int?,
        var color: String?,
        var index: Int?,
        var totalUnitNumber: Int?,
        var unitDuration: Double?,
)
