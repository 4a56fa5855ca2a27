/*
 * A Dagger map key that tags a binding with a ViewModel class. Dagger then gathers those bindings
 * into a map keyed by that class.
 */
package com.dorrefen.foreoapp.presentation.di.viewmodel

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@MapKey
internal annotation class ViewModelKey(val value: KClass<out ViewModel>)
