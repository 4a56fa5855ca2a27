package com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes

import javax.inject.Scope

/**
 * An annotation for the scope of an object or component in Dagger.
 *
 * This annotation is meant to be used as a marker for the scope of a component or an object
 * created during the lifetime of a Fragment.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class FragmentScope
