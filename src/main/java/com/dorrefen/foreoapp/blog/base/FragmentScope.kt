/*
 * Defines a runtime-retained Dagger scope. Bindings with this scope share one instance per
 * component that carries it.
 */
package com.dorrefen.foreoapp.blog.base

import java.lang.annotation.Documented
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Documented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class FragmentScope
