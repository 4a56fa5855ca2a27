// Stand-in for Adyen Checkout 5 components (not served at 5.x): the payment models and settings the app builds.
package com.adyen.checkout.components.core.action

import com.adyen.checkout.components.core.Serializer
import org.json.JSONObject

/**
 * An action the payments answer asks for; the JSON is kept as it came.
 */
open class Action(
    var type: String? = null,
    var paymentData: String? = null,
    var paymentMethodType: String? = null,
    val json: JSONObject = JSONObject(),
) {
    companion object {
        @JvmField
        val SERIALIZER = object : Serializer<Action> {
            override fun serialize(modelObject: Action): JSONObject = modelObject.json

            override fun deserialize(jsonObject: JSONObject): Action = Action(
                type = jsonObject.optString("type").ifEmpty { null },
                paymentData = jsonObject.optString("paymentData").ifEmpty { null },
                paymentMethodType = jsonObject.optString("paymentMethodType").ifEmpty { null },
                json = jsonObject,
            )
        }
    }
}
