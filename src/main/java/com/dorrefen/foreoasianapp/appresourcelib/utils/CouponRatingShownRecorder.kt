/*
 * Keeps a per-user boolean flag in PreferencesUtil under a key built from the current uuid.
 * Without a user, or with a blank uuid, hasShown returns false and markShown and clear do nothing.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig

/**
 * per-user 记录"评分弹框是否已经展示过"
 *
 * - Scope：按 user uuid 分桶（没有有效 uuid 时不记录）
 */
object CouponRatingShownRecorder {
    private const val TAG = "FaqCareLib/CouponRating"

    private fun getCurrentUserId(): String? {
        return AppResourceConfig.handle.appResourceUserProvider?.uuid()
            ?.takeIf { it.isNotBlank() }
    }

    /**
     * For example, the uuid "u1" gives the key "coupon_rating_dialog_shown_u1".
     */
    private fun keyOf(userId: String): String = "coupon_rating_dialog_shown_$userId"

    fun hasShown(): Boolean {
        val userId = getCurrentUserId() ?: return false
        return PreferencesUtil.getBoolean(keyOf(userId), false)
    }

    fun markShown() {
        val userId = getCurrentUserId() ?: return
        PreferencesUtil.saveValue(keyOf(userId), true)
    }

    /** 清理当前用户的标记 */
    fun clear() {
        val userId = getCurrentUserId() ?: return
        PreferencesUtil.remove(keyOf(userId))
    }
}
