// Stand-in for the app's backend servers: the care-plan endpoints of the admin API (plans, care plan detail, account, purchase) and the subscriptions API of the main site (list, pause, resume, reactivate, cancel) (faqcare part).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Plans come from the seed's "faqCarePlans"; subscriptions are kept in "faqCareSubscriptions",
 * each with the "user_id" it belongs to and its "state". A purchase is refused unless the test
 * itself sets data's "faqCarePaymentPaid" to true.
 */
object FaqCareRoutes {
    private const val RECURLY = "V2/productRegisterRecurlyV2/"
    private const val ACCOUNT = "productRegisterNorverex/"
    private const val SUBSCRIPTIONS = "api-vue/v4.1/subscriptions/"

    fun install(server: BackendStandIn) = with(server) {
        // The plans a registered device may subscribe to.
        route("POST", RECURLY + "v2GetRegisterPlanList") { _ ->
            ok(success(JsonObject().apply {
                addProperty("isSubscription", 0)
                addProperty("isPlanPeriod", 1)
                add("plans", plans())
            }))
        }
        // One entry per serial number asked for: its plans, and its subscription when it has one.
        route("POST", RECURLY + "v2GetRecurlyList") { call ->
            val userId = call.json().get("userId")?.asString
            val entries = JsonArray()
            call.json().getAsJsonArray("skuSnList")?.forEach { item ->
                val skuSn = item.asJsonObject.get("skuSn")?.asString
                val subscription = subscriptions(userId).firstOrNull { it.get("skuSn")?.asString == skuSn }
                entries.add(JsonObject().apply {
                    addProperty("skuSn", skuSn)
                    addProperty("isSubscription", if (subscription != null) 1 else 0)
                    addProperty("isPlanPeriod", 1)
                    add("plans", plans())
                    subscription?.let { add("subscription", it.deepCopy()) }
                })
            }
            ok(success(entries))
        }
        // The user's care plans (the subscriptions bound to a device), one entry per brand.
        route("POST", RECURLY + "v2GetSubscriptionList") { call ->
            val byBrand = subscriptions(call.json().get("userId")?.asString).filter { it.has("skuSn") }
                .groupBy { it.get("brandName")?.asString ?: "DORREFEN" }
            val brands = JsonArray()
            byBrand.forEach { (brand, list) ->
                brands.add(JsonObject().apply {
                    addProperty("brandName", brand)
                    add("subscriptionList", JsonArray().apply { list.forEach { add(it.deepCopy()) } })
                })
            }
            ok(success(JsonObject().apply {
                addProperty("isSubscription", if (byBrand.isEmpty()) 0 else 1)
                add("subscriptionBrandList", brands)
            }))
        }
        // One care plan of the user by its subscription id, as the plan's detail page shows it.
        route("POST", RECURLY + "v2GetSubscriptionInfo") { call ->
            val id = call.json().get("subscriptionId")?.asString
            val subscription = subscriptions(call.json().get("userId")?.asString).firstOrNull { it.get("subscriptionId")?.asString == id }
            if (subscription != null) {
                ok(success(subscription.deepCopy()))
            } else {
                ok(JsonObject().apply {
                    addProperty("success", false)
                    add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", "No subscription $id") }) })
                })
            }
        }
        route("GET", ACCOUNT + "getNorverexAccountInfo/{uuid}") { call ->
            val account = synchronized(data) {
                table("faqCareAccounts").map { it.asJsonObject }.firstOrNull { it.get("uuid")?.asString == call.params["uuid"] }
            }
            ok(success(JsonObject().apply {
                addProperty("isRegister", if (account != null) 1 else 0)
                account?.get("billing")?.let { add("billing", it.deepCopy()) }
            }))
        }
        route("POST", ACCOUNT + "doCreateSubscription") { call ->
            val paid = synchronized(data) { data.get("faqCarePaymentPaid")?.asBoolean == true }
            if (!paid || call.json().get("tokenId")?.asString.isNullOrBlank()) {
                ok(JsonObject().apply {
                    addProperty("success", false)
                    add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", "Payment refused") }) })
                })
            } else {
                ok(success(true))
            }
        }

        route("GET", SUBSCRIPTIONS + "data/{userId}") { call ->
            val list = JsonArray().apply { subscriptions(call.params["userId"]).filterNot { it.has("skuSn") }.forEach { add(it.deepCopy()) } }
            ok(JsonObject().apply { add("billing_data", null); add("subscriptions_data", list) })
        }
        route("POST", SUBSCRIPTIONS + "pause/{userId}/{subscriptionId}") { call ->
            changeState(call, from = setOf("active"), to = "paused")
        }
        route("POST", SUBSCRIPTIONS + "resume/{userId}/{subscriptionId}") { call ->
            changeState(call, from = setOf("paused"), to = "active")
        }
        route("POST", SUBSCRIPTIONS + "reactivate/{userId}/{subscriptionId}") { call ->
            changeState(call, from = setOf("canceled", "paused"), to = "active")
        }
        route("POST", SUBSCRIPTIONS + "cancel/{userId}/{subscriptionId}") { call ->
            changeState(call, from = setOf("active", "paused", "future"), to = "canceled")
        }
    }

    private fun success(payload: Any): JsonObject = JsonObject().apply {
        addProperty("success", true)
        when (payload) {
            is com.google.gson.JsonElement -> add("data", payload)
            is Boolean -> addProperty("data", payload)
        }
    }

    private fun BackendStandIn.plans(): JsonArray = synchronized(data) { table("faqCarePlans").deepCopy() }

    private fun BackendStandIn.subscriptions(userId: String?): List<JsonObject> = synchronized(data) {
        table("faqCareSubscriptions").map { it.asJsonObject }.filter { it.get("user_id")?.asString == userId }
    }

    /** Moves the user's subscription to [to] when its state is one of [from]; answers as the app reads it. */
    private fun BackendStandIn.changeState(call: BackendStandIn.Call, from: Set<String>, to: String): BackendStandIn.Reply {
        val subscription = subscriptions(call.params["userId"])
            .firstOrNull { it.get("subscription_id")?.asString == call.params["subscriptionId"] }
            ?: return ok(JsonObject().apply { addProperty("result", "error"); addProperty("error", "Subscription not found") })
        val state = synchronized(data) { subscription.get("state")?.asString }
        if (state !in from) {
            return ok(JsonObject().apply { addProperty("result", "error"); addProperty("error", "Subscription is $state") })
        }
        synchronized(data) { subscription.addProperty("state", to) }
        return ok(JsonObject().apply { addProperty("result", "success") })
    }
}
