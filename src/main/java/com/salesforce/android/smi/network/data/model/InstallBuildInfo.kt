package com.salesforce.android.smi.network.data.model

/**
 * The capabilities and client versions a build reports.
 */
interface InstallBuildInfo {
    val capabilitiesVersion: String
    val clientVersion: String
}
