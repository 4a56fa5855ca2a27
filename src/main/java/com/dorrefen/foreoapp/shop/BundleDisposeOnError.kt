package com.dorrefen.foreoapp.shop

import io.reactivex.disposables.Disposable

internal class BundleDisposeOnError(private val d: Disposable): (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Any failure disposes d, and the error itself is ignored.
        d.dispose()
    }
}
