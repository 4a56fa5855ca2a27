/*
 * Holds asset file names: one contact-support JSON for each language, told apart by a
 * language-code suffix, plus one BLE connection JSON. The values are bare file names with no
 * folder, so each must match a file shipped in assets exactly, including letter case.
 */
package com.dorrefen.foreoapp.presentation.constant

object FilePathConstant {
    const val ASSETS_CONTACT_SUPPORT_EN_JSON = "contact_support_EN.json"
    const val ASSETS_CONTACT_SUPPORT_ES_JSON = "contact_support_ES.json"
    const val ASSETS_CONTACT_SUPPORT_JA_JSON = "contact_support_JA.json"
    const val ASSETS_CONTACT_SUPPORT_DE_JSON = "contact_support_DE.json"
    const val ASSETS_CONTACT_SUPPORT_IT_JSON = "contact_support_IT.json"
    const val ASSETS_CONTACT_SUPPORT_FR_JSON = "contact_support_FR.json"
    const val ASSETS_CONTACT_SUPPORT_PL_JSON = "contact_support_PL.json"
    const val ASSETS_CONTACT_SUPPORT_PT_JSON = "contact_support_PT.json"
    const val ASSETS_CONTACT_SUPPORT_RO_JSON = "contact_support_RO.json"
    const val ASSETS_CONTACT_SUPPORT_RU_JSON = "contact_support_RU.json"
    /**
     * The ZH_HANS and ZH_HANT suffixes split Chinese by script rather than by region, unlike the
     * two-letter codes above.
     */
    const val ASSETS_CONTACT_SUPPORT_ZH_HANS_JSON = "contact_support_ZH_HANS.json"
    const val ASSETS_CONTACT_SUPPORT_ZH_HANT_JSON = "contact_support_ZH_HANT.json"
    const val ASSETS_CONTACT_SUPPORT_AR_JSON = "contact_support_AR.json"
    const val ASSETS_CONTACT_SUPPORT_KO_JSON = "contact_support_KO.json"
    const val ASSETS_CONTACT_SUPPORT_TR_JSON = "contact_support_TR.json"
    /**
     * Has no language suffix, so one file serves every locale.
     */
    const val ASSETS_BLE_CONNECTION_JSON = "ble_connection.json"
}
