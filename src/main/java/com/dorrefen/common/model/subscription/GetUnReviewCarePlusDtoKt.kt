/*
 * Extension property deciding whether unreviewed data needs review, exported under a fixed JVM
 * class name.
 */
@file:JvmName("GetUnReviewCarePlusDtoKt")

package com.dorrefen.common.model.subscription

/**
 * False for a null receiver, any isReview other than 1, or a missing couponDto.
 */
val GetUnReviewCarePlusDataDto?.needsReview: Boolean
    get() = this?.isReview == 1 && this?.couponDto != null
