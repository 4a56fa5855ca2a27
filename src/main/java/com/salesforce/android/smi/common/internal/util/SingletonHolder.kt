package com.salesforce.android.smi.common.internal.util

/**
 * Holds one instance made from an argument. The instance is made again, after the old one is
 * disposed of, when shouldRecreate says the new argument differs from the one it was made with.
 */
open class SingletonHolder<T, A>(
    private val creator: (A) -> T,
    private val disposer: (T) -> Unit = {},
    private val shouldRecreate: (old: A?, new: A) -> Boolean = { _, _ -> false }
) {
    @Volatile
    private var instance: T? = null

    private var argument: A? = null

    @Synchronized
    fun getIdempotentInstance(arg: A): T {
        val current = instance
        if (current != null && !shouldRecreate(argument, arg)) return current
        current?.let(disposer)
        return creator(arg).also {
            instance = it
            argument = arg
        }
    }

    @Synchronized
    fun destroyInstance() {
        instance?.let(disposer)
        instance = null
        argument = null
    }
}
