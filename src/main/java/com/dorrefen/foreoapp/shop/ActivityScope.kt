/*
 * Declares a javax.inject scope annotation, kept at runtime, that injectors use to bind instances
 * to one scope.
 */
package com.dorrefen.foreoapp.shop

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
