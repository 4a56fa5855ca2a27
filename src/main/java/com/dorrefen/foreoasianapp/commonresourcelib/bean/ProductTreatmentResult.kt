/*
 * Pairs a nullable list of treatment records with a success flag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

data class ProductTreatmentResult(val data: List<ReminderTreatmentDataInfo>?, val success: Boolean)
