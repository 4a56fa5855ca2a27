package com.dorrefen.foreoasianapp.commonresourcelib.rxevent

open class MySubscriber<T : Any> : Function1<T, Unit> {
    override fun invoke(commonEvent: T) {}

    /**
     * Removes whatever is registered under hashCode, not necessarily this instance.
     */
    fun unsubscribe(hashCode: Int) {
        CommonRxBus.removeCallback(hashCode)
    }
}
