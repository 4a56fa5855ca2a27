package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.model.AppUpdateVersionInfoBean

/**
 * 升级相关的返回类型定义
 *      1. 不显示升级
 *      2. 显示升级弹框
 */
sealed class UpgradeEvent {
    // 不需要更新
    object NoShowRequired : UpgradeEvent()

    // 弹框需要更新
    data class ShowRequired(val bean: AppUpdateVersionInfoBean, val updateDescribe: String) : UpgradeEvent()
}
