/*
 * String labels for where a plan entrance was opened; each is const, so it is inlined as a
 * compile-time constant.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

object PlanEntranceSource {
    const val DEVICE_INDEX = "device index"
    const val DEVICE_PREMIUM_SETTINGS = "device premium settings"
    const val REGISTER = "register"
    const val PUSH = "push"
    const val REPURCHASE = "repurchase"
    const val SAMPLE = "sample"
    const val WAKEUP_LIGHT = "wakeup light"
    const val SLEEP_LIGHT = "sleep light"
    const val PREMIUM_TREATMENT_MODE = "premium treatment mode"
    const val EDIT_PLAN = "edit plan"
}
