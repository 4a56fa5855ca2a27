package com.dorrefen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

// 获取注册详情页计划列表数据
@Parcelize
data class GetRegisterPlanListEntityData(val isSubscription: Int?,

                                         val isPlanPeriod: Int?,
                                         val plans: List<PlanItem>?) : Parcelable, Serializable
