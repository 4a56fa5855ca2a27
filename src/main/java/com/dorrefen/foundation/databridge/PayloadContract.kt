package com.dorrefen.foundation.databridge

/**
 * payload type contract.
 * typeId 是序列化边界使用的稳定外部标识；currentSchemaVersion 是该
 * contract 当前产出的封装版本。
 */
public interface PayloadContract<T> {
    public val typeId: String
    public val currentSchemaVersion: Int
    /**
     * Defaults to PUBLIC; contracts carrying restricted data must override it.
     */
    public val sensitivity: PayloadSensitivity
        get() = PayloadSensitivity.PUBLIC
}
