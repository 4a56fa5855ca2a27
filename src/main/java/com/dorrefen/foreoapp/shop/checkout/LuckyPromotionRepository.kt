/*
 * Holds one cross-sell offer snapshot for a cart and promotion in this singleton. load fetches
 * offers, keeps at most two not-yet-added products plus an optional countdown, and stores the
 * result. A later load for the same cart and promotion returns the stored snapshot with its
 * products and countdown emptied, and makes no request. peek reads the snapshot back for a cart.
 */
package com.dorrefen.foreoapp.shop.checkout

import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D5
import com.dorrefen.foreoapp.shop.api.model.CrossSellOfferProductResource
import com.dorrefen.foreoapp.shop.checkout.model.LuckyPromotionCountdown
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LuckyPromotionRepository @Inject constructor(
    private val api: ShopAPIV3D5,
    private val userRepository: UserRepository
) {

    private var snapshot: Snapshot? = null

    fun shouldLoad(promotionId: Long?): Boolean =
        luckyPromotionApiEnabled && promotionId != null

    fun clear() {
        snapshot = null
    }

    fun load(cartId: Long, promotionId: Long?): Single<Snapshot> {
        val cachedForCheckout = if (shouldLoad(promotionId)) {
            reuseForCheckout(cartId, promotionId)
        } else {
            null
        }
        if (cachedForCheckout != null) {
            return Single.just(cachedForCheckout)
        }
        clear()
        val source: Single<Snapshot> =
            if (!shouldLoad(promotionId)) {
                // With the flag off or no promotion id, no request is made and an empty snapshot
                // is emitted.
                Single.just(Snapshot(cartId, promotionId, emptyList(), null))
            } else {
                api.crossSellOfferProducts(
                    cartId,
                    requireNotNull(promotionId),
                    userRepository.getUser()?.uuid
                ).map { response ->
                    val attributes = response.data?.attributes
                    val notAdded = (attributes?.products.orEmpty()).filterNot { it.isAdded }
                    // With more than two, the first is kept plus one random pick from the rest;
                    // for example, five not-added products give the first plus one of the other
                    // four. Two or fewer are kept as they are.
                    val candidates = if (notAdded.size > 2) {
                        listOf(notAdded.first(), notAdded.drop(1).random())
                    } else {
                        notAdded
                    }
                    val startTime = attributes?.timeLimit
                    // A countdown exists only for a positive time limit and at least one
                    // candidate.
                    val countdown = startTime?.takeIf { it > 0 && candidates.isNotEmpty() }?.let {
                        LuckyPromotionCountdown(it)
                    }
                    Snapshot(cartId, promotionId, candidates, countdown)
                }
            }
        return source
            .doOnSubscribe {
                // A placeholder is stored on subscribe, so a load for the same cart and promotion
                // while the request runs reuses it. On error the placeholder stays.
                snapshot = Snapshot(cartId, promotionId, emptyList(), null)
            }
            .doOnSuccess { snapshot = it }
    }

    fun peek(cartId: Long): Snapshot? {
        val s = snapshot
        // Returns null when the flag is off or the snapshot belongs to another cart.
        if (!luckyPromotionApiEnabled || s == null || s.cartId != cartId) return null
        return s
    }

    /**
     * 同一 cart + 同一 promotion 时复用缓存的 snapshot，并清空其商品与倒计时。
     */
    fun reuseForCheckout(cartId: Long, promotionId: Long?): Snapshot? {
        val cached = peek(cartId) ?: return null
        if (cached.promotionId != promotionId) return null
        snapshot = cached.copy(products = emptyList(), countdown = null)
        return snapshot
    }

    companion object {
        /** 置 false 可跳过请求 */
        internal var luckyPromotionApiEnabled: Boolean = true
    }

    data class Snapshot(
        val cartId: Long,
        val promotionId: Long?,
        val products: List<CrossSellOfferProductResource>,
        val countdown: LuckyPromotionCountdown? = null
    )
}
