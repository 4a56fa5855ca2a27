/*
 * Holds the current product coupon and remembers which coupon code was claimed, both in memory and
 * in preferences. Observers learn about changes through a replaying Boolean flow. Setting coupon
 * drives the state: an invalid discount rate or a code that differs from the claimed one clears
 * the claim. It also starts a countdown to the coupon's end date that clears the claim when it
 * finishes. saveClaimedCode and clearClaimedCode write the claimed code and emit true or false;
 * the code and the timer are plain fields with no locking.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain

import android.util.Log
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.model.productcoupon.isInvalidDiscountRate
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.interval.Interval
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object AppResourceCouponHelper {

    private const val TAG = "shop.coupon"
    /**
     * Both log lambdas check this flag on each call, so nothing is logged while it stays false.
     */
    private var LOG_COUPON = false
    private val logDebug: (String) -> Unit = { if (LOG_COUPON) Log.d(TAG, it) }
    private val logError: (String) -> Unit = { if (LOG_COUPON) Log.e(TAG, it) }

    // 仅用于触发刷新事件，replay=1 表示新订阅者能收到最近一次变更
    private val _isClaimedState = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * With one replay slot, one extra slot and DROP_OLDEST, tryEmit always succeeds. Emits from
     * the setter and from the timer callback therefore need no coroutine.
     */
    val isClaimedState: SharedFlow<Boolean> = _isClaimedState.asSharedFlow()

    // 实际已领券的优惠码（内存 + 持久化）
    private var code: String? = null


    // 优惠券
    var coupon: ProductCouponListData? = null
        set(value) {
            field = value
            // 折扣无效时移除 code
            if (value.isInvalidDiscountRate()) {
                clearClaimedCode()
            } else {
                clearCodeWhenChanged(value?.code)
            }
            // The previous countdown is cancelled first, so only the timer for the latest end date
            // can clear the claim.
            timerInterval?.cancel()
            startCouponCountdown(value?.endDate)
        }

    // Callers read and set the coupon both through the property and through a call.
    @JvmName("getCouponCall")
    fun getCoupon(): ProductCouponListData? = coupon

    /**
     * The property already compiles to getCoupon and setCoupon on the JVM, so these explicit
     * functions need other JVM names to avoid a signature clash.
     */
    @JvmName("setCouponCall")
    fun setCoupon(value: ProductCouponListData?) {
        coupon = value
    }

    private var timerInterval: Interval? = null

    // 启动倒计时
    private fun startCouponCountdown(endDate: Long?) {
        if (endDate == null) return
        // An end date already past starts no timer and leaves the claim as it is. Example: an
        // endDate 90,700 ms ahead gives remainingSeconds 90, because toSeconds truncates.
        if (endDate > System.currentTimeMillis()) {
            val remainingMillis = endDate - System.currentTimeMillis()
            val remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis.coerceAtLeast(0))
            logError("remainingMillis=$remainingMillis remainingSeconds=$remainingSeconds")
            timerInterval = Interval(0, 1, TimeUnit.SECONDS, remainingSeconds, 2)
                .subscribe { _, _ ->
                }.finish { _, _ ->
                    logError("timerInterval finish")
                    clearClaimedCode()
                }.start()
        }
    }


    /**
     * 领券后保存领取信息
     */
    fun saveClaimedCode(code: String?) {
        this.code = code
        // A null code is stored as an empty string. isCodeClaimed treats blank codes as never
        // claimed.
        PreferencesUtil.saveValue("claimed_coupon_code", code ?: "")
        logDebug("saveClaimedCode: code=$code → emit(true)")
        val result = _isClaimedState.tryEmit(true)
        logDebug("saveClaimedCode: tryEmit(true) result=$result, subscriberCount=${_isClaimedState.subscriptionCount.value}")
    }

    private fun getClaimedCode(): String? {
        // Preferences are read only when the in-memory code is null or blank, so after a restart
        // the first lookup restores the saved code.
        if (this.code.isNullOrBlank()) {
            this.code = PreferencesUtil.getString("claimed_coupon_code")
            return this.code
        }
        return this.code
    }

    /**
     * 判断是否领取过
     */
    fun isCodeClaimed(currentCode: String?): Boolean {
        return !currentCode.isNullOrBlank() && currentCode == getClaimedCode()
    }

    /**
     * 当实际 code 发生变化时，自动清除已领券状态
     */
    private fun clearCodeWhenChanged(currentCode: String?) {
        // Null on both sides counts as unchanged. Any mismatch calls clearClaimedCode, which emits
        // false even when nothing was claimed.
        if (currentCode != getClaimedCode()) clearClaimedCode()
    }

    /**
     * 清除领券状态
     */
    fun clearClaimedCode() {
        code = null
        PreferencesUtil.remove("claimed_coupon_code")
        logDebug("clearClaimedCode: → emit(false)")
        val result = _isClaimedState.tryEmit(false)
        logDebug("clearClaimedCode: tryEmit(false) result=$result, subscriberCount=${_isClaimedState.subscriptionCount.value}")
    }

}
