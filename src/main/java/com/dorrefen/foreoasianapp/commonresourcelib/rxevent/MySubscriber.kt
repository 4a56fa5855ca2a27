/*
 * Forwards each invoked event to the overridable onNext; unsubscribe removes the bus entry stored
 * under the given key.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.rxevent

open class MySubscriber : Function1<CommonEvent, Unit> {
    override fun invoke(commonEvent: CommonEvent) {
        onNext(commonEvent)
    }

    open fun onNext(commonEvent: CommonEvent) {}

    fun unsubscribe(hashCode: Int) {
        CommonRxBus.removeCallback(hashCode)
    }
}
