/*
 * Closed set of singleton page tags whose values are the numeric strings 1 through 7, one per
 * object in declaration order.
 */
package com.dorrefen.common.model

sealed class ConnectPage(val value: String) {
    object RegisterSearchPage : ConnectPage("1")
    object DevicesIndexSearchPage : ConnectPage("2")
    object GlobalDeviceSearch : ConnectPage("3")
    object SmartControlSearchPage : ConnectPage("4")
    object ToysPage : ConnectPage("5")
    object DeviceIndexPage : ConnectPage("6")
    object TreatmentPage : ConnectPage("7")

}
