/*
 * Defines a Dagger scope annotation; bindings it marks live once per component carrying it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@Scope
@MustBeDocumented
annotation class ActivityScope
