package com.dorrefen.common.model.faq300

//高级设置项目
data class SettingsPremium(
    val premium_setting_desc_key:String?,
    val change_mode_cmd: SettingsModeChangeCmd?,
    val treatments_mode: SettingsTreatmentsMode?,
    val area_text_images: AreaTextImages?,
    val try_cmd: TryCmd?,
    val premium_setting_available: Int?
)
