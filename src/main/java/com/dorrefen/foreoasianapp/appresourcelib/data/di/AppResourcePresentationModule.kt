/*
 * Bundles the UI-builder and view-model Dagger modules into one includable module.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.di

import dagger.Module

@Module(
    includes = [AppResourceUiBuilderModule::class, AppResourceViewModelModule::class]
)
class AppResourcePresentationModule
