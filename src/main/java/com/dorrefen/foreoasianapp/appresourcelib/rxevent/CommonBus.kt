/*
 * Thin typed front for LiveEventBus: each call fetches the channel named by the string, keyed with
 * T's runtime class, and then posts to it or registers on it. Because T is reified, a generic T
 * such as a List resolves only to its erased class.
 */
package com.dorrefen.foreoasianapp.appresourcelib.rxevent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 全局的LiveEventBus.
 */
object CommonBus {

    inline fun <reified T> post(channel: String, value: T) {
        LiveEventBus.get(channel, T::class.java).post(value)
    }

    inline fun <reified T> observe(channel: String, owner: LifecycleOwner, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observe(owner, observer)
    }

    /**
     * Forever observers have no lifecycle owner to detach them, so they stay registered until they
     * are removed from the same channel.
     */
    inline fun <reified T> observeForever(channel: String, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observeForever(observer)
    }

    /**
     * Sticky observers also receive the value posted last before they registered.
     */
    inline fun <reified T> observeSticky(channel: String, owner: LifecycleOwner, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observeSticky(owner, observer)
    }

    inline fun <reified T> observeStickyForever(channel: String, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observeStickyForever(observer)
    }
}
