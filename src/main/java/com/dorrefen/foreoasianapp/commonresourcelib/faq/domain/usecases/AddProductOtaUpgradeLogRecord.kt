/*
 * Builds one OTA upgrade log entry from the connect parameters, the BLE device, the phone and the
 * current user, then passes it to otaRecordLogUseCase. Missing values become the literal text
 * "null", and a missing group version becomes an empty string.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.RequestOtaUpgradeLogModelItem
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaRecordLogUseCase

internal suspend fun ConnectDevicesUseCase.addProductOtaUpgradeLogRecord(
    params: ConnectDevicesUseCase.Params,
    bleDevice: BleDevice?,
    method: String,
    remark: String,
    status: String,
    statusDescribe: String
) {
    // The arguments are positional, so their order must match the constructor of
    // RequestOtaUpgradeLogModelItem. The timestamp is epoch milliseconds as text, and the brand
    // and model are joined with no separator.
    val upgradeLog = RequestOtaUpgradeLogModelItem(
        CommonLibConfig.groupVersion.value ?: "",
        ApiConstans.VERSION_NAME,
        System.currentTimeMillis().toString(),
        bleDevice?.name ?: "null",
        bleDevice?.mac ?: "null",
        method,
        faqRepository.getDeviceVersion(params.device) ?: "null",
        params.device.firmware ?: "null",
        "${android.os.Build.BRAND}${android.os.Build.MODEL}",
        android.os.Build.VERSION.RELEASE,
        params.device?.osProductId ?: "null",
        remark,
        params.device?.serialNumber ?: "null",
        status,
        statusDescribe,
        commonEventDisposeUtils.commonUserInterface?.userid ?: "null"
    )

    otaRecordLogUseCase.invoke(OtaRecordLogUseCase.Params(upgradeLog))
}
