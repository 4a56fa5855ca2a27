/*
 * Finds where the view state's selected LED pattern id sits within its paid or free pattern list.
 * A null state, null id or null list counts as no match. The paid lookup then gives -1 and the
 * free lookup gives 0.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol

fun SmartControlViewState?.getPaidCheckIndex(): Int {
    var index = -1
    val checkId = this?.ledLightPatternId
    // Returns at the first match, so a pattern id found at positions 2 and 4 gives 2.
    this?.paidPatterns?.forEachIndexed { i, ledlight ->
        if (checkId != null && ledlight.pattern.pattern_id == checkId) {
            return i
        }
    }
    return index
}

fun SmartControlViewState?.getFreeCheckIndex(): Int {
    var index = -1
    val checkId = this?.ledLightPatternId
    this?.freePatterns?.forEachIndexed { i, ledlight ->
        // Only the first matching pattern counts
        if (index == -1 && checkId != null && ledlight.pattern.pattern_id == checkId) {
            index = i
            return@forEachIndexed
        }
    }
    // When nothing matches, the first free pattern (index 0) is used; matches at positions 1 and 3
    // give 1.
    return if (index == -1) {
        0
    } else {
        index
    }
}
