/*
 * Holds a firmware upgrade check result. Both the nullable data wrapper and its nested details are
 * Serializable, so the whole bean can go through Java serialization.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class FirmwareVersionBean(var data: Data? = null) : Serializable {

    /**
     * Must stay Serializable, because the outer bean serializes this nested value with it.
     */
    data class Data(
                var targetFirmwareVersion: TargetFirmwareVersion?, //新版本信息

                var id: String,
                var canUpgrade: Int, //是否可以升级
                var productTypeId: String,
                var platform: String,
                var sourceSoftwareVersion: String,
                var targetSoftwareVersion: String,
                var multiLanguageKey: String?
    ) : Serializable //对应的多语言key
}
