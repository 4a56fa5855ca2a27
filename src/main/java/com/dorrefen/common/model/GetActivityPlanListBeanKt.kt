/*
 * Returns true only when isSubscription equals 1; a null receiver or a null field gives false.
 */
package com.dorrefen.common.model

fun GetActivityPlanListBeanData?.isSubscription():Boolean{
    return this?.isSubscription==1
}
