/*
 * Holds update version details as plain strings, each defaulting to empty, including flags and
 * codes.
 */
package com.dorrefen.common.model

data class AppUpdateVersionInfoBean(
    val appGroupVersion: String = "",
    val appPort: String = "",
    val downloadUrl: String = "",
    val enabled: String = "",
    val feature: String = "",
    val forceUpdate: String = "",
    val id: String = "",
    val releaseTime: String = "",
    val versionCode: String = ""
)
