/*
 * Dagger module with no bindings of its own that gathers the general and FAQ UI-builder and
 * view-model modules, so a component includes only this one to get all four.
 */
package com.dorrefen.foreoasianapp.commonresourcelib

import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.FaqAndroidUiBuilderModule
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di.viewmodel.FaqViewModelModule
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.viewmodel.ViewModelModule
import dagger.Module

@Module(
    includes = [
        AndroidUiBuilderModule::class, ViewModelModule::class, FaqAndroidUiBuilderModule::class,
        FaqViewModelModule::class
    ]
)
class CommonLibPresentationModule {
}
