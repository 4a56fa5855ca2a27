package com.dorrefen.foreoasianapp.commonresourcelib.rxevent

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

object CommonRxBus {
    //shared flow configuration
    val flow = MutableSharedFlow<CommonEvent>()
    private val bus = ConcurrentHashMap<Int, MySubscriber>()

    /**
     * Add callback, pass in the class that implements the subscriber.
     */
    fun addCallback(key: Int, mySubscriber: MySubscriber) {
        // The first subscriber for a key stays; later adds with that key are ignored until it is
        // removed.
        if (!bus.containsKey(key)) {
            bus[key] = mySubscriber
        }
    }

    /**
     * Remove callback that was added to the subscriber key
     * when subscribing
     */
    fun removeCallback(hashCode: Int) {
        if (bus.containsKey(hashCode)) {
            bus.remove(hashCode)
        }
    }

    //emit the event.
    fun send(data: CommonEvent) {
        // Without replay or buffer, an event sent while nothing collects is dropped. Separate
        // sends may reach collectors out of order.
        GlobalScope.launch(Dispatchers.IO) {
            flow.emit(data)
        }
    }

    //subscribe data change,so only call the method once,
    // then when data change will emit the event to the subscriber.
    suspend fun subscribe() {
        // Never returns; each call adds another collector, so events are dispatched once per call.
        flow.collect { event ->
            //process data result only if there is atleast one subscriber
            if (bus.size > 0) {
                //observer on main thread to update ui.
                GlobalScope.launch(Dispatchers.Main) {
                    for ((_, value) in bus) {
                        if (value is MySubscriber) {
                            (value as MySubscriber).invoke(event)
                        }
                    }
                }
            }
        }
    }
}
