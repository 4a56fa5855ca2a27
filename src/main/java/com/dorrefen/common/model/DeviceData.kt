/*
 * A mutable device record whose nullable strings all default to null; it is Serializable so it can
 * pass through Java serialization.
 */
package com.dorrefen.common.model

import java.io.Serializable

class DeviceData(
    var name : String? = null,
    var mac : String? = null,
    var accessData : String? = null,
    var image : String? = null,
    var osProductId : String? = null,
    var serialNumber : String? = null,
    var firmwareRevision : String? = null
): Serializable
