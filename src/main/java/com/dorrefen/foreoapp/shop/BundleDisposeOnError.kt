package com.dorrefen.foreoapp.shop

import io.reactivex.disposables.Disposable

internal class BundleDisposeOnError(private val disposable: Disposable): (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Any failure disposes disposable, and the error itself is ignored.
        disposable.dispose()
    }
}
