package com.dorrefen.common.model.subscription

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * @Desc 客服
 */
@Parcelize
data class CustomerService(
    val id: String?,
    val title: String?,
    val titleKey:String?,
    val content: String?,
    val description: String?,
    val image: String?,
    val type: String?,
    val subTitle: String?,
    val createTime: Long?,
    val isDeleted: Int?
) : Parcelable, Serializable
