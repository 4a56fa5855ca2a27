/*
 * Describes an extension by exposing only a name and a version string.
 */
package com.salesforce.android.smi.common.api

interface CoreExtension {
    val name: String
    val version: String
}
