package com.salesforce.android.smi.ui.internal.common.domain.extensions

/**
 * The first letter of the first and of the last word, upper-cased: "Joe Shmoe" gives "JS",
 * "Salesforce" gives "S". A letter outside the basic plane is kept whole.
 */
internal fun String.getInitials(): String {
    val words = trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
    return listOfNotNull(words.firstOrNull(), words.drop(1).lastOrNull())
        .joinToString("") { word -> String(Character.toChars(word.codePointAt(0))).uppercase() }
}
