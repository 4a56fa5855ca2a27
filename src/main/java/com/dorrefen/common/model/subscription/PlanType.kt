/*
 * Maps a plan form string to one of four plan kinds, with Unknown as the fallback.
 */
package com.dorrefen.common.model.subscription

sealed class PlanType {
    data object Unknown : PlanType()

    data object Essentials : PlanType()

    data object CarePlus : PlanType()

    data object Care : PlanType()

    companion object {
        /**
         * Matching ignores case but not spacing, so "FAQ Care Plus" gives CarePlus, while "faq
         * care" or null gives Unknown.
         */
        fun toPlanType(planForm: String?): PlanType =
            when (planForm?.lowercase()) {
                "faq essentials" -> Essentials
                "faq care plus" -> CarePlus
                "faq care" -> Care
                else -> Unknown
            }
    }
}
