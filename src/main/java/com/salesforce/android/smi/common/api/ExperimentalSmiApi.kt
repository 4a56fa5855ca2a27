/*
 * Deprecated marker annotation whose only remaining role is its replacement hint, which asks
 * callers to delete their opt-in.
 */
package com.salesforce.android.smi.common.api

@Deprecated(
    message = "This annotation is no longer used. Remove @OptIn(ExperimentalSmiApi::class) from your code.",
    replaceWith = ReplaceWith(expression = "", imports = []),
)
/**
 * Binary retention keeps the annotation in compiled classes, so existing usages still resolve.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR,
)
annotation class ExperimentalSmiApi
