/*
 * Defines a second Dagger scope annotation, which Dagger treats as separate from ActivityScope
 * despite identical declarations.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@Scope
@MustBeDocumented
annotation class FragmentScope
