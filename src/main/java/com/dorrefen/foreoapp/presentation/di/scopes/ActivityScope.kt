/*
 * Scope annotation: a component marked with it keeps one instance of each binding scoped to it.
 */
package com.dorrefen.foreoapp.presentation.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ActivityScope
