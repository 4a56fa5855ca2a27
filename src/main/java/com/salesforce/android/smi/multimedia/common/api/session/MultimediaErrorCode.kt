package com.salesforce.android.smi.multimedia.common.api.session

/**
 * Error codes combinations for SessionEvent.Error
 */
enum class MultimediaErrorCode constructor(val code: Int) {
    /**
     * Codes are spaced by 1000; Error defaults to General.
     */
    General(code = 1000),
    Telecom(code = 2000),
    MultimediaProvider(code = 3000),
}
