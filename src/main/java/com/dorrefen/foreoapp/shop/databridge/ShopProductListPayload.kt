/*
 * Carries a product list across navigation through DataBridge instead of placing it directly in
 * the intent extras. The put helper publishes the list under a token key, and the load helper
 * restores it on the receiving side. The deliver helper checks the extras' parcel size against the
 * budget before calling a caller-supplied delivery function. Whenever an intent holding the
 * payload is not taken over by a reader, deliver removes the payload: when delivery returns false,
 * when it throws, or when the budget is exceeded.
 */
package com.dorrefen.foreoapp.shop.databridge

import android.content.Intent
import android.util.Log
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.DataBridgeException
import com.dorrefen.foundation.databridge.OperationResult
import com.dorrefen.foundation.databridge.ParcelBudgetPolicy
import com.dorrefen.foundation.databridge.ParcelBudgetResult
import com.dorrefen.foundation.databridge.PayloadSensitivity
import com.dorrefen.foundation.databridge.PublishOptions
import com.dorrefen.foundation.databridge.ReadOptions
import com.dorrefen.foundation.databridge.checkExtrasParcelBudget
import com.dorrefen.foundation.databridge.hasPayload
import com.dorrefen.foundation.databridge.removePayload
import com.dorrefen.foundation.databridge.loadParcelableListPayloadOrNull
import com.dorrefen.foundation.databridge.putParcelableListPayloadOrNull
import com.dorrefen.foundation.databridge.resolveParcelableCreator
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** 商城商品列表传递标识符。 */
private const val SHOP_PRODUCT_LIST_SOURCE: String = "shop_product_list"

/** 商城商品列表 payload 在 DataBridge 中的安全预算。 */
val SHOP_PRODUCT_LIST_BUDGET: ParcelBudgetPolicy = ParcelBudgetPolicy.platformCompatible()

/** 通过 DataBridge 传递已解析的商城商品列表。 */
suspend fun Intent.putShopProductListPayload(products: ArrayList<Product>): Intent? {
    // Publishing failures are only logged with their error code and never thrown from here; the
    // caller receives whatever nullable intent the helper returns.
    return putParcelableListPayloadOrNull(
        key = "shop_product_list_token",
        value = products,
        creator = resolveParcelableCreator(Product::class.java),
        sensitivity = PayloadSensitivity.PUBLIC,
        options = PublishOptions.navigation().copy(sourceTag = SHOP_PRODUCT_LIST_SOURCE),
    ) { error ->
        Log.w("DataBridge", "商城商品列表发布失败: ${error.code}")
    }
}

/** 恢复 DataBridge 中的商城商品列表；payload 不可用时返回 null。 */
suspend fun Intent.loadShopProductListPayloadOrNull(): ArrayList<Product>? {
    // The key must match the one used by the put helper exactly, or nothing is found. Read
    // failures are logged by code only.
    return loadParcelableListPayloadOrNull(
        key = "shop_product_list_token",
        creator = resolveParcelableCreator(Product::class.java),
        sensitivity = PayloadSensitivity.PUBLIC,
        options = ReadOptions(),
    ) { error ->
        Log.w("DataBridge", "商城商品列表恢复失败: ${error.code}")
    }
}

/**
 * 在平台安全预算内投递带商城商品列表的消息。
 *
 * 超出预算时不投递并清理 payload；投递抛出异常时先清理 payload 再重新抛出。
 * @return true 表示读取方已接管；false 表示未接管且 payload 已清理
 */
suspend inline fun Intent.deliverShopProductListPayload(
    deliver: suspend (Intent) -> Boolean,
): Boolean {
    // Without a payload there is nothing to budget or clean up, so delivery runs directly and its
    // result or exception passes through unchanged.
    if (
        !hasPayload(
            key = "shop_product_list_token",
        )
    ) {
        return deliver(this)
    }
    // Fetched once, before delivery, so that every cleanup path below removes the payload through
    // the same bridge instance.
    val bridge = DataBridge.get()
    return when (val result = checkExtrasParcelBudget(policy = SHOP_PRODUCT_LIST_BUDGET)) {
        is ParcelBudgetResult.Safe -> {
            val accepted = try {
                deliver(this)
            } catch (originalError: Throwable) {
                // 清理失败的信息附加到原始异常上
                try {
                    // NonCancellable lets removal finish even when the coroutine was cancelled,
                    // for example when deliver threw a CancellationException.
                    withContext(NonCancellable) {
                        // A failed removal does not throw here; it is wrapped and attached as
                        // suppressed, so the original error remains the one rethrown.
                        when (val removal = removePayload("shop_product_list_token", bridge = bridge)) {
                            OperationResult.Success -> Unit
                            is OperationResult.Failure -> originalError.addSuppressed(DataBridgeException(removal.error))
                        }
                    }
                } catch (cleanupError: Throwable) {
                    // Throwable.addSuppressed rejects the exception itself, so this guard keeps
                    // the cleanup handler from throwing over the original error.
                    if (cleanupError !== originalError) {
                        originalError.addSuppressed(cleanupError)
                    }
                }
                throw originalError
            }
            // A false result means no reader took over, so the payload is removed here. The result
            // of that removal is not checked.
            if (!accepted) {
                withContext(NonCancellable) {
                    removePayload("shop_product_list_token", bridge = bridge)
                }
            }
            accepted
        }
        is ParcelBudgetResult.Warning -> {
            // A budget warning is treated exactly like Safe: delivery still happens, with the same
            // cleanup rules.
            val accepted = try {
                deliver(this)
            } catch (originalError: Throwable) {
                // 清理失败的信息附加到原始异常上
                try {
                    withContext(NonCancellable) {
                        when (val removal = removePayload("shop_product_list_token", bridge = bridge)) {
                            OperationResult.Success -> Unit
                            is OperationResult.Failure -> originalError.addSuppressed(DataBridgeException(removal.error))
                        }
                    }
                } catch (cleanupError: Throwable) {
                    if (cleanupError !== originalError) {
                        originalError.addSuppressed(cleanupError)
                    }
                }
                throw originalError
            }
            if (!accepted) {
                withContext(NonCancellable) {
                    removePayload("shop_product_list_token", bridge = bridge)
                }
            }
            accepted
        }
        is ParcelBudgetResult.Exceeded -> {
            // When the budget is exceeded, deliver is never called. The payload is removed and
            // false is returned.
            withContext(NonCancellable) {
                removePayload("shop_product_list_token", bridge = bridge)
            }
            false
        }
    }
}
