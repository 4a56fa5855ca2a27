package com.salesforce.android.smi.ui.internal.common.preview

/**
 * This annotation is used to exclude a function from Jacoco test coverage report. Any function annotated with this will
 * be completely ignored from test coverage report, so use this with caution!
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ExcludeFromJacocoGeneratedReport
