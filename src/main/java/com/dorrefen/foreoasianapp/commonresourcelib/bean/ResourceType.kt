/*
 * Five singleton cases, so a when over them needs no else.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

sealed class ResourceType {
    object Redled : ResourceType()
    object Tsonic : ResourceType()
    object Ems : ResourceType()
    object Laser : ResourceType()
    object Rf : ResourceType()
}
