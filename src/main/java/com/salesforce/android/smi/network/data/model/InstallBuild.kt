/*
 * Supplies fixed capabilities and client version strings through InstallBuildInfo, each getter
 * returning a private constant.
 */
package com.salesforce.android.smi.network.data.model

object InstallBuild : InstallBuildInfo {
    override val capabilitiesVersion: String
        get() = buildCapabilitiesVersion
    override val clientVersion: String
        get() = buildClientVersion
    private val buildCapabilitiesVersion: String = "262"
    private val buildClientVersion: String = "1.13.0"
}
