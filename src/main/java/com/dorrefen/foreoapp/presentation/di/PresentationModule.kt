/*
 * Groups the UI injector, view model and launch dialog modules so that one component includes all
 * three.
 */
package com.dorrefen.foreoapp.presentation.di

import com.dorrefen.foreoapp.presentation.di.viewmodel.ViewModelModule
import dagger.Module

@Module(includes = [
    AndroidUiBuilderModule::class,
    ViewModelModule::class,
    LaunchDialogModule::class
])
class PresentationModule
