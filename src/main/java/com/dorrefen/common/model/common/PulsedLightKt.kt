/*
 * Null-tolerant lookups over PulsedLight. findTryCmd goes through findEfficacy, so an out-of-range
 * index yields the first efficacy's try command.
 */
package com.dorrefen.common.model.common

fun PulsedLight?.isShowTip(): Boolean = this?.technical_desc != null


fun PulsedLight?.getEfficacyNameKeyList() = this?.efficacy?.map { it.efficacy_name_key }

fun PulsedLight?.findEfficacy(index: Int): Efficacy? {
    return this?.efficacy?.getOrNull(index) ?: this?.efficacy?.firstOrNull()
}

fun PulsedLight?.findTryCmd(efficacyIndex: Int):TryCommand? {
    findEfficacy(efficacyIndex)?.apply {
        return this.try_cmd
    }
    return null
}
