package com.dorrefen.foreoapp.faqcare.base

import dagger.Module

/**
 * This module has no bindings of its own. Including it brings in the repository bindings and the
 * launch-dialog set entry.
 */
@Module(includes = [FaqCareDataModuleBinds::class, FaqCareLaunchDialogModule::class])
class FaqCareDataModule {

}
