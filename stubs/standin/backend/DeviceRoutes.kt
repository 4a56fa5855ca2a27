// Stand-in for the app's backend servers: the product catalogue of the admin API and the device registrations of the main site API (LIBC-rest part).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The catalogue's product groups are kept in "productGroups" and its products (each naming its
 * product type) in "productProperties", the index pages' functions in "productFunctions", the firmware
 * upgrades in "firmwareUpgrades" (their images in "firmwareFiles"), the treatments' face areas and finger paths in
 * "treatmentRegions". Registrations are kept in
 * "deviceRegistrations", each with the "uuid" of its owner; a device made by the maker is found by
 * its serial number in "madeDevices" (name and product id), as the site knows it.
 */
object DeviceRoutes {
    private const val V3 = "api/v3.8/"

    fun install(server: BackendStandIn) = with(server) {
        route("GET", "globalproduct/getProductGroupType") { _ ->
            val groups = synchronized(data) { table("productGroups").deepCopy() }
            ok(JsonObject().apply {
                addProperty("success", true)
                add("data", JsonObject().apply {
                    addProperty("maxGroupTime", groups.maxOfOrNull { it.asJsonObject.get("editTime")?.asLong ?: 0L } ?: 0L)
                    add("productGroupRspDtoList", JsonArray().apply {
                        add(JsonObject().apply { add("productGroupList", groups) })
                    })
                })
            })
        }
        route("GET", "globalproduct/getProductProperties") { _ ->
            val products = synchronized(data) { table("productProperties").deepCopy() }
            ok(JsonObject().apply {
                addProperty("success", true)
                add("data", JsonObject().apply {
                    addProperty("maxPropertyTime", products.maxOfOrNull { it.asJsonObject.get("createTime")?.asLong ?: 0L } ?: 0L)
                    add("productPropertyDtoList", JsonArray().apply {
                        add(JsonObject().apply { add("ppcList", products) })
                    })
                })
            })
        }
        route("GET", "globalproduct/getProductFunctionsWithNewTreatment") { _ ->
            val functions = synchronized(data) { table("productFunctions").deepCopy() }
            ok(JsonObject().apply {
                addProperty("success", true)
                add("data", JsonObject().apply {
                    addProperty("maxFunctionsTime", functions.maxOfOrNull { it.asJsonObject.get("createTime")?.asLong ?: 0L } ?: 0L)
                    add("productFunctionRepDtoList", JsonArray().apply {
                        add(JsonObject().apply { add("productFunctionsList", functions) })
                    })
                })
            })
        }
        route("GET", "treatmentRegion/getAllTreatmentRegionList") { _ ->
            val regions = synchronized(data) { data.getAsJsonObject("treatmentRegions").deepCopy() }
            ok(JsonObject().apply {
                addProperty("success", true)
                add("data", regions)
            })
        }
        // The firmware upgrades offered to this app: each image's link made absolute and its MD5 taken from the served file.
        route("POST", "otaFirmwareVersionUpgrade/getTargetVersionByAppNew") { _ ->
            val upgrades = synchronized(data) { table("firmwareUpgrades").deepCopy() }
            upgrades.forEach { upgrade ->
                val image = upgrade.asJsonObject.getAsJsonObject("targetFirmwareVersion") ?: return@forEach
                val name = image.get("binLink")?.asString.orEmpty().substringAfterLast('/')
                image.addProperty("binLink", baseUrl + "firmware/" + name)
                firmwareFile(name)?.let { image.addProperty("downloadVerify", md5(it)) }
            }
            ok(JsonObject().apply {
                addProperty("success", true)
                add("data", JsonObject().apply {
                    addProperty("maxUpgradeTime", upgrades.maxOfOrNull { it.asJsonObject.get("createTime")?.asLong ?: 0L } ?: 0L)
                    add("upgrades", upgrades)
                })
            })
        }
        route("GET", "firmware/{name}") { call ->
            firmwareFile(call.params["name"].orEmpty())?.let { ok(it) }
                ?: error(404, "Unknown firmware", call.params["name"])
        }
        route("GET", V3 + "users/{uuid}/product_registration") { call ->
            val devices = synchronized(data) {
                table("deviceRegistrations").map { it.asJsonObject }
                    .filter { it.get("uuid")?.asString == call.params["uuid"] }
                    .map { deviceResource(it) }
            }
            ok(JsonObject().apply {
                add("data", JsonObject().apply {
                    addProperty("type", "product_registration")
                    add("attributes", JsonArray().apply { devices.forEach { add(it) } })
                })
            })
        }
        // A made device by its MAC address or serial number, with whether it is still free to register.
        route("GET", V3 + "device/{id}") { call ->
            val id = call.params["id"].orEmpty()
            synchronized(data) {
                val made = table("madeDevices").map { it.asJsonObject }
                    .firstOrNull { it.get("serialNumber")?.asString == id || it.get("mac")?.asString.equals(id, true) }
                if (made == null) {
                    error(404, "Unknown device", "No device $id")
                } else {
                    val owner = table("deviceRegistrations").map { it.asJsonObject }
                        .firstOrNull { it.get("serialNumber")?.asString == made.get("serialNumber")?.asString }
                    val ownerMail = owner?.let { registration ->
                        table("users").map { it.asJsonObject }.firstOrNull { it.get("uuid")?.asString == registration.get("uuid")?.asString }
                    }?.get("mail")?.asString
                    val device = made.deepCopy().apply {
                        addProperty("status", if (owner == null) 1 else 2)
                        addProperty("canRegister", if (owner == null) 1 else 0)
                        ownerMail?.let { addProperty("mail", it) }
                    }
                    ok(JsonObject().apply { add("data", deviceResource(device)) })
                }
            }
        }
        route("POST", V3 + "users/{uuid}/product_registration/{mac}/{sn}") { call ->
            val serial = call.params["sn"].orEmpty()
            val made = synchronized(data) {
                table("madeDevices").map { it.asJsonObject }.firstOrNull { it.get("serialNumber")?.asString == serial }
            }
            if (made == null) {
                error(422, "Unknown device", "No device with serial number $serial")
            } else {
                val attributes = call.json().getAsJsonObject("data")?.getAsJsonObject("attributes") ?: JsonObject()
                val registration = made.deepCopy().apply {
                    addProperty("uuid", call.params["uuid"])
                    addProperty("mac", call.params["mac"])
                    addProperty("status", attributes.get("activationStatus")?.takeUnless { it.isJsonNull }?.asInt ?: 2)
                    addProperty("registrationDate", System.currentTimeMillis() / 1000)
                    listOf("purchaseSource", "purchaseDate", "firmware").forEach { key ->
                        attributes.get(key)?.takeUnless { it.isJsonNull }?.let { add(key, it) }
                    }
                }
                synchronized(data) {
                    val registrations = table("deviceRegistrations")
                    registrations.indexOfFirst { it.asJsonObject.get("serialNumber")?.asString == serial }
                        .takeIf { it >= 0 }?.let { registrations.remove(it) }
                    registrations.add(registration)
                }
                ok(JsonObject().apply { add("data", deviceResource(registration)) })
            }
        }
    }

    /** The image [name] from "firmwareFiles" (its text is the image), or null. */
    private fun BackendStandIn.firmwareFile(name: String): String? =
        synchronized(data) { data.getAsJsonObject("firmwareFiles")?.get(name)?.asString }

    private fun md5(text: String) =
        java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** A registration in the app's DeviceResource shape: {"type","id","attributes"}; the owner stays here. */
    private fun deviceResource(registration: JsonObject) = JsonObject().apply {
        addProperty("type", "product_registration")
        addProperty("id", registration.get("serialNumber")?.asString)
        add("attributes", registration.deepCopy().apply { remove("uuid") })
    }
}
