/*
 * Adapts a CommonLibConfig method into a (String) -> String function by holding the receiver and
 * forwarding each argument to it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib

// Bound reference to CommonLibConfig.productTypeIdToransformTypeName
private class UfoSheetMaskBeanToUfoTreatmentsItemFunction(private val receiver: CommonLibConfig) : (String) -> String {
    override fun invoke(productTypeId: String): String {
        return receiver.productTypeIdToransformTypeName(productTypeId)
    }
}
