/*
 * Provides extension helpers on a possibly null Treatment that check its steps for AI mode and
 * check its regular field.
 */
@file:JvmName("CommonTreatmentActionData2Kt")

package com.dorrefen.common.model

//判断是否包含AIMode 判断是否是ai模式
fun Treatment?.isSupportAIMode(): Boolean {
    var simpleModel: StepX? = null
    this?.steps?.forEach { step ->
        step.AIMode?.let {
            simpleModel = step
            // return@forEach skips only this element, so the loop goes on; the result is true if
            // any step has non-null AIMode.
            return@forEach
        }
    }
    return simpleModel != null
}

val Treatment?.hasRegular: Boolean
    get() {
       // False when the receiver is null.
       return this?.regular!=null
    }


//判断是否是会员模式
fun Treatment?.isMembership(): Boolean {
    var member: String? = null
    this?.membership?.forEach {
        if (it == "1") {
            member = it
            return@forEach
        }
    }
    return member == null
}
