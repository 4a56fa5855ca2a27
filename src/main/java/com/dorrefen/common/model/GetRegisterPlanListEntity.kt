/*
 * Wraps registration plan-list data with a success flag. The data may be null even when the
 * response parses.
 */
package com.dorrefen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class GetRegisterPlanListEntity(val data: GetRegisterPlanListEntityData?,
                                val success: Boolean) : Parcelable, Serializable
