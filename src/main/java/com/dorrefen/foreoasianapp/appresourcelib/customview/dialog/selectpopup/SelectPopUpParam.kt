/*
 * Holds one popup row. getSubmitText returns submitKey, or title when submitKey is null or blank.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.dialog.selectpopup

data class SelectPopUpParam(
    val title: String?,
    val isAddFormTypes: Boolean = false,
    val hintText: String? = null,
    var inputText: String? = null,
    var submitEmptyToastText: String? = null,
    var isSelect: Boolean = false,
    val submitKey: String? = null
) {
    fun getSubmitText() = if (submitKey.isNullOrBlank()) title else submitKey
}
