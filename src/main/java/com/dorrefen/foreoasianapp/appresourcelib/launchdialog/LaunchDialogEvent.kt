/*
 * Describes launch dialogs as a closed set of event types, each giving a key, a numeric priority,
 * a show flag and a policy. Upgrade, rating and coupon events always report shouldShow as true and
 * use End as their policy. NoDialog reports false. All subclasses share one toString format built
 * in the base class.
 */
package com.dorrefen.foreoasianapp.appresourcelib.launchdialog

import com.dorrefen.common.model.AppUpdateVersionInfoBean
import com.dorrefen.common.model.isForceUpdate
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.model.subscription.GetUnReviewCarePlusDataDto

sealed class LaunchDialogEvent(
    val name: String
) {
    abstract val key: String
    abstract val priority: Int
    abstract val shouldShow: Boolean
    abstract val policy: LaunchDialogPolicy

    // 通用占位事件，用于表达“无需弹窗”
    class NoDialog(sourceKey: String) : LaunchDialogEvent("NoDialog") {
        override val shouldShow: Boolean
            get() = false
        /**
         * Uses the key passed in rather than a fixed constant.
         */
        override val key: String = sourceKey
        /**
         * Int.MIN_VALUE is below every other priority in this hierarchy.
         */
        override val priority: Int = Int.MIN_VALUE
        override val policy: LaunchDialogPolicy = LaunchDialogPolicy.End
    }

    data class ShowUpgrade(
        val bean: AppUpdateVersionInfoBean,
        val updateDescribe: String
    ) : LaunchDialogEvent("ShowUpgrade") {
        override val key: String
            get() = KEY_UPGRADE
        override val priority: Int
            get() = if (bean.isForceUpdate) 100 else 70
        override val shouldShow: Boolean
            get() = true
        override val policy: LaunchDialogPolicy = LaunchDialogPolicy.End

        /**
         * This override replaces the data-class toString with the shared base format, so the
         * payload is not printed.
         */
        override fun toString(): String = super.toString()
    }

    data class ShowRating(
        val data: GetUnReviewCarePlusDataDto
    ) : LaunchDialogEvent("ShowRating") {
        override val key: String
            get() = KEY_RATING
        override val priority: Int
            get() = 60
        override val shouldShow: Boolean
            get() = true
        override val policy: LaunchDialogPolicy = LaunchDialogPolicy.End

        override fun toString(): String = super.toString()
    }

    data class ShowCoupon(
        val data: ProductCouponListData
    ) : LaunchDialogEvent("ShowCoupon") {
        override val key: String
            get() = KEY_COUPON
        override val priority: Int
            get() = 80
        override val shouldShow: Boolean
            get() = true
        override val policy: LaunchDialogPolicy = LaunchDialogPolicy.End

        override fun toString(): String = super.toString()
    }

    /**
     * Each data subclass returns one of these constants as its key.
     */
    companion object {
        const val KEY_UPGRADE = "upgrade"
        const val KEY_RATING = "rating"
        const val KEY_COUPON = "coupon"
    }

    /**
     * Reads the abstract members, so the output shows each subclass's overridden values.
     */
    override fun toString(): String =
        "$name(key='$key', priority=$priority, shouldShow=$shouldShow, policy=$policy)"
}
