/*
 * Immutable muscle record whose properties are all nullable; unlike neighbouring models it is not
 * Serializable.
 */
package com.dorrefen.common.model

data class Muscle(

    val createTime: Long?,

    val desc: String?,

    val id: String?,

    val regionId: String?,

    val showName: String?,

    val sort: Int?,

    val subTitle: String?
)
