/*
 * Built the same way as ActivityScope, but Dagger treats the two scopes as distinct, unrelated
 * annotations.
 */
package com.dorrefen.foreoapp.presentation.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class FragmentScope
