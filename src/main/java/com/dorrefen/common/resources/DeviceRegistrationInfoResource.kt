/*
 * Builds the JSON body for a product registration. create wraps its arguments in Attributes, puts
 * them inside Data and then inside this resource, and serializes the whole tree with one shared
 * Gson. Attributes are written by DeviceRegistrationInfoJsonSerializer, while serializeNulls keeps
 * null fields in the rest of the output.
 */
package com.dorrefen.common.resources

import com.dorrefen.common.serializer.DeviceRegistrationInfoJsonSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder

data class DeviceRegistrationInfoResource(
    val data: Data
) {

    companion object {
        /**
         * Built once and reused by every create call, so the serializer registration happens a
         * single time.
         */
        private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Data.Attributes::class.java, DeviceRegistrationInfoJsonSerializer())
            .serializeNulls()
            .create()

        /**
         * The defaults match Attributes, so activationStatus is 2 unless it is passed.
         * purchaseDate is taken in milliseconds and sent in seconds using integer division, e.g.
         * 5_999 becomes 5.
         */
        fun create(
            deviceString: String? = null,
            activationStatus: Int? = 2,
            purchaseSource: String? = null,
            purchaseDate: Long? = null,
            purchaseEvidence: String? = null,
            devicesname: String? = null,
            firmware: String? = null,
            mac: String? = null
        ): String {
            val attributes = Data.Attributes(
                activationStatus = activationStatus,
                purchaseSource = purchaseSource,
                // milliseconds to seconds
                purchaseDate = purchaseDate?.div(1_000),
                purchaseEvidence = purchaseEvidence,
                device = deviceString,
                devicesname = devicesname,
                firmware = firmware,
                mac = mac,
            )

            val resource = DeviceRegistrationInfoResource(Data(attributes = attributes))
            return gson.toJson(resource)
        }
    }

    /**
     * type is fixed to product_registration by default, so callers supply only attributes.
     */
    data class Data(
        val type: String = "product_registration",
        val attributes: Attributes
    ) {
        data class Attributes(
            val activationStatus: Int? = 2,
            val purchaseSource: String? = null,
            val purchaseDate: Long? = null,
            val purchaseEvidence: String? = null,
            val device: String? = null,
            val devicesname: String? = null,
            val firmware: String? = null,
            val mac: String? = null,
        )
    }
}
