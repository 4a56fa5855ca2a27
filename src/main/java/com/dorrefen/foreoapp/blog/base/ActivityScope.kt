/*
 * Declares ActivityScope, a javax.inject scope annotation that is documented and kept at runtime.
 */
package com.dorrefen.foreoapp.blog.base

import javax.inject.Scope

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
