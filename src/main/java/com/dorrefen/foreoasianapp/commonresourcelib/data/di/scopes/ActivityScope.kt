package com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes

import javax.inject.Scope

/**
 * This annotation represents a scope used in Dagger's dependency injection
 * system. It is used to specify the scope of a class or method where an
 * instance will be provided.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ActivityScope
