// Stand-in for the app's backend servers: the shop endpoints (products, cart, address book, payment, orders).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Products and their groups come from the seed's "shopProducts" and "shopCategories" (a product's
 * page content from its "nodes"), the address form's fields from "shopAddressMapping"; carts (one
 * open cart a user), address books and orders are kept in "shopCarts", "shopAddressBooks" and
 * "shopOrders", an order with the date it was placed and the paid cart's sums and addresses; a cart carries the
 * seed's "shopTerms". A payment is refused unless the test itself sets data's "shopPaymentPaid" to true.
 */
object ShopRoutes {
    private const val V3 = "api/v3.8/"
    private const val VUE = "api-vue/v4.1/"

    fun install(server: BackendStandIn) = with(server) {
        route("GET", V3 + "products") { _ -> ok(envelope("products", null, products())) }
        route("GET", V3 + "products/filters") { _ ->
            ok(envelope("filters", null, JsonObject().apply {
                add("groups", synchronized(data) { table("shopCategories").deepCopy() })
                add("types", JsonArray())
                add("treatments", JsonArray())
            }))
        }
        route("GET", V3 + "products/filters/promotions") { _ ->
            ok(envelope("promotions", null, JsonObject().apply { add("promotions", JsonArray()) }))
        }
        // A promo bar with no messages; the menu lists the product groups.
        route("GET", V3 + "promobar/info") { _ ->
            ok(envelope("promobar", null, JsonObject().apply { add("message", JsonArray()); add("message_info", JsonArray()) }))
        }
        route("GET", V3 + "menu") { _ ->
            val menu = JsonArray().apply {
                synchronized(data) { table("shopCategories").map { it.asJsonObject } }.forEach { group ->
                    add(JsonObject().apply { addProperty("id", group.get("id").asString); add("title", group.get("title")) })
                }
            }
            ok(envelope("menu", null, menu))
        }
        route("GET", V3 + "products/groups/{groupId}") { call ->
            val groupId = call.params.getValue("groupId").toLong()
            val found = JsonArray().apply {
                products().filter { product -> product.asJsonObject.getAsJsonArray("groups")?.any { it.asLong == groupId } == true }
                    .forEach { add(it) }
            }
            ok(envelope("products", null, found))
        }
        route("GET", VUE + "products/all/{idList}") { call ->
            val ids = call.params.getValue("idList").split(',').map { it.trim() }.toSet()
            val found = JsonArray().apply { products().filter { it.asJsonObject.get("id").asString in ids }.forEach { add(it) } }
            ok(envelope("products", null, found))
        }
        route("GET", "api/v4.0/node/products/{productId}") { call ->
            val product = products().map { it.asJsonObject }.firstOrNull { it.get("id").asString == call.params.getValue("productId") }
                ?: return@route error(404, "Product not found")
            ok(envelope("product_nodes", product.get("id").asString, product.getAsJsonArray("nodes") ?: JsonArray()))
        }

        // A signed-in user has one open cart: asked again, the server gives it until an order is placed from it.
        route("POST", V3 + "cart") { call ->
            val owner = call.headers["X-Dorrefen-User"].orEmpty()
            val cart = synchronized(data) {
                table("shopCarts").map { it.asJsonObject }
                    .firstOrNull { owner.isNotEmpty() && it.get("owner")?.asString == owner && !it.has("ordered") }
                    ?: JsonObject().apply {
                        addProperty("id", nextId("shopCarts"))
                        addProperty("owner", owner)
                        addProperty("currency", "EUR")
                        add("items", JsonArray())
                        add("coupons", JsonArray())
                    }.also { table("shopCarts").add(it) }
            }
            ok(cartResponse(cart))
        }
        route("GET", V3 + "cart/{cartId}") { call ->
            cart(call.params.getValue("cartId"))?.let { ok(cartResponse(it)) } ?: error(404, "Cart not found")
        }
        route("POST", V3 + "cart/{cartId}/item") { call ->
            val cart = cart(call.params.getValue("cartId")) ?: return@route error(404, "Cart not found")
            val attributes = call.json().getAsJsonObject("data")?.getAsJsonObject("attributes")
            val variantId = attributes?.get("productVariantID")?.asLong ?: return@route error(422, "No variant")
            val quantity = attributes.get("quantity")?.asInt ?: 1
            val (product, variation) = variation(variantId) ?: return@route error(422, "Unknown variant", "$variantId")
            synchronized(data) {
                val items = cart.getAsJsonArray("items")
                val existing = items.map { it.asJsonObject }.firstOrNull { it.get("productVariantId").asLong == variantId }
                if (existing != null) {
                    existing.addProperty("quantity", existing.get("quantity").asInt + quantity)
                } else {
                    items.add(JsonObject().apply {
                        addProperty("id", nextId("shopCartItems"))
                        addProperty("productId", product.get("id").asString)
                        addProperty("productTitle", product.get("title")?.asString)
                        addProperty("productVariantId", variantId)
                        addProperty("productVariantTitle", variation.get("title")?.asString)
                        addProperty("quantity", quantity)
                        addProperty("itemType", "item")
                        add("price", variation.getAsJsonObject("price").deepCopy())
                    })
                }
            }
            ok(cartResponse(cart))
        }
        route("PATCH", V3 + "cart/item/{itemId}") { call ->
            val quantity = call.json().getAsJsonObject("data")?.getAsJsonObject("attributes")?.get("quantity")?.asInt
                ?: return@route error(422, "No quantity")
            val (cart, item) = cartItem(call.params.getValue("itemId")) ?: return@route error(404, "Item not found")
            synchronized(data) { item.addProperty("quantity", quantity) }
            ok(cartResponse(cart))
        }
        route("DELETE", V3 + "cart/item/{itemId}") { call ->
            val (cart, item) = cartItem(call.params.getValue("itemId")) ?: return@route error(404, "Item not found")
            synchronized(data) { cart.getAsJsonArray("items").remove(item) }
            ok(cartResponse(cart))
        }
        route("POST", V3 + "cart/{orderId}/address") { call ->
            val cart = cart(call.params.getValue("orderId")) ?: return@route error(404, "Cart not found")
            val uuid = call.headers["X-Dorrefen-User"].orEmpty()
            var chosen: JsonObject? = null
            call.json().getAsJsonArray("data")?.map { it.asJsonObject }?.forEach { reference ->
                val address = address(uuid, reference.get("id").asString) ?: return@route error(404, "Address not found")
                chosen = addressResource(address)
                synchronized(data) { cart.add(reference.get("type").asString, chosen) }
            }
            ok(envelope("address", null, chosen ?: return@route error(422, "No address")))
        }

        route("GET", V3 + "address_mapping") { _ ->
            ok(envelope("address_mapping", null, synchronized(data) { data.getAsJsonObject("shopAddressMapping")?.deepCopy() ?: JsonObject() }))
        }
        route("GET", V3 + "users/{uuid}/addressbook") { call ->
            val book = synchronized(data) { addresses(call.params.getValue("uuid")).deepCopy() }
            ok(envelope("addressbook", null, JsonObject().apply { add("shipping", book); add("billing", book.deepCopy()) }))
        }
        route("POST", V3 + "users/{uuid}/addressbook") { call ->
            val address = call.json().getAsJsonObject("data")?.getAsJsonObject("attributes")?.deepCopy() ?: JsonObject()
            missingFields(address)?.let { return@route it }
            synchronized(data) {
                address.addProperty("id", nextId("shopAddresses"))
                addresses(call.params.getValue("uuid")).add(address)
            }
            ok(envelope("address", address.get("id").asString, addressResource(address)))
        }
        route("PATCH", V3 + "users/{uuid}/addressbook/{addressId}") { call ->
            val address = address(call.params.getValue("uuid"), call.params.getValue("addressId"))
                ?: return@route error(404, "Address not found")
            val changes = call.json().getAsJsonObject("data")?.getAsJsonObject("attributes") ?: JsonObject()
            missingFields(changes)?.let { return@route it }
            synchronized(data) { changes.entrySet().forEach { (key, value) -> if (key != "id") address.add(key, value) } }
            ok(envelope("address", address.get("id").asString, addressResource(address)))
        }
        route("DELETE", V3 + "users/{uuid}/addressbook/{addressId}") { call ->
            val address = address(call.params.getValue("uuid"), call.params.getValue("addressId"))
                ?: return@route error(404, "Address not found")
            synchronized(data) { addresses(call.params.getValue("uuid")).remove(address) }
            ok(envelope("address", address.get("id").asString, JsonObject().apply { addProperty("deleted", true) }))
        }

        route("POST", V3 + "cart/{cartId}/adyen/session/{gateway}") { call ->
            val cart = cart(call.params.getValue("cartId")) ?: return@route error(404, "Cart not found")
            ok(JsonObject().apply {
                addProperty("env", "test")
                addProperty("clientKey", "test_standin")
                addProperty("countryCode", "DE")
                addProperty("locale", "en_US")
                add("session", JsonObject().apply {
                    addProperty("id", "session-" + cart.get("id").asString)
                    addProperty("countryCode", "DE")
                    addProperty("shopperLocale", "en_US")
                    addProperty("shopperReference", "shopper-" + cart.get("id").asString)
                    addProperty("merchantAccount", "StandIn")
                    addProperty("reference", cart.get("id").asString)
                    add("amount", JsonObject().apply {
                        addProperty("currency", cart.get("currency").asString)
                        addProperty("value", minorUnits(total(cart)))
                    })
                })
                add("paymentMethods", JsonObject().apply {
                    add("paymentMethods", JsonArray().apply {
                        add(JsonObject().apply { addProperty("type", "scheme"); addProperty("name", "Credit Card") })
                    })
                })
            })
        }
        route("POST", V3 + "cart/{cartId}/adyen/payment/{gateway}") { call ->
            val cart = cart(call.params.getValue("cartId")) ?: return@route error(404, "Cart not found")
            val paid = synchronized(data) { data.get("shopPaymentPaid")?.asBoolean == true }
            if (!paid) return@route ok(JsonObject().apply { addProperty("resultCode", "Refused") })
            val order = synchronized(data) {
                val total = total(cart)
                JsonObject().apply {
                    addProperty("orderId", cart.get("id").asLong)
                    addProperty("id", cart.get("id").asLong)
                    addProperty("status", "Completed")
                    addProperty("created", java.time.LocalDate.now().toString())
                    addProperty("updated", get("created").asString)
                    addProperty("total", money(total).get("display").asString)
                    add("summary", summary(total))
                    listOf("shipping", "billing").forEach { type -> cart.get(type)?.let { add(type, it.deepCopy()) } }
                    add("items", cart.getAsJsonArray("items").deepCopy())
                }.also { table("shopOrders").add(it); cart.addProperty("ordered", true) }
            }
            ok(JsonObject().apply {
                addProperty("resultCode", "Authorised")
                addProperty("orderId", order.get("orderId").asLong)
            })
        }

        route("GET", V3 + "my_orders/{page}") { _ -> ok(envelope("orders", null, synchronized(data) { table("shopOrders").deepCopy() })) }
        route("GET", V3 + "order/{orderId}") { call ->
            order(call.params.getValue("orderId"))?.let { ok(envelope("order", it.get("orderId").asString, it)) }
                ?: error(404, "Order not found")
        }
        route("DELETE", V3 + "cancel_order/{orderId}") { call ->
            val order = order(call.params.getValue("orderId")) ?: return@route error(404, "Order not found")
            synchronized(data) { order.addProperty("status", "Canceled") }
            ok(envelope("cancel_order", order.get("orderId").asString, JsonObject().apply { addProperty("status", "Canceled") }))
        }
    }

    private fun envelope(type: String, id: String?, attributes: JsonElement) = JsonObject().apply {
        add("data", JsonObject().apply {
            addProperty("type", type)
            id?.let { addProperty("id", it) }
            add("attributes", attributes)
        })
    }

    private fun BackendStandIn.products(): JsonArray = synchronized(data) { table("shopProducts").deepCopy() }

    private fun BackendStandIn.variation(variantId: Long): Pair<JsonObject, JsonObject>? = synchronized(data) {
        table("shopProducts").map { it.asJsonObject }.firstNotNullOfOrNull { product ->
            product.getAsJsonArray("variations")?.map { it.asJsonObject }
                ?.firstOrNull { it.get("id").asLong == variantId }?.let { product to it }
        }
    }

    private fun BackendStandIn.nextId(name: String): Long = synchronized(data) {
        val counters = data.getAsJsonObject("shopCounters") ?: JsonObject().also { data.add("shopCounters", it) }
        val next = (counters.get(name)?.asLong ?: 1000L) + 1
        counters.addProperty(name, next)
        next
    }

    private fun BackendStandIn.cart(id: String): JsonObject? = synchronized(data) {
        table("shopCarts").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }
    }

    private fun BackendStandIn.cartItem(itemId: String): Pair<JsonObject, JsonObject>? = synchronized(data) {
        table("shopCarts").map { it.asJsonObject }.firstNotNullOfOrNull { cart ->
            cart.getAsJsonArray("items").map { it.asJsonObject }
                .firstOrNull { it.get("id").asString == itemId }?.let { cart to it }
        }
    }

    private fun BackendStandIn.addresses(uuid: String): JsonArray = synchronized(data) {
        val books = data.getAsJsonObject("shopAddressBooks") ?: JsonObject().also { data.add("shopAddressBooks", it) }
        books.getAsJsonArray(uuid) ?: JsonArray().also { books.add(uuid, it) }
    }

    private fun BackendStandIn.address(uuid: String, id: String): JsonObject? =
        addresses(uuid).map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    /**
     * The refusal of an address (the whole form, as the app sends it on each save) that lacks or leaves
     * blank a field that its country's served address mapping requires: one error a field, titled with
     * the field's id. Null when nothing is missing.
     */
    private fun BackendStandIn.missingFields(address: JsonObject): BackendStandIn.Reply? = synchronized(data) {
        val fields = data.getAsJsonObject("shopAddressMapping")?.getAsJsonArray("countries")?.map { it.asJsonObject }
            ?.firstOrNull { it.get("value").asString == address.get("countryCode")?.asString }
            ?.getAsJsonObject("0")?.entrySet().orEmpty()
        val missing = fields.filter { (id, field) ->
            field.asJsonObject.get("required")?.asBoolean == true && address.get(id)?.takeIf { it.isJsonPrimitive }?.asString.isNullOrBlank()
        }.map { (id, field) -> id to (field.asJsonObject.get("label")?.asString ?: id) + " is required" }
        if (missing.isEmpty()) null else errors(422, missing)
    }

    /** An address book entry in the form a cart carries it: its values as fields, complete, its id as profileId. */
    private fun addressResource(address: JsonObject) = JsonObject().apply {
        add("fields", JsonArray().apply {
            address.entrySet().filter { it.key != "id" && it.value.isJsonPrimitive }.forEach { (key, value) ->
                add(JsonObject().apply {
                    addProperty("id", key)
                    addProperty("label", key)
                    addProperty("value", value.asString)
                })
            }
        })
        addProperty("complete", true)
        addProperty("profileId", address.get("id").asInt)
    }

    private fun BackendStandIn.order(id: String): JsonObject? = synchronized(data) {
        table("shopOrders").map { it.asJsonObject }.firstOrNull { it.get("orderId").asString == id }
    }

    /** The sum of each line's price times its quantity. */
    private fun total(cart: JsonObject): Double =
        cart.getAsJsonArray("items").map { it.asJsonObject }
            .sumOf { it.getAsJsonObject("price").getAsJsonObject("original").get("numeric").asDouble * it.get("quantity").asInt }

    /** An amount in the currency's minor units (cents), as payment amounts are given. */
    private fun minorUnits(amount: Double): Long = Math.round(amount * 100)

    private fun money(value: Double) = JsonObject().apply {
        addProperty("numeric", value)
        addProperty("display", "€" + String.format(java.util.Locale.ROOT, "%.2f", value))
        addProperty("symbol", "€")
        addProperty("position", 0)
    }

    /** The cart's sums: its lines' [total], with no shipping or discount. */
    private fun summary(total: Double) = JsonObject().apply {
        add("subtotal", money(total))
        add("total", money(total))
        add("shipping", money(0.0))
        add("discount", money(0.0))
    }

    private fun BackendStandIn.cartResponse(cart: JsonObject): JsonObject = synchronized(data) {
        val attributes = cart.deepCopy().apply {
            val total = total(cart)
            add("summary", summary(total))
            data.get("shopTerms")?.let { add("terms", it.deepCopy()) }
            add("paymentTotal", JsonObject().apply {
                addProperty("currency", cart.get("currency").asString)
                addProperty("amount", minorUnits(total))
            })
            add("paymentFallback", get("paymentTotal").deepCopy())
            add("paymentGateway", JsonArray())
            addProperty("adyenPaymentGateway", "adyen")
            add("gwps", JsonArray())
            add("perks", JsonArray())
        }
        envelope("cart", cart.get("id").asString, attributes)
    }
}
