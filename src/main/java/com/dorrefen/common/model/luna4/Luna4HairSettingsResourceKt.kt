/*
 * Returns the change-mode write method, UUID and command list from the hair settings as a Triple,
 * in that order.
 */
@file:JvmName("Luna4HairSettingsResourceKt")

package com.dorrefen.common.model.luna4

fun Luna4HairSettingsResource?.getUuidReadChangeModeCmd(): Triple<String?, String?, List<String>?> {
    // Each value prefers regular and falls back to premium on its own, so the three values may
    // come from different variants.
    val method = this?.regular?.change_mode_cmd?.write_method ?: this?.premium?.change_mode_cmd?.write_method
    val uuid =this?.regular?.change_mode_cmd?.uuid ?: this?.premium?.change_mode_cmd?.uuid
    val read = this?.regular?.change_mode_cmd?.cmd?.read ?: this?.premium?.change_mode_cmd?.cmd?.read
    return Triple(method, uuid, read)
}

fun Luna4HairSettingsResource?.getUuidWriteChangeModeCmd(isRegular: Boolean): Triple<String?, String?, List<String>?> {
    // There is no fallback here, so a missing variant gives three nulls.
    val model = if(isRegular) this?.regular?.change_mode_cmd else this?.premium?.change_mode_cmd
    return Triple(model?.write_method, model?.uuid, model?.cmd?.write)
}
