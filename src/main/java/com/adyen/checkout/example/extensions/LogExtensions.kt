/*
 * Derives a short log tag from the receiver's runtime class name.
 */
package com.adyen.checkout.example.extensions

val Any.logTag: String
    inline get() {
        val name = this::class.java.name
        // For com.a.FooKt$run this yields FooKt, then EX.Foo.
        val tag = name.substringBefore('$').substringAfterLast('.')
        return "EX." + if (tag.isEmpty()) name else tag.removeSuffix("Kt")
    }
