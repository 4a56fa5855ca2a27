/*
 * A closed set of three list origins, each a singleton that carries a lowercase name.
 */
package com.dorrefen.common.model

sealed class DeviceListSource(val name: String) {
    object Default: DeviceListSource("default")
    object Cache: DeviceListSource("cache")
    object Net: DeviceListSource("net")
}
