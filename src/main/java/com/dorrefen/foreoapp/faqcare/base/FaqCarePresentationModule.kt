/*
 * Groups the screen-injector and view-model modules so one include installs both.
 */
package com.dorrefen.foreoapp.faqcare.base

import dagger.Module

@Module(includes = [FaqCareUiBuilderModule::class, FaqCareViewModelModule::class])
class FaqCarePresentationModule {

}
