/*
 * Wraps subscription info data with a success flag; the data may be null.
 */
package com.dorrefen.common.model

data class GetSubscriptionInfoBean(val data: GetSubscriptionInfoBeanData?,//订阅信息
                                   val success: Boolean)
